package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The settings contents that StyleTokens builds from indices 4 to 7 (tab, chip, muted and inverse).
 * No screen reads those four tokens, so what they drew is not known: they draw nothing.
 */
public final class ComposeStyleLambda implements Function3 {
    public final int index;

    public ComposeStyleLambda(int index) {
        this.index = index;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return Unit.INSTANCE;
    }
}
