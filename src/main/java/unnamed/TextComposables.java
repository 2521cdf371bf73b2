/*
 * Forwards a text call to StatusText.text, first turning its loosely typed style argument into a
 * TextStyle.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import kotlin.jvm.functions.Function1;

/** material3 Text (StatusText.text) as the charging card calls it; its style may come as a TextStyleSpec. */
public final class TextComposables {
    public static void text(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight, FontFamily fontFamily,
            long letterSpacing, TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Function1 onTextLayout, Object style, Composer composer, int changed, int changed1, int defaults) {
        // A TextStyleSpec is unwrapped to its style field; anything else is cast to TextStyle, so
        // null passes as null and any other type throws ClassCastException before StatusText.text
        // is reached.
        StatusText.text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow, softWrap,
                maxLines, minLines, onTextLayout, style instanceof TextStyleSpec ? ((TextStyleSpec) style).style : (TextStyle) style,
                composer, changed, changed1, defaults);
    }

    /**
     * Static use only; not instantiable.
     */
    private TextComposables() {
    }
}
