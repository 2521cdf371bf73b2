package unnamed;

import kotlin.text.StringsKt;

/** String.toDoubleOrNull. */
public final class t43 {
    public static Double d0(String text) {
        return StringsKt.toDoubleOrNull(text);
    }

    private t43() {
    }
}
