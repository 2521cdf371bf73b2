/*
 * Composable lambda that draws a range-and-battery card. An outer column holds a row containing a
 * mileage column, a weighted spacer and a battery column, and below that row sits a full-width
 * rounded box whose content is a ProgressIndicatorDrawer. Each layout node is emitted by hand:
 * startReusableNode, then createNode or useNode, then the measure policy, composition-local map,
 * key hash and modifier setters, in that order. The kilometres, percentage and accent colour come
 * from constructor fields. Label and background colours come from the value read from
 * LocalContentColor.LOCAL.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class RangeBatteryContent implements Function2 {
    public final int $kilometers;
    public final int $batteryPercent;
    /**
     * The accent colour is used for both the percentage text and the progress drawing.
     */
    public final long $textColor;

    public RangeBatteryContent(int i, int i2, long j) {
        this.$kilometers = i;
        this.$batteryPercent = i2;
        this.$textColor = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When the low two bits of the changed flags equal 2 and the composer allows skipping,
        // nothing has changed, so the whole body is skipped. Any other combination runs the full
        // body.
        if ((((Integer) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
            Modifier$Companion modifier$Companion = Modifier$Companion.INSTANCE;
            Modifier paddedModifier = androidx.compose.foundation.layout.a.j(modifier$Companion, 24.0f);
            // The outer column's arrangement is built with 20, and its children align to the
            // start.
            SpacedArrangement columnSpacing = new SpacedArrangement(20.0f);
            HorizontalAlignment start = Alignments.START;
            MeasurePolicy columnPolicy = ColumnMeasurePolicy.rememberColumnMeasurePolicy(columnSpacing, start, composer, 6);
            int keyHash = composer.getCompoundKeyHash();
            ContextTrack localMap = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = Arrays2.materialize(composer, paddedModifier);
            DefaultsHolder.defaultValue.getClass();
            ContentSlot contentSlot = ComposeNodeFns.CONSTRUCTOR;
            // Every startReusableNode here is matched by a composer.endNode() further down. The
            // nesting (outer column > row > mileage column / battery column) must stay in step
            // with those ends.
            composer.startReusableNode();
            // On first composition a new node is created from the constructor slot. On
            // recomposition the existing node is reused, and the setters below update it in place.
            if (composer.getInserting()) {
                composer.createNode(contentSlot);
            } else {
                composer.useNode();
            }
            CompositionKey compositionKey = ComposeNodeFns.SET_MEASURE_POLICY;
            BaseNode.set(composer, compositionKey, columnPolicy);
            CompositionKey compositionKey2 = ComposeNodeFns.SET_COMPOSITION_LOCAL_MAP;
            BaseNode.set(composer, compositionKey2, localMap);
            CompositionKey compositionKey3 = ComposeNodeFns.SET_COMPOSITE_KEY_HASH;
            // The key hash is written only when inserting, or when it differs from the remembered
            // value, so an unchanged hash is not rewritten on each recomposition.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                CommonUtils2.setIndexedMark(keyHash, composer, keyHash, compositionKey3);
            }
            CompositionKey compositionKey4 = ComposeNodeFns.SET_MODIFIER;
            BaseNode.set(composer, compositionKey4, columnModifier);
            VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
            // The row places its children from the start and centres them vertically.
            RowMeasurePolicy rowPolicy = RowLayout.rememberRowMeasurePolicy(Arrangements.START, centerVertically, composer, 48);
            int rowKeyHash = composer.getCompoundKeyHash();
            ContextTrack rowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = Arrays2.materialize(composer, modifier$Companion);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(contentSlot);
            } else {
                composer.useNode();
            }
            BaseNode.set(composer, compositionKey, rowPolicy);
            BaseNode.set(composer, compositionKey2, rowLocalMap);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                CommonUtils2.setIndexedMark(rowKeyHash, composer, rowKeyHash, compositionKey3);
            }
            BaseNode.set(composer, compositionKey4, rowModifier);
            // The mileage column gets an 8 spacing and start alignment. It holds a label followed
            // by the distance value.
            MeasurePolicy mileagePolicy = ColumnMeasurePolicy.rememberColumnMeasurePolicy(new SpacedArrangement(8.0f), start, composer, 6);
            int mileageKeyHash = composer.getCompoundKeyHash();
            ContextTrack mileageLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier mileageModifier = Arrays2.materialize(composer, modifier$Companion);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(contentSlot);
            } else {
                composer.useNode();
            }
            BaseNode.set(composer, compositionKey, mileagePolicy);
            BaseNode.set(composer, compositionKey2, mileageLocalMap);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), mileageKeyHash)) {
                CommonUtils2.setIndexedMark(mileageKeyHash, composer, mileageKeyHash, compositionKey3);
            }
            BaseNode.set(composer, compositionKey4, mileageModifier);
            FontWeight labelWeight = FontWeight.MEDIUM;
            ProvidableCompositionLocal localColors = LocalContentColor.LOCAL;
            // The first label takes the title colour from LocalContentColor and medium weight. No
            // packed size is given, so it passes 0L in the slot that later calls fill with
            // packIntFloat values.
            StatusText.render("\u603b\u91cc\u7a0b", null, ((TextStyleValue) composer.consume(localColors)).titleColor, 0L,
                    labelWeight, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 196614, 0, 131034);
            int kilometers = this.$kilometers;
            // The distance text is built from the kilometre field and the " km" suffix.
            String mileageText = HashAndBuildHelper.withSuffix(kilometers, " km");
            // packIntFloat values 22, 14 and 28 fill the same argument slot for the distance, the
            // battery label and the percentage, so the percentage gets the largest value.
            long packIntFloat = CommonUtils.packIntFloat(22);
            FontWeight fontWeight = FontWeight.BOLD;
            StatusText.render(mileageText, null, 0L, packIntFloat, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 199680,
                    0, 131030);
            // This closes the mileage column. The row stays open for the spacer and the battery
            // column.
            composer.endNode();
            // The weight is the constant 1, so this positive-weight check passes and the early
            // return is never taken.
            if (!(Float.compare(1, 0.0f) > 0)) {
                Logger2.illegalArgument(CommonUtils2.concatWithFloat("invalid weight ", 1, "; must be greater than zero"));
                return null;
            }
            // weight 1, clamped to Float.MAX_VALUE
            Spacers.spacer(composer, new LayoutWeightElement(!(1.0F > Float.MAX_VALUE) ? 1.0F : Float.MAX_VALUE, true));
            // The battery column is built through createAnimation with 8 and bottom alignment.
            MeasurePolicy batteryPolicy = CommonUtils2.createAnimation(8.0f, Alignments.BOTTOM, composer, 54);
            int batteryKeyHash = composer.getCompoundKeyHash();
            ContextTrack batteryLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier batteryModifier = Arrays2.materialize(composer, modifier$Companion);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(contentSlot);
            } else {
                composer.useNode();
            }
            BaseNode.set(composer, compositionKey, batteryPolicy);
            BaseNode.set(composer, compositionKey2, batteryLocalMap);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), batteryKeyHash)) {
                CommonUtils2.setIndexedMark(batteryKeyHash, composer, batteryKeyHash, compositionKey3);
            }
            BaseNode.set(composer, compositionKey4, batteryModifier);
            long packIntFloat2 = CommonUtils.packIntFloat(14);
            // The battery label uses the same title colour and medium weight as the mileage label.
            StatusText.render("\u5269\u4f59\u7535\u91cf", null, ((TextStyleValue) composer.consume(localColors)).titleColor, packIntFloat2,
                    labelWeight, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer,
                    199686, 0, 131026);
            int batteryPercent = this.$batteryPercent;
            // The percentage text is built from the battery field and a "%" suffix.
            String percentText = HashAndBuildHelper.withSuffix(batteryPercent, "%");
            long packIntFloat3 = CommonUtils.packIntFloat(28);
            long textColor = this.$textColor;
            // The percentage uses the textColor field in bold, while both labels use the title
            // colour.
            StatusText.render(percentText, null, textColor, packIntFloat3, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer,
                    199680, 0, 131026);
            // The first endNode closes the battery column and the second closes the row, which
            // leaves the outer column open for the progress box.
            composer.endNode();
            composer.endNode();
            Modifier clippedModifier = BackgroundCard.clip(androidx.compose.foundation.layout.d.f(androidx.compose.foundation.layout.d.e(modifier$Companion, 1.0f), 12.0f),
                    CornerShapes.defaultCorners);
            // The box background is the base colour from LocalContentColor at alpha 0.1.
            Modifier backgroundModifier = androidx.compose.foundation.a.b(clippedModifier, Color2.withAlpha(0.1f, ((TextStyleValue) composer.consume(localColors)).baseColor), SharedDefaults.defaultInstance);
            // The text and the drawing take the same battery value and colour, so both show one
            // reading.
            ProgressIndicatorDrawer indicator = new ProgressIndicatorDrawer(batteryPercent, textColor);
            // The drawer is wrapped as a composable lambda under a fixed integer key.
            BackgroundCard.box(backgroundModifier, null, false, Strings.composableLambda(-898166332, indicator, composer), composer, 3072, 6);
            // This closes the outer column and balances the first startReusableNode.
            composer.endNode();
        } else {
            // Skipping leaves the previously emitted nodes in place without re-running any setter.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
