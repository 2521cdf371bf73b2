package unnamed;

/** The failing branch of Compose's requirePrecondition. */
public final class Preconditions {
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
