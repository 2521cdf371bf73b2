/*
 * Compose content for a setup card, chosen by variant. Any variant other than 0 wraps the card in
 * glassCard and gives it a variant-0 copy of itself that carries the same title, labels, actions
 * and content. Variant 0 emits a column. The column holds a header row with the bold title, a
 * primary button and an optional secondary button, then a spacer and a scrolling body that invokes
 * the supplied content. Both variants skip their work when the composer reports that nothing
 * changed.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionContext;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.font.FontWeight;

public final class SetupCardLambda implements Function2 {
    /**
     * 0 draws the card's inner layout; any other value draws the glass wrapper around a variant-0
     * instance.
     */
    public final int variant;
    public final androidx.compose.runtime.internal.ComposableLambda content;
    public final ContentProvider secondaryAction;
    public final ContentProvider primaryAction;
    public final String secondaryLabel;
    public final String title;
    public final String primaryLabel;
    public final boolean secondaryEnabled;

    public SetupCardLambda(int variant, androidx.compose.runtime.internal.ComposableLambda content, ContentProvider secondaryAction, ContentProvider primaryAction, String secondaryLabel, String title, String primaryLabel, boolean secondaryEnabled) {
        this.variant = variant;
        this.content = content;
        this.secondaryLabel = secondaryLabel;
        this.secondaryAction = secondaryAction;
        this.title = title;
        this.primaryAction = primaryAction;
        this.secondaryEnabled = secondaryEnabled;
        this.primaryLabel = primaryLabel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        Modifier modifier2 = Modifier2.INSTANCE;
        // f holds the header title's layout weight of 1.
        float f = 1;
        switch (i) {
            case 0: {
                Composer composer = (Composer) obj;
                // When the low two bits of the change flags equal 2 and the composer allows
                // skipping, the previous output is reused and the whole group is skipped.
                if ((((Integer) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Modifier columnModifier = androidx.compose.foundation.layout.d.h(androidx.compose.foundation.layout.d.e(modifier2, 1.0F), 0.0F, 720.0F, 1);
                    Alignment.Horizontal top = PushRegistrationHelper.Start;
                    MeasurePolicy columnPolicy = ColumnLayouts.columnMeasurePolicy(LayoutArrangement.Top, top, composer, 0);
                    int compositeKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materializedColumn = Arrays2.materialize(composer, columnModifier);
                    UiNodeFactory.Companion.getClass();
                    ContentSlot contentSlot = ComposeNodeFns.constructor;
                    // A node is created only while the composer is inserting; otherwise the
                    // existing node is reused, and the setters below update it in both cases.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(contentSlot);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setMeasurePolicy = ComposeNodeFns.setMeasurePolicy;
                    Updater2.set(composer, setMeasurePolicy, columnPolicy);
                    NodeSetter setCompositionLocalMap = ComposeNodeFns.setCompositionLocalMap;
                    Updater2.set(composer, setCompositionLocalMap, localMap);
                    NodeSetter setCompositeKeyHash = ComposeNodeFns.setCompositeKeyHash;
                    // The key hash is written only on insertion or when it differs from the
                    // remembered value, which avoids rewriting it on every recomposition.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                        CommonUtils2.setIndexedMark(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                    }
                    NodeSetter setModifier = ComposeNodeFns.setModifier;
                    Updater2.set(composer, setModifier, materializedColumn);
                    Modifier rowModifier = androidx.compose.foundation.layout.a.k(androidx.compose.foundation.layout.d.e(modifier2, 1.0F), 20.0F, 16.0F);
                    Alignment.Vertical centerVertically = PushRegistrationHelper.CenterVertically;
                    // The header row places its children from the start and centers them
                    // vertically.
                    MeasurePolicy rowPolicy = RowLayouts.measurePolicy(LayoutArrangement.Start, centerVertically, composer, 48);
                    int compositeKeyHash2 = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
                    Modifier materializedRow = Arrays2.materialize(composer, rowModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(contentSlot);
                    } else {
                        composer.useNode();
                    }
                    Updater2.set(composer, setMeasurePolicy, rowPolicy);
                    Updater2.set(composer, setCompositionLocalMap, localMap2);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash2)) {
                        CommonUtils2.setIndexedMark(compositeKeyHash2, composer, compositeKeyHash2, setCompositeKeyHash);
                    }
                    Updater2.set(composer, setModifier, materializedRow);
                    // With weight 1 this check passes and the header is built; a non-positive
                    // weight would report the failure and make invoke return null instead of Unit.
                    if (1.0f > 0.0f) {
                        // The weight is capped at Float.MAX_VALUE and stays 1 here; the true
                        // argument sets the element's fill flag.
                        LayoutWeightElement weightElement = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : f, true);
                        long fontSize = CommonUtils.getSp(20);
                        FontWeight bold = TextWeight.Bold;
                        String title = this.title;
                        // The title is drawn at 20 sp in bold and takes the row's weighted share,
                        // so the buttons sit at its end.
                        StatusText.text(title, weightElement, 0L, fontSize, bold, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131028);
                        // The primary button's label is a remembered composable lambda keyed by a
                        // fixed constant, so the lambda stays stable across recompositions.
                        androidx.compose.runtime.internal.ComposableLambda primaryButtonContent = Strings.rememberLambda(-1695517336, new ButtonLabel(this.primaryLabel, 1), composer);
                        Strings.button(this.primaryAction, null, false, null, null, null, primaryButtonContent, composer, 805306368, 510);
                        String str = this.secondaryLabel;
                        ContentProvider contentProvider = this.secondaryAction;
                        // The secondary button appears only when both its label and its action are
                        // non-null. The two branches open replaceable groups with different keys,
                        // so Compose can tell them apart when the condition flips.
                        if (str != null && contentProvider != null) {
                            composer.startReplaceableGroup(-1943973483);
                            Strings.button(contentProvider, null, this.secondaryEnabled, null, null, null, Strings.rememberLambda(-1789119443, new ButtonLabel(str, 2), composer), composer, 805306368, 506);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceableGroup(-192716867);
                            composer.endReplaceGroup();
                        }
                        // This closes the header row; the nodes close in reverse order of opening:
                        // row, then body, then the outer column.
                        composer.endNode();
                        WhitePoints.spacer(0, composer);
                        // The body is wrapped by ComposeScope.weight and SwitchCard.verticalScroll
                        // with a scroll state remembered across recompositions.
                        Modifier bodyModifier = androidx.compose.foundation.layout.a.k(SwitchCard.verticalScroll(ComposeScope.weight(modifier2), SwitchCard.rememberScrollState(composer)), 20.0F, 18.0F);
                        MeasurePolicy bodyPolicy = CommonUtils2.createAnimation(12.0F, top, composer, 6);
                        int compositeKeyHash3 = composer.getCompoundKeyHash();
                        CompositionLocalMap localMap3 = composer.getCurrentCompositionLocalMap();
                        Modifier materializedBody = Arrays2.materialize(composer, bodyModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(contentSlot);
                        } else {
                            composer.useNode();
                        }
                        Updater2.set(composer, setMeasurePolicy, bodyPolicy);
                        Updater2.set(composer, setCompositionLocalMap, localMap3);
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash3)) {
                            CommonUtils2.setIndexedMark(compositeKeyHash3, composer, compositeKeyHash3, setCompositeKeyHash);
                        }
                        Updater2.set(composer, setModifier, materializedBody);
                        // The supplied content runs inside the body node with
                        // ComposeScope.INSTANCE as its receiver, so everything it emits becomes a
                        // child of that node.
                        this.content.invoke(ComposeScope.INSTANCE, composer, 6);
                        composer.endNode();
                        if (str != null && contentProvider != null) {
                            title.equals("首次设置");
                        }
                        // This closes the outer column opened at the start of variant 0.
                        composer.endNode();
                    } else {
                        Logger2.fail(CommonUtils2.concatWithFloat("invalid weight ", 1.0f, "; must be greater than zero"));
                        unit = null;
                    }
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The wrapper passes fixed arguments 30, false and 1.0 to glassCard. Its
                    // content is a fresh variant-0 SetupCardLambda that copies every field,
                    // remembered under a fixed key so the wrapper and the inner card always show
                    // the same data.
                    AppHelpers.glassCard(androidx.compose.foundation.layout.d.s(androidx.compose.foundation.layout.a.l(androidx.compose.foundation.layout.d.e(modifier2, 1.0F), 14.0F, 0.0F, 2), 0.0F, 500.0F, 1), 30.0F, false, 1.0F, Strings.rememberLambda(1411380639, new SetupCardLambda(0, this.content, this.secondaryAction, this.primaryAction, this.secondaryLabel, this.title, this.primaryLabel, this.secondaryEnabled), composer), composer, 27702, 4);
                }
                return unit;
            }
        }
    }
}
