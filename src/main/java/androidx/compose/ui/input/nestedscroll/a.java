package androidx.compose.ui.input.nestedscroll;

import androidx.compose.ui.Modifier;

/** Modifier.nestedScroll under its shrunk holder name. */
public final class a {
    private a() {
    }

    public static Modifier a(Modifier modifier, NestedScrollConnection connection, NestedScrollDispatcher dispatcher) {
        return NestedScrollModifierKt.nestedScroll(modifier, connection, dispatcher);
    }
}
