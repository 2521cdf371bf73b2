/*
 * Static helpers for BoringLayout text. b measures and a creates a layout by forwarding every
 * argument unchanged to o1.c and o1.d, while c reads a layout's fallback line spacing flag.
 */
package unnamed;

import android.text.BoringLayout;
import android.text.Layout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;

public abstract class qo {
    public static final BoringLayout.Metrics b(CharSequence text, TextPaint paint, TextDirectionHeuristic textDir) {
        return o1.c(text, paint, textDir);
    }

    public static final boolean c(BoringLayout boringLayout) {
        return boringLayout.isFallbackLineSpacingEnabled();
    }

    /**
     * No argument is checked or adjusted here, so metric and both widths reach o1.d exactly as
     * given.
     */
    public static final BoringLayout a(CharSequence text, TextPaint paint, int wContent, Layout.Alignment alignment, float lineSpacingMultiplier, float lineSpacingExtra, BoringLayout.Metrics metric, boolean includePad, boolean fallBackLineSpacing, TextUtils.TruncateAt ellipsize, int ellipsizedWidth) {
        return o1.d(text, paint, wContent, alignment, lineSpacingMultiplier, lineSpacingExtra, metric, includePad, fallBackLineSpacing, ellipsize, ellipsizedWidth);
    }
}
