/*
 * Two-argument composable callback that forwards its flag and composable body to one of three
 * composables chosen by arity: 0 goes to ToggleContent.a, 1 to
 * SettingsScreenKt.showAnimatedContent, and any other value to SwitchContent.a. The second
 * argument is only cast to Integer, so a value of another type throws.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class DispatchLambda implements mx0 {

    public final int arity; // Switch
    public final boolean flag;
    public final androidx.compose.runtime.internal.ComposableLambda target; // Body

    public DispatchLambda(boolean flag, androidx.compose.runtime.internal.ComposableLambda target, int $defaults, int arity) {
        this.arity = arity;
        this.flag = flag;
        this.target = target;
    }

    @Override
    public final Object j(Object composer, Object $defaults) {
        Composer composer1 = (Composer) composer;
        ((Integer) $defaults).getClass();

        switch (arity) {
            case 0: {

                // The changed bits come from ComposeUtils.interleaveBits with 49 here and in case
                // 1, but with 385 in the default branch.
                int changed1 = ComposeUtils.interleaveBits(49);
                ToggleContent.a(flag, target, composer1, changed1);
                return Unit.INSTANCE;
            }

            case 1: {

                int changed1 = ComposeUtils.interleaveBits(49);
                SettingsScreenKt.showAnimatedContent(flag, target, composer1, changed1);
                return Unit.INSTANCE;
            }

            default: {

                int changed1 = ComposeUtils.interleaveBits(385);
                SwitchContent.a(flag, target, composer1, changed1);
                return Unit.INSTANCE;
            }
        }

    }
}
