package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** kotlin.text.Charsets under the names callers in this package use (a is UTF_8). */
public final class Charsets {
    public static final Charset UTF_8 = StandardCharsets.UTF_8;
    public static final Charset a = StandardCharsets.UTF_8;

    private Charsets() {
    }
}
