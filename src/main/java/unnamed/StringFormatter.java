package unnamed;

/** String concatenation as R8 outlined it: a number, then a text. */
public final class StringFormatter {
    private StringFormatter() {
    }

    public static String concat(int value, String text) {
        return value + text;
    }
}
