/*
 * Adapts a ComposableLambda to a three-argument function whose first argument must be non-null.
 * Mode 0 calls the lambda directly with changed flags 0. Any other mode wraps the lambda in
 * AppHelpers.cardSection unless the group can be skipped.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ModeSwitchFunction implements Function3 {
    public final int mode;
    public final ComposableLambda delegate;

    public ModeSwitchFunction(ComposableLambda body, int i) {
        this.mode = i;
        this.delegate = body;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.mode) {
            case 0:
                Object receiver = obj;
                Composer composer = (Composer) obj2;
                ((Integer) obj3).getClass();
                receiver.getClass();
                // The incoming changed value is only null-checked; the delegate always receives 0.
                Integer zero = 0;
                this.delegate.invoke(composer, zero);
                break;
            default:
                Object wrapTransformers = obj;
                Composer composer2 = (Composer) obj2;
                int changed = (Integer) obj3;
                wrapTransformers.getClass();
                // skip the content when nothing changed and the composer allows skipping
                if ((changed & 0x11) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    AppHelpers.cardSection(null, false, this.delegate, composer2, 0, 3);
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
