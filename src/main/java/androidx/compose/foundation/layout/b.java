package androidx.compose.foundation.layout;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/** BoxScopeInstance under its shrunk name; a(modifier, alignment) is BoxScope.align. */
public final class b {
    public static final b a = new b();

    private b() {
    }

    public Modifier a(Modifier modifier, Alignment alignment) {
        return BoxScopeInstance.INSTANCE.align(modifier, alignment);
    }

    /** Modifier.matchParentSize() in the box. */
    public Modifier b() {
        return BoxScopeInstance.INSTANCE.matchParentSize(Modifier.Companion);
    }
}
