/*
 * A text span that sets one stored value on the paint both when text is measured and when it is
 * drawn, so layout and rendering use the same settings.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class FontSpan extends MetricAffectingSpan {
    /**
     * 0 means value is a font-feature settings string; any other kind means value is a Typeface,
     * and a mismatched value fails its cast when the span is applied.
     */
    public final int kind;
    public final Object value;

    public FontSpan(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override // android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint textPaint) {
        int kind = this.kind;
        Object value = this.value;
        switch (kind) {
            case 0:
                textPaint.setFontFeatureSettings((String) value);
                return;
            default:
                textPaint.setTypeface((Typeface) value);
                return;
        }
    }

    @Override // android.text.style.MetricAffectingSpan
    public final void updateMeasureState(TextPaint textPaint) {
        int kind = this.kind;
        Object value = this.value;
        switch (kind) {
            case 0:
                textPaint.setFontFeatureSettings((String) value);
                return;
            default:
                textPaint.setTypeface((Typeface) value);
                return;
        }
    }
}
