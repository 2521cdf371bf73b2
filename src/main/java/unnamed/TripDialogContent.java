package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.LayoutWeightElement;

import com.dream.pan3car.HistoryRecord;
import com.dream.pan3car.Pan3Repository;

import java.time.ZoneId;
import java.util.List;

/**
 * Composable body holder whose switchId (0 to 10) picks what e() renders; any other id falls to
 * the default branch. The firstArg, secondArg and thirdArg casts in each case must match what the
 * constructor stored.
 */
public final class TripDialogContent implements nx0 {
    public final int switchId;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    /**
     * Always uses switchId 3. Note the slot order: startAddress goes to secondArg and record to
     * thirdArg, which is what case 3 reads back.
     */
    public TripDialogContent(TripDialogModel model, HistoryRecord record, String startAddress) {
        this.switchId = 3;
        this.firstArg = model;
        this.thirdArg = record;
        this.secondArg = startAddress;
    }

    public TripDialogContent(Object first, Object second, Object third, int id) {
        this.switchId = id;
        this.firstArg = first;
        this.secondArg = second;
        this.thirdArg = third;
    }

    /**
     * Always uses switchId 5. items go to secondArg and the delegate to firstArg, matching the
     * casts in case 5.
     */
    public TripDialogContent(List items, bx1 pendingId$delegate, kx0 onConfirm) {
        this.switchId = 5;
        this.secondArg = items;
        this.firstArg = pendingId$delegate;
        this.thirdArg = onConfirm;
    }

    // switchId selects which composable body this instance renders.
    @Override
    public final Object e(Object receiver, Object composerArg, Object changedArg) {
        ScreenMode mode = ScreenMode.Trip;
        gv1 modifier = gv1.a;
        cx empty = j10.a;
        ak3 unit = ak3.a;
        Object third = this.thirdArg;
        Object second = this.secondArg;
        Object first = this.firstArg;
        // Every numbered case renders only when (changed & 17) is not 16 or E() is false;
        // otherwise T() runs alone. Example: changed 16 has bit 0 clear and bit 4 set, so that
        // path is taken.
        switch (this.switchId) {
            case 0: {
                ProgressState progressState = (ProgressState) first;
                List list = (List) second;
                HistoryRecord record = (HistoryRecord) third;
                r10 composer = (r10) composerArg;
                int changed = (Integer) changedArg;
                if ((changed & 17) == 16 && composer.E()) {
                    composer.T();
                } else {
                    int size = list.size();
                    Long pointsCount = record.getPointsCount();
                    // A null points count is shown as 0.
                    TripHistoryViewKt.ProgressCard(progressState, size, pointsCount != null ? pointsCount.longValue() : 0L, null, composer, 0);
                }
                return unit;
            }
            case 1: {
                ScreenMode screenMode = (ScreenMode) first;
                String message = (String) second;
                ix0 onRetry = (ix0) third;
                r10 composer = (r10) composerArg;
                int changed = (Integer) changedArg;
                if ((changed & 17) == 16 && composer.E()) {
                    composer.T();
                } else {
                    // Only ScreenMode.Trip gets the trip title; every other mode shows the
                    // charging text.
                    AddressFormatter.syncErrorCard(screenMode == mode ? "行程同步失败" : "充电同步失败", message, false, onRetry, composer, 384);
                }
                return unit;
            }
            case 2: {
                ix0 onCancel = (ix0) first;
                ScreenMode screenMode = (ScreenMode) second;
                ix0 onDelete = (ix0) third;
                r10 composer = (r10) composerArg;
                int changed = (Integer) changedArg;
                if ((changed & 17) == 16 && composer.E()) {
                    composer.T();
                } else {
                    // Builds a column holding the message and delete row, with the cancel row
                    // emitted after it. Each layout node below repeats one order: d0(), then
                    // m(constructor) or l0(), then measure policy, locals, key hash and modifier,
                    // closed later by r(true).
                    jv1 clipped = oq2.o(androidx.compose.foundation.layout.d.e(modifier, 1.0f), xq2.a(16.0f));
                    dn0 colorsLocal = ly.a;
                    long cardColor = fy.b(0.94f, ((ky) composer.l(colorsLocal)).p);
                    y72 rectangle = oj2.a;
                    jv1 card = androidx.compose.foundation.a.b(clipped, cardColor, rectangle);
                    jn horizontalAlignment = vh2.o;
                    wy columnPolicy = uy.a(qj.c, horizontalAlignment, composer, 48);
                    int columnKeyHash = composer.P;
                    h92 columnLocals = composer.n();
                    jv1 columnModifier = d24.s0(composer, card);
                    g10.m0.getClass();
                    b20 constructor = f10.b;
                    composer.d0();
                    if (composer.O) {
                        composer.m(constructor);
                    } else {
                        composer.l0();
                    }
                    ad setMeasurePolicy = f10.e;
                    ha0.E(composer, setMeasurePolicy, columnPolicy);
                    ad setLocals = f10.d;
                    ha0.E(composer, setLocals, columnLocals);
                    ad setKeyHash = f10.f;
                    // The key hash is written only when O() is set or the stored value differs
                    // from columnKeyHash.
                    if (composer.O || !xa1.h(composer.O(), columnKeyHash)) {
                        z32.t(columnKeyHash, composer, columnKeyHash, setKeyHash);
                    }
                    ad setModifier = f10.c;
                    ha0.E(composer, setModifier, columnModifier);
                    // As in case 1, any mode other than Trip gets the charging-record wording.
                    String string = screenMode == mode ? "此行程将删除。" : "此充电记录将删除。";
                    jv1 messagePadding = androidx.compose.foundation.layout.a.k(androidx.compose.foundation.layout.d.e(modifier, 1.0f), 18.0f, 15.0f);
                    long messageColor = ((ky) composer.l(colorsLocal)).s;
                    long messageSize = px3.z(13);
                    long messageLineHeight = px3.z(18);
                    kw0 messageWeight = kw0.g;
                    oa3.b(string, messagePadding, messageColor, messageSize, messageWeight, null, 0L, new r83(3), messageLineHeight, 0, false, 0, 0, null, null, composer, 199728, 6, 129488);
                    AppHelpers.dividerLine(null, fy.b(0.18f, ((ky) composer.l(colorsLocal)).A), 0.0f, composer, 0, 5);
                    jv1 deleteRow = androidx.compose.foundation.layout.d.f(androidx.compose.foundation.layout.d.e(modifier, 1.0f), 56.0f);
                    Object deleteInteraction = composer.O();
                    // Reuses the remembered interaction value; z32.h(composer) supplies one only
                    // when the slot still holds the j10.a sentinel.
                    jv1 deleteClickable = androidx.compose.foundation.a.d(deleteRow, (iw1) (deleteInteraction == empty ? z32.h(composer) : deleteInteraction), null, false, null, onDelete, 28);
                    ln boxAlignment = vh2.f;
                    at1 deletePolicy = yo.d(boxAlignment, false);
                    int deleteKeyHash = composer.P;
                    h92 deleteLocals = composer.n();
                    jv1 deleteModifier = d24.s0(composer, deleteClickable);
                    composer.d0();
                    if (composer.O) {
                        composer.m(constructor);
                    } else {
                        composer.l0();
                    }
                    ha0.E(composer, setMeasurePolicy, deletePolicy);
                    ha0.E(composer, setLocals, deleteLocals);
                    if (composer.O || !xa1.h(composer.O(), deleteKeyHash)) {
                        z32.t(deleteKeyHash, composer, deleteKeyHash, setKeyHash);
                    }
                    ha0.E(composer, setModifier, deleteModifier);
                    oa3.b("删除", null, hy.g, px3.z(20), messageWeight, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 200070, 0, 131026);
                    // The first r(true) closes the delete box and the second closes the column, so
                    // the cancel row sits outside the card.
                    composer.r(true);
                    composer.r(true);
                    // Uses the same 0.94 alpha, colour p and 16 corner clip as the column card, so
                    // both blocks match.
                    jv1 cancelRow = androidx.compose.foundation.a.b(oq2.o(androidx.compose.foundation.layout.d.f(androidx.compose.foundation.layout.d.e(modifier, 1.0f), 56.0f), xq2.a(16.0f)), fy.b(0.94f, ((ky) composer.l(colorsLocal)).p), rectangle);
                    Object cancelInteraction = composer.O();
                    jv1 cancelClickable = androidx.compose.foundation.a.d(cancelRow, (iw1) (cancelInteraction == empty ? z32.h(composer) : cancelInteraction), null, false, null, onCancel, 28);
                    at1 cancelPolicy = yo.d(boxAlignment, false);
                    int cancelKeyHash = composer.P;
                    h92 cancelLocals = composer.n();
                    jv1 cancelModifier = d24.s0(composer, cancelClickable);
                    composer.d0();
                    if (composer.O) {
                        composer.m(constructor);
                    } else {
                        composer.l0();
                    }
                    ha0.E(composer, setMeasurePolicy, cancelPolicy);
                    ha0.E(composer, setLocals, cancelLocals);
                    if (composer.O || !xa1.h(composer.O(), cancelKeyHash)) {
                        z32.t(cancelKeyHash, composer, cancelKeyHash, setKeyHash);
                    }
                    ha0.E(composer, setModifier, cancelModifier);
                    oa3.b("取消", null, ((ky) composer.l(colorsLocal)).a, px3.z(20), kw0.h, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131026);
                    composer.r(true);
                }
                return unit;
            }
            case 3: {
                TripDialogModel model = (TripDialogModel) first;
                b81 icon = model.statusIcon;
                HistoryRecord record = (HistoryRecord) third;
                String startAddress = (String) second;
                r10 composer = (r10) composerArg;
                int changed = (Integer) changedArg;
                if ((changed & 17) == 16 && composer.E()) {
                    composer.T();
                } else {
                    String title = model.title;
                    long dialogAccentColor = model.accentColor;
                    // The subtitle is "开始于 " plus the record's time range, so a range of "08:30"
                    // reads "开始于 08:30".
                    AddressFormatter.dialogHeader(title, z32.l("开始于 ", record.getTimeRange()), record.getStatus(), icon, model.accentColor, null, null, null, composer, 0, 480);
                    kn verticalAlignment = vh2.l;
                    fr2 rowPolicy = er2.a(new oj(16.0f), verticalAlignment, composer, 54);
                    int rowKeyHash = composer.P;
                    h92 rowLocals = composer.n();
                    jv1 rowModifier = d24.s0(composer, modifier);
                    g10.m0.getClass();
                    b20 constructor = f10.b;
                    composer.d0();
                    if (composer.O) {
                        composer.m(constructor);
                    } else {
                        composer.l0();
                    }
                    ad setMeasurePolicy = f10.e;
                    ha0.E(composer, setMeasurePolicy, rowPolicy);
                    ad setLocals = f10.d;
                    ha0.E(composer, setLocals, rowLocals);
                    ad setKeyHash = f10.f;
                    if (composer.O || !xa1.h(composer.O(), rowKeyHash)) {
                        z32.t(rowKeyHash, composer, rowKeyHash, setKeyHash);
                    }
                    ad setModifier = f10.c;
                    ha0.E(composer, setModifier, rowModifier);
                    AddressFormatter.showStatusIcon(icon, dialogAccentColor, composer, 0);
                    // The condition is constant; the weight stays 1.0 and the column takes the
                    // row's remaining width beside the icon.
                    if (1.0f > 0.0) {
                        float weight = !(1.0f > Float.MAX_VALUE) ? 1.0f : Float.MAX_VALUE;
                        LayoutWeightElement weightElement = new LayoutWeightElement(weight, true);
                        wy columnPolicy = uy.a(new oj(10.0f), vh2.n, composer, 6);
                        int columnKeyHash = composer.P;
                        h92 columnLocals = composer.n();
                        jv1 columnModifier = d24.s0(composer, weightElement);
                        composer.d0();
                        if (composer.O) {
                            composer.m(constructor);
                        } else {
                            composer.l0();
                        }
                        ha0.E(composer, setMeasurePolicy, columnPolicy);
                        ha0.E(composer, setLocals, columnLocals);
                        if (composer.O || !xa1.h(composer.O(), columnKeyHash)) {
                            z32.t(columnKeyHash, composer, columnKeyHash, setKeyHash);
                        }
                        ha0.E(composer, setModifier, columnModifier);
                        long labelSize = px3.z(12);
                        kw0 labelWeight = kw0.h;
                        oa3.b("正在从这里出发", null, ((ky) composer.l(ly.a)).s, labelSize, labelWeight, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131026);
                        oa3.b(startAddress, null, 0L, px3.z(17), kw0.g, null, 0L, null, 0L, 2, false, 2, 0, null, null, composer, 199680, 3120, 120790);
                        long hintSize = px3.z(12);
                        kw0 hintWeight = kw0.f;
                        oa3.b("目的地将在停车或完成后显示", null, model.accentColor, hintSize, hintWeight, null, 0L, null, 0L, 2, false, 1, 0, null, null, composer, 199686, 3120, 120786);
                        // Closes the weighted column and then the row; the metric row below is a
                        // sibling of the row.
                        composer.r(true);
                        composer.r(true);
                        // The primary metric passes through G0 with "km" and then Q0 before
                        // display, while "km" is also passed as the unit.
                        String distance = n43.Q0(n43.G0(record.getPrimaryMetric(), "km")).toString();
                        b81 distanceIcon = z04.D();
                        MetricItem distanceItem = new MetricItem("已行驶", distance, "km", distanceIcon);
                        String secondaryMetric = record.getSecondaryMetric();
                        b81 durationIcon = ky3.D();
                        MetricItem durationItem = new MetricItem("用时", secondaryMetric, null, durationIcon);
                        Number endSoc = record.getEndSoc();
                        ZoneId zoneId = TimeFormats.zoneId;
                        // longValue() drops any fraction, so an end SOC of 82.7 shows as "82%". A
                        // null SOC shows "--".
                        String soc = endSoc != null ? j73.m(endSoc.longValue(), "%") : "--";
                        MetricItem[] metricItems = new MetricItem[3];
                        metricItems[0] = distanceItem;
                        metricItems[1] = durationItem;
                        b81 socIcon = z04.A();
                        metricItems[2] = new MetricItem("SOC", soc, null, socIcon);
                        // The order is fixed: distance, then duration, then SOC.
                        AddressFormatter.metricRow(dialogAccentColor, ky3.J(metricItems), composer, 0);
                    } else {
                        j.s(z32.k("invalid weight ", 1.0f, "; must be greater than zero"));
                        unit = null;
                    }
                }
                return unit;
            }
            case 4: {
                String keyPrefix = (String) first;
                ix0 onDownload = (ix0) second;
                ix0 onDismiss = (ix0) third;
                r10 composer = (r10) composerArg;
                int changed = (Integer) changedArg;
                if ((changed & 17) == 16 && composer.E()) {
                    composer.T();
                } else {
                    // Both keys derive from keyPrefix. For example, "trip" yields
                    // "trip.notice.recordingGuide.download" and
                    // "trip.notice.recordingGuide.dismiss". A null prefix throws at concat.
                    AddressFormatter.recordingGuideNotice(keyPrefix.concat(".notice.recordingGuide.download"), keyPrefix.concat(".notice.recordingGuide.dismiss"), onDownload, onDismiss, composer, 0);
                }
                return unit;
            }
            case 5: {
                List features = (List) second;
                bx1 pendingId$delegate = (bx1) first;
                kx0 onConfirm = (kx0) third;
                r10 composer = (r10) composerArg;
                int changed = (Integer) changedArg;
                if ((changed & 17) == 16 && composer.E()) {
                    composer.T();
                } else {
                    // Emits one menu item per feature. An empty list renders nothing.
                    for (Object feature : features) {
                        g00 itemText = ay3.U(1200876906, new ScreenLambda2(feature, 10), composer);
                        // The non-short-circuit | makes all three checks run on every pass,
                        // whatever an earlier one returned.
                        boolean itemChanged = composer.g(pendingId$delegate) | composer.i(feature) | composer.g(onConfirm);
                        Object onClick = composer.O();
                        // The click callback is rebuilt only when a checked input changed or the
                        // slot is still empty. Otherwise the remembered instance is reused.
                        if (itemChanged || onClick == empty) {
                            onClick = new CallbackTask(feature, onConfirm, pendingId$delegate, 6);
                            composer.i0(onClick);
                        }
                        qa.b(itemText, (ix0) onClick, null, null, false, null, null, composer, 6, 508);
                    }
                }
                return unit;
            }
            case 6: {
                ix0 onFirstItem = (ix0) first;
                ix0 onSecondItem = (ix0) second;
                bx1 menuState = (bx1) third;
                r10 composer = (r10) composerArg;
                int changed = (Integer) changedArg;
                if ((changed & 17) == 16 && composer.E()) {
                    composer.T();
                } else {
                    g00 firstText = ColorSpaceUtils.firstItemText;
                    // Only onFirstItem is checked, so a new menuState alone does not rebuild this
                    // callback. The second item follows the same rule.
                    boolean firstChanged = composer.g(onFirstItem);
                    Object firstClick = composer.O();
                    if (firstChanged || firstClick == empty) {
                        firstClick = new ValueLambda(onFirstItem, menuState, 2);
                        composer.i0(firstClick);
                    }
                    qa.b(firstText, (ix0) firstClick, null, ColorSpaceUtils.firstItemIcon, false, null, null, composer, 3078, 500);
                    g00 secondText = ColorSpaceUtils.secondItemText;
                    boolean secondChanged = composer.g(onSecondItem);
                    Object secondClick = composer.O();
                    if (secondChanged || secondClick == empty) {
                        secondClick = new ValueLambda(onSecondItem, menuState, 3);
                        composer.i0(secondClick);
                    }
                    qa.b(secondText, (ix0) secondClick, null, ColorSpaceUtils.secondItemIcon, false, null, null, composer, 3078, 500);
                }
                return unit;
            }
            case 7: {
                Context context = (Context) first;
                kx0 onEmail = (kx0) second;
                kx0 onFaq = (kx0) third;
                r10 composer = (r10) composerArg;
                int changed = (Integer) changedArg;
                if ((changed & 17) == 16 && composer.E()) {
                    composer.T();
                } else {
                    b81 iconHelp = oy3.K();
                    SfSymbolIcon sfSymbolIcon = SfSymbolIcon.QuestionmarkCircle;
                    List supportItems = ChargeHistoryUtil.supportItems;
                    // The callback is rebuilt when context, onEmail or onFaq changes; all three
                    // are checked because | does not short-circuit.
                    boolean itemChanged = composer.i(context) | composer.g(onEmail) | composer.g(onFaq);
                    Object onItemClick = composer.O();
                    if (itemChanged || onItemClick == empty) {
                        onItemClick = new MultiStepAction(context, onEmail, onFaq, 8);
                        composer.i0(onItemClick);
                    }
                    SubscriptionComponents.settingsSection("支持与帮助", iconHelp, sfSymbolIcon, supportItems, (kx0) onItemClick, composer, 390);
                }
                return unit;
            }
            case 8: {
                VehicleTrafficQuery query = (VehicleTrafficQuery) first;
                Pan3Repository state = (Pan3Repository) second;
                kx0 onAction = (kx0) third;
                r10 composer = (r10) composerArg;
                int changed = (Integer) changedArg;
                if ((changed & 17) == 16 && composer.E()) {
                    composer.T();
                } else {
                    // Only the VIN is read from the repository, once per render.
                    VehicleTrafficUtils.trafficCard(query, state.getVin(), onAction, composer, 0);
                }
                return unit;
            }
            case 9: {
                Pan3Repository state = (Pan3Repository) first;
                String selectedBlock = (String) second;
                bx1 pendingBlockValue$delegate = (bx1) third;
                r10 composer = (r10) composerArg;
                int changed = (Integer) changedArg;
                if ((changed & 17) == 16 && composer.E()) {
                    composer.T();
                } else {
                    AppHelpers.glassCard(androidx.compose.foundation.layout.d.e(modifier, 1.0f), 28.0f, false, null, ay3.U(-1912729538, new ComposeLambda2(state, selectedBlock, pendingBlockValue$delegate, 10), composer), composer, 24630, 12);
                }
                return unit;
            }
            case 10: {
                CameraPreviewModel model = (CameraPreviewModel) first;
                kx0 onIntervalChange = (kx0) second;
                bx1 pendingInterval$delegate = (bx1) third;
                r10 composer = (r10) composerArg;
                int changed = (Integer) changedArg;
                if ((changed & 17) == 16 && composer.E()) {
                    composer.T();
                } else {
                    oa3.b("选择连续获取间隔", androidx.compose.foundation.layout.a.k(modifier, 8.0f, 4.0f), 0L, px3.z(18), kw0.h, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 199734, 0, 131028);
                    jv1 hintPadding = androidx.compose.foundation.layout.a.l(modifier, 8.0f, 0.0f, 2);
                    long hintSize = px3.z(14);
                    oa3.b("第一张图片会立即获取；实时获取会在上一张完成后立即请求下一张。", hintPadding, ((ky) composer.l(ly.a)).s, hintSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3126, 0, 131056);
                    // Z(1818509673) and r(false) bracket the option loop; keep them paired if the
                    // loop moves.
                    composer.Z(1818509673);
                    for (FetchInterval fetchInterval : FetchInterval.values()) {
                        String label = fetchInterval.label;
                        b81 iconTimer = f11.z();
                        long optionColor = hy.a;
                        // The enum's ordinal is checked in place of the value itself, so
                        // reordering FetchInterval changes which remembered callback matches.
                        boolean optionChanged = composer.i(model) | composer.e(fetchInterval.ordinal()) | composer.g(onIntervalChange);
                        Object onOptionClick = composer.O();
                        if (optionChanged || onOptionClick == empty) {
                            onOptionClick = new VehicleActionTask(model, fetchInterval, onIntervalChange, pendingInterval$delegate, 5);
                            composer.i0(onOptionClick);
                        }
                        // The seventh argument is true only for FetchInterval.Realtime.
                        CloseableUtils.optionRow(label, iconTimer, optionColor, (ix0) onOptionClick, androidx.compose.foundation.layout.d.e(modifier, 1.0f), false, fetchInterval == FetchInterval.Realtime, false, 0.0f, false, composer, 24960, 928);
                    }
                    composer.r(false);
                    b81 iconCancel = su2.n();
                    long cancelColor = ((ky) composer.l(ly.a)).s;
                    // There is no change check here: the cancel callback is built once, while the
                    // slot is empty, and then reused.
                    Object onCancelClick = composer.O();
                    if (onCancelClick == empty) {
                        onCancelClick = new StateCallback(pendingInterval$delegate, 15);
                        composer.i0(onCancelClick);
                    }
                    CloseableUtils.optionRow("取消", iconCancel, cancelColor, (ix0) onCancelClick, androidx.compose.foundation.layout.d.e(modifier, 1.0f), false, false, false, 0.0f, false, composer, 27654, 992);
                }
                return unit;
            }
            // Any id other than 0 to 10 lands here. This branch has no changed-bit skip, so it
            // always emits the button.
            default: {
                bx1 firstState = (bx1) first;
                bx1 secondState = (bx1) second;
                bx1 thirdState = (bx1) third;
                r10 composer = (r10) composerArg;
                // Only firstState and secondState are checked; thirdState is captured but a change
                // to it alone does not rebuild onStart.
                boolean stateChanged = composer.g(firstState) | composer.g(secondState);
                Object onStart = composer.O();
                if (stateChanged || onStart == empty) {
                    // The constructor takes the states in the order first, third, second.
                    onStart = new StateUpdateAction(firstState, thirdState, secondState, 1);
                    composer.i0(onStart);
                }
                AppHelpers.primaryButton("开始使用", false, false, (ix0) onStart, composer, 6, 6);
                return unit;
            }
        }
    }
}
