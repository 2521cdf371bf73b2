/*
 * Compose content for editing the price per kWh, as a three-argument function receiving a scope,
 * the composer and change flags. Variant 0 wraps a section card whose body is a new variant 1
 * instance carrying the same fields, remembered through `rememberLambda`. Variant 1 draws a text
 * field bound to `priceState`, a help text and a slider, followed by a row of two equal-width
 * buttons. The slider shows `pricePerDegree`, and both the field and the slider write their
 * changes back into `priceState`. Each button runs a `SettingsAction` built from `onPriceChange`,
 * `settings` and `priceState`. Every handler is kept across recompositions and rebuilt only when
 * one of its inputs changes.
 */
package unnamed;

import androidx.compose.material3.ColorScheme;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import com.dream.pan3car.Pan3Repository;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class PricingSliderContent implements Function3 {
    public final int variant;
    /**
     * Position shown on the slider. It is separate from the text held in `priceState`, so the
     * slider moves only when the caller passes a new value.
     */
    public final double pricePerDegree;
    public final Function1 onPriceChange;
    public final Pan3Repository settings;
    /**
     * Holds the price as a `String` for the text field; the field's and the slider's updaters both
     * write into it.
     */
    public final MutableState priceState;

    /**
     * `r5` selects the branch; variant 0 builds its body with this constructor and a variant of 1.
     */
    public PricingSliderContent(MutableState mutableState, double d, Function1 function1, Pan3Repository pan3Repository, int r5) {
        this.variant = r5;
        this.priceState = mutableState;
        this.pricePerDegree = d;
        this.onPriceChange = function1;
        this.settings = pan3Repository;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj2;
                int iIntValue = ((Integer) obj3).intValue();
                // The group is skipped only when the flags masked with 17 equal 16 and the
                // composer allows skipping.
                if ((iIntValue & 17) != 16 || !composer.getSkipping()) {
                    // The card body is a variant 1 copy of this object, remembered under a fixed
                    // key so the same lambda is reused across recompositions.
                    ChargingPile.sectionCard("每度电价格", BaseNode.priceIcon(), Palette.accentPrimary, SfSymbolIcon.SquarePencil, Strings.rememberLambda(-1623577342, new PricingSliderContent(this.priceState, this.pricePerDegree, this.onPriceChange, this.settings, 1), composer), composer, 28038, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj2;
                int iIntValue2 = ((Integer) obj3).intValue();
                if ((iIntValue2 & 17) != 16 || !composer2.getSkipping()) {
                    MutableState mutableState = this.priceState;
                    // Reading the state during composition makes this body recompose whenever the
                    // stored text changes.
                    String value = (String) mutableState.getValue();
                    Modifier modifierCompanion = ModifierCompanion.INSTANCE;
                    Modifier modifierFill = androidx.compose.foundation.layout.d.e(modifierCompanion, 1.0F);
                    boolean changedText = composer2.changed(mutableState);
                    Object textUpdater = composer2.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    // The updater is recreated only when the state object changes or nothing has
                    // been remembered yet (the composer's empty marker). Otherwise the same
                    // instance is reused and the field does not see a new callback each time.
                    if (changedText || textUpdater == empty) {
                        textUpdater = new FieldUpdater(mutableState, 19);
                        composer2.updateRememberedValue(textUpdater);
                    }
                    ChargingPile.drawTextInput(value, (Function1) textUpdater, "0.5", modifierFill, true, 0, 0, composer2, 28032, 96);
                    StatusText.text("当前用于预估里程与充电电费，单位：元/度。滑块范围 0.10–1.00 元/度，以 0.01 元步进；手动输入不受滑块限制。", null, ky.getS((ColorScheme) composer2.consume(ly.a)), CommonUtils.packIntFloat(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer2, 3078, 0, 131058);
                    float price = (float) this.pricePerDegree;
                    boolean changedSlider = composer2.changed(mutableState);
                    Object sliderUpdater = composer2.rememberedValue();
                    if (changedSlider || sliderUpdater == empty) {
                        // A separate updater, using code 20 instead of 19, turns slider moves into
                        // writes to the same text state.
                        sliderUpdater = new FieldUpdater(mutableState, 20);
                        composer2.updateRememberedValue(sliderUpdater);
                    }
                    // The slider is bounded to 0.1–1.0. Typed values are not clamped by it.
                    Sliders.slider(price, (Function1) sliderUpdater, null, false, new FloatRange(0.1F, 1.0F), null, null, composer2, 0);
                    SpacedAlignedArrangement spacing = new SpacedAlignedArrangement(10.0F);
                    Modifier modifierE = androidx.compose.foundation.layout.d.e(modifierCompanion, 1.0F);
                    // Row with 10-unit spacing for the two buttons. Its node is closed by the last
                    // `endNode` in this branch.
                    MeasurePolicy composerRowR = RowLayouts.measurePolicy(spacing, Alignments.TOP, composer2, 6);
                    int iHashCodeO = composer2.getCompoundKeyHash();
                    CompositionLocalMap localValuesMap = composer2.getCurrentCompositionLocalMap();
                    Modifier modifierS0 = ModifierMaterializer.materialize(composer2, modifierE);
                    NodeFn nodeConstructor = ComposeNodeFns.CONSTRUCTOR;
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(nodeConstructor);
                    } else {
                        composer2.useNode();
                    }
                    BaseNode.set(composer2, ComposeNodeFns.SET_MEASURE_POLICY, composerRowR);
                    BaseNode.set(composer2, ComposeNodeFns.SET_LOCALS, localValuesMap);
                    NodeSetter setKeyHash = ComposeNodeFns.SET_KEY_HASH;
                    if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(iHashCodeO))) {
                        CommonUtils2.setIndexedMark(iHashCodeO, composer2, iHashCodeO, setKeyHash);
                    }
                    BaseNode.set(composer2, ComposeNodeFns.SET_MODIFIER, modifierS0);
                    boolean zG = composer2.changed(mutableState);
                    Function1 function1 = this.onPriceChange;
                    // Non-short-circuit `|` is used so every `changed` call runs on each
                    // composition. This keeps the composer's slots in the same order; `||` would
                    // skip calls once one returned true.
                    boolean zG2 = zG | composer2.changed(function1) | composer2.changed(this.settings);
                    Object objO = composer2.rememberedValue();
                    if (zG2 || objO == empty) {
                        // `SettingsAction` code 1 takes (callback, settings, state). Code 2 below
                        // takes (settings, callback, state), so the argument order differs between
                        // the two.
                        objO = new SettingsAction(function1, this.settings, mutableState, 1);
                        composer2.updateRememberedValue(objO);
                    }
                    RowScopeHelper rowScope = RowScopeHelper.INSTANCE;
                    // Both buttons carry weight 1 in the row, so they split its width equally at a
                    // height of 50. This one passes true as its first flag, and the second button
                    // passes false.
                    SubscriptionComponents.glassButton(true, true, (Function0) objO, RowScopeHelper.weight(rowScope, modifierCompanion, 1.0F), 50.0F, 0.0F, StyleTokens.tooltipTextStyle, composer2, 1597494, 32);
                    boolean zG3 = composer2.changed(this.settings) | composer2.changed(mutableState) | composer2.changed(function1);
                    Object objO2 = composer2.rememberedValue();
                    if (zG3 || objO2 == empty) {
                        objO2 = new SettingsAction(this.settings, function1, mutableState, 2);
                        composer2.updateRememberedValue(objO2);
                    }
                    SubscriptionComponents.glassButton(false, true, (Function0) objO2, RowScopeHelper.weight(rowScope, modifierCompanion, 1.0F), 50.0F, 0.0F, StyleTokens.footnoteTextStyle, composer2, 1597494, 32);
                    // Closes the button row node.
                    composer2.endNode();
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
