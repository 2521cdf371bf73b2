/*
 * Wraps a fixed set of text arguments as a two-argument composable lambda: each invoke passes
 * them, with the given composer, to BasicTextComposables.basicText and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ComposeSectionLambda extends TaggedSerializable implements ComposableLambda2 {
    public final Function1 content;
    public final boolean enabled;
    public final int height;
    public final int index;
    public final Modifier3 modifier;
    public final int padding;
    public final int spacing;
    public final ComposeStyle style;
    public final String title;
    public final int width;

    public ComposeSectionLambda(String title, Modifier3 modifier, ComposeStyle style, Function1 content, int index, boolean enabled, int width, int height, int padding, int spacing) {
        super(2);
        this.title = title;
        this.modifier = modifier;
        this.style = style;
        this.content = content;
        this.index = index;
        this.enabled = enabled;
        this.width = width;
        this.height = height;
        this.padding = padding;
        this.spacing = spacing;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int changedFlags = ComposeUtils.interleaveBits(this.padding | 1);
        String text = this.title;
        int i = this.height;
        BasicTextComposables.basicText(text, this.modifier, this.style, this.content, this.index, this.enabled, this.width, i, composer, changedFlags, this.spacing);
        return Unit.INSTANCE;
    }
}
