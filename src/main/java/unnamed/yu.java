package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** kotlin.text.Charsets (shrunk): a is UTF_8. */
public final class yu {
    public static final Charset a = StandardCharsets.UTF_8;

    private yu() {
    }
}
