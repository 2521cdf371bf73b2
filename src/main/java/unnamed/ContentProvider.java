package unnamed;

import kotlin.jvm.functions.Function0;

public interface ContentProvider extends Function0 {
    /**
     * Single-method producer. The result is an untyped Object, so callers cast it.
     */
    Object provide();

    @Override
    default Object invoke() {
        return provide();
    }
}
