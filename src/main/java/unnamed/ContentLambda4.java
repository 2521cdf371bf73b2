/*
 * Draws a layout node from a composable content slot, a composer and a change mask, optionally
 * shows the icon text, and then calls the content inside that node. The two branches of invoke run
 * the same steps in the same order. First comes a skip check, then a modifier chain, then node
 * creation or reuse, then four node updates. A replace group draws the icon only when the label is
 * blank, then the content is called and the node is closed. The variant field picks the branch,
 * and the highlighted field changes numbers inside each branch.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ContentLambda4 implements Function3 {

    /**
     * Set only by the constructors. The (boolean, String, String) form gives 0 and the (String,
     * String, boolean) form gives 1. Invoke runs case 0 for 0 and the default branch for any other
     * value.
     */
    public final int variant;

    /**
     * In variant 0 this picks 22f or 50f in the modifier chain and CenterStart or TopStart for the
     * box policy. In variant 1 it picks the icon alpha, 0.62 or 0.36.
     */
    public final boolean highlighted;

    /**
     * Only tested for blankness here and never drawn. The icon text appears only when this is
     * blank, so null is not an accepted value.
     */
    public final String label;

    public final String icon;

    /**
     * Argument order alone separates this constructor from the one below, so swapping the
     * boolean's position changes the variant.
     */
    public ContentLambda4(String label, String icon, boolean highlighted) {
        this.variant = 1;
        this.label = label;
        this.icon = icon;
        this.highlighted = highlighted;
    }

    public ContentLambda4(boolean highlighted, String label, String icon) {
        this.variant = 0;
        this.highlighted = highlighted;
        this.label = label;
        this.icon = icon;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        androidx.compose.runtime.internal.ComposableLambda content = (androidx.compose.runtime.internal.ComposableLambda) p1;
        Composer composer = (Composer) p2;
        int changed = (Integer) p3;
        // Fails with a NullPointerException before any composer work if the content slot is null.
        content.getClass();

        // When bits 2 and 4 of changed are both clear (mask 6), the caller gave no stability
        // information, so the composer is asked whether content changed. That ORs in 4 if it
        // changed and 2 if not. Example: changed 16 with unchanged content gives 18, and with
        // changed content gives 20.
        int dirty = (changed & 6) == 0 ? changed | (!composer.changed(content) ? 2 : 4) : changed;

        switch (this.variant) {
            case 0: {
                // Mask 0x13 keeps bits 1, 2 and 16, and the result must equal 18 for the skip
                // path. With dirty 18 and a skipping composer the whole body is skipped. With
                // dirty 20 the result is 16, so the node is emitted again.
                if ((dirty & 0x13) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    UiModifier filled = androidx.compose.foundation.layout.d.e(Modifier2.Companion, 1f);
                    UiModifier padded = androidx.compose.foundation.layout.a.k(filled, 14f, 14f);
                    UiModifier h =
                        androidx.compose.foundation.layout.d.h(padded, this.highlighted ? 22f : 50f, 0f, 2);

                    LayoutPolicy measurePolicy = BoxPolicies.measurePolicy(
                            this.highlighted ? PushRegistrationHelper.CenterStart : PushRegistrationHelper.TopStart, false);

                    // The key hash, local map and materialized modifier are all read before
                    // startReusableNode, so they come from the enclosing scope rather than the new
                    // node.
                    int q = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    UiModifier s0 = Arrays2.materializeModifier(composer, h);

                    DefaultsHolder.defaultValue.getClass();

                    NodeFactory constructor = ComposeNodeFns.Constructor;
                    // When inserting a node is created from the constructor; otherwise the
                    // existing node in the slot is reused. Either way it must be closed by the
                    // endNode call below.
                    composer.startReusableNode();

                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }

                    BaseNode.applyUpdate(composer, ComposeNodeFns.SetMeasurePolicy, measurePolicy);
                    BaseNode.applyUpdate(composer, ComposeNodeFns.SetCompositionLocalMap, localMap);

                    UpdateMap updateMap3 = ComposeNodeFns.SetCompositeKeyHash;
                    // The key hash is written only on first insertion or when the remembered value
                    // differs from q, which avoids a redundant update on every recomposition.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), q)) {
                        StringConcat.setIndexedMark(q, composer, q, updateMap3);
                    }

                    BaseNode.applyUpdate(composer, ComposeNodeFns.SetModifier, s0);

                    // Each path opens a replace group with its own fixed key, and the single
                    // endReplaceGroup below closes whichever one was opened. This keeps the slot
                    // table aligned when the label toggles between blank and non-blank.
                    if (StringsKt.isBlank(this.label)) {
                        composer.startReplaceGroup(1027910694);

                        long stableColor = ((TextStyleValue) composer.consume(ColorLocals.Current)).color;
                        // The icon uses the current text color with alpha 0.68.
                        long contentColor = Color2.copyWithAlpha(0.68f, stableColor);
                        long fontSize = CommonUtils.packIntFloat(15);
                        TextWeight demi = TextWeight.Demi;
                        long lineHeight = CommonUtils.packIntFloat(21);

                        StatusText.render(this.icon, null, contentColor, fontSize, demi, null, 0L, null, lineHeight, 0, false, 0, 0, null, null, composer, 199680, 6, 130002);
                    } else {
                        composer.startReplaceGroup(958973917);
                    }

                    composer.endReplaceGroup();

                    // Only bits 1 to 3 of dirty (mask 0xe) are passed on, which hands the content
                    // slot's own change state to the content so it can decide whether to skip.
                    content.invoke(composer, dirty & 0xe);

                    composer.endNode();
                }

                return Unit.INSTANCE;
            }

            default: {
                if ((dirty & 0x13) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Unlike variant 0, this chain always uses 50f and a 16f, 14f pair, and the
                    // box policy is always CenterStart.
                    UiModifier b =
                        androidx.compose.foundation.layout.d.h(androidx.compose.foundation.layout.d.e(Modifier2.Companion, 1f), 50f, 0f, 2);
                    UiModifier end =
                        androidx.compose.foundation.layout.a.k(b, 16f, 14f);

                    LayoutPolicy d2 = BoxPolicies.measurePolicy(PushRegistrationHelper.CenterStart, false);

                    int q2 = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
                    UiModifier s02 = Arrays2.materializeModifier(composer, end);

                    DefaultsHolder.defaultValue.getClass();

                    NodeFactory constructor2 = ComposeNodeFns.Constructor;
                    composer.startReusableNode();

                    if (composer.getInserting()) {
                        composer.createNode(constructor2);
                    } else {
                        composer.useNode();
                    }

                    BaseNode.applyUpdate(composer, ComposeNodeFns.SetMeasurePolicy, d2);
                    BaseNode.applyUpdate(composer, ComposeNodeFns.SetCompositionLocalMap, localMap2);

                    UpdateMap updateMap3 = ComposeNodeFns.SetCompositeKeyHash;
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), q2)) {
                        StringConcat.setIndexedMark(q2, composer, q2, updateMap3);
                    }

                    BaseNode.applyUpdate(composer, ComposeNodeFns.SetModifier, s02);

                    if (StringsKt.isBlank(this.label)) {
                        // A different pair of group keys from variant 0 keeps the two variants'
                        // slot layouts distinct.
                        composer.startReplaceGroup(1130065826);
                        long stableColor = ((TextStyleValue) composer.consume(ColorLocals.Current)).color;
                        // Highlighting raises the icon's opacity here, from 0.36 to 0.62 of the
                        // current color.
                        float alpha = this.highlighted ? 0.62f : 0.36f;
                        long iconColor = Color2.copyWithAlpha(alpha, stableColor);
                        long fontSize = CommonUtils.packIntFloat(16);
                        long lineHeight = CommonUtils.packIntFloat(22);

                        // No weight argument is passed, unlike variant 0, and the different flag
                        // values (3072 and 130034) reflect that argument set.
                        StatusText.render(this.icon, null, iconColor, fontSize, null, null, 0L, null, lineHeight, 0, false, 0, 0, null, null, composer, 3072, 6, 130034);
                    } else {
                        composer.startReplaceGroup(1104887347);
                    }

                    composer.endReplaceGroup();

                    content.invoke(composer, dirty & 0xe);

                    composer.endNode();
                }

                return Unit.INSTANCE;
            }
        }
    }
}
