/*
 * Restart lambda that calls VehicleUiKt.RangeBadge again with the captured start index, end index
 * and Modifier; the constructor's last int is not stored.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RenderLambda implements Function2 {
    public final int startIndex;
    public final int endIndex;
    public final Modifier content;

    public RenderLambda(int startIndex, int endIndex, Modifier content, int unusedBits) {
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).getClass();
        // The changed value is always interleaveBits(1), whatever the argument, which is only
        // type-checked.
        int changed = ComposeUtils.interleaveBits(1);
        VehicleUiKt.RangeBadge(startIndex, endIndex, this.content, composer, changed);
        return Unit.INSTANCE;
    }
}
