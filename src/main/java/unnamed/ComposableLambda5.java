/*
 * Holds the arguments of one of two composable calls and replays that call when invoked with a
 * composer, so the call can be re-run later with the same captured values. Each constructor fixes
 * kind (0 for the ld3-first form, 1 for the modifier-first form) and stores its arguments in
 * shared slots whose runtime types depend on kind. j casts the slots back according to kind and
 * passes them to the matching callee, together with the composer and a value derived from the
 * stored flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableLambda5 extends TaggedSerializable implements mx0 {
    public final int kind;
    /**
     * The slot types depend on kind: for kind 0 they are ld3, Function1, wp0 and pr0; for kind 1
     * they are Function2, Function2, t80 and ComposeStyle.
     */
    public final Object slot1;
    public final Object slot2;
    public final Object slot3;
    public final Object slot4;
    public final ComposableLambdaImpl options;
    public final Modifier3 modifier;
    public final Function2 content;
    public final int flags;

    public ComposableLambda5(Modifier3 modifier, Function2 content, Function2 slot1, Function2 slot2, t80 slot3, ComposeStyle slot4, ComposableLambdaImpl options, int flags) {
        super(2);
        this.kind = 1;
        this.modifier = modifier;
        this.content = content;
        this.slot1 = slot1;
        this.slot2 = slot2;
        this.slot3 = slot3;
        this.slot4 = slot4;
        this.options = options;
        this.flags = flags;
    }

    public ComposableLambda5(ld3 slot1, Function1 slot2, Modifier3 modifier, wp0 slot3, pr0 slot4, Function2 content, ComposableLambdaImpl options, int flags) {
        super(2);
        this.kind = 0;
        this.slot1 = slot1;
        this.slot2 = slot2;
        this.modifier = modifier;
        this.slot3 = slot3;
        this.slot4 = slot4;
        this.content = content;
        this.options = options;
        this.flags = flags;
    }

    @Override
    public final Object j(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Number) changedObject).intValue();
        // The changed argument is unboxed and then discarded, so only the stored flags reach the
        // callee. Kind 0 goes to the animation call, and any other kind goes to ba0.a.
        switch (this.kind) {
            case 0:
                wp0 slot3Value = (wp0) this.slot3;
                pr0 slot4Value = (pr0) this.slot4;
                // Bit 0 is forced on before interleaveBits. For example, stored flags 6 become 7.
                int i = this.flags | 1;
                androidx.compose.animation.a.a((ld3) this.slot1, (Function1) this.slot2, this.modifier, slot3Value, slot4Value, this.content, this.options, composer, ComposeUtils.interleaveBits(i));
                return Unit.INSTANCE;
            default:
                t80 slot3Default = (t80) this.slot3;
                ComposeStyle style = (ComposeStyle) this.slot4;
                int i2 = this.flags | 1;
                ba0.a(this.modifier, this.content, (Function2) this.slot1, (Function2) this.slot2, slot3Default, style, this.options, composer, ComposeUtils.interleaveBits(i2));
                return Unit.INSTANCE;
        }
    }
}
