/*
 * Passes the event true only when a_4.m holds and n34.y(this).hasFocusable() does.
 */
package unnamed;

public final class FocusableChecker extends iv1 implements tu0 {
    @Override
    public final void y(qu0 event) {
        event.b(a_4.m && n34.y(this).hasFocusable());
    }
}
