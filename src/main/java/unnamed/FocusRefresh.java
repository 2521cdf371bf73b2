/*
 * Works only for instances of androidx.compose.ui.focus.b; any other implementation throws
 * ClassCastException.
 */
package unnamed;

public interface FocusRefresh {
    public static void refresh(FocusRefresh focusRefresh) {
        ((androidx.compose.ui.focus.b) focusRefresh).b(8, false, true);
    }
}
