/*
 * Two-argument composable lambda whose mode, set by the chosen constructor, decides what it
 * renders when invoked with a Composer and a change-flags integer. Mode 0 forwards its spec,
 * modifier and timestamp to ContentLayouts.render. Mode 1 provides a color and the theme's label
 * style around a remembered wrapper of its holder and content lambda.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ContentLambda extends TaggedSerializable implements Function2 {
    /**
     * The spec constructor sets this to 0 and the holder constructor sets it to 1; any value other
     * than 0 takes the default branch.
     */
    public final int mode;
    public final long timestampMs;
    public final Object firstArg;
    public final Object lambdaBody;

    public ContentLambda(
            ContentSpec spec,
            Modifier3 modifier3,
            long j,
            int i
    ) {
        super(2);
        this.mode = 0;
        this.firstArg = spec;
        this.lambdaBody = modifier3;
        this.timestampMs = j;
    }

    public ContentLambda(long j, ContentHolder holder, Function3 lambda) {
        super(2);
        this.mode = 1;
        this.timestampMs = j;
        this.firstArg = holder;
        this.lambdaBody = lambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        Unit unit = Unit.INSTANCE;
        Object lambdaBody = this.lambdaBody;
        Object firstArg = this.firstArg;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                ContentLayouts.render((ContentSpec) firstArg, (Modifier3) lambdaBody, this.timestampMs, composer, ComposeUtils.interleaveBits(1));
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                // Low two bits equal to 2 mean no argument changed; only when the composer also
                // allows skipping is the whole group skipped.
                if ((((Number) obj2).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    ColorSpaceUtils.provideColorAndStyle(this.timestampMs, ((TypeScale) composer2.consume(TypeScaleLocals.LOCAL_TYPE_SCALE)).labelStyle, ComposableLambdas.remember(1327513942, new IndexedLambda(5, (ContentHolder) firstArg, (Function3) lambdaBody), composer2), composer2, 384);
                }
                return unit;
        }
    }
}
