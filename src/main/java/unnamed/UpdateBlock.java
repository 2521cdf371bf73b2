/*
 * Keeps the flags and visibility argument of one followPrompt call so that Compose can call invoke
 * with a composer to draw that prompt again.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of FollowPromptKt.followPrompt: runs it again with the flags it was first given. */
public final class UpdateBlock implements Function2 {
    public final int flags;
    public final int site;
    public final boolean visibleArg;

    public UpdateBlock(int flags, int site, boolean visibleArg) {
        this.flags = flags;
        this.site = site;
        this.visibleArg = visibleArg;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Setting bit 0 of the flags makes followPrompt recompose instead of skipping; the changed
        // value passed to invoke is not read.
        FollowPromptKt.followPrompt(RecomposeScopeImplKt.updateChangedFlags(flags | 1), (Composer) composer, visibleArg);
        return Unit.INSTANCE;
    }
}
