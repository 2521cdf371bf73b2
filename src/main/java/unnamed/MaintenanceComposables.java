/*
 * Renders one of eight Compose UI bodies from a single Function3, chosen by the branch value fixed
 * at construction. The bodies are a pair of actions laid out as a row or a column depending on a
 * width threshold, a history record card with metrics, a settings card with three toggles, two
 * item lists with empty hints, a button, a desktop status item, and a trip statistics summary.
 * Each constructor stores its four arguments in generic Object fields, and invoke casts them back
 * for the chosen branch. invoke's three arguments are the layout scope, the Composer and an
 * Integer of change bits. Most branches skip their body when those bits and the composer show
 * nothing to redraw.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import com.dream.pan3car.HistoryRecord;
import com.dream.pan3car.MainActivity;
import com.dream.pan3car.MaintenanceCalibrationDTO;
import com.dream.pan3car.MaintenancePreferenceDTO;
import com.dream.pan3car.MaintenanceRecordDTO;
import com.dream.pan3car.MaintenanceSettingsDTO;
import com.dream.pan3car.Pan3ApiClient;
import com.dream.pan3car.RemoteVehicleOnlineDTO;

import java.util.ArrayList;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import kotlin.text.StringsKt;

/**
 * Branch values 0 to 6 select their own case in invoke, and any other value falls to the default
 * case. The field assignments of whichever constructor was used must match that case's casts, or
 * invoke throws ClassCastException.
 */
public final class MaintenanceComposables implements Function3 {
    public final int branch;
    public final Object secondary;
    public final Object payload;
    public final Object context;
    public final Object tail;

    /**
     * Stores the no-argument action in secondary, the list in payload and the two callbacks in
     * context and tail, which is the layout cases 3 and 4 read.
     */
    public MaintenanceComposables(Function0 function0, List list, Function1 function1, Function1 function12, int i) {
        this.branch = i;
        this.secondary = function0;
        this.payload = list;
        this.context = function1;
        this.tail = function12;
    }

    /**
     * Always selects case 0, putting the first label and action in payload and secondary and the
     * second pair in context and tail, as that case casts them.
     */
    public MaintenanceComposables(String text, Function0 action, String text2, Function0 action2) {
        this.branch = 0;
        this.payload = text;
        this.secondary = action;
        this.context = text2;
        this.tail = action2;
    }

    /**
     * Always selects case 1. The detail goes to context, the record to secondary, the text to
     * payload and the summary record to tail.
     */
    public MaintenanceComposables(RecordDetail profRec, HistoryRecord record, String text, HistoryRecord summary) {
        this.branch = 1;
        this.context = profRec;
        this.secondary = record;
        this.payload = text;
        this.tail = summary;
    }

    /**
     * Takes the values in the order payload, context, secondary, tail, then branch. It is the only
     * constructor whose argument types can line up with the casts of cases 2, 5, 6 and the
     * default.
     */
    public MaintenanceComposables(Object payload, Object context, Object secondary, Object tail, int branch) {
        this.branch = branch;
        this.payload = payload;
        this.context = context;
        this.secondary = secondary;
        this.tail = tail;
    }

    /**
     * Copies the fields into locals once, then dispatches on branch. Each case reads obj as its
     * layout or item scope, obj2 as the Composer and obj3 as the Integer change bits.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int which = branch;
        float weight = 1.0F;
        // Sentinel that rememberedValue returns for a slot with nothing stored yet. Cases 2 and 5
        // compare against it so their callbacks are built on first composition.
        Object emptyMarker = Composer.Companion.getEmpty();
        Modifier modifier2 = Modifier2.DEFAULT;
        Unit unit = Unit.INSTANCE;
        Object tail = this.tail;
        Object secondary = this.secondary;
        Object context = this.context;
        Object payload = this.payload;
        switch (which) {
            case 0: {
                String text = (String) payload;
                Function0 action = (Function0) secondary;
                String text2 = (String) context;
                Function0 action2 = (Function0) tail;
                BoxWithConstraintsScope cVar = (BoxWithConstraintsScope) obj;
                Composer composer = (Composer) obj2;
                int i = (Integer) obj3;
                // Calling getClass on the scope throws NullPointerException for a null scope
                // before anything is emitted; every case begins with the same check.
                cVar.getClass();
                // If bits 1 and 2 of the incoming mask are both clear, the scope's change state is
                // filled in from composer.changed: 4 when it changed, 2 when not. The body is
                // skipped only when the value masked with 0x13 equals 18 and the composer is
                // skipping. For example, i = 16 with an unchanged scope gives 18, so it may skip.
                // With a changed scope it gives 20, which masks to 16, so both children are
                // re-emitted.
                if ((((i & 6) == 0 ? i | (composer.changed(cVar) ? 4 : 2) : i) & 0x13) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else if (Float.compare(androidx.compose.foundation.layout.c.c(cVar), 230.0F) >= 0) {
                    // wide enough: lay both entries out side by side
                    composer.startReplaceGroup(1674283670);
                    // The wide layout uses a 12-spaced, vertically centred row, and the
                    // narrow layout a 4-spaced, top-aligned column. Both emit the same two
                    // children in the same order. Each layout has its own replace group, so
                    // crossing the width threshold replaces the group instead of reusing its
                    // slots.
                    MeasurePolicy rowPolicy = RowLayouts.measurePolicy(new SpacedArrangement(12.0F), PushRegistrationHelper.RowVertical, composer, 54);
                    // This block emits one layout node. It reads the compound key hash and current
                    // composition locals, creates or reuses the node, then stores the measure
                    // policy, the local map, the key hash and the modifier on it. Only then are
                    // the children composed and the node closed by endNode; cases 0 and 2 repeat
                    // the pattern.
                    int hash = composer.getCompoundKeyHash();
                    CompositionLocalMap compositionContext = composer.getCurrentCompositionLocalMap();
                    Modifier modifier3 = Arrays2.applyModifier(composer, modifier2);
                    ComposeUiNode.Companion.getClass();
                    ContentSlot factory = ComposeNodeFns.nodeFactory;
                    composer.startReusableNode();
                    // On first composition the node is built through the factory. On later passes
                    // useNode moves onto the node already in place, so no second node is created.
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    BaseNode.set(composer, ComposeNodeFns.measurePolicyKey, rowPolicy);
                    BaseNode.set(composer, ComposeNodeFns.densityKey, compositionContext);
                    CompositionKey layoutDirectionKey = ComposeNodeFns.layoutDirectionKey;
                    // setIndexedMark runs only on insertion or when the remembered value differs
                    // from the current key hash, so an unchanged position skips that write.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                        CommonUtils2.setIndexedMark(hash, composer, hash, layoutDirectionKey);
                    }
                    BaseNode.set(composer, ComposeNodeFns.modifierKey, modifier3);
                    AddressFormatter.showTextButton(text, action, composer, 0);
                    AddressFormatter.showLabeledIcon(text2, action2, composer, 0);
                    composer.endNode();
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1674632916);
                    MeasurePolicy measurePolicy2 = ColumnMeasurePolicy.create(new SpacedArrangement(4.0F), PushRegistrationHelper.Start, composer, 6);
                    int hash = composer.getCompoundKeyHash();
                    CompositionLocalMap compositionContext = composer.getCurrentCompositionLocalMap();
                    Modifier modifier3 = Arrays2.applyModifier(composer, modifier2);
                    ComposeUiNode.Companion.getClass();
                    ContentSlot factory = ComposeNodeFns.nodeFactory;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    BaseNode.set(composer, ComposeNodeFns.measurePolicyKey, measurePolicy2);
                    BaseNode.set(composer, ComposeNodeFns.densityKey, compositionContext);
                    CompositionKey layoutDirectionKey = ComposeNodeFns.layoutDirectionKey;
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                        CommonUtils2.setIndexedMark(hash, composer, hash, layoutDirectionKey);
                    }
                    BaseNode.set(composer, ComposeNodeFns.modifierKey, modifier3);
                    AddressFormatter.showTextButton(text, action, composer, 0);
                    AddressFormatter.showLabeledIcon(text2, action2, composer, 0);
                    composer.endNode();
                    composer.endReplaceGroup();
                }
                return unit;
            }
            case 1: {
                // Fields here follow the third constructor: context holds the detail, secondary
                // the record, payload the text and tail the summary record.
                RecordDetail recordDetail = (RecordDetail) context;
                HistoryRecord record = (HistoryRecord) secondary;
                String text = (String) payload;
                HistoryRecord summary = (HistoryRecord) tail;
                ComposeScope composeScope = (ComposeScope) obj;
                Composer composer2 = (Composer) obj2;
                int i8 = (Integer) obj3;
                composeScope.getClass();
                // Skips only when bit 0 of the change mask is clear, bit 4 is set and the composer
                // is skipping. For example 16 qualifies, while 17 or 0 re-emits the card. Cases 2,
                // 3, 4, 6 and the default use the same test.
                if ((i8 & 0x11) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    String title = recordDetail.title;
                    // recordDuration and duration read the same field, so the card, the summary
                    // line and the info list all get one value.
                    long recordDuration = recordDetail.duration;
                    String timeRange = record.getTimeRange();
                    String status = record.getStatus();
                    ImageVector icon2 = recordDetail.icon;
                    long duration = recordDetail.duration;
                    List quickActions = ChargeHistoryUtil.quickActions;
                    // The elapsed time is resolved against System.currentTimeMillis each time this
                    // case composes, so the shown duration moves on only when the card is
                    // recomposed.
                    AddressFormatter.showGuideCard(title, timeRange, status, icon2, duration,
                            DurationFormatter.format(ChargeHistoryUtil.resolveDurationMs(record, System.currentTimeMillis())),
                            ResultKt.defaultIcon(), null, composer2, 0, 384);
                    // The text style comes from whatever the LocalContentColor.DEFAULT composition
                    // local currently provides, cast to TextStyleValue.
                    AddressFormatter.HistorySummaryLine(ClimateScheduleUi.getLocationOnIcon(), text,
                            ((TextStyleValue) composer2.consume(LocalContentColor.DEFAULT)).style, null, Integer.MAX_VALUE,
                            composer2, 24576, 8);
                    AddressFormatter.showRecordSummary(summary, recordDuration, composer2, 0);
                    // Three metrics are passed in fixed order. The first passes the summary's
                    // primary metric as is. The second formats the secondary metric and adds
                    // CarChargeMode.Gauge. The third strips a trailing kWh and supplies its own
                    // unit string instead, so 12.5kWh becomes 12.5, while a value without that
                    // suffix is shown unchanged.
                    AddressFormatter.InfoList(recordDuration,
                            CollectionsKt.listOf(new MetricItem[]{
                                    new MetricItem("SOC\u589e\u91cf", summary.getPrimaryMetric(), null, Arrays2.defaultColor()),
                                    new MetricItem("\u8865\u80fd\u7eed\u822a", AddressFormatter.formatMetric(summary.getSecondaryMetric()), null,
                                            Strings.rangeColor(), CarChargeMode.Gauge),
                                    new MetricItem("\u7535\u91cf", StringsKt.removeSuffix(summary.getThirdMetric(), "kWh"), "\u5ea6",
                                            KeyEvents.energyColor())}),
                            composer2, 0);
                }
                return unit;
            }
            case 2: {
                // Fields follow the generic constructor: payload is the preference, context the
                // change callback, secondary the button action and tail the settings, which may be
                // null.
                MaintenancePreferenceDTO preference = (MaintenancePreferenceDTO) payload;
                Function1 onPreferenceChange = (Function1) context;
                Function0 action = (Function0) secondary;
                MaintenanceSettingsDTO settings = (MaintenanceSettingsDTO) tail;
                ColumnScope composeScope2 = (ColumnScope) obj;
                Composer composer3 = (Composer) obj2;
                int i15 = (Integer) obj3;
                composeScope2.getClass();
                if ((i15 & 0x11) == 16 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    Alignment.Vertical rowAlignment = PushRegistrationHelper.RowVertical;
                    // The outer row holds only the weighted text column and the action button. The
                    // spacer, toggles and hint emitted after it fall outside the row, in the
                    // enclosing column.
                    MeasurePolicy columnContent2 = RowLayouts.measurePolicy(Arrangements.START, rowAlignment, composer3, 48);
                    int i16 = composer3.getCompoundKeyHash();
                    CompositionLocalMap compositionContext3 = composer3.getCurrentCompositionLocalMap();
                    Modifier modifier4 = Arrays2.applyModifier(composer3, modifier2);
                    ComposeUiNode.Companion.getClass();
                    ContentSlot factory2 = ComposeNodeFns.nodeFactory;
                    composer3.startReusableNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(factory2);
                    } else {
                        composer3.useNode();
                    }
                    // The node keys and factory2 are kept in locals because the inner column node
                    // below is set up with the same keys.
                    CompositionKey measurePolicyKey = ComposeNodeFns.measurePolicyKey;
                    BaseNode.set(composer3, measurePolicyKey, columnContent2);
                    CompositionKey densityKey = ComposeNodeFns.densityKey;
                    BaseNode.set(composer3, densityKey, compositionContext3);
                    CompositionKey layoutDirectionKey = ComposeNodeFns.layoutDirectionKey;
                    if (composer3.getInserting() || !Intrinsics.areEqual(composer3.rememberedValue(), i16)) {
                        CommonUtils2.setIndexedMark(i16, composer3, i16, layoutDirectionKey);
                    }
                    CompositionKey modifierKey = ComposeNodeFns.modifierKey;
                    BaseNode.set(composer3, modifierKey, modifier4);
                    if (1.0F > 0.0) {
                        // Weight 1 with fill set gives the text column the width the row has left
                        // after its unweighted child, the button, is measured.
                        LayoutWeightElement layoutWeightElement = new LayoutWeightElement(1.0F > Float.MAX_VALUE
                                ? Float.MAX_VALUE : weight, true);
                        MeasurePolicy measurePolicy22 = ColumnMeasurePolicy.create(new SpacedArrangement(4.0F), PushRegistrationHelper.Start, composer3, 6);
                        int i23 = composer3.getCompoundKeyHash();
                        CompositionLocalMap compositionContext4 = composer3.getCurrentCompositionLocalMap();
                        Modifier modifier5 = Arrays2.applyModifier(composer3, layoutWeightElement);
                        composer3.startReusableNode();
                        if (composer3.getInserting()) {
                            composer3.createNode(factory2);
                        } else {
                            composer3.useNode();
                        }
                        BaseNode.set(composer3, measurePolicyKey, measurePolicy22);
                        BaseNode.set(composer3, densityKey, compositionContext4);
                        if (composer3.getInserting() || !Intrinsics.areEqual(composer3.rememberedValue(), i23)) {
                            CommonUtils2.setIndexedMark(i23, composer3, i23, layoutDirectionKey);
                        }
                        BaseNode.set(composer3, modifierKey, modifier5);
                        // The title is a fixed bold string; the summary below it is the only text
                        // in this column that depends on settings.
                        StatusText.showText("\u4fdd\u517b\u63d0\u9192", null, 0L, 0L, FontWeights.Bold, null, 0L, null, 0L, 0, false, 0, 0,
                                null, null, composer3, 196614, 0, 131038);
                        String summaryText;
                        // With no settings at all, one fixed message is shown; otherwise the
                        // summary is built from four values.
                        if (settings == null) {
                            summaryText = "\u5c1a\u672a\u8bbe\u7f6e\u4ea4\u4ed8\u65e5\u671f\u548c\u91cc\u7a0b\uff1b\u7f3a\u5931\u7ef4\u5ea6\u4f1a\u5206\u522b\u663e\u793a\u4fe1\u606f\u4e0d\u8db3";
                        } else {
                            boolean hasDeliveryDate = settings.getHasDeliveryDate();
                            String fallback = "\u672a\u77e5";
                            Long deliveryDateMs;
                            String deliveryDate;
                            // The delivery date is formatted only when the flag is set and a
                            // millisecond value is present. A set flag with a null value, or a
                            // cleared flag, both fall back to the fixed text.
                            if (hasDeliveryDate && (deliveryDateMs = settings.getDeliveryDateMs()) != null) {
                                deliveryDate = AppHelpers.formatDate(AppHelpers.toLocalDate(deliveryDateMs));
                            } else {
                                deliveryDate = "\u672a\u77e5";
                            }
                            Number number = settings.getDeliveryOdometer();
                            // A null odometer also shows the fallback text. A present one goes
                            // through doubleValue, so integer and decimal readings share the same
                            // formatting.
                            String odometer = number != null ? AppHelpers.formatNumber(number.doubleValue()) : fallback;
                            int reminderDays = settings.getReminderDays();
                            String kilometers = AppHelpers.formatNumber(settings.getReminderKilometers());
                            // Pieces are joined in the order delivery date, odometer, reminder
                            // days, reminder kilometers. reminderDays is appended as a raw int and
                            // the kilometers go through formatNumber.
                            summaryText = HashAndBuildHelper.concat("\u4ea4\u4ed8 ", deliveryDate, " \u00b7 \u4ea4\u4ed8\u91cc\u7a0b ", odometer,
                                    " \u00b7 \u63d0\u524d ").append(reminderDays).append(" \u5929 / ").append(kilometers)
                                    .toString();
                        }
                        long summarySize = CommonUtils.packIntFloat(12);
                        ProvidableCompositionLocal localContentColor2 = LocalContentColor.DEFAULT;
                        StatusText.showText(summaryText, null, ((TextStyleValue) composer3.consume(localContentColor2)).style, summarySize, null,
                                null, 0L, null, 0L, 0, false, 0, 0, null, null, composer3, 3072, 0, 131058);
                        // Closes the inner column, so the button becomes the row's second child;
                        // the next endNode closes the row. Moving either endNode would put the
                        // button or the later toggles into the wrong node.
                        composer3.endNode();
                        Strings.bodyText(action, null, false, null, null, null, null, ColorSpaceUtils.transparent, composer3, 805306368, 510);
                        composer3.endNode();
                        // From here on, children go to the enclosing column scope, below the row.
                        WhitePoints.spacer(0, composer3);
                        boolean nearEnabled = preference.getNearEnabled();
                        // The non-short-circuit | makes both changed calls run every time, which
                        // keeps the slots they consume in a stable order. With ||, a true first
                        // result would skip the second call and shift every later slot. The
                        // callback is rebuilt only when either input changed or no value is stored
                        // yet.
                        boolean changed = composer3.changed(onPreferenceChange) | composer3.changed(preference);
                        Object nearToggle = composer3.rememberedValue();
                        if (changed || nearToggle == emptyMarker) {
                            // All three toggle callbacks share the same callback and preference
                            // and differ only in their last argument: 0 here, then 1 and 2 for the
                            // next two.
                            nearToggle = new MaintenancePreferenceUpdateLambda(onPreferenceChange, preference, 0);
                            composer3.updateRememberedValue(nearToggle);
                        }
                        WhitePoints.toggleRow("\u63d0\u524d\u65e5\u671f\u63d0\u9192", nearEnabled, (Function1) nearToggle, composer3, 6);
                        boolean dueEnabled = preference.getDueEnabled();
                        boolean changed2 = composer3.changed(onPreferenceChange) | composer3.changed(preference);
                        Object dueToggle = composer3.rememberedValue();
                        if (changed2 || dueToggle == emptyMarker) {
                            dueToggle = new MaintenancePreferenceUpdateLambda(onPreferenceChange, preference, 1);
                            composer3.updateRememberedValue(dueToggle);
                        }
                        WhitePoints.toggleRow("\u5230\u671f\u63d0\u9192", dueEnabled, (Function1) dueToggle, composer3, 6);
                        boolean pushEnabled = preference.getPushEnabled();
                        boolean changed3 = composer3.changed(onPreferenceChange) | composer3.changed(preference);
                        Object pushToggle = composer3.rememberedValue();
                        if (changed3 || pushToggle == emptyMarker) {
                            pushToggle = new MaintenancePreferenceUpdateLambda(onPreferenceChange, preference, 2);
                            composer3.updateRememberedValue(pushToggle);
                        }
                        WhitePoints.toggleRow("\u5141\u8bb8\u670d\u52a1\u5668\u63a8\u9001", pushEnabled, (Function1) pushToggle, composer3, 6);
                        long hintSize = CommonUtils.packIntFloat(11);
                        StatusText.showText("\u63d0\u524d\u9ed8\u8ba4 30 \u5929\u6216 1,000 km\uff1b\u63d0\u9192\u5f00\u5173\u53ea\u5f71\u54cd\u63a8\u9001\uff0c\u4e0d\u6539\u53d8\u4fdd\u517b\u5468\u671f\u3002",
                                null, ((TextStyleValue) composer3.consume(localContentColor2)).style, hintSize, null, null, 0L, null, 0L, 0,
                                false, 0, 0, null, null, composer3, 3078, 0, 131058);
                    } else {
                        Logger2.logError(CommonUtils2.concatWithFloat("invalid weight ", 1.0F, "; must be greater than zero"));
                        unit = null;
                    }
                }
                return unit;
            }
            case 3: {
                Function0 action = (Function0) secondary;
                List records = (List) payload;
                Function1 function1 = (Function1) context;
                Function1 function12 = (Function1) tail;
                ColumnScope composeScope3 = (ColumnScope) obj;
                Composer composer4 = (Composer) obj2;
                int i21 = (Integer) obj3;
                composeScope3.getClass();
                if ((i21 & 0x11) == 16 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    // The header, with its fixed texts and the add action, is shown whether or not
                    // the list is empty.
                    WhitePoints.sectionHeader("\u6bcf\u6b21\u5230\u5e97\u4fdd\u517b\u8bb0\u5f55\u5728\u8fd9\u91cc\uff0c\u53ef\u540c\u65f6\u586b\u5199\u591a\u4e2a\u9879\u76ee",
                            "\u8bb0\u5f55", action, composer4, 54);
                    // Empty and non-empty states use separate replace groups, so going from no
                    // records to one replaces the hint group instead of reusing its slots.
                    if (records.isEmpty()) {
                        composer4.startReplaceGroup(1248808698);
                        WhitePoints.emptyHint("\u8fd8\u6ca1\u6709\u8bb0\u5f55\u3002\u4e0b\u6b21\u4fdd\u517b\u540e\uff0c\u5728\u8fd9\u91cc\u586b\u5199\u65e5\u671f\u3001\u91cc\u7a0b\u548c\u8d39\u7528\u3002",
                                composer4, 6);
                        composer4.endReplaceGroup();
                    } else {
                        composer4.startReplaceGroup(1248892305);
                        // index follows a Kotlin indexed iteration: it starts at 0 and is compared
                        // with the last position only to decide the trailing spacer, while
                        // records.size() is re-read on every item.
                        int index = 0;
                        for (Object next : records) {
                            int nextIndex = index + 1;
                            // A negative index can only come from the counter wrapping past
                            // Integer.MAX_VALUE, which throwIndexOverflow turns into an exception.
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            // Both callbacks are passed unchanged to every item.
                            WhitePoints.recordItem((MaintenanceRecordDTO) next, function1, function12, composer4, 0);
                            // spacer between items, none after the last
                            if (index != records.size() - 1) {
                                // Items followed by a spacer and the last item open groups with
                                // different keys, so an item that gains or loses last place has
                                // its group replaced. With three records, spacers follow items 0
                                // and 1, and item 2 gets an empty group.
                                composer4.startReplaceGroup(1389738098);
                                WhitePoints.spacer(0, composer4);
                            } else {
                                composer4.startReplaceGroup(115475396);
                            }
                            composer4.endReplaceGroup();
                            index = nextIndex;
                        }
                        composer4.endReplaceGroup();
                    }
                }
                return unit;
            }
            case 4: {
                Function0 action = (Function0) secondary;
                // The ArrayList cast throws ClassCastException for any other List type, so branch
                // 4 needs an ArrayList in payload.
                ArrayList calibrations = (ArrayList) payload;
                Function1 function1 = (Function1) context;
                Function1 function12 = (Function1) tail;
                ColumnScope composeScope4 = (ColumnScope) obj;
                Composer composer5 = (Composer) obj2;
                int i26 = (Integer) obj3;
                composeScope4.getClass();
                if ((i26 & 0x11) == 16 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                } else {
                    WhitePoints.sectionHeader("\u8bb0\u4e0d\u6e05\u5b8c\u6574\u8bb0\u5f55\u65f6\uff0c\u5728\u8fd9\u91cc\u8865\u5145\u6b21\u6570\u6216\u5355\u9879\u8017\u6750\u4fe1\u606f",
                            "\u8865\u5145", action, composer5, 54);
                    if (calibrations.isEmpty()) {
                        composer5.startReplaceGroup(86076590);
                        WhitePoints.emptyHint("\u8fd9\u91cc\u7528\u4e8e\u8865\u9f50\u9057\u6f0f\u4fe1\u606f\uff0c\u4e0d\u9700\u8981\u91cd\u590d\u6dfb\u52a0\u4e00\u6761\u4fdd\u517b\u8bb0\u5f55\u3002",
                                composer5, 6);
                        composer5.endReplaceGroup();
                    } else {
                        composer5.startReplaceGroup(86159701);
                        // size is fixed before the loop, while the last-item test below re-reads
                        // calibrations.size(). position drives the loop and index counts items, so
                        // with two entries only the first is followed by a spacer.
                        int size = calibrations.size();
                        int index = 0;
                        int position = 0;
                        while (position < size) {
                            Object next = calibrations.get(position);
                            position++;
                            int nextIndex = index + 1;
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            WhitePoints.calibrationItem((MaintenanceCalibrationDTO) next, function1, function12, composer5, 0);
                            if (index != calibrations.size() - 1) {
                                composer5.startReplaceGroup(-988498692);
                                WhitePoints.spacer(0, composer5);
                            } else {
                                composer5.startReplaceGroup(-597826662);
                            }
                            composer5.endReplaceGroup();
                            index = nextIndex;
                        }
                        composer5.endReplaceGroup();
                    }
                }
                return unit;
            }
            case 5: {
                MainActivity activity = (MainActivity) payload;
                MutableState state = (MutableState) context;
                Function1 function1 = (Function1) secondary;
                MutableState state2 = (MutableState) tail;
                Object contentScope = obj;
                Composer composer6 = (Composer) obj2;
                ((Integer) obj3).getClass();
                contentScope.getClass();
                // The click callback is keyed on the activity by identity through changedInstance,
                // and on state and function1 through changed. state2 is not a key because it only
                // reaches the button content.
                boolean changed7 = composer6.changedInstance(activity) | composer6.changed(state) | composer6.changed(function1);
                Object syncStatusContent = composer6.rememberedValue();
                if (changed7 || syncStatusContent == emptyMarker) {
                    syncStatusContent = new CallbackTask(activity, function1, state, 9);
                    composer6.updateRememberedValue(syncStatusContent);
                }
                // The content is a composable lambda built with a fixed key around a new
                // SyncStatusContent holding state2, created on each run of this case.
                SubscriptionComponents.glassButton(false, true, (Function0) syncStatusContent, androidx.compose.foundation.layout.d.e(modifier2, 1.0F), 0.0F, 0.0F,
                        Strings.composableLambda(-1385677113, new SyncStatusContent(state2, 1), composer6), composer6, 1575990, 48);
                return unit;
            }
            case 6: {
                Pan3ApiClient client = (Pan3ApiClient) payload;
                RemoteVehicleOnlineDTO online = (RemoteVehicleOnlineDTO) context;
                Function1 function1 = (Function1) secondary;
                Function1 function12 = (Function1) tail;
                LazyItemScope cVar4 = (LazyItemScope) obj;
                Composer composer7 = (Composer) obj2;
                int i7 = (Integer) obj3;
                cVar4.getClass();
                if ((i7 & 0x11) == 16 && composer7.getSkipping()) {
                    composer7.skipToGroupEnd();
                } else {
                    // A null online value counts as not ready, so the status is rendered with
                    // false instead of throwing.
                    StateFlowKt.renderDesktopStatus(client, online != null && online.getDesktopReady(), function1, function12, composer7, 0);
                }
                return unit;
            }
            // Any branch value outside 0 to 6 lands here.
            default: {
                TripStatistics stats = (TripStatistics) payload;
                List list = (List) context;
                List list2 = (List) secondary;
                Function1 function1 = (Function1) tail;
                LazyItemScope cVar6 = (LazyItemScope) obj;
                Composer composer8 = (Composer) obj2;
                int i37 = (Integer) obj3;
                cVar6.getClass();
                if ((i37 & 0x11) == 16 && composer8.getSkipping()) {
                    composer8.skipToGroupEnd();
                } else {
                    // A null stats passes null for all three consumption figures. The second list
                    // is cut to its first five entries, or all of them when it is shorter.
                    WhitePoints.tripStatsSummary(stats != null ? stats.weightedAvgConsumption : null,
                            stats != null ? stats.medianEnergyPer100Km : null,
                            stats != null ? stats.averageEnergyPer100Km : null, list,
                            CollectionsKt.take((Iterable) list2, 5), function1, composer8, 0);
                }
                return unit;
            }
        }
    }
}
