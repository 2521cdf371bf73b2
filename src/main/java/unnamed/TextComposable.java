/*
 * Renders a string through StatusText.Text with a size built from 13 by CommonUtils.packIntFloat,
 * Demi weight and at most maxLines lines. The color is the given one or, when none is set, the
 * ambient LocalContentColor.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class TextComposable implements Function4 {

    public final Color2 color;
    
    public final int maxLines;

    public TextComposable(Color2 color, int maxLines) {
        this.color = color;
        this.maxLines = maxLines;
    }

    @Override
    public final Object invoke(Object modifierArg, Object textArg, Object composerArg, Object changedArg) {
        Modifier4 modifier = (Modifier4) modifierArg;
        String text = (String) textArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // modifier and text must be non-null; the getClass calls throw NullPointerException
        // otherwise.
        modifier.getClass();
        text.getClass();
        long fontSize = CommonUtils.packIntFloat(13);
        FontWeight fontWeight = FontWeight.Demi;
        Color2 color = this.color;
        long textColor;
        // Each branch opens and closes its own replaceable group with a distinct key, so Compose
        // can tell the two paths apart when the color switches between null and set.
        if (color == null) {
            composer.startReplaceableGroup(-355180309);
            textColor = ((TextStyleValue) composer.consume(LocalContentColor.current)).color;
            composer.endReplaceGroup();
        } else {
            composer.startReplaceableGroup(-355181487);
            composer.endReplaceGroup();
            textColor = color.value;
        }
        StatusText.Text(text, null, textColor, fontSize, fontWeight, null, 0L, null, 0L, 2, false, this.maxLines, 0, null, null, composer, ((changed >> 3) & 14) | 0x30c00, 48, 120786);
        return Unit.INSTANCE;
    }
}
