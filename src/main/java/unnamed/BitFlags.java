package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** RecomposeScopeImplKt.updateChangedFlags under the name restart lambdas call it by. */
public final class BitFlags {
    public static int interleaveBits(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    private BitFlags() {
    }
}
