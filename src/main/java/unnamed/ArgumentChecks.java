package unnamed;

/** Kotlin's require failure under the name the layout code calls it by. */
public final class ArgumentChecks {
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
