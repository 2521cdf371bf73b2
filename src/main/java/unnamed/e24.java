package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** updateChangedFlags, which restart lambdas apply to the changed mask they replay. */
public final class e24 {
    private e24() {
    }

    public static int G(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
