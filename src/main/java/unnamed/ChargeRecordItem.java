/*
 * Draws a charging entry as a Compose content lambda, and kind picks which of its two bodies runs.
 * The HistoryRecord constructor sets kind 0. invoke then emits a header row holding a tinted icon
 * box, a weighted column with the title and time range, and a status chip, followed by a second
 * row with a location icon and the label. The String and Function0 constructor sets kind 1, which
 * forwards color, label, the payload string, isCharging and the provider to
 * AddressFormatter.SummaryRow. Because payload and extra are untyped, each body casts them back to
 * the types its own constructor stored.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;

import com.dream.pan3car.HistoryRecord;

import java.time.Instant;
import java.time.format.DateTimeFormatter;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * All fields are final and set once by a constructor, so invoke can run on every recomposition
 * without changing the instance.
 */
public final class ChargeRecordItem implements Function2 {
    // Selects which of the two bodies in invoke this instance runs.
    public final int kind;
    /**
     * Color value held as a long. In kind 0 it tints both icons and the chip text, and at alpha
     * 0.14 it is applied with a shape to the icon box and the status chip. Kind 1 passes it to
     * SummaryRow.
     */
    public final long color;
    /**
     * In kind 0 this is the text of the location row; in kind 1 it is passed to SummaryRow ahead
     * of the payload string.
     */
    public final String label;
    /**
     * In kind 0 a HistoryRecord whose start and end times build the time line; in kind 1 the
     * String handed to SummaryRow.
     */
    public final Object payload;
    /**
     * In kind 0 it chooses the title text and the image both icon calls draw; kind 1 forwards it
     * unchanged.
     */
    public final boolean isCharging;
    /**
     * In kind 0 a second HistoryRecord whose getStatus() supplies the chip text; in kind 1 the
     * Function0 provider handed to SummaryRow.
     */
    public final Object extra;

    /**
     * Builds a kind 1 instance for the SummaryRow body, storing payload as a String and extra as a
     * Function0.
     */
    public ChargeRecordItem(long color, String label, String payload, boolean isCharging, Function0 extra, int unused) {
        this.kind = 1;
        this.color = color;
        this.label = label;
        this.payload = payload;
        this.isCharging = isCharging;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        int id = this.kind;
        Unit result = Unit.INSTANCE;
        Object extra = this.extra;
        Object payload = this.payload;

        switch (id) {
            case 0: {
                HistoryRecord record = (HistoryRecord) payload;
                HistoryRecord record1 = (HistoryRecord) extra;
                Composer composer = (Composer) composerArg;
                int flags = ((Integer) flagsArg).intValue();
                // Under the Compose flags convention, low two bits equal to 2 mean no input
                // changed, so a skipping composer reuses the whole group. Example: flags 2 gives 2
                // & 3 = 2, so skipToGroupEnd runs; flags 3 gives 3, not 2, so the body recomposes.
                if ((flags & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Alignment.Vertical start = PushRegistrationHelper.Top;
                    // Outer row with children 12 apart, aligned to Top. It stays open until the
                    // endNode just before the location row, so the box, the text column and the
                    // status chip are its children.
                    MeasurePolicy column = RowPolicies.rowPolicy(new SpacedArrangement(12.0F), start, composer, 54);
                    int rowKey = composer.getCompoundKeyHash();
                    CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier modifier = Modifier2.EMPTY;
                    Modifier modifier3 = Arrays2.materialize(composer, modifier);
                    ContentSlot setContent = ComposeNodeFns.constructor;
                    // Every node here follows one sequence: startNode, then createNode when
                    // inserting or useNode when reusing, then measure policy, locals, key hash and
                    // modifier, then the children, then a matching endNode. An unpaired start or
                    // end would misalign every later node in the composer's tree.
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(setContent);
                    } else {
                        composer.useNode();
                    }
                    CompositionKey setColumnContent = ComposeNodeFns.setMeasurePolicy;
                    BaseNode.set(composer, setColumnContent, column);
                    CompositionKey setCompositionContext = ComposeNodeFns.setLocals;
                    BaseNode.set(composer, setCompositionContext, rowLocals);
                    CompositionKey setIndexedKey = ComposeNodeFns.setKeyHash;
                    // The key hash is written only for a new node or when the remembered hash
                    // differs, so an unchanged hash costs no update.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKey)) {
                        CommonUtils2.setIndexedMark(rowKey, composer, rowKey, setIndexedKey);
                    }
                    CompositionKey setModifierKey = ComposeNodeFns.setModifier;
                    BaseNode.set(composer, setModifierKey, modifier3);
                    // Icon box: the 44 modifier is clipped to defaultCorners, then given color at
                    // alpha 0.14 with SharedDefaults.defaultInstance. The status chip below reuses
                    // the same corners, alpha and shape.
                    Modifier modifier4 = androidx.compose.foundation.layout.d.m(modifier, 44.0F);
                    Shape corners = CornerShapes.defaultCorners;
                    Modifier clipped = SwitchCard.clip(modifier4, corners);
                    long color = this.color;
                    float alpha = 0.14F;
                    long alphaColor = Color2.withAlpha(alpha, color);
                    Shape shape = SharedDefaults.defaultInstance;
                    Modifier bordered = androidx.compose.foundation.a.b(clipped, alphaColor, shape);
                    // The box centres its single child, the icon.
                    MeasurePolicy boxPolicy = BoxPolicies.boxMeasurePolicy(PushRegistrationHelper.Center, false);
                    int boxKey = composer.getCompoundKeyHash();
                    CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                    Modifier modifier5 = Arrays2.materialize(composer, bordered);
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(setContent);
                    } else {
                        composer.useNode();
                    }
                    BaseNode.set(composer, setColumnContent, boxPolicy);
                    BaseNode.set(composer, setCompositionContext, boxLocals);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxKey)) {
                        CommonUtils2.setIndexedMark(boxKey, composer, boxKey, setIndexedKey);
                    }
                    BaseNode.set(composer, setModifierKey, modifier5);
                    boolean isCharging = this.isCharging;
                    // The fifth argument fills the same slot the location ImageVector uses later.
                    // It is KeyEvents.activeColor() when charging and BaseNode.inactiveColor()
                    // otherwise, tinted with color and given a 24 modifier.
                    IconButtons.Icon(3120, 0, color, composer, isCharging ? KeyEvents.activeColor() : BaseNode.inactiveColor(),
                            androidx.compose.foundation.layout.d.m(modifier, 24.0F), null);
                    // Closes the icon box; the outer row is still open.
                    composer.endNode();
                    float weightValue = 1.0F;
                    // A positive weight builds the text column, the status chip and the location
                    // row. Otherwise the message is logged and invoke returns null instead of
                    // Unit.
                    if (1.0F > 0.0) {
                        // The weight is capped at Float.MAX_VALUE, and the true argument lets the
                        // column fill the width the row leaves beside the box and the chip.
                        LayoutWeightElement weight = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weightValue, true);
                        // Text column with children 6 apart, aligned to Start.
                        MeasurePolicy column2 = ColumnMeasurePolicy.create(new SpacedArrangement(6.0F), PushRegistrationHelper.Start, composer, 6);
                        int columnKey = composer.getCompoundKeyHash();
                        CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                        Modifier modifier6 = Arrays2.materialize(composer, weight);
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(setContent);
                        } else {
                            composer.useNode();
                        }
                        BaseNode.set(composer, setColumnContent, column2);
                        BaseNode.set(composer, setCompositionContext, columnLocals);
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKey)) {
                            CommonUtils2.setIndexedMark(columnKey, composer, columnKey, setIndexedKey);
                        }
                        BaseNode.set(composer, setModifierKey, modifier6);
                        // The title is one of two fixed strings picked by isCharging, set at size
                        // 20 in bold.
                        String chargingText = isCharging ? "实时充电" : "充电记录";
                        long titleSize = CommonUtils.packIntFloat(20);
                        FontWeight bold = TextWeight.Bold;
                        StatusText.text(chargingText, null, 0L, titleSize, bold, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131030);
                        // The start time in epoch milliseconds is formatted in ZoneConstants.zone
                        // with TripDetailUi.dateTimeFormatter, and a null start becomes "--".
                        Long startTimeMs = record.getStartTimeMs();
                        DateTimeFormatter fmt = TripDetailUi.dateTimeFormatter;
                        String startText;
                        if (startTimeMs != null) {
                            startText = Instant.ofEpochMilli(startTimeMs).atZone(ZoneConstants.zone).format(TripDetailUi.dateTimeFormatter);
                        } else {
                            startText = "--";
                        }
                        String timeText;
                        // With an end time the line reads startText, " - ", then the end formatted
                        // with TripHistoryViewKt.timeFormatter. Without one it is the fixed prefix
                        // followed by startText, so both times null gives "开始于 --".
                        Long end = record.getEndTimeMs();
                        if (end != null) {
                            timeText = CommonUtils2.concatThree(
                                    startText,
                                    " - ",
                                    Instant.ofEpochMilli(end.longValue()).atZone(ZoneConstants.zone).format(TripHistoryViewKt.timeFormatter)
                            );
                        } else {
                            timeText = "开始于 ".concat(startText);
                        }
                        ProvidableCompositionLocal contentColor = LocalContentColor.colorsLocal;
                        // The secondary colour is read from the ThemeColors composition local, so
                        // it follows whichever ThemeColors a parent provides.
                        long contentValue = ((ThemeColors) composer.consume(contentColor)).secondaryContent;
                        long size13 = CommonUtils.packIntFloat(13);
                        FontWeight regular = TextWeight.Demi;
                        StatusText.text(timeText, null, contentValue, size13, regular, null, 0L, null, 0L, 2, false, 1, 0, null, null, composer, 199680, 3120, 120786);
                        composer.endNode();
                        // Status chip: the same clip, alpha 0.14 tint and shape as the icon box,
                        // then the 10 and 7 layout modifier. It is laid out as a vertically
                        // centred row with gap 5.
                        Modifier bgModifier = androidx.compose.foundation.a.b(SwitchCard.clip(modifier, corners), Color2.withAlpha(alpha, color), shape);
                        Modifier padded = androidx.compose.foundation.layout.a.k(bgModifier, 10.0F, 7.0F);
                        Alignment.Vertical horizontalBias = PushRegistrationHelper.CenterVertically;
                        MeasurePolicy rowContent = CommonUtils2.floatTransition(5.0F, horizontalBias, composer, 54);
                        int statusKey = composer.getCompoundKeyHash();
                        CompositionLocalMap statusLocals = composer.getCurrentCompositionLocalMap();
                        Modifier statusModifier = Arrays2.materialize(composer, padded);
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(setContent);
                        } else {
                            composer.useNode();
                        }
                        BaseNode.set(composer, setColumnContent, rowContent);
                        BaseNode.set(composer, setCompositionContext, statusLocals);
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), statusKey)) {
                            CommonUtils2.setIndexedMark(statusKey, composer, statusKey, setIndexedKey);
                        }
                        BaseNode.set(composer, setModifierKey, statusModifier);
                        IconButtons.Icon(3120, 0, color, composer, isCharging ? KeyEvents.activeColor() : BaseNode.inactiveColor(),
                                androidx.compose.foundation.layout.d.m(modifier, 13.0F), null);
                        // The chip text is the status of extra, not of payload, drawn in color at
                        // size 12 in bold.
                        StatusText.text(record1.getStatus(), null, color, CommonUtils.packIntFloat(12), bold, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
                        composer.endNode();
                        // Closes the outer row, so the location row that follows is emitted beside
                        // it in the caller's layout rather than inside it.
                        composer.endNode();
                        // Location row with children 8 apart and vertically centred. It holds a
                        // location icon with a 17 modifier and the label, both in the secondary
                        // colour.
                        SpacedArrangement arrangement8 = new SpacedArrangement(8.0F);
                        MeasurePolicy column3 = RowPolicies.rowPolicy(arrangement8, horizontalBias, composer, 54);
                        int locationKey = composer.getCompoundKeyHash();
                        CompositionLocalMap locationLocals = composer.getCurrentCompositionLocalMap();
                        Modifier locationModifier = Arrays2.materialize(composer, modifier);
                        composer.startNode();
                        if (composer.getInserting()) {
                            composer.createNode(setContent);
                        } else {
                            composer.useNode();
                        }
                        BaseNode.set(composer, setColumnContent, column3);
                        BaseNode.set(composer, setCompositionContext, locationLocals);
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), locationKey)) {
                            CommonUtils2.setIndexedMark(locationKey, composer, locationKey, setIndexedKey);
                        }
                        BaseNode.set(composer, setModifierKey, locationModifier);
                        ImageVector location = ClimateScheduleUi.getLocationOnIcon();
                        IconButtons.Icon(3120, 0, ((ThemeColors) composer.consume(contentColor)).secondaryContent, composer, location,
                                androidx.compose.foundation.layout.d.m(modifier, 17.0F), null);
                        long textColor = ((ThemeColors) composer.consume(contentColor)).secondaryContent;
                        long textSize = CommonUtils.packIntFloat(14);
                        // The label is set at size 14 in Demi weight. This node's endNode below is
                        // the last node kind 0 emits.
                        StatusText.text(
                                this.label,
                                null,
                                textColor,
                                textSize,
                                regular,
                                null,
                                0L,
                                null,
                                0L,
                                2,
                                false,
                                2,
                                0,
                                null,
                                null,
                                composer,
                                199680,
                                3120,
                                120786
                        );
                        composer.endNode();
                    } else {
                        Logger2.log(CommonUtils2.concatWithFloat("invalid weight ", 1.0F, "; must be greater than zero"));
                        result = null;
                    }
                }
                return result;
            }
            default: {
                // Kind 1: payload is the String and extra the Function0 stored by the first
                // constructor. ComposeUtils.interleaveBits(1) supplies the flags passed to
                // SummaryRow.
                String label = (String) payload;
                Function0 provider = (Function0) extra;
                Composer composer = (Composer) composerArg;
                int mask = 1;
                int flags = ComposeUtils.interleaveBits(mask);
                AddressFormatter.SummaryRow(this.color, this.label, label, this.isCharging, provider, composer, flags);
                return result;
            }
        }
    }

    /**
     * Builds a kind 0 instance: payload supplies the times, extra the status and label the
     * location text.
     */
    public ChargeRecordItem(long color, boolean isCharging, HistoryRecord payload, HistoryRecord extra, String label) {
        this.kind = 0;
        this.color = color;
        this.isCharging = isCharging;
        this.payload = payload;
        this.extra = extra;
        this.label = label;
    }
}
