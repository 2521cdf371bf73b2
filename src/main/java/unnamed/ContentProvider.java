package unnamed;

public interface ContentProvider extends LambdaType {
    /**
     * Single-method producer. The result is an untyped Object, so callers cast it.
     */
    Object provide();
}
