/*
 * Exposes Compose's updateChangedFlags as a plain static call that Java restart code can reach.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** RecomposeScopeImplKt.updateChangedFlags, internal to Kotlin callers. */
public final class ChangedFlags {
    public static int update(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    private ChangedFlags() {
    }
}
