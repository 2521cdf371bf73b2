/*
 * Adds one rectangle to a CursorAnchorInfo builder for each text line that overlaps a given area.
 * Each line's left and right edges come from the text layout, and its top and bottom from the
 * paragraph layout.
 */
package unnamed;

import android.view.inputmethod.CursorAnchorInfo;

public abstract class CursorAnchorInfoUtils {
    public static final CursorAnchorInfo.Builder addVisibleLines(CursorAnchorInfo.Builder builder, TextLayoutInfo textLayout, LayoutRect rect) {
        if (!rect.isEmpty()) {
            float top = rect.top;
            ParagraphLayout paragraphs = textLayout.paragraphs;
            // The first and last lines are found from the area's top and bottom, so a partly
            // covered line at either edge is still included.
            int line = paragraphs.lineForVerticalPosition(top);
            int lastLine = paragraphs.lineForVerticalPosition(rect.bottom);
            // An empty area or an inverted line range adds nothing. The same builder is returned
            // either way, so calls can be chained.
            if (line <= lastLine) {
                while (true) {
                    CursorAnchorBuilder.addRect(builder, textLayout.lineLeft(line), paragraphs.lineTop(line),
                            textLayout.lineRight(line), paragraphs.lineBottom(line));
                    if (line == lastLine) {
                        return builder;
                    }
                    line++;
                }
            }
        }
        return builder;
    }
}
