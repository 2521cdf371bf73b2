/*
 * Two-argument composable callback that carries a Function0 and a Modifier3 and routes them by
 * arity to Strings.j (0) or Strings.f (any other value). Both calls get changed bits from
 * ComposeUtils.interleaveBits(433).
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PairDispatchLambda implements mx0 {

    public final int arity; // Switch
    public final Function0 first;
    public final Modifier3 second;

    public PairDispatchLambda(Function0 first, Modifier3 second, int $defaults, int arity) {
        this.arity = arity;
        // Reading this static field makes sure DefaultContents is initialized during construction;
        // the value itself is not kept.
        androidx.compose.runtime.internal.ComposableLambda defaults = DefaultContents.a;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object j(Object composer, Object $defaults) {
        androidx.compose.runtime.internal.ComposableLambda defaults = DefaultContents.a;
        Composer composer1 = (Composer) composer;
        ((Integer) $defaults).getClass();

        switch (arity) {
            case 0: {
                Function0 first = this.first;
                Modifier3 second = this.second;

                int changed1 = ComposeUtils.interleaveBits(433);
                Strings.j(first, second, composer1, changed1);
                return Unit.INSTANCE;
            }

            default: {
                Function0 first1 = this.first;
                Modifier3 second1 = this.second;

                int changed11 = ComposeUtils.interleaveBits(433);
                Strings.f(first1, second1, composer1, changed11);
                return Unit.INSTANCE;
            }
        }

    }
}
