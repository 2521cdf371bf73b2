/*
 * Composable body of a clickable container, clipped to a shape, that animates between content
 * states. It wires onClick and the interaction source into a centred box node. It then runs
 * animated content keyed on visible, using a transition spec remembered per isLoading value and a
 * label built from text.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionContext;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.CompositionLocalMap;

public final class PillLoadingOverlay implements Function2 {
    public final Shape shape;
    public final boolean visible;
    public final MutableInteractionSource interactionSource;
    public final Function0 onClick;
    public final boolean isLoading;
    public final String text;

    public PillLoadingOverlay(final Shape shape, final boolean z, final MutableInteractionSource interactionSource, final Function0 function0, final boolean z2, final String str) {
        this.shape = shape;
        this.visible = z;
        this.interactionSource = interactionSource;
        this.onClick = function0;
        this.isLoading = z2;
        this.text = str;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        final Composer composer = (Composer) obj;
        // Only when the low two flag bits equal 2 and the composer is skipping is the whole group
        // skipped; otherwise the node is emitted again.
        if ((((Integer) obj2).intValue() & 0x3) == 0x2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            final Modifier clipped = SwitchCard.clipToShape(androidx.compose.foundation.layout.d.c, this.shape);
            final boolean visible = this.visible;
            // The fourth argument is the negation of visible, so the flag passed along with
            // onClick is on exactly when visible is false.
            final Modifier clickable = androidx.compose.foundation.a.d(clipped, this.interactionSource, null, !visible, null, this.onClick, 24);
            final MeasurePolicy measurePolicy = BoxPolicies.boxMeasurePolicy(PushRegistrationHelper.Center, false);
            final int compoundKeyHash = composer.getCompoundKeyHash();
            final CompositionLocalMap compositionContext = composer.getCurrentCompositionLocalMap();
            final Modifier modifierMaterializeModifier = Arrays2.materializeModifier(composer, clickable);
            DefaultsHolder.defaultValue.getClass();
            final ContentSlot setTo = ComposeNodeFns.factory;
            // A new node is created when inserting and the existing one is reused otherwise;
            // endNode at the end closes it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(setTo);
            } else {
                composer.useNode();
            }
            BaseNode.set(composer, ComposeNodeFns.setMeasurePolicy, measurePolicy);
            BaseNode.set(composer, ComposeNodeFns.setCompositionContext, compositionContext);
            final CompositionKey setCompositeKey = ComposeNodeFns.setCompositeKey;
            // The composite key hash is written only on insertion or when the remembered value
            // differs, so an unchanged key causes no update on recomposition.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash)) {
                CommonUtils2.setIndexedMark(compoundKeyHash, composer, compoundKeyHash, setCompositeKey);
            }
            BaseNode.set(composer, ComposeNodeFns.setModifier, modifierMaterializeModifier);
            // The animation target is visible; isLoading only shapes the transition spec.
            final Boolean targetState = visible;
            final boolean isLoading = this.isLoading;
            final boolean changed = composer.changed(isLoading);
            Object transitionSpec = composer.rememberedValue();
            // The spec is rebuilt when isLoading changed or nothing was remembered yet (the empty
            // sentinel); otherwise the cached one is reused.
            if (changed || transitionSpec == ComposerCompanion.empty) {
                transitionSpec = new TransitionSpecFactory(7, isLoading);
                composer.updateRememberedValue(transitionSpec);
            }
            AnimatedContentHelper.animatedContent(targetState, null, (Function1) transitionSpec, null, "pill-loading", null,
                    BackgroundConfig.composableLambda(-1937101573, new LabelContent(this.text, 1), composer), composer, 1597440, 42);
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
