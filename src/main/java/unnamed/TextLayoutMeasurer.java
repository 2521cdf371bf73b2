/*
 * Measures the one-line width of a text in a given paint and caches the result per instance.
 * getMetrics computes boring-layout metrics once, choosing the helper by API level. measureWidth
 * uses the metrics width when present; otherwise it uses Layout.getDesiredWidth, rounded up. It
 * adds half a pixel when the text carries SpanMarker or LetterSpacingSpan spans, or when the paint
 * has letter spacing.
 */
package unnamed;

import android.os.Build;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.Spanned;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;

public final class TextLayoutMeasurer {

    public BoringLayout.Metrics metrics;
    /**
     * A separate flag is needed because metrics can be null after measuring, and a null result
     * must not trigger another measurement.
     */
    public boolean metricsComputed;
    public final CharSequence text;
    public final TextPaint paint;
    public final int textDirection;
    public float cachedWidth;
    public float cachedDesiredWidth;

    public TextLayoutMeasurer(CharSequence text, TextPaint paint, int textDirection) {
        this.text = text;
        this.paint = paint;
        this.textDirection = textDirection;
        // NaN marks a width not yet computed, since 0 is a valid cached width.
        this.cachedWidth = Float.NaN;
        this.cachedDesiredWidth = Float.NaN;
    }

    public final BoringLayout.Metrics getMetrics() {
        if (!this.metricsComputed) {
            TextDirectionHeuristic textDirectionHeuristicResolve = TextDirections.resolve(this.textDirection);
            BoringLayout.Metrics boringMeasure;
            // From API 33 on, measuring goes through TextLayoutUtils; older versions use
            // LegacyTextLayoutUtils.
            if (Build.VERSION.SDK_INT >= 33) {
                boringMeasure = TextLayoutUtils.measureBoring(this.text, this.paint, textDirectionHeuristicResolve);
            } else {
                boringMeasure = LegacyTextLayoutUtils.measureBoring(this.text, this.paint, textDirectionHeuristicResolve);
            }
            this.metrics = boringMeasure;
            this.metricsComputed = true;
        }
        return this.metrics;
    }

    public final float measureWidth() {
        float ceil;
        if (!Float.isNaN(this.cachedWidth)) {
            return this.cachedWidth;
        }
        BoringLayout.Metrics metrics = getMetrics();
        if (metrics == null) {
            // -1 makes the check below fall back to getDesiredWidth when no boring metrics exist.
            ceil = -1;
        } else {
            ceil = metrics.width;
        }
        float desiredWidth;
        if (ceil < 0.0f) {
            CharSequence charSequence = this.text;
            desiredWidth = (float) Math.ceil(Layout.getDesiredWidth(charSequence, 0, charSequence.length(), this.paint));
        } else {
            desiredWidth = ceil;
        }
        // A zero width gets no padding, so empty text stays at 0.
        if (desiredWidth != 0.0f) {
            if (this.text instanceof Spanned) {
                Spanned spanned = (Spanned) this.text;
                // nextSpanTransition from -1 returns the length when no span of that class exists.
                // Any other result means a span is present; for example, width 120 becomes 120.5.
                if (spanned.nextSpanTransition(-1, spanned.length(), SpanMarker.class) != spanned.length() || spanned.nextSpanTransition(-1, spanned.length(), LetterSpacingSpan.class) != spanned.length()) {
                    desiredWidth += 0.5f;
                    this.cachedWidth = desiredWidth;
                    return desiredWidth;
                }
            }
            if (this.paint.getLetterSpacing() != 0.0f) {
                desiredWidth += 0.5f;
            }
        }
        this.cachedWidth = desiredWidth;
        return desiredWidth;
    }
}
