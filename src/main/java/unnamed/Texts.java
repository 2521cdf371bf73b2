/*
 * Forwards material3 Text calls to StatusText.text and builds short labels from a number set
 * between two texts.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;

import kotlin.jvm.functions.Function1;

/** material3 Text under another holder name (see StatusText). */
public final class Texts {
    public static void text(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight, FontFamily fontFamily,
            long letterSpacing, TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Function1 onTextLayout, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        // Every argument, the three masks included, goes through unchanged and in the same order,
        // so callers build changed, changed1 and defaults exactly as StatusText.text expects them.
        StatusText.text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow, softWrap,
                maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults);
    }

    /** A text, a number and a text joined, as the shrinker outlined the string building. */
    public static String join(String before, float value, String after) {
        // Java concatenation prints the float with Float.toString: join("~", 1.5f, " km") gives
        // "~1.5 km", and a whole value keeps its fraction, so 2f gives "~2.0 km".
        return before + value + after;
    }

    private Texts() {
    }
}
