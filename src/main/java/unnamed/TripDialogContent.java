/*
 * Renders one of several Compose bodies, chosen by a body number fixed at construction, when e is
 * called with a receiver, a Composer and an Int of changed flags. The bodies are a sync-failure
 * card, a delete confirmation card followed by a cancel row, an in-progress trip header with its
 * start address and three metrics, per-item callbacks for a list, a support section, a traffic
 * card, a glass card, and a fetch-interval picker. e casts the three stored arguments to the types
 * the chosen body needs. It skips work when the changed flags and the composer allow it. Otherwise
 * it emits layout nodes through the Composer and remembers click callbacks, so they are rebuilt
 * only when their inputs change.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.LayoutWeightElement;

import com.dream.pan3car.HistoryRecord;
import com.dream.pan3car.Pan3Repository;

import java.time.ZoneId;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.material3.ColorScheme;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function2;

public final class TripDialogContent implements nx0 {
    /**
     * Body number read by e. It is set once in a constructor and cannot change afterwards.
     */
    public final int switchId;
    /**
     * The three argument slots are untyped, and each body casts them to the types it expects. A
     * constructor call must put matching types in the matching slots for its id, or e fails with a
     * ClassCastException.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    /**
     * Builds body 3. startAddress goes to secondArg and record to thirdArg, the slots that body 3
     * casts to String and HistoryRecord.
     */
    public TripDialogContent(TripDialogModel model, HistoryRecord record, String startAddress) {
        this.switchId = 3;
        this.firstArg = model;
        this.thirdArg = record;
        this.secondArg = startAddress;
    }

    /**
     * General form: the arguments go to the slots in order. An id with no case in e makes e return
     * without composing anything.
     */
    public TripDialogContent(Object first, Object second, Object third, int id) {
        this.switchId = id;
        this.firstArg = first;
        this.secondArg = second;
        this.thirdArg = third;
    }

    /**
     * Builds body 5. The list goes to secondArg and the state delegate to firstArg, matching the
     * casts in body 5.
     */
    public TripDialogContent(List items, MutableState pendingId$delegate, Function1 onConfirm) {
        this.switchId = 5;
        this.secondArg = items;
        this.firstArg = pendingId$delegate;
        this.thirdArg = onConfirm;
    }

    // switchId selects which composable body this instance renders.
    @Override
    public final Object e(Object receiver, Object composerArg, Object changedArg) {
        // Compared with the ScreenMode passed to bodies 1 and 2 to choose between trip texts and
        // charging texts.
        ScreenMode mode = ScreenMode.Trip;
        Modifier modifier = gv1.a;
        // Sentinel the composer returns for a slot that holds nothing yet. Each remember check
        // below treats it as first composition.
        Object empty = Composer.Companion.getEmpty();
        // Returned by the bodies after they compose or skip.
        Unit unit = Unit.INSTANCE;
        Object third = this.thirdArg;
        Object second = this.secondArg;
        Object first = this.firstArg;
        switch (this.switchId) {
            case 1: {
                ScreenMode screenMode = (ScreenMode) first;
                String message = (String) second;
                Function0 onRetry = (Function0) third;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // The body is skipped only if bit 0 of changed is clear, bit 4 is set and the
                // composer allows skipping. For example, changed 16 with skipping on jumps to the
                // group end, while 17 or 0 always composes. The other bodies use the same check.
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Trip mode passes the trip-sync failure title and any other mode passes the
                    // charging-sync one. message and onRetry are forwarded unchanged.
                    AddressFormatter.syncErrorCard(screenMode == mode ? "行程同步失败" : "充电同步失败", message, false, onRetry, composer, 384);
                }
                return unit;
            }
            case 2: {
                Function0 onCancel = (Function0) first;
                ScreenMode screenMode = (ScreenMode) second;
                Function0 onDelete = (Function0) third;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Modifier clipped = oq2.o(androidx.compose.foundation.layout.d.e(modifier, 1.0f), xq2.a(16.0f));
                    ProvidableCompositionLocal colorsLocal = ly.a;
                    long cardColor = fy.b(0.94f, ky.getP((ColorScheme) composer.consume(colorsLocal)));
                    Shape rectangle = oj2.a;
                    Modifier card = androidx.compose.foundation.a.b(clipped, cardColor, rectangle);
                    Alignment.Horizontal horizontalAlignment = vh2.o;
                    MeasurePolicy columnPolicy = uy.a(qj.c, horizontalAlignment, composer, 48);
                    // The key hash and composition locals are read before the node starts and
                    // applied right after it is created or reused. Each node below follows the
                    // same sequence.
                    int columnKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                    Modifier columnModifier = d24.s0(composer, card);
                    g10.m0.getClass();
                    Function0 constructor = f10.b;
                    // On first composition the composer is inserting and builds a new node from
                    // constructor. On recomposition it reuses the node already in that position.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Function2 setMeasurePolicy = f10.e;
                    ha0.E(composer, setMeasurePolicy, columnPolicy);
                    Function2 setLocals = f10.d;
                    ha0.E(composer, setLocals, columnLocals);
                    Function2 setKeyHash = f10.f;
                    // The key-hash setter runs only for a new node or when the remembered value
                    // differs from the current hash, so an unchanged hash skips the update.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                        z32.t(columnKeyHash, composer, columnKeyHash, setKeyHash);
                    }
                    Function2 setModifier = f10.c;
                    ha0.E(composer, setModifier, columnModifier);
                    // The message names a trip in Trip mode and a charging record otherwise.
                    String string = screenMode == mode ? "此行程将删除。" : "此充电记录将删除。";
                    Modifier messagePadding = androidx.compose.foundation.layout.a.k(androidx.compose.foundation.layout.d.e(modifier, 1.0f), 18.0f, 15.0f);
                    long messageColor = ky.getS((ColorScheme) composer.consume(colorsLocal));
                    long messageSize = px3.z(13);
                    long messageLineHeight = px3.z(18);
                    FontWeight messageWeight = kw0.g;
                    oa3.b(string, messagePadding, messageColor, messageSize, messageWeight, null, 0L, r83.a(3), messageLineHeight, 0, false, 0, 0, null, null, composer, 199728, 6, 129488);
                    AppHelpers.dividerLine(null, fy.b(0.18f, ky.getOutline((ColorScheme) composer.consume(colorsLocal))), 0.0f, composer, 0, 5);
                    Modifier deleteRow = androidx.compose.foundation.layout.d.f(androidx.compose.foundation.layout.d.e(modifier, 1.0f), 56.0f);
                    // Reuses the remembered interaction source. z32.h is called only when the slot
                    // is empty, and onDelete becomes the row's click handler.
                    Object deleteInteraction = composer.rememberedValue();
                    Modifier deleteClickable = androidx.compose.foundation.a.d(deleteRow, (MutableInteractionSource) (deleteInteraction == empty ? z32.h(composer) : deleteInteraction), null, false, null, onDelete, 28);
                    Alignment boxAlignment = vh2.f;
                    MeasurePolicy deletePolicy = yo.d(boxAlignment, false);
                    int deleteKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap deleteLocals = composer.getCurrentCompositionLocalMap();
                    Modifier deleteModifier = d24.s0(composer, deleteClickable);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ha0.E(composer, setMeasurePolicy, deletePolicy);
                    ha0.E(composer, setLocals, deleteLocals);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), deleteKeyHash)) {
                        z32.t(deleteKeyHash, composer, deleteKeyHash, setKeyHash);
                    }
                    ha0.E(composer, setModifier, deleteModifier);
                    oa3.b("删除", null, hy.g, px3.z(20), messageWeight, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 200070, 0, 131026);
                    // The first endNode closes the delete box and the second closes the card
                    // column. The message and delete row therefore sit inside the card, and the
                    // cancel row built next is a sibling after it.
                    composer.endNode();
                    composer.endNode();
                    Modifier cancelRow = androidx.compose.foundation.a.b(oq2.o(androidx.compose.foundation.layout.d.f(androidx.compose.foundation.layout.d.e(modifier, 1.0f), 56.0f), xq2.a(16.0f)), fy.b(0.94f, ky.getP((ColorScheme) composer.consume(colorsLocal))), rectangle);
                    Object cancelInteraction = composer.rememberedValue();
                    // The cancel row reads its own interaction source from the next slot and takes
                    // onCancel as its click handler.
                    Modifier cancelClickable = androidx.compose.foundation.a.d(cancelRow, (MutableInteractionSource) (cancelInteraction == empty ? z32.h(composer) : cancelInteraction), null, false, null, onCancel, 28);
                    MeasurePolicy cancelPolicy = yo.d(boxAlignment, false);
                    int cancelKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap cancelLocals = composer.getCurrentCompositionLocalMap();
                    Modifier cancelModifier = d24.s0(composer, cancelClickable);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ha0.E(composer, setMeasurePolicy, cancelPolicy);
                    ha0.E(composer, setLocals, cancelLocals);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), cancelKeyHash)) {
                        z32.t(cancelKeyHash, composer, cancelKeyHash, setKeyHash);
                    }
                    ha0.E(composer, setModifier, cancelModifier);
                    oa3.b("取消", null, ky.getA((ColorScheme) composer.consume(colorsLocal)), px3.z(20), kw0.h, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131026);
                    // A single endNode closes the cancel box, since no outer node is open at this
                    // point.
                    composer.endNode();
                }
                return unit;
            }
            case 3: {
                TripDialogModel model = (TripDialogModel) first;
                ImageVector icon = model.statusIcon;
                HistoryRecord record = (HistoryRecord) third;
                String startAddress = (String) second;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    String title = model.title;
                    long dialogAccentColor = model.accentColor;
                    // The header takes the model title, the text 开始于 combined through z32.l with
                    // the record's time range, the record status, the status icon and the accent
                    // color.
                    AddressFormatter.dialogHeader(title, z32.l("开始于 ", record.getTimeRange()), record.getStatus(), icon, model.accentColor, null, null, null, composer, 0, 480);
                    Alignment.Vertical verticalAlignment = vh2.l;
                    MeasurePolicy rowPolicy = er2.a(new oj(16.0f), verticalAlignment, composer, 54);
                    int rowKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    // This row node wraps the status icon and a weighted text column.
                    Modifier rowModifier = d24.s0(composer, modifier);
                    g10.m0.getClass();
                    Function0 constructor = f10.b;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    Function2 setMeasurePolicy = f10.e;
                    ha0.E(composer, setMeasurePolicy, rowPolicy);
                    Function2 setLocals = f10.d;
                    ha0.E(composer, setLocals, rowLocals);
                    Function2 setKeyHash = f10.f;
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                        z32.t(rowKeyHash, composer, rowKeyHash, setKeyHash);
                    }
                    Function2 setModifier = f10.c;
                    ha0.E(composer, setModifier, rowModifier);
                    AddressFormatter.showStatusIcon(icon, dialogAccentColor, composer, 0);
                    if (1.0f > 0.0) {
                        float weight = !(1.0f > Float.MAX_VALUE) ? 1.0f : Float.MAX_VALUE;
                        // Weight 1 with fill true makes the column take the row width left after
                        // the icon.
                        LayoutWeightElement weightElement = new LayoutWeightElement(weight, true);
                        MeasurePolicy columnPolicy = uy.a(new oj(10.0f), vh2.n, composer, 6);
                        int columnKeyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                        Modifier columnModifier = d24.s0(composer, weightElement);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ha0.E(composer, setMeasurePolicy, columnPolicy);
                        ha0.E(composer, setLocals, columnLocals);
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                            z32.t(columnKeyHash, composer, columnKeyHash, setKeyHash);
                        }
                        ha0.E(composer, setModifier, columnModifier);
                        long labelSize = px3.z(12);
                        FontWeight labelWeight = kw0.h;
                        // The column shows a fixed departure label, then the start address, then a
                        // fixed hint that the destination appears after parking or finishing.
                        oa3.b("正在从这里出发", null, ky.getS((ColorScheme) composer.consume(ly.a)), labelSize, labelWeight, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131026);
                        oa3.b(startAddress, null, 0L, px3.z(17), kw0.g, null, 0L, null, 0L, 2, false, 2, 0, null, null, composer, 199680, 3120, 120790);
                        long hintSize = px3.z(12);
                        FontWeight hintWeight = kw0.f;
                        oa3.b("目的地将在停车或完成后显示", null, model.accentColor, hintSize, hintWeight, null, 0L, null, 0L, 2, false, 1, 0, null, null, composer, 199686, 3120, 120786);
                        // Closes the column and then the row, so the metric row below is laid out
                        // after the row rather than inside it.
                        composer.endNode();
                        composer.endNode();
                        // Strips a trailing km and surrounding blanks because the unit is passed
                        // separately: 12.3 km becomes 12.3 after removeSuffix and trim.
                        String distance = StringsKt.trim((CharSequence) StringsKt.removeSuffix(record.getPrimaryMetric(), "km")).toString();
                        ImageVector distanceIcon = z04.D();
                        MetricItem distanceItem = new MetricItem("已行驶", distance, "km", distanceIcon);
                        String secondaryMetric = record.getSecondaryMetric();
                        ImageVector durationIcon = ky3.D();
                        // The duration value is used as given, with no separate unit.
                        MetricItem durationItem = new MetricItem("用时", secondaryMetric, null, durationIcon);
                        Number endSoc = record.getEndSoc();
                        ZoneId zoneId = TimeFormats.zoneId;
                        // A missing end SOC shows --. Otherwise longValue truncates it, so 57.8
                        // becomes 57 before it is passed to j73.m with %.
                        String soc = endSoc != null ? j73.m(endSoc.longValue(), "%") : "--";
                        MetricItem[] metricItems = new MetricItem[3];
                        metricItems[0] = distanceItem;
                        metricItems[1] = durationItem;
                        ImageVector socIcon = z04.A();
                        metricItems[2] = new MetricItem("SOC", soc, null, socIcon);
                        // The metrics go to metricRow in the fixed order distance, duration, SOC,
                        // tinted with the model accent color.
                        AddressFormatter.metricRow(dialogAccentColor, CollectionsKt.listOf(metricItems), composer, 0);
                    } else {
                        j.s(z32.k("invalid weight ", 1.0f, "; must be greater than zero"));
                        unit = null;
                    }
                }
                return unit;
            }
            case 5: {
                List features = (List) second;
                MutableState pendingId$delegate = (MutableState) first;
                Function1 onConfirm = (Function1) third;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Each list element gets its own text lambda and its own remembered click
                    // callback, taken from consecutive slots in list order.
                    for (Object feature : features) {
                        androidx.compose.runtime.internal.ComposableLambda itemText = ay3.U(1200876906, new ScreenLambda2(feature, 10), composer);
                        // Using | rather than || makes all three changed calls run every time,
                        // which keeps the composer's slot reads in the same order across
                        // recompositions.
                        boolean itemChanged = composer.changed(pendingId$delegate) | composer.changedInstance(feature) | composer.changed(onConfirm);
                        Object onClick = composer.rememberedValue();
                        // The callback is rebuilt when any of the three inputs changed or on first
                        // composition, and it is stored back for the next pass.
                        if (itemChanged || onClick == empty) {
                            onClick = new CallbackTask(feature, onConfirm, pendingId$delegate, 6);
                            composer.updateRememberedValue(onClick);
                        }
                        qa.b(itemText, (Function0) onClick, null, null, false, null, null, composer, 6, 508);
                    }
                }
                return unit;
            }
            case 7: {
                Context context = (Context) first;
                Function1 onEmail = (Function1) second;
                Function1 onFaq = (Function1) third;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ImageVector iconHelp = oy3.K();
                    SfSymbolIcon sfSymbolIcon = SfSymbolIcon.QuestionmarkCircle;
                    List supportItems = ChargeHistoryUtil.supportItems;
                    // context, onEmail and onFaq are the inputs of the remembered item callback,
                    // and a change in any of them rebuilds the MultiStepAction.
                    boolean itemChanged = composer.changedInstance(context) | composer.changed(onEmail) | composer.changed(onFaq);
                    Object onItemClick = composer.rememberedValue();
                    if (itemChanged || onItemClick == empty) {
                        onItemClick = new MultiStepAction(context, onEmail, onFaq, 8);
                        composer.updateRememberedValue(onItemClick);
                    }
                    // The support section gets the fixed title, the help icon, the shared
                    // supportItems list and the remembered callback.
                    SubscriptionComponents.settingsSection("支持与帮助", iconHelp, sfSymbolIcon, supportItems, (Function1) onItemClick, composer, 390);
                }
                return unit;
            }
            case 8: {
                VehicleTrafficQuery query = (VehicleTrafficQuery) first;
                Pan3Repository state = (Pan3Repository) second;
                Function1 onAction = (Function1) third;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Only the VIN is taken from the repository; query and onAction are forwarded
                    // as given.
                    VehicleTrafficUtils.TrafficCard(query, state.getVin(), onAction, composer, 0);
                }
                return unit;
            }
            case 9: {
                Pan3Repository state = (Pan3Repository) first;
                String selectedBlock = (String) second;
                MutableState pendingBlockValue$delegate = (MutableState) third;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The card content is a composable lambda that captures the repository, the
                    // selected block and the pending value state.
                    AppHelpers.glassCard(androidx.compose.foundation.layout.d.e(modifier, 1.0f), 28.0f, false, null, ay3.U(-1912729538, new ComposeLambda2(state, selectedBlock, pendingBlockValue$delegate, 10), composer), composer, 24630, 12);
                }
                return unit;
            }
            case 10: {
                CameraPreviewModel model = (CameraPreviewModel) first;
                Function1 onIntervalChange = (Function1) second;
                MutableState pendingInterval$delegate = (MutableState) third;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // First comes a title for choosing the continuous fetch interval. Then comes a
                    // hint that the first image is fetched at once and that realtime fetching
                    // requests each next image as soon as the previous one completes.
                    oa3.b("选择连续获取间隔", androidx.compose.foundation.layout.a.k(modifier, 8.0f, 4.0f), 0L, px3.z(18), kw0.h, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 199734, 0, 131028);
                    Modifier hintPadding = androidx.compose.foundation.layout.a.l(modifier, 8.0f, 0.0f, 2);
                    long hintSize = px3.z(14);
                    oa3.b("第一张图片会立即获取；实时获取会在上一张完成后立即请求下一张。", hintPadding, ky.getS((ColorScheme) composer.consume(ly.a)), hintSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3126, 0, 131056);
                    // The option loop runs in its own replace group, so its remembered callbacks
                    // stay apart from the cancel callback's slot after the group.
                    composer.startReplaceGroup(1818509673);
                    // One option row is built per FetchInterval constant, in declaration order.
                    for (FetchInterval fetchInterval : FetchInterval.values()) {
                        String label = fetchInterval.label;
                        ImageVector iconTimer = f11.z();
                        long optionColor = hy.a;
                        // The interval is compared by its ordinal. The callback is rebuilt when
                        // the constant, the model or onIntervalChange changes.
                        boolean optionChanged = composer.changedInstance(model) | composer.changed(fetchInterval.ordinal()) | composer.changed(onIntervalChange);
                        Object onOptionClick = composer.rememberedValue();
                        if (optionChanged || onOptionClick == empty) {
                            // The callback captures the model, this interval, onIntervalChange and
                            // the pending interval state.
                            onOptionClick = new VehicleActionTask(model, fetchInterval, onIntervalChange, pendingInterval$delegate, 5);
                            composer.updateRememberedValue(onOptionClick);
                        }
                        // The seventh argument is true only for FetchInterval.Realtime.
                        CloseableUtils.optionRow(label, iconTimer, optionColor, (Function0) onOptionClick, androidx.compose.foundation.layout.d.e(modifier, 1.0f), false, fetchInterval == FetchInterval.Realtime, false, 0.0f, false, composer, 24960, 928);
                    }
                    composer.endReplaceGroup();
                    ImageVector iconCancel = su2.n();
                    long cancelColor = ky.getS((ColorScheme) composer.consume(ly.a));
                    Object onCancelClick = composer.rememberedValue();
                    // Created only when the slot is empty, so the callback keeps the delegate it
                    // captured on first composition.
                    if (onCancelClick == empty) {
                        onCancelClick = new StateCallback(pendingInterval$delegate, 15);
                        composer.updateRememberedValue(onCancelClick);
                    }
                    CloseableUtils.optionRow("取消", iconCancel, cancelColor, (Function0) onCancelClick, androidx.compose.foundation.layout.d.e(modifier, 1.0f), false, false, false, 0.0f, false, composer, 27654, 992);
                }
                return unit;
            }
        }
        // Bodies 0, 4 and 6 and the default one, which no code constructs, stand in TripDialogContentUnreached.
        return unit;
    }
}
