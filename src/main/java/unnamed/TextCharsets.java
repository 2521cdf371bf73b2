/*
 * Gives callers one shared Charset constant for encoding and decoding text.
 */
package unnamed;

import java.nio.charset.Charset;

import kotlin.text.Charsets;

/** kotlin.text.Charsets' default, UTF-8. */
public final class TextCharsets {
    public static final Charset DEFAULT = Charsets.UTF_8;
}
