package unnamed;

import kotlin.text.StringsKt;

/** kotlin.text.StringsKt under the shrunk holder's name. */
public final class StringBlankChecks {
    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
