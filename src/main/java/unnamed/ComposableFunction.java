/*
 * Renders a single string, `tag`, as a composable body. The `id` passed to the constructor picks
 * the body. `invoke` receives a scope object, a `Composer` and a changed-flags integer. When the
 * flags say the inputs are unchanged and the composer is skipping, it skips the group; otherwise
 * it draws the tag. Every path returns `Unit.INSTANCE`.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ComposableFunction implements Function3 {
    public final int id;
 public final String tag;

    public ComposableFunction(String tag2, int id) {
        this.id = id;
        this.tag = tag2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Only id 0 calls `SimpleLabel.draw`. Ids 1, 2 and any other value all make the same
        // `StatusText.show` call.
        switch (this.id) {
            case 0:
                ModifierWeights columnScope = (ModifierWeights) obj;
                Composer composer = (Composer) obj2;
                int flags = (Integer) obj3;
                // Calling `getClass` on the scope throws a `NullPointerException` if the scope is
                // null, even though the scope is otherwise unused.
                columnScope.getClass();
                // Example: flags 16 gives 16, so the body is skipped if the composer is skipping;
                // flags 17 or 0 gives 17 or 0, so the text is always drawn.
                if ((flags & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    SimpleLabel.draw(0, 12, 0L, composer, ChannelKt.defaultContent(), null /* overflow */, this.tag);
                }
                return Unit.INSTANCE;
            case 1:
                ModifierWeights gridItemSpan = (ModifierWeights) obj;
                Composer composer2 = (Composer) obj2;
                int flags2 = (Integer) obj3;
                gridItemSpan.getClass();
                if ((flags2 & 17) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // Only the tag and the composer carry real values here; every other argument
                    // is zero, null or false.
                    StatusText.show(this.tag, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            case 2:
                ModifierWeights contextMenuDismissed = (ModifierWeights) obj;
                Composer composer3 = (Composer) obj2;
                int flags3 = (Integer) obj3;
                contextMenuDismissed.getClass();
                if ((flags3 & 17) == 16 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    StatusText.show(this.tag, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131070);
                }
                return Unit.INSTANCE;
            default:
                ModifierWeights contextMenuDismissed2 = (ModifierWeights) obj;
                Composer composer4 = (Composer) obj2;
                int flags4 = (Integer) obj3;
                contextMenuDismissed2.getClass();
                if ((flags4 & 17) == 16 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    final String tag2 = this.tag;
                    StatusText.show(tag2, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer4, 0, 0, 131070);
                }
                return Unit.INSTANCE;
        }
    }
}
