/*
 * Keeps one process-wide boolean behind the qu0 interface. b stores it in a static field and a
 * returns it.
 */
package unnamed;

public final class FocusStateHolder implements qu0 {

    public static Boolean canFocus;
    public static final FocusStateHolder INSTANCE = new FocusStateHolder();

    @Override
    public final boolean a() {
        Boolean bool = canFocus;
        if (bool != null) {
            return bool;
        }
        // Without a prior b call this path never returns a value: either su2.G ends it or the
        // following throw does.
        su2.G("canFocus is read before it is written");
        throw null;
    }

    @Override
    public final void b(boolean focus) {
        canFocus = focus;
    }
}
