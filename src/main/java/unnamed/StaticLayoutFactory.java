/*
 * Builds an Android StaticLayout from a parameter object through StaticLayout.Builder, copying the
 * text range, paint, width and each layout option in turn.
 */
package unnamed;

import android.os.Build;
import android.text.StaticLayout;

public final class StaticLayoutFactory implements StaticLayoutCreator {
    @Override // unnamed.StaticLayoutCreator
    public StaticLayout create(StaticLayoutParams params) {
        // The layout covers the text from 0 to params.end, wrapped at params.width.
        StaticLayout.Builder builder = StaticLayout.Builder.obtain(params.text, 0, params.end, params.paint, params.width);
        builder.setTextDirection(params.textDirection);
        builder.setAlignment(params.alignment);
        builder.setMaxLines(params.maxLines);
        builder.setEllipsize(params.ellipsize);
        builder.setEllipsizedWidth(params.ellipsizedWidth);
        // An extra spacing of 0 and a multiplier of 1 leave the font's line height unchanged.
        builder.setLineSpacing(0.0f, 1.0f);
        builder.setIncludePad(params.includePadding);
        builder.setBreakStrategy(params.breakStrategy);
        builder.setHyphenationFrequency(params.hyphenationFrequency);
        // Null indent arrays mean that no line is indented.
        builder.setIndents(null, null);
        StaticLayoutApi26.setJustificationMode(builder,params.justificationMode);
        LineSpacingCompat.applyLineSpacingFallbacks(builder, true);
        // setLineBreakConfig exists only from API 33, so older devices skip the line-break style
        // and word-style settings and keep the platform default.
        if (Build.VERSION.SDK_INT >= 33) {
            StaticLayoutApi33.setLineBreakConfig(builder,params.lineBreakStyle,params.lineBreakWordStyle);
        }
        return builder.build();
    }
}
