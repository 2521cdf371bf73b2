package unnamed;

import kotlin.text.StringsKt;

/** kotlin.text.StringsKt under its shrunk name. */
public final class n43 {
    private n43() {
    }

    public static boolean y0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static String R0(String text, char c) {
        return StringsKt.trimEnd(text, c);
    }
}
