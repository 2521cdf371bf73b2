/*
 * Two-argument composable function that renders a repository through one of two CloseableUtils
 * entry points chosen by mode: 0 selects runPrimary and any other value selects runSecondary.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComponentLambda implements Function2 {
    public final int mode;
    public final com.dream.pan3car.Pan3Repository state;

    /**
     * The middle int argument is not stored; only the third becomes mode.
     */
    public ComponentLambda(com.dream.pan3car.Pan3Repository pan3Repository, int i, int i2) {
        this.mode = i2;
        this.state = pan3Repository;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        com.dream.pan3car.Pan3Repository component = this.state;
        switch (mode) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The cast makes the first argument a Composer, and the flags handed on come from
                // ComposeUtils.interleaveBits(1) rather than from the second argument.
                CloseableUtils.runPrimary(component, composer, ComposeUtils.interleaveBits(1));
                break;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                CloseableUtils.runSecondary(component, composer2, ComposeUtils.interleaveBits(1));
                break;
        }
        return Unit.INSTANCE;
    }
}
