/*
 * Wraps one item's render call as a two-argument function that a Composer invokes. It captures the
 * item, its index, the layout state, the content lambda and the changed flags, then forwards them
 * with the current composer to ItemRenderer.render and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableRenderLambda extends TaggedSerializable implements Function2 {
    public final Object item;
    public final int index;
    public final LayoutItemState state;
    public final androidx.compose.runtime.internal.ComposableLambda content;
    public final int changed;

    public ComposableRenderLambda(Object item, int index, LayoutItemState state, androidx.compose.runtime.internal.ComposableLambda content, int changed) {
        // The 2 passed up matches the two arguments invoke receives.
        super(2);
        this.item = item;
        this.index = index;
        this.state = state;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object c, Object i) {
        Composer composer = (Composer) c;
        ((Number) i).intValue();
        // Bit 1 is ORed into the captured flags before updateChangedFlags sees them, so changed 4
        // enters that call as 5.
        int changedFlags = RecomposeHelpers.updateChangedFlags(changed | 1);
        ItemRenderer.render(item, index, state, content, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
