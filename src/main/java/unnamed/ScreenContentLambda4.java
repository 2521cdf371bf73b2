/*
 * Function2 that renders StyledContent with the key, style and content it was built with whenever
 * it is called with a Composer and an int. The int argument is unboxed but not used.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda4 extends TaggedSerializable implements Function2 {
    public final long key;
    public final ComposeStyle style;
    public final Function2 content;
    public final int flags;

    public ScreenContentLambda4(long key, ComposeStyle style, Function2 content, int flags) {
        super(2);
        this.key = key;
        this.style = style;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The stored flags get their lowest bit forced on before updateChangedFlags; for example,
        // 0 becomes 1 and 6 becomes 7.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        StyledContent.render(this.key, this.style, this.content, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
