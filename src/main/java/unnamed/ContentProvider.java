package unnamed;

public interface ContentProvider extends kotlin.jvm.functions.Function0 {
    /**
     * Single-method producer. The result is an untyped Object, so callers cast it.
     */
    Object provide();

    @Override
    default Object invoke() {
        return provide();
    }
}
