/*
 * Turns stored click settings into a clickable modifier while composing, choosing an interaction
 * source based on the indication read from the composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;

public final class ClickableLambda extends TaggedSerializable implements Function3 {
    public final boolean enabled;
    public final String onClickLabel;
    public final ClickRole role;
    public final ContentProvider onClick;

    public ClickableLambda(boolean enabled, String onClickLabel, ClickRole role, ContentProvider onClick) {
        super(3);
        this.enabled = enabled;
        this.onClickLabel = onClickLabel;
        this.role = role;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier3 modifier = (Modifier3) obj;
        Composer r = (Composer) obj2;
        ((Number) obj3).intValue();
        // Opens the outer replace group closed just before returning; each branch below opens its
        // own inner group, so the single endReplaceGroup after the branch keeps the groups
        // balanced.
        r.startReplaceGroup(-756081143);
        ClickIndication indication = (ClickIndication) r.consume(androidx.compose.foundation.c.a);
        ChannelHolder mutableInteractionSource;
        // With a ClickIndicationFactory no interaction source is passed. Otherwise one is kept in
        // the composer's remembered slot across recompositions, created through
        // CommonUtils2.rememberPath while that slot is still empty.
        if (indication instanceof ClickIndicationFactory) {
            r.startReplaceGroup(617140216);
            mutableInteractionSource = null;
        } else {
            r.startReplaceGroup(617248189);
            Object remembered = r.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                mutableInteractionSource = (ChannelHolder) CommonUtils2.rememberPath(r);
            } else {
                mutableInteractionSource = (ChannelHolder) remembered;
            }
        }
        r.endReplaceGroup();
        Modifier2 baseModifier = Modifier2.INSTANCE;
        ClickRole role = this.role;
        Modifier3 clickable = androidx.compose.foundation.a.c(baseModifier, mutableInteractionSource, indication, this.enabled, this.onClickLabel, role, this.onClick);
        r.endReplaceGroup();
        return clickable;
    }
}
