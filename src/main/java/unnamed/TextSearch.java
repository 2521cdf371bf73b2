package unnamed;

import kotlin.text.StringsKt;

/** kotlin.text.StringsKt searches under the shrunk holder's name (the mask stands for the defaults). */
public final class TextSearch {
    private TextSearch() {
    }

    public static int indexOf(String text, char c, int startIndex, int mask) {
        return StringsKt.indexOf(text, c, startIndex, false);
    }

    public static boolean endsWith(String text, char c) {
        return StringsKt.endsWith(text, c, false);
    }
}
