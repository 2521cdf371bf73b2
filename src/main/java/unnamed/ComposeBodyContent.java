/*
 * Wraps a composable content lambda in a two-argument function of composer and change flags, where
 * the variant picks how the content is emitted. Most variants skip the whole group when the flags
 * report no change and the composer allows skipping. Otherwise a variant calls the content
 * directly, emits a column layout node around it, routes it through IndicatorComposables, or
 * provides a composition local before calling it. The node-emitting variants follow the fixed
 * create-or-reuse, set properties, end-node sequence that the composer requires.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionContext;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.Arrangement;

public final class ComposeBodyContent implements Function2 {

    /**
     * Selects the branch in invoke; any value without its own case takes the default branch.
     */
    public final int variant;

    public final androidx.compose.runtime.internal.ComposableLambda content;

    @Override
    public final Object invoke(final Object p0, final Object p1) {
        int variant = this.variant;
        Modifier modifier = Modifier2.EMPTY;
        Unit unit = Unit.INSTANCE;
        androidx.compose.runtime.internal.ComposableLambda content = this.content;
        Composer composer = (Composer) p0;
        Integer changed = (Integer) p1;
        // Cases 0 and 6 behave identically; variants 1, 3 and 5 stand in ComposeBodyContentUnreached.
        switch (variant) {
            case 0:
                // Skips only when the low two flag bits equal 2 and the composer reports it can
                // skip; with flags 0 or 3, for example, the content always runs.
                if ((changed.intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    content.invoke(composer, 0);
                }
                return unit;
            case 2:
                if ((changed.intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The column's modifier is built from the shared empty modifier with the
                    // values 18 and 10, and its policy uses start alignment and the arrangement
                    // built from 0.
                    Modifier padded = androidx.compose.foundation.layout.a.k(modifier, 18.0F, 10.0F);
                    MeasurePolicy policy = ColumnLayouts.measurePolicy(new oj(0.0F), Alignment.Companion.getStart(), composer, 6);
                    int keyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    // Composed modifiers are resolved against this composer before the node is
                    // emitted, so the finished chain can be set on the node below.
                    Modifier materialized = ComposerKt.materialize(composer, padded);
                    ComposeUtils.COMPANION.getClass();
                    ContentSlot constructor = ComposeNodeFns.CONSTRUCTOR;
                    // Creates the layout node on first composition and reuses the existing one on
                    // recomposition; the setters that follow act on that node, so they must stay
                    // between this point and endNode.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }

                    ComposeUtilsHelper.set(composer, ComposeNodeFns.SET_MEASURE_POLICY, policy);
                    ComposeUtilsHelper.set(composer, ComposeNodeFns.SET_COMPOSITION_LOCALS, locals);
                    NodeFn setKeyHash = ComposeNodeFns.SET_COMPOSITE_KEY_HASH;
                    // The composite key hash is applied only on insertion or when it differs from
                    // the remembered value, which avoids an update on every recomposition.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        CommonUtils2.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }

                    ComposeUtilsHelper.set(composer, ComposeNodeFns.SET_MODIFIER, materialized);
                    // Content receives the column scope object, the composer and the flag value 6.
                    content.invoke(ComposeScope.INSTANCE, composer, 6);
                    composer.endNode();
                }
                return unit;
            case 4:
                if ((changed.intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Modifier padded = androidx.compose.foundation.layout.a.j(modifier, 18.0F);
                    // Same node sequence as variant 2, but with a top arrangement, a modifier
                    // built from 18 alone, and content called without a scope.
                    MeasurePolicy policy = ColumnLayouts.measurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    int keyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposerKt.materialize(composer, padded);
                    ComposeUtils.COMPANION.getClass();
                    ContentSlot constructor = ComposeNodeFns.CONSTRUCTOR;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }

                    ComposeUtilsHelper.set(composer, ComposeNodeFns.SET_MEASURE_POLICY, policy);
                    ComposeUtilsHelper.set(composer, ComposeNodeFns.SET_COMPOSITION_LOCALS, locals);
                    NodeFn setKeyHash = ComposeNodeFns.SET_COMPOSITE_KEY_HASH;
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                        CommonUtils2.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
                    }

                    ComposeUtilsHelper.set(composer, ComposeNodeFns.SET_MODIFIER, materialized);
                    content.invoke(composer, 0);
                    composer.endNode();
                }
                return unit;
            case 6:
                if ((changed.intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    content.invoke(composer, 0);
                }
                return unit;
            case 7:
                changed.getClass();
                // No skip check here: the flags argument is only null-checked, and the callee
                // always receives BitFlags.interleaveBits(7).
                IndicatorComposables.withContent(content, composer, BitFlags.interleaveBits(7));
                return unit;
            default:
                if ((changed.intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Content runs with CompositionLocals.CURRENT provided as null for its whole
                    // subtree.
                    LocalProviders.provide(CompositionLocals.CURRENT.provides(null), content, composer, 8);
                }
                return unit;
        }
    }

    public ComposeBodyContent(androidx.compose.runtime.internal.ComposableLambda content, int variant) {
        this.variant = variant;
        this.content = content;
    }

    // the second argument is not used
    public ComposeBodyContent(androidx.compose.runtime.internal.ComposableLambda content, int ignored, int variant) {
        this.variant = variant;
        this.content = content;
    }
}
