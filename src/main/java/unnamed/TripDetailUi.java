/*
 * Builds the trip detail sheet and its sections with hand-written Jetpack Compose runtime calls,
 * plus the string formatters those sections display. TripDetailContent takes the full set of
 * record, track and gesture inputs, derives TripRouteDerivedMetrics once per record and track
 * list, and hands everything to a content lambda inside a nested-scroll sheet. Each composable
 * opens a restart group and folds per-parameter change bits into a dirty mask. It skips its body
 * when every tracked input reads unchanged, and at the end registers a recompose lambda that
 * receives its arguments. Derived values such as per-record tracks, status text, the metric list
 * and pie draw callbacks are cached with rememberedValue and updateRememberedValue, keyed on the
 * inputs they are built from.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;

import com.dream.pan3car.HistoryRecord;

import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import androidx.compose.runtime.Composer;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ContentColorKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.State;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function2;

/**
 * Compose screens for the trip detail sheet, plus the string formatters for its values. Every
 * formatter returns a "--" placeholder for null input, and most also do so for NaN or infinite
 * input. Inside each screen, every composer.d0() is later matched by one composer.endNode(), and
 * every composer.Z(...) by one composer.endReplaceGroup(). Keep those pairs balanced when adding or
 * removing children.
 */
public abstract class TripDetailUi {

    /**
     * Formats a date-time as month and day followed by a 24-hour clock; M and d are unpadded while
     * HH and mm are zero-padded, so March 5 at 8:07 gives 3月5日 08:07. DateTimeFormatter is
     * immutable, so one static instance can be shared by every caller.
     */
    public static final DateTimeFormatter dateTimeFormatter = DateTimeFormatter
            .ofPattern("M月d日 HH:mm", Locale.CHINA);

    /**
     * Shows an icon beside a stacked label and value, in one row. Only value and icon are compared
     * against the slot table here. The label and tint slots keep whatever bits the caller put in
     * changed, so a caller that leaves those bits at zero makes the skip test below fail.
     */
    public static final void SummaryItem(String label, String value, ImageVector icon, long iconTint, Composer composer, int changed) {
        composer.startRestartGroup(-1176127036);
        // Each parameter owns three bits starting at bit 3i+1. The lower of the two added values
        // means unchanged and the doubled value means changed: 16 or 32 for value in slot 1, and
        // 128 or 256 for icon in slot 2.
        int dirty = changed | (composer.changed(value) ? 32 : 16) | (composer.changed(icon) ? 256 : 128);
        // Mask 0x493 picks bit 0 and the unchanged bit of slots 0 to 3. Equality with 0x492 means
        // bit 0 is clear and all four slots read unchanged; even then the body is skipped only
        // while the composer reports it is skipping.
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Alignment.Vertical verticalAlignment = vh2.k;
            MeasurePolicy rowPolicy = er2.a(new oj(10.0F), verticalAlignment, composer, 54);
            int rowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            gv1 modifier = gv1.a;
            Modifier rowModifier = d24.s0(composer, modifier);
            Function0 constructor = f10.b;
            // Every layout node here follows the same sequence: startReusableNode, then createNode
            // while the composer is inserting new content or useNode to reuse the existing node,
            // then the property writes, and finally a matching endNode once its children are
            // emitted.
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
            // The compound key hash is written only on first insertion or when the remembered
            // value differs from the current hash, so an unchanged hash causes no write on
            // recomposition.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                z32.t(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            Function2 setModifier = f10.c;
            ha0.E(composer, setModifier, rowModifier);
            Modifier iconModifier = androidx.compose.foundation.layout.a.n(androidx.compose.foundation.layout.d.m(modifier, 18.0F), 0.0F,
                    1.0F, 0.0F, 0.0F, 13);
            // Shifting right by 3 moves the value's slot-1 bits into slot 0, where value sits in
            // the second oa3.b call; a changed value (32) becomes 4 there.
            int shiftedDirty = dirty >> 3;
            // dirty >> 6 & 0xe moves the icon's slot-2 bits into the low slot of the first
            // argument given to j14.F, so a changed icon (256) becomes 4.
            j14.F(dirty >> 6 & 0xe | 0xdb0, 0, iconTint, composer, icon, iconModifier, null);
            // A second node is opened inside the row before the row is closed, so the label and
            // value become the row's second child. Its endNode must come before the row's.
            MeasurePolicy columnPolicy = uy.a(new oj(2.0F), vh2.n, composer, 6);
            int columnKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = d24.s0(composer, modifier);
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
            // The label gets size 12 and the value size 14; both text calls share fontWeight.
            long labelSize = px3.z(12);
            FontWeight fontWeight = kw0.g;
            oa3.b(label, null, ky.getS((ColorScheme) composer.consume(ly.a)), labelSize, fontWeight, null, 0L, null, 0L, 0, false, 1, 0, null, null,
                    composer, 199686, 3072, 122834);
            oa3.b(value, null, 0L, px3.z(14), fontWeight, null, 0L, null, 0L, 2, false, 2, 0, null, null, composer,
                    shiftedDirty & 0xe | 0x30c00, 3120, 120790);
            // Closes the inner column first and then the row, the reverse of the order the two
            // startReusableNode calls opened them.
            composer.endNode();
            composer.endNode();
        }
        // endRestartGroup returns null when there is no recompose scope to update; otherwise the
        // scope is handed a SummaryItemRecompose holding the same four arguments and the caller's
        // original changed flags.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SummaryItemRecompose(label, value, icon, iconTint, changed));
        }
    }

    /**
     * Shows an icon, a title and a description in one column, for sections that have nothing to
     * draw. The title slot is never compared here, so its bits come only from changed.
     */
    public static final void EmptyState(String title, String description, ImageVector icon, Composer composer, int changed) {
        composer.startRestartGroup(588769835);
        // Description is compared only when the caller left its slot bits (0x30) at zero. If the
        // caller already set those bits, they are used as passed. Icon is always compared.
        int dirty = ((changed & 0x30) == 0 ? changed | (composer.changed(description) ? 32 : 16) : changed)
                | (composer.changed(icon) ? 256 : 128);
        // Mask 0x93 covers bit 0 and the unchanged bits of slots 0 to 2; 146 (0x92) requires all
        // three slots unchanged and bit 0 clear.
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            gv1 modifier = gv1.a;
            Modifier paddedModifier = androidx.compose.foundation.layout.a.l(modifier, 18.0F, 0.0F, 2);
            MeasurePolicy columnPolicy = z32.z(7.0F, vh2.o, composer, 54);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = d24.s0(composer, paddedModifier);
            Function0 constructor = f10.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ha0.E(composer, f10.e, columnPolicy);
            ha0.E(composer, f10.d, locals);
            Function2 setKeyHash = f10.f;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                z32.t(keyHash, composer, keyHash, setKeyHash);
            }
            ha0.E(composer, f10.c, columnModifier);
            ProvidableCompositionLocal colorsLocal = ly.a;
            // dirty >> 6 & 0xe moves the icon's slot-2 bits down to slot 0 of the flags for j14.F.
            j14.F(dirty >> 6 & 0xe | 0xc30, 0, fy.b(0.68F, ky.getS((ColorScheme) composer.consume(colorsLocal))), composer, icon,
                    androidx.compose.foundation.layout.d.m(modifier, 28.0F), null);
            long titleSize = px3.z(15);
            FontWeight fontWeight = kw0.h;
            oa3.b(title, null, ky.getQ((ColorScheme) composer.consume(colorsLocal)), titleSize, fontWeight, null, 0L, null, 0L, 0, false, 0, 0,
                    null, null, composer, 199686, 0, 131026);
            long descriptionColor = ky.getS((ColorScheme) composer.consume(colorsLocal));
            long descriptionSize = px3.z(12);
            long lineHeight = px3.z(16);
            // dirty >> 3 & 0xe moves the description's slot-1 bits into slot 0 of the flags for
            // its text call.
            oa3.b(description, null, descriptionColor, descriptionSize, null, null, 0L, r83.a(3), lineHeight, 0, false, 0,
                    0, null, null, composer, dirty >> 3 & 0xe | 0xc00, 6, 129522);
            // Only one node was opened in this composable, so a single endNode closes it.
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new vw(title, description, icon, changed, 6, false));
        }
    }

    /**
     * Renders the route card for one record. It narrows historyTracks to this record's points,
     * derives a status line from them, and passes both, together with every input, into
     * TrackRouteContent as the content of an oq2.b container. Each of the seven slots is compared
     * only when the caller left that slot's bits at zero.
     */
    public static final void RouteSection(HistoryRecord record, boolean amapLoaded, List historyTracks, List driveRecords,
            boolean trackLoading, String trackError, Function0 onShowTracks, Composer composer, int changed) {
        composer.startRestartGroup(-906577765);
        int dirty;
        // Object inputs (the record, both lists and the callback) go through changedInstance,
        // which compares by identity; the two booleans and the error string go through changed,
        // which compares by equality.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(record) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(amapLoaded) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(historyTracks) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(driveRecords) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(trackLoading) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(trackError) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(onShowTracks) ? 1048576 : 524288;
        }
        // 0x92493 covers bit 0 and the unchanged bits of all seven slots; 599186 (0x92492) means
        // every slot reads unchanged.
        if ((0x92493 & dirty) == 599186 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The per-record track list is keyed on the record id and on historyTracks, not on the
            // record object, so a new HistoryRecord with the same id reuses the cached list. Both
            // changed calls always run because | does not short-circuit, and each call consumes a
            // slot; || would skip one and shift later slot reads.
            boolean tracksChanged = composer.changed(record.getId()) | composer.changed(historyTracks);
            Object cachedTracks = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Composer.Companion.getEmpty() marks a slot that has never been written, so the first
            // composition always computes the value.
            if (tracksChanged || cachedTracks == empty) {
                cachedTracks = TripCharts.tracksForRecord(record, historyTracks);
                composer.updateRememberedValue(cachedTracks);
            }
            List recordTracks = (List) cachedTracks;
            Long pointsCount = record.getPointsCount();
            // (dirty & 0xe000) == 16384 is true when the trackLoading slot (bits 13 to 15) reports
            // changed, and (dirty & 0x70000) == 131072 does the same for trackError. Those two
            // inputs reuse the dirty mask, while the track lists and pointsCount are compared with
            // changed.
            boolean statusChanged = (dirty & 0xe000) == 16384 | (composer.changed(recordTracks) | composer.changed(historyTracks))
                    | (dirty & 0x70000) == 131072 | composer.changed(pointsCount);
            Object cachedStatus = composer.rememberedValue();
            if (statusChanged || cachedStatus == empty) {
                // trackStatusText tests loading first and error second, so either one hides the
                // point-count wording.
                cachedStatus = trackStatusText(recordTracks, trackLoading, trackError, record.getPointsCount());
                composer.updateRememberedValue(cachedStatus);
            }
            String statusText = (String) cachedStatus;
            // TrackRouteContent is constructed with the cached record tracks and status text, so
            // the content receives values already computed above instead of deriving them again.
            oq2.b(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d.c, ky.getN((ColorScheme) composer.consume(ly.a)), oj2.a),
                    null, false, ay3.U(-1395709711, new TrackRouteContent(record, recordTracks, trackLoading, amapLoaded, historyTracks,
                            driveRecords, trackError, statusText, onShowTracks), composer),
                    composer, 3072, 6);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The recompose lambda receives all seven inputs and the caller's changed flags.
            scope.updateScope(new RecordListComposable(record, amapLoaded, historyTracks, driveRecords, trackLoading, trackError, onShowTracks, changed));
        }
    }

    // Index whose value is closest to (target - offset).
    public static final int nearestIndex(List values, float target, float offset) {
        // Each element yielded by ky3.A over values is used as an index back into values. That
        // index's distance is |target - values[index] - offset|, the gap between the shifted
        // target and that value.
        Iterator iterator = ky3.A((Collection) values).iterator();
        Object nearest;
        // With nothing to iterate, nearest stays null and the method returns 0, so an empty list
        // still yields index 0.
        if (!iterator.hasNext()) {
            nearest = null;
        } else {
            nearest = iterator.next();
            // When there is a single candidate, it is returned without computing any distance.
            if (iterator.hasNext()) {
                float minDistance = Math.abs(target - ((Number) values.get(((Number) nearest).intValue())).floatValue() - offset);
                do {
                    Object candidate = iterator.next();
                    float distance = Math.abs(target - ((Number) values.get(((Number) candidate).intValue())).floatValue() - offset);
                    // Strict greater-than keeps the earliest candidate on ties. With values [0,
                    // 10, 20], candidates 0, 1, 2, target 15 and offset 3, the shifted target is
                    // 12 and the distances are 12, 2 and 8, so index 1 wins. Float.compare ranks
                    // NaN above every number: a NaN distance never replaces a finite minimum, but
                    // a NaN first minimum is replaced by the next finite one.
                    if (Float.compare(minDistance, distance) > 0) {
                        nearest = candidate;
                        minDistance = distance;
                    }
                } while (iterator.hasNext());
            }
        }
        Integer index = (Integer) nearest;
        if (index != null) {
            return index;
        }
        return 0;
    }

    /**
     * Lays out twelve trip metrics as a column of rows, each row holding StatItem cards. The
     * metric list is built and formatted once per metrics value and then cached.
     */
    public static final void StatsGrid(TripRouteDerivedMetrics metrics, Composer composer, int changed) {
        composer.startRestartGroup(-1413471969);
        // Slot 0 is compared by identity; mask 3 checks bit 0 and the unchanged bit of slot 0, and
        // 2 means unchanged and not forced.
        if ((((composer.changedInstance(metrics) ? 4 : 2) | changed) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The cache key uses changed(metrics), an equality check, in its own slot, separate
            // from the identity check made for skipping.
            boolean metricsChanged = composer.changed(metrics);
            Object cached = composer.rememberedValue();
            if (metricsChanged || cached == Composer.Companion.getEmpty()) {
                // The energy and regeneration entries also carry a peak-power line built from
                // formatPowerKw, so a null, NaN or negative peak appears as '-- kW' after its
                // prefix.
                TripRouteMetric distance = new TripRouteMetric("行驶里程", formatDistanceKm(metrics.distanceKm), z04.D(), null,
                        null, SfSymbolIcon.RoadLanes, 24);
                TripRouteMetric duration = new TripRouteMetric("行驶时间", formatDuration(metrics.validDurationMs), ky3.D(), null,
                        null, null, 56);
                TripRouteMetric energy = new TripRouteMetric("总耗电", formatEnergyKwh(metrics.energyConsumedKwh), d24.j0(),
                        "最大行驶功率 ".concat(formatPowerKw(metrics.peakPowerKw)), null, SfSymbolIcon.BoltBatteryBlock, 16);
                TripRouteMetric regen = new TripRouteMetric("能量回收", formatEnergyKwh(metrics.regenEnergyKwh), ws1.o(),
                        "最大回收功率 ".concat(formatPowerKw(metrics.peakRegenPowerKw)), null,
                        SfSymbolIcon.CounterclockwiseCircle, 16);
                TripRouteMetric efficiency = new TripRouteMetric("百公里能耗", formatEfficiency(metrics.avgEnergyPer100Km),
                        jf1.n(), null, null, null, 56);
                TripRouteMetric rangeRatio = new TripRouteMetric("续航达成率", formatPercent(metrics.rangeRatio), ha0.n(), null,
                        null, SfSymbolIcon.CheckmarkSeal, 24);
                // SOC consumed is the one value formatted inline. Null gives '--'; otherwise
                // longValue() drops any fraction before j73.m is called, so 12.9 becomes 12.
                Number socConsumed = metrics.socConsumed;
                String socText = socConsumed != null ? j73.m(socConsumed.longValue(), "%") : "--";
                // The array is filled in display order, so with the two-per-row split entries 0
                // and 1 share the first row, 2 and 3 the second, and so on.
                TripRouteMetric[] items = new TripRouteMetric[12];
                items[0] = distance;
                items[1] = duration;
                items[2] = energy;
                items[3] = regen;
                items[4] = efficiency;
                items[5] = rangeRatio;
                items[6] = new TripRouteMetric("SOC消耗", socText, z04.A(), null, null, SfSymbolIcon.Battery75, 24);
                items[7] = new TripRouteMetric("表显续航消耗", formatRangeKm(metrics.rangeUsedKm), ay3.K(), null, null,
                        SfSymbolIcon.Gauge, 24);
                items[8] = new TripRouteMetric("行驶均速", formatSpeedKmh(metrics.averageSpeedKmh), ay3.F(), null, null,
                        SfSymbolIcon.CarFill, 24);
                items[9] = new TripRouteMetric("最高速度", formatSpeedKmh(metrics.topSpeedKmh), ay3.K(), null, null,
                        SfSymbolIcon.Hare, 24);
                // This entry and the next are the only ones built with a long explanatory string
                // as their fifth argument. The strings describe how waiting time and the driving
                // score are counted.
                items[10] = new TripRouteMetric("静止等待", formatMinutesSeconds(metrics.stoppedDurationMs), ky3.D(), null,
                        "静止等待与行驶状态占比共用同一有效统计时长：仅统计首尾行驶点之间、两端 Ready 有效且采样间隔可靠的相邻区间；行程前后停车、Ready=false 和过大间隔不计入。",
                        SfSymbolIcon.Stopwatch, 8);
                items[11] = new TripRouteMetric("驾驶评分", formatScore(metrics.ecoScore), j14.l0(), null,
                        "满分 100 分。每次急刹扣 10 分，每次急加速扣 6 分；相邻轨迹点功率变化越大扣分越多，平均每 3 kW 波动扣 1 分，功率波动最多扣 20 分。",
                        SfSymbolIcon.SteeringWheel, 8);
                // The list is cached, so the formatters run only on first composition or when
                // metrics compares unequal.
                cached = CollectionsKt.listOf(items);
                composer.updateRememberedValue(cached);
            }
            List items = (List) cached;
            MeasurePolicy columnPolicy = uy.a(new oj(10.0F), vh2.n, composer, 6);
            int columnKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            gv1 modifier = gv1.a;
            Modifier columnModifier = d24.s0(composer, modifier);
            Function0 constructor = f10.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ha0.E(composer, f10.e, columnPolicy);
            ha0.E(composer, f10.d, columnLocals);
            Function2 setKeyHash = f10.f;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                z32.t(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            ha0.E(composer, f10.c, columnModifier);
            // The replace group around the row loop lets the number of rows change between
            // compositions without shifting the slots that follow.
            composer.startReplaceGroup(648541657);
            // Two metrics per row.
            ArrayList rows = yx.Y((Iterable) items);
            int rowCount = rows.size();
            int rowIndex = 0;
            // Each iteration emits one row node holding that row's cards, followed by a
            // conditional group for a missing second item.
            while (rowIndex < rowCount) {
                Object rowItem = rows.get(rowIndex);
                rowIndex++;
                List row = (List) rowItem;
                MeasurePolicy rowPolicy = er2.a(new oj(10.0F), vh2.k, composer, 6);
                int rowKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                Modifier rowModifier = d24.s0(composer, modifier);
                Function0 rowConstructor = f10.b;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(rowConstructor);
                } else {
                    composer.useNode();
                }
                ha0.E(composer, f10.e, rowPolicy);
                ha0.E(composer, f10.d, rowLocals);
                Function2 rowSetKeyHash = f10.f;
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                    z32.t(rowKeyHash, composer, rowKeyHash, rowSetKeyHash);
                }
                ha0.E(composer, f10.c, rowModifier);
                composer.startReplaceGroup(1677424110);
                Iterator iterator = ((Iterable) row).iterator();
                gr2 rowScope;
                // rowScope is assigned before the hasNext test, so it is set for the single-item
                // branch below even if the loop body never runs.
                while (true) {
                    boolean hasNext = iterator.hasNext();
                    rowScope = gr2.a;
                    if (!hasNext) {
                        break;
                    }
                    // Every card gets the same gr2.a(rowScope, modifier, 1.0F) modifier, so cards
                    // in one row are laid out alike.
                    StatItem((TripRouteMetric) iterator.next(), gr2.a(rowScope, modifier, 1.0F), composer, 0);
                }
                composer.endReplaceGroup();
                // A row with a single metric adds an f11.d child with the same modifier a card
                // gets, filling the second position. The two branches use different group keys, so
                // the composer can tell whether that extra child exists.
                if (row.size() == 1) {
                    composer.startReplaceGroup(1677429355);
                    f11.d(composer, gr2.a(rowScope, modifier, 1.0F));
                } else {
                    composer.startReplaceGroup(424634482);
                }
                composer.endReplaceGroup();
                composer.endNode();
            }
            // Closes the loop's replace group and then the column node, matching the order they
            // were opened.
            composer.endReplaceGroup();
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenLambda2(metrics, changed, 24));
        }
    }

    /**
     * Draws one metric card: a header row with the metric's icon, label and an optional info
     * button, then the value and an optional secondary line. A remembered boolean state gates an
     * info dialog that shows the metric's helpText. That state lives in this card's own slots, so
     * each card's dialog opens independently.
     */
    public static final void StatItem(TripRouteMetric metric, Modifier modifier, Composer composer, int changed) {
        String label = metric.title;
        // helpText is read once into infoText, which decides both whether the info button appears
        // and whether the dialog may be shown.
        String infoText = metric.helpText;
        composer.startRestartGroup(1178626346);
        // Mask 0x13 is bit 0 plus the unchanged bits of slots 0 and 1; 18 means both metric and
        // modifier compared equal.
        if (((changed | (composer.changed(metric) ? 4 : 2) | (composer.changed(modifier) ? 32 : 16)) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Object cached = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The state is created only on first composition and starts false, so no dialog shows
            // initially. Structural equality means writing an equal Boolean does not invalidate
            // readers.
            if (cached == empty) {
                cached = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(cached);
            }
            MutableState showInfo = (MutableState) cached;
            Modifier clipped = oq2.o(modifier, xq2.a(16.0F));
            ProvidableCompositionLocal colorsLocal = ly.a;
            Modifier cardModifier = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.a.b(clipped,
                    fy.b(0.055F, ky.getQ((ColorScheme) composer.consume(colorsLocal))), oj2.a), 12.0F);
            MeasurePolicy columnPolicy = uy.a(new oj(8.0F), vh2.n, composer, 6);
            int columnKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = d24.s0(composer, cardModifier);
            Function0 constructor = f10.b;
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
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                z32.t(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            Function2 setModifier = f10.c;
            ha0.E(composer, setModifier, columnModifier);
            Alignment.Vertical verticalAlignment = vh2.l;
            MeasurePolicy rowPolicy = er2.a(new oj(6.0F), verticalAlignment, composer, 54);
            int rowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            gv1 emptyModifier = gv1.a;
            Modifier rowModifier = d24.s0(composer, emptyModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ha0.E(composer, setMeasurePolicy, rowPolicy);
            ha0.E(composer, setLocals, rowLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                z32.t(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            ha0.E(composer, setModifier, rowModifier);
            j14.E(metric.icon, metric.symbol, hy.c, androidx.compose.foundation.layout.d.m(emptyModifier, 14.0F), composer, 3456);
            // LayoutWeightElement(1, false) gives the label weight 1 in the header row without
            // forcing it to fill its share.
            LayoutWeightElement weightElement = new LayoutWeightElement(1.0F, false);
            long labelSize = px3.z(12);
            FontWeight fontWeight = kw0.h;
            oa3.b(label, weightElement, ky.getS((ColorScheme) composer.consume(colorsLocal)), labelSize, fontWeight, null, 0L, null, 0L, 2, false,
                    1, 0, null, null, composer, 199680, 3120, 120784);
            // The info button exists only when helpText is non-null; the empty else group keeps
            // the group structure matched across recompositions.
            if (infoText != null) {
                composer.startReplaceGroup(-753227504);
                // The open callback is remembered with no key. It is built over showInfo, which is
                // itself remembered without keys and keeps its identity for the card's lifetime.
                Object cachedOpen = composer.rememberedValue();
                if (cachedOpen == empty) {
                    cachedOpen = new iq1(showInfo, 26);
                    composer.updateRememberedValue(cachedOpen);
                }
                AppDialogs.CompactIconButton((Function0) cachedOpen, androidx.compose.foundation.layout.d.m(emptyModifier, 20.0F),
                        false, 20.0F, 0L, ay3.U(1168514823, new ScreenLambda2(metric, 25), composer), composer, 199734, 20);
            } else {
                composer.startReplaceGroup(-790411074);
            }
            composer.endReplaceGroup();
            // Closes the header row; the value and secondary texts that follow become children of
            // the card column.
            composer.endNode();
            oa3.b(metric.value, null, 0L, px3.z(14), fontWeight, null, 0L, null, 0L, 2, false, 2, 0, null,
                    TextStyle.Companion.getDefault(), composer, 199680, 1575984, 55254);
            // A null secondaryValue emits only an empty group. The two group keys differ, so the
            // slot table can tell the branches apart.
            String subtitle = metric.secondaryValue;
            if (subtitle == null) {
                composer.startReplaceGroup(-1080738536);
            } else {
                composer.startReplaceGroup(-1080738535);
                oa3.b(subtitle, null, ky.getS((ColorScheme) composer.consume(colorsLocal)), px3.z(11), kw0.g, null, 0L, null, 0L, 2, false, 1, 0,
                        null, TextStyle.Companion.getDefault(), composer, 199680, 1575984, 55250);
            }
            composer.endReplaceGroup();
            composer.endNode();
            // The dialog needs both the state flag and a non-null infoText, so a metric without
            // help text never shows a dialog whatever the flag holds.
            if ((Boolean) showInfo.getValue() && infoText != null) {
                composer.startReplaceGroup(1101948482);
                String dialogText = metric.helpText;
                Object cachedDismiss = composer.rememberedValue();
                if (cachedDismiss == empty) {
                    cachedDismiss = new iq1(showInfo, 27);
                    composer.updateRememberedValue(cachedDismiss);
                }
                Function0 onDismiss = (Function0) cachedDismiss;
                // Dismiss and confirm are separate remembered callback objects over the same
                // showInfo state, each created once per card.
                Object cachedConfirm = composer.rememberedValue();
                if (cachedConfirm == empty) {
                    cachedConfirm = new iq1(showInfo, 28);
                    composer.updateRememberedValue(cachedConfirm);
                }
                // The dialog title is the metric label and its body is helpText.
                AppDialogs.InfoDialog(label, dialogText, "知道了", onDismiss, (Function0) cachedConfirm, null, null, 0L, false, false,
                        false, null, composer, 28032, 0, 4064);
            } else {
                composer.startReplaceGroup(1063701240);
            }
            composer.endReplaceGroup();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new UiContentLambda(changed, 17, metric, modifier));
        }
    }

    /**
     * Builds the power card. A header row shows an icon, a title and the range from
     * formatPowerRange. Below it, a chart box draws TripCharts.PowerChart when there are at least
     * two values and an EmptyState otherwise.
     */
    public static final void PowerCurveSection(List powerValues, Composer composer, int changed) {
        composer.startRestartGroup(-254397018);
        // Only slot 0 exists and it is compared by identity, so changing the contents of the same
        // list instance does not by itself mark the input changed.
        int dirty = changed | (composer.changedInstance(powerValues) ? 4 : 2);
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            gv1 modifier = gv1.a;
            Modifier clipped = oq2.o(androidx.compose.foundation.layout.d.e(modifier, 1.0F), xq2.a(16.0F));
            ProvidableCompositionLocal colorsLocal = ly.a;
            long cardColor = fy.b(0.055F, ky.getQ((ColorScheme) composer.consume(colorsLocal)));
            Shape rectangle = oj2.a;
            Modifier cardModifier = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.a.b(clipped, cardColor,
                    rectangle), 14.0F);
            MeasurePolicy columnPolicy = uy.a(new oj(12.0F), vh2.n, composer, 6);
            int columnKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = d24.s0(composer, cardModifier);
            Function0 constructor = f10.b;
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
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                z32.t(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            Function2 setModifier = f10.c;
            ha0.E(composer, setModifier, columnModifier);
            Alignment.Vertical verticalAlignment = vh2.l;
            MeasurePolicy headerPolicy = er2.a(qj.a, verticalAlignment, composer, 48);
            int headerKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
            Modifier headerModifier = d24.s0(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ha0.E(composer, setMeasurePolicy, headerPolicy);
            ha0.E(composer, setLocals, headerLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), headerKeyHash)) {
                z32.t(headerKeyHash, composer, headerKeyHash, setKeyHash);
            }
            ha0.E(composer, setModifier, headerModifier);
            ImageVector icon = jf1.n();
            long accentColor = hy.c;
            j14.F(3504, 0, accentColor, composer, icon, androidx.compose.foundation.layout.d.m(modifier, 18.0F), null);
            f11.d(composer, androidx.compose.foundation.layout.d.q(modifier, 6.0F));
            long titleSize = px3.z(14);
            FontWeight fontWeight = kw0.h;
            oa3.b("行驶功率", null, 0L, titleSize, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer,
                    199686, 0, 131030);
            if (!(1.0F > 0.0)) {
                j.s(z32.k("invalid weight ", 1.0F, "; must be greater than zero"));
                return;
            }
            // The weighted f11.d element between the title and the range takes the row's leftover
            // width, so the range text follows it at the end of the row.
            f11.d(composer, new LayoutWeightElement(!(1.0F > Float.MAX_VALUE) ? 1.0F : Float.MAX_VALUE, true));
            // formatPowerRange handles the empty list itself, so the header always has text.
            String range = formatPowerRange(powerValues);
            long rangeColor = ky.getS((ColorScheme) composer.consume(colorsLocal));
            long rangeSize = px3.z(12);
            TextStyle textStyle = TextStyle.Companion.getDefault();
            oa3.b(range, null, rangeColor, rangeSize, fontWeight, null, 0L, null, 0L, 2, false, 1, 0, null, textStyle, composer,
                    199680, 1575984, 55250);
            composer.endNode();
            // The height uses the same size test as the branch below: 184 when a chart will be
            // drawn, 168 for the empty state, so the two cannot disagree.
            Modifier chartModifier = androidx.compose.foundation.a.b(oq2.o(androidx.compose.foundation.layout.d.f(
                    androidx.compose.foundation.layout.d.e(modifier, 1.0F), powerValues.size() >= 2 ? 184.0F : 168.0F),
                    xq2.a(12.0F)), fy.b(0.026F, ky.getQ((ColorScheme) composer.consume(colorsLocal))), rectangle);
            MeasurePolicy boxPolicy = yo.d(vh2.f, false);
            int boxKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = d24.s0(composer, chartModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ha0.E(composer, setMeasurePolicy, boxPolicy);
            ha0.E(composer, setLocals, boxLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                z32.t(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            ha0.E(composer, setModifier, boxModifier);
            if (powerValues.size() >= 2) {
                composer.startReplaceGroup(-2021619277);
                // dirty & 0xe passes this method's slot-0 bits straight through, because
                // powerValues is also PowerChart's first argument.
                TripCharts.PowerChart(powerValues, accentColor, androidx.compose.foundation.layout.b.a.b(), composer,
                        dirty & 0xe | 0x1b0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-2021478909);
                // The fixed texts say there is no power curve and that too few track points
                // prevent drawing the power change.
                EmptyState("暂无功率曲线", "轨迹点不足时无法绘制功率变化。", z04.D(), composer, 54);
                composer.endReplaceGroup();
            }
            // Closes the chart box and then the card column; the header row was closed earlier.
            composer.endNode();
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PowerCurveSectionRecompose(powerValues, changed, 8));
        }
    }

    /**
     * Shows how valid driving time splits across status slices. A pie drawn by PieChartDrawer on a
     * 128-unit canvas sits beside a legend whose percentages are each slice's duration over
     * stats.effectiveDurationMs. When stats.hasValidInterval() is false, the chart is replaced by
     * an EmptyState whose message reports the excluded duration when there is one.
     */
    public static final void TripRatioSection(TripRouteStats stats, Composer composer, int changed) {
        Alignment.Vertical verticalAlignment = vh2.l;
        composer.startRestartGroup(-1978460155);
        int dirty = changed | (composer.changed(stats) ? 4 : 2);
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // A slot-0 value of 4 means stats was reported changed, so the share items are rebuilt
            // only then or on first composition, without spending another changed slot.
            int statsChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object cached = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (statsChanged != 0 || cached == empty) {
                cached = stats.toShareItems();
                composer.updateRememberedValue(cached);
            }
            List shareItems = (List) cached;
            long effectiveDurationMs = stats.effectiveDurationMs;
            ProvidableCompositionLocal colorsLocal = ly.a;
            // The background colour is passed into PieChartDrawer and is one of its cache keys, so
            // a theme colour change rebuilds the drawer.
            long backgroundColor = ky.getP((ColorScheme) composer.consume(colorsLocal));
            gv1 modifier = gv1.a;
            Modifier clipped = oq2.o(androidx.compose.foundation.layout.d.e(modifier, 1.0F), xq2.a(16.0F));
            long cardColor = fy.b(0.055F, ky.getQ((ColorScheme) composer.consume(colorsLocal)));
            Shape rectangle = oj2.a;
            Modifier cardModifier = androidx.compose.foundation.layout.a.j(androidx.compose.foundation.a.b(clipped, cardColor,
                    rectangle), 14.0F);
            oj spacing = new oj(14.0F);
            Alignment.Horizontal horizontalAlignment = vh2.n;
            MeasurePolicy columnPolicy = uy.a(spacing, horizontalAlignment, composer, 6);
            int columnKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = d24.s0(composer, cardModifier);
            Function0 constructor = f10.b;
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
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                z32.t(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            Function2 setModifier = f10.c;
            ha0.E(composer, setModifier, columnModifier);
            MeasurePolicy headerPolicy = er2.a(new oj(6.0F), verticalAlignment, composer, 54);
            int headerKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
            Modifier headerModifier = d24.s0(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ha0.E(composer, setMeasurePolicy, headerPolicy);
            ha0.E(composer, setLocals, headerLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), headerKeyHash)) {
                z32.t(headerKeyHash, composer, headerKeyHash, setKeyHash);
            }
            ha0.E(composer, setModifier, headerModifier);
            ImageVector icon = oy3.J();
            j14.F(3504, 0, hy.c, composer, icon, androidx.compose.foundation.layout.d.m(modifier, 18.0F), null);
            oa3.b("行驶状态占比", null, 0L, px3.z(14), kw0.h, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer,
                    199686, 0, 131030);
            composer.endNode();
            if (stats.hasValidInterval()) {
                composer.startReplaceGroup(-955884346);
                MeasurePolicy contentPolicy = er2.a(new oj(18.0F), verticalAlignment, composer, 54);
                int contentKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap contentLocals = composer.getCurrentCompositionLocalMap();
                Modifier contentModifier = d24.s0(composer, modifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ha0.E(composer, setMeasurePolicy, contentPolicy);
                ha0.E(composer, setLocals, contentLocals);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), contentKeyHash)) {
                    z32.t(contentKeyHash, composer, contentKeyHash, setKeyHash);
                }
                ha0.E(composer, setModifier, contentModifier);
                Modifier chartModifier = androidx.compose.foundation.layout.d.m(modifier, 128.0F);
                // The drawer is keyed on the item list's identity, the total duration and the
                // background colour, which are exactly the three values it is built with.
                boolean drawChanged = composer.changedInstance(shareItems) | composer.changed(effectiveDurationMs) | composer.changed(backgroundColor);
                Object cachedDraw = composer.rememberedValue();
                if (drawChanged || cachedDraw == empty) {
                    PieChartDrawer draw = new PieChartDrawer(shareItems, backgroundColor, effectiveDurationMs);
                    composer.updateRememberedValue(draw);
                    cachedDraw = draw;
                }
                d24.E(chartModifier, (Function1) cachedDraw, composer, 6);
                gr2 rowScope = gr2.a;
                Modifier legendWeight = gr2.a(rowScope, modifier, 1.0F);
                MeasurePolicy legendPolicy = z32.z(10.0F, horizontalAlignment, composer, 6);
                int legendKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap legendLocals = composer.getCurrentCompositionLocalMap();
                Modifier legendModifier = d24.s0(composer, legendWeight);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ha0.E(composer, setMeasurePolicy, legendPolicy);
                ha0.E(composer, setLocals, legendLocals);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), legendKeyHash)) {
                    z32.t(legendKeyHash, composer, legendKeyHash, setKeyHash);
                }
                ha0.E(composer, setModifier, legendModifier);
                composer.startReplaceGroup(-423564445);
                // One legend row per slice, in the order toShareItems returned. Each row shows a
                // small box in item.color, the label with weight, and the share text.
                for (StatusSlice item : (List<StatusSlice>) shareItems) {
                    MeasurePolicy itemPolicy = z32.i(8.0F, verticalAlignment, composer, 54);
                    int itemKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap itemLocals = composer.getCurrentCompositionLocalMap();
                    Modifier itemModifier = d24.s0(composer, modifier);
                    Function0 itemConstructor = f10.b;
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(itemConstructor);
                    } else {
                        composer.useNode();
                    }
                    ha0.E(composer, f10.e, itemPolicy);
                    ha0.E(composer, f10.d, itemLocals);
                    Function2 itemSetKeyHash = f10.f;
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), itemKeyHash)) {
                        z32.t(itemKeyHash, composer, itemKeyHash, itemSetKeyHash);
                    }
                    ha0.E(composer, f10.c, itemModifier);
                    yo.a(androidx.compose.foundation.a.b(oq2.o(androidx.compose.foundation.layout.d.m(modifier, 9.0F), xq2.a),
                            item.color, rectangle), composer, 0);
                    String itemLabel = item.label;
                    Modifier labelWeight = gr2.a(rowScope, modifier, 1.0F);
                    long labelSize = px3.z(12);
                    FontWeight labelFontWeight = kw0.g;
                    oa3.b(itemLabel, labelWeight, ky.getS((ColorScheme) composer.consume(ly.a)), labelSize, labelFontWeight, null, 0L, null, 0L, 2,
                            false, 1, 0, null, null, composer, 199680, 3120, 120784);
                    // formatShare divides by effectiveDurationMs: 30000 ms of a 120000 ms total
                    // passes 25.0 on, and a non-positive total yields '--'.
                    String share = formatShare(item.durationMs, effectiveDurationMs);
                    long shareSize = px3.z(12);
                    FontWeight shareFontWeight = kw0.h;
                    TextStyle textStyle = TextStyle.Companion.getDefault();
                    oa3.b(share, null, 0L, shareSize, shareFontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle,
                            composer, 199680, 1572864, 65494);
                    composer.endNode();
                }
                // These close in reverse order of opening: the legend loop group, the legend
                // column, the chart-and-legend row, and then the branch's replace group.
                composer.endReplaceGroup();
                composer.endNode();
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-953939034);
                Modifier emptyModifier = androidx.compose.foundation.layout.d.f(androidx.compose.foundation.layout.d.e(modifier, 1.0F),
                        148.0F);
                MeasurePolicy boxPolicy = yo.d(vh2.f, false);
                int boxKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                Modifier boxModifier = d24.s0(composer, emptyModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ha0.E(composer, setMeasurePolicy, boxPolicy);
                ha0.E(composer, setLocals, boxLocals);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                    z32.t(boxKeyHash, composer, boxKeyHash, setKeyHash);
                }
                ha0.E(composer, setModifier, boxModifier);
                // A positive excludedDurationMs produces a message that reports it through
                // formatMinutesSeconds. Zero or a negative value falls back to the message about
                // too few valid points to count the high-speed, low-speed and waiting shares.
                long excludedDurationMs = stats.excludedDurationMs;
                EmptyState("暂无行驶占比",
                        excludedDurationMs > 0L
                        ? z32.m("有效轨迹点不足，已排除 ",
                        formatMinutesSeconds(Long.valueOf(excludedDurationMs)),
                        "；无有效数据时不显示百分比。")
                        : "有效轨迹点不足，无法统计高速、低速和静止等待占比。",
                        oy3.J(), composer, 6);
                // Closes the fixed-height box around the empty state before the branch group ends.
                composer.endNode();
                composer.endReplaceGroup();
            }
            // Closes the card column opened before the header row.
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenLambda2(stats, changed, 23));
        }
    }

    /**
     * Shows one status row in one of three exclusive forms: loading, error with a retry button, or
     * plain status text. A help dialog can appear alongside any of them, and the plain form offers
     * a button for it when there are two or fewer points.
     */
    public static final void TrackStatusRow(boolean isLoading, String error, String statusText, int pointCount, Function0 onRetry,
            Composer composer, int changed) {
        Alignment.Vertical verticalAlignment = vh2.l;
        composer.startRestartGroup(-1414228628);
        // All five inputs are compared here in addition to any bits already in changed; onRetry is
        // compared by identity.
        int dirty = changed | (composer.changed(isLoading) ? 4 : 2) | (composer.changed(error) ? 32 : 16)
                | (composer.changed(statusText) ? 256 : 128) | (composer.changed(pointCount) ? 2048 : 1024)
                | (composer.changedInstance(onRetry) ? 16384 : 8192);
        // 0x2493 covers bit 0 and the unchanged bits of slots 0 to 4; 9362 is 0x2492, meaning all
        // five are unchanged.
        if ((dirty & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Object[] saveKeys = new Object[0];
            Object cached = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (cached == empty) {
                cached = new un2(8);
                composer.updateRememberedValue(cached);
            }
            // The help flag comes from oq2.I with no keys and the remembered un2 initializer. It
            // is obtained before the branch, so it keeps the same slot whichever form is shown.
            MutableState showHelp = (MutableState) oq2.I(saveKeys, null, (Function0) cached, composer, 0, 6);
            gv1 modifier = gv1.a;
            gr2 rowScope = gr2.a;
            // Loading takes precedence: an error or a point count is ignored while isLoading is
            // true.
            if (isLoading) {
                composer.startReplaceGroup(-1950564586);
                MeasurePolicy rowPolicy = er2.a(new oj(10.0F), verticalAlignment, composer, 54);
                int keyHash = composer.getCompoundKeyHash();
                CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                Modifier rowModifier = d24.s0(composer, modifier);
                Function0 constructor = f10.b;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ha0.E(composer, f10.e, rowPolicy);
                ha0.E(composer, f10.d, locals);
                Function2 setKeyHash = f10.f;
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                    z32.t(keyHash, composer, keyHash, setKeyHash);
                }
                ha0.E(composer, f10.c, rowModifier);
                ey3.g(androidx.compose.foundation.layout.d.m(modifier, 18.0F), 0L, 2.0F, composer, 390, 2);
                // dirty >> 6 & 0xe moves statusText's slot-2 bits to slot 0 of the text call.
                oa3.b(statusText, null, ky.getS((ColorScheme) composer.consume(ly.a)), px3.z(13), kw0.g, null, 0L, null, 0L, 0, false, 0, 0, null,
                        null, composer, dirty >> 6 & 0xe | 0x30c00, 0, 131026);
                f11.d(composer, gr2.a(rowScope, modifier, 1.0F));
                composer.endNode();
                composer.endReplaceGroup();
            } else if (error != null) {
                composer.startReplaceGroup(-1950109196);
                MeasurePolicy rowPolicy = er2.a(new oj(10.0F), verticalAlignment, composer, 54);
                int keyHash = composer.getCompoundKeyHash();
                CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                Modifier rowModifier = d24.s0(composer, modifier);
                Function0 constructor = f10.b;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ha0.E(composer, f10.e, rowPolicy);
                ha0.E(composer, f10.d, locals);
                Function2 setKeyHash = f10.f;
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                    z32.t(keyHash, composer, keyHash, setKeyHash);
                }
                ha0.E(composer, f10.c, rowModifier);
                ImageVector icon = j14.m0();
                j14.F(3504, 0, hy.e, composer, icon, androidx.compose.foundation.layout.d.m(modifier, 18.0F), null);
                oa3.b(error, gr2.a(rowScope, modifier, 1.0F), ky.getS((ColorScheme) composer.consume(ly.a)), px3.z(13), kw0.g, null, 0L, null,
                        0L, 2, false, 2, 0, null, null, composer, dirty >> 3 & 0xe | 0x30c00, 3120, 120784);
                // dirty >> 9 & 0x70 moves onRetry's slot-4 bits (0xe000) into slot 1 (0x70), where
                // onRetry sits as the button's second argument; a changed callback, 16384, becomes
                // 32.
                AppDialogs.TextActionButton("重试", onRetry, null, true, 0L, composer, dirty >> 9 & 0x70 | 0x6006, 44);
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1949348983);
                // Two or fewer points count as no usable data: pointCount 2 gets the help button,
                // while 3 gets only the text and a trailing f11.d.
                boolean fewPoints = pointCount <= 2;
                MeasurePolicy rowPolicy = z32.i(8.0F, verticalAlignment, composer, 54);
                int keyHash = composer.getCompoundKeyHash();
                CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                Modifier rowModifier = d24.s0(composer, modifier);
                Function0 constructor = f10.b;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ha0.E(composer, f10.e, rowPolicy);
                ha0.E(composer, f10.d, locals);
                Function2 setKeyHash = f10.f;
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                    z32.t(keyHash, composer, keyHash, setKeyHash);
                }
                ha0.E(composer, f10.c, rowModifier);
                ImageVector icon = z04.D();
                j14.F(3504, 0, hy.c, composer, icon, androidx.compose.foundation.layout.d.m(modifier, 18.0F), null);
                // Only when fewPoints is true does the text get the gr2.a modifier; otherwise it
                // keeps the plain modifier and the trailing f11.d gets it instead.
                oa3.b(statusText, fewPoints ? gr2.a(rowScope, modifier, 1.0F) : modifier, ky.getS((ColorScheme) composer.consume(ly.a)),
                        px3.z(13), kw0.g, null, 0L, null, 0L, 2, false, 1, 0, null, null, composer,
                        dirty >> 6 & 0xe | 0x30c00, 3120, 120784);
                if (fewPoints) {
                    composer.startReplaceGroup(-1360738129);
                    // Unlike StatItem's keyless callbacks, this one is keyed on showHelp, so a new
                    // iq1 is built only when the state object changes.
                    boolean helpChanged = composer.changed(showHelp);
                    Object cachedOpen = composer.rememberedValue();
                    if (helpChanged || cachedOpen == empty) {
                        cachedOpen = new iq1(showHelp, 23);
                        composer.updateRememberedValue(cachedOpen);
                    }
                    AppDialogs.TextActionButton("为什么没有数据？", (Function0) cachedOpen, null, true, 0L, composer, 24582, 44);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1360512914);
                    f11.d(composer, gr2.a(rowScope, modifier, 1.0F));
                    composer.endReplaceGroup();
                }
                composer.endNode();
                composer.endReplaceGroup();
            }
            // The dialog check sits outside the three forms, so an open dialog stays up when the
            // row switches, for example from plain status to loading.
            if ((Boolean) showHelp.getValue()) {
                composer.startReplaceGroup(-1948250870);
                boolean dismissChanged = composer.changed(showHelp);
                Object cachedDismiss = composer.rememberedValue();
                if (dismissChanged || cachedDismiss == empty) {
                    cachedDismiss = new iq1(showHelp, 24);
                    composer.updateRememberedValue(cachedDismiss);
                }
                Function0 onDismiss = (Function0) cachedDismiss;
                boolean confirmChanged = composer.changed(showHelp);
                Object cachedConfirm = composer.rememberedValue();
                if (confirmChanged || cachedConfirm == empty) {
                    cachedConfirm = new iq1(showHelp, 25);
                    composer.updateRememberedValue(cachedConfirm);
                }
                // The body text explains how long data is kept on the server and that it is saved
                // on the device once opened. Every argument except the two callbacks is constant,
                // so the flags are fixed.
                AppDialogs.InfoDialog("为什么没有数据？",
                        "用户数据最多在服务器缓存 7 天，超过 7 天会自动清除。用户打开过一次后就会保存数据到设备硬盘，数据归用户所有。",
                        "知道了", onDismiss, (Function0) cachedConfirm, null, null, 0L, false, false, false, null, composer, 438, 0, 4064);
            } else {
                composer.startReplaceGroup(-1979731370);
            }
            composer.endReplaceGroup();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new o21(isLoading, error, statusText, pointCount, onRetry, changed));
        }
    }

    /**
     * Shows the record's title and start address, and also the end address unless the status
     * equals 行驶中. Both addresses come from AddressResolver.rememberAddress: the call with false
     * feeds the 出发地址 row and the call with true feeds the 结束地址 row.
     */
    public static final void RouteAddresses(HistoryRecord record, boolean amapLoaded, Composer composer, int changed) {
        composer.startRestartGroup(-677408073);
        int dirty = changed | (composer.changedInstance(record) ? 4 : 2) | (composer.changed(amapLoaded) ? 32 : 16);
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Keeps the record (0xe) and amapLoaded (0x70) slot bits as they are and adds the
            // fixed bits 0x180 in the third argument's slot, which holds a constant at both call
            // sites.
            int addressFlags = dirty & 0x70 | (dirty & 0xe | 0x180);
            // Both lookups run on every composition in fixed order, which a call taking the
            // composer needs so that its slot positions line up between compositions.
            String startAddress = AddressResolver.rememberAddress(record, amapLoaded, false, composer, addressFlags);
            String endAddress = AddressResolver.rememberAddress(record, amapLoaded, true, composer, addressFlags);
            MeasurePolicy columnPolicy = uy.a(new oj(10.0F), vh2.n, composer, 6);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = d24.s0(composer, gv1.a);
            Function0 constructor = f10.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ha0.E(composer, f10.e, columnPolicy);
            ha0.E(composer, f10.d, locals);
            Function2 setKeyHash = f10.f;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                z32.t(keyHash, composer, keyHash, setKeyHash);
            }
            ha0.E(composer, f10.c, columnModifier);
            oa3.b(RecordLabels.recordTitle(record), null, 0L, px3.z(16), kw0.h, null, 0L, null, 0L, 2, false, 1, 0, null,
                    null, composer, 199680, 3120, 120790);
            SummaryItem("出发地址", startAddress, v22.U(), hy.c, composer, 3078);
            // Intrinsics.areEqual accepts null, so a record with a null status still shows the end
            // address.
            if (!Intrinsics.areEqual(record.getStatus(), "行驶中")) {
                composer.startReplaceGroup(901830229);
                SummaryItem("结束地址", endAddress, ha0.t(), hy.a, composer, 3078);
            } else {
                composer.startReplaceGroup(869288289);
            }
            composer.endReplaceGroup();
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new px(record, amapLoaded, changed, 3));
        }
    }

    /**
     * Builds the whole detail sheet. It derives TripRouteDerivedMetrics from the record and
     * tracks, attaches a nested-scroll connection built from a lazy list state and the gesture
     * callbacks, and provides the theme colour as LocalContentColor to the SwitchLambda content.
     * Thirteen parameters need two dirty ints: dirty holds slots 0 to 9, and dirty1 holds slots 10
     * to 12 starting again at bit 1.
     */
    public static final void TripDetailContent(HistoryRecord record, boolean amapLoaded, List historyTracks, List driveRecords,
            boolean trackLoading, String trackError, String statusText, Function0 onRetry, Function0 onDismiss, Function1 onDrag,
            Function1 onDragEnd, Function1 onFling, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(233064877);
        int dirty = changed | (composer.changedInstance(record) ? 4 : 2) | (composer.changed(amapLoaded) ? 32 : 16)
                | (composer.changedInstance(historyTracks) ? 256 : 128) | (composer.changedInstance(driveRecords) ? 2048 : 1024)
                | (composer.changed(trackLoading) ? 16384 : 8192) | (composer.changed(trackError) ? 131072 : 65536)
                | (composer.changed(statusText) ? 1048576 : 524288) | (composer.changedInstance(onRetry) ? 8388608 : 4194304)
                | (composer.changedInstance(onDismiss) ? 67108864 : 33554432) | (composer.changedInstance(onDrag) ? 536870912 : 268435456);
        int dirty1 = (composer.changedInstance(onDragEnd) ? 4 : 2) | (composer.changedInstance(onFling) ? 32 : 16) | (composer.changed(modifier) ? 256 : 128);
        // 0x12492493 checks bit 0 and the unchanged bits of all ten slots in dirty, and dirty1 is
        // checked with 0x93 against 146 for its three. Every slot is compared here, in addition to
        // any bits the caller passed.
        if ((dirty & 0x12492493) == 306783378 && (dirty1 & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Metrics are rebuilt only when record or historyTracks compares unequal; driveRecords
            // and the loading flags do not affect them. Both changed calls always run, since each
            // consumes a slot.
            boolean metricsChanged = composer.changed(record) | composer.changed(historyTracks);
            Object cached = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (metricsChanged || cached == empty) {
                cached = new TripRouteDerivedMetrics(record, historyTracks);
                composer.updateRememberedValue(cached);
            }
            TripRouteDerivedMetrics metrics = (TripRouteDerivedMetrics) cached;
            // rememberUpdatedState returns a State whose value is refreshed to the latest argument
            // on every composition. The connection below receives these State holders and is
            // rebuilt only when scrollState changes, yet the holders still carry the current
            // callbacks.
            State dismissState = SnapshotStateKt.rememberUpdatedState(onDismiss, composer, 0);
            State dragState = SnapshotStateKt.rememberUpdatedState(onDrag, composer, 0);
            State dragEndState = SnapshotStateKt.rememberUpdatedState(onDragEnd, composer, 0);
            State flingState = SnapshotStateKt.rememberUpdatedState(onFling, composer, 0);
            LazyListState scrollState = ik1.a(0, composer, 3);
            boolean scrollChanged = composer.changed(scrollState);
            Object cachedConnection = composer.rememberedValue();
            if (scrollChanged || cachedConnection == empty) {
                cachedConnection = new af3(scrollState, dismissState, dragState, flingState, dragEndState);
                composer.updateRememberedValue(cachedConnection);
            }
            af3 scrollConnection = (af3) cachedConnection;
            Modifier fillWidth = androidx.compose.foundation.layout.d.e(modifier, 1.0F);
            Object cachedLayer = composer.rememberedValue();
            // ve3(0) takes no inputs, so it is created once and the same instance reaches the
            // graphics-layer modifier on every composition.
            if (cachedLayer == empty) {
                cachedLayer = new ve3(0);
                composer.updateRememberedValue(cachedLayer);
            }
            Modifier sheetModifier = oq2.o(androidx.compose.ui.graphics.a.a(fillWidth, (Function1) cachedLayer), xq2.b(28.0F, 28.0F));
            ProvidableCompositionLocal colorsLocal = ly.a;
            // The connection is attached to the sheet's own modifier, so nested scroll events from
            // the scrollable content inside the sheet pass through af3.
            Modifier contentModifier = androidx.compose.ui.input.nestedscroll.a.a(ha0.w(androidx.compose.foundation.a.b(sheetModifier,
                    ky.getP((ColorScheme) composer.consume(colorsLocal)), oj2.a)), scrollConnection, null);
            MeasurePolicy columnPolicy = uy.a(qj.c, vh2.n, composer, 0);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = d24.s0(composer, contentModifier);
            Function0 constructor = f10.b;
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ha0.E(composer, f10.e, columnPolicy);
            ha0.E(composer, f10.d, locals);
            Function2 setKeyHash = f10.f;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                z32.t(keyHash, composer, keyHash, setKeyHash);
            }
            ha0.E(composer, f10.c, columnModifier);
            ProvidableCompositionLocal contentColorLocal = ContentColorKt.getLocalContentColor();
            long contentColor = ky.getQ((ColorScheme) composer.consume(colorsLocal));
            // The content colour is provided around the whole content lambda, so every composable
            // inside it reads that colour through LocalContentColor.
            n34.a(contentColorLocal.provides(fy.box(contentColor)),
                    ay3.U(-1477490205, new SwitchLambda(dragState, dismissState, dragEndState, scrollState, trackLoading, trackError,
                            statusText, historyTracks, record, onRetry, amapLoaded, metrics, driveRecords), composer),
                    composer, 56);
            composer.endNode();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SwitchLambda(record, amapLoaded, historyTracks, driveRecords, trackLoading, trackError, statusText, onRetry,
                    onDismiss, onDrag, onDragEnd, onFling, modifier, changed));
        }
    }

    public static final String formatScore(Integer score) {
        // Null gives '--'. Otherwise the score goes through d24.S with the bounds 0 and 100 before
        // it is combined with ' 分'.
        if (score != null) {
            return j73.l(d24.S(score, 0, 100), " 分");
        }
        return "--";
    }

    public static final String formatPowerRange(List powerValues) {
        // An empty list returns '-- kW' before either helper runs. A null from yx.q0 or yx.n0
        // falls back to 0, so both ends of the range are always formatted by formatSignedPowerKw.
        if (powerValues.isEmpty()) {
            return "-- kW";
        }
        Iterable values = (Iterable) powerValues;
        Float minPower = yx.q0(values);
        float minValue = minPower != null ? minPower.floatValue() : 0.0F;
        Float maxPower = yx.n0(values);
        float maxValue = maxPower != null ? maxPower.floatValue() : 0.0F;
        return z32.m(formatSignedPowerKw(minValue), "～", formatSignedPowerKw(maxValue));
    }

    public static final String formatRangeKm(Double km) {
        if (km != null) {
            // Math.abs(x) <= Double.MAX_VALUE is false for NaN and both infinities, so those
            // become '-- km'; negative values pass. This formatter gives ey3.L 0 as its second
            // argument, where formatDistanceKm gives 1.
            if (!(Math.abs(km.doubleValue()) <= Double.MAX_VALUE)) {
                km = null;
            }
            if (km != null) {
                return j73.o(ey3.L(km, 0), " km");
            }
        }
        return "-- km";
    }

    public static final String formatDistanceKm(Double km) {
        if (km != null) {
            // The same finite test as formatRangeKm; NaN or infinite distances give '-- km'.
            if (!(Math.abs(km.doubleValue()) <= Double.MAX_VALUE)) {
                km = null;
            }
            if (km != null) {
                return j73.o(ey3.L(km, 1), " km");
            }
        }
        return "-- km";
    }

    public static final String formatDuration(Long durationMs) {
        if (durationMs != null) {
            // Zero and negative durations are treated like null and give '--'.
            if (durationMs.longValue() <= 0L) {
                durationMs = null;
            }
            if (durationMs != null) {
                // The minute count is at least 1, so any positive duration shows a value. 8100000
                // ms is 135 minutes, giving hours 2 and minutes 15 and the combined branch 2小时
                // 15分钟. 7200000 ms gives 120, so hours 2, minutes 0 and the hours-only branch.
                int totalMinutes = Math.max(1, ws1.z(durationMs.longValue() / 60000.0));
                int hours = totalMinutes / 60;
                int minutes = totalMinutes % 60;
                if (hours > 0 && minutes > 0) {
                    return hours + "小时 " + minutes + "分钟";
                }
                if (hours > 0) {
                    return j73.l(hours, "小时");
                }
                return j73.l(minutes, "分钟");
            }
        }
        return "--";
    }

    public static final String formatEnergyKwh(Double kwh) {
        if (kwh != null) {
            if (!(Math.abs(kwh.doubleValue()) <= Double.MAX_VALUE)) {
                kwh = null;
            }
            if (kwh != null) {
                double energy = kwh;
                // Magnitudes below 10 pass 2 as the second argument of ey3.L and larger ones pass
                // 1; 9.87 takes 2, while 12.3 and -15.0 take 1.
                return j73.o(ey3.L(energy, Math.abs(energy) < 10.0 ? 2 : 1), " kWh");
            }
        }
        return "-- kWh";
    }

    public static final String formatEfficiency(Double kwhPer100Km) {
        if (kwhPer100Km != null) {
            double efficiency = kwhPer100Km.doubleValue();
            // !(efficiency >= 0.0) is true for negatives and for NaN, so this formatter, like
            // formatPowerKw, also shows the placeholder for any negative value; zero is accepted.
            if (!(Math.abs(efficiency) <= Double.MAX_VALUE) || !(efficiency >= 0.0)) {
                kwhPer100Km = null;
            }
            if (kwhPer100Km != null) {
                return j73.o(ey3.L(kwhPer100Km, 1), " kWh/100km");
            }
        }
        return "-- kWh/100km";
    }

    public static final String formatPercent(Double ratio) {
        if (ratio != null) {
            if (!(Math.abs(ratio.doubleValue()) <= Double.MAX_VALUE)) {
                ratio = null;
            }
            if (ratio != null) {
                // The ratio is scaled by 100 and floored at 0 by Math.max: 0.873 becomes 87.3 and
                // -0.1 becomes 0.0. Values above 1 are not capped, so 1.25 becomes 125.0.
                return j73.o(ey3.L(Math.max(ratio.doubleValue() * 100.0, 0.0), 2), "%");
            }
        }
        return "--";
    }

    public static final String formatPowerKw(Double kw) {
        if (kw != null) {
            double power = kw.doubleValue();
            // Same non-negative finite test as formatEfficiency; a negative peak gives '-- kW'
            // rather than a signed number.
            if (!(Math.abs(power) <= Double.MAX_VALUE) || !(power >= 0.0)) {
                kw = null;
            }
            if (kw != null) {
                return j73.o(ey3.L(kw, 0), " kW");
            }
        }
        return "-- kW";
    }

    public static final String formatSpeedKmh(Double kmh) {
        if (kmh != null) {
            // Negative speeds are accepted; only null, NaN and infinities give '-- km/h'.
            if (!(Math.abs(kmh.doubleValue()) <= Double.MAX_VALUE)) {
                kmh = null;
            }
            if (kmh != null) {
                return j73.o(ey3.L(kmh, 0), " km/h");
            }
        }
        return "-- km/h";
    }

    public static final String formatShare(long durationMs, long totalMs) {
        // A zero or negative total returns '--' before the division, so there is never a division
        // by zero. durationMs is cast to double, so 30000 of 120000 gives 25.0 rather than the
        // integer result 0.
        if (totalMs <= 0L) {
            return "--";
        }
        return j73.o(ey3.L((double) durationMs / totalMs * 100.0, 1), "%");
    }

    public static final String formatSignedPowerKw(float kw) {
        // The sign test reads the unrounded kw, so any positive input, however small, takes the
        // '+' branch; zero and negative values take the other branch.
        int rounded = ws1.A(kw);
        if (kw > 0.0F) {
            return hs0.i(rounded, "+", " kW");
        }
        return j73.l(rounded, " kW");
    }

    public static final String formatMinutesSeconds(Long durationMs) {
        if (durationMs != null) {
            // Negative inputs clamp to 0 seconds and fall to the seconds-only branch, while zero
            // is not rejected as in formatDuration. 125000 ms gives 125 seconds, so minutes 2 and
            // seconds 5 and both units show; 120000 ms takes the minutes-only branch and 45000 ms
            // the seconds-only one.
            int totalSeconds = Math.max(0, ws1.z(durationMs.longValue() / 1000.0));
            int minutes = totalSeconds / 60;
            int seconds = totalSeconds % 60;
            if (minutes > 0 && seconds > 0) {
                return minutes + "分钟 " + seconds + "秒";
            }
            if (minutes > 0) {
                return j73.l(minutes, "分钟");
            }
            return j73.l(seconds, "秒");
        }
        return "--";
    }

    // Picks at most 42 evenly spaced samples.
    public static final List downsample(ArrayList values) {
        // A list of 42 or fewer entries is returned as the same instance rather than a copy, so a
        // caller that modifies the result also modifies its input.
        if (values.size() <= 42) {
            return values;
        }
        ArrayList sampled = new ArrayList<>(42);
        for (int i = 0; i < 42; i++) {
            // Sample i maps to position (size - 1) * i / 41, so i = 0 hits the first entry and i =
            // 41 the last. For 100 values, i = 20 gives 99 * 20 / 41 ≈ 48.3 before ws1.A and d24.T
            // turn it into the index that is read.
            sampled.add(Float.valueOf(((Number) values.get(d24.T(ws1.A((float) (values.size() - 1) * i / 41.0F), ky3.A(values))))
                    .floatValue()));
        }
        return sampled;
    }

    public static final String trackStatusText(List trackPoints, boolean loading, String error, Long pointsCount) {
        // The checks run in priority order: loading, then error, then loaded points, then the
        // server's count, then the waiting text.
        if (loading) {
            return "正在加载轨迹...";
        }
        if (error != null) {
            return "轨迹加载失败：".concat(error);
        }
        // Two or more loaded points get the drawn-count message, and exactly one gets its own
        // fixed message.
        if (trackPoints.size() >= 2) {
            return hs0.i(trackPoints.size(), "已绘制 ", " 个轨迹点");
        }
        if (trackPoints.size() == 1) {
            return "已加载 1 个轨迹点";
        }
        // pointsCount is consulted only when no points are loaded, and null counts as 0. An empty
        // list with count 350 reports 350 server points, while a count of 0 or null gives 等待轨迹数据.
        if ((pointsCount != null ? pointsCount.longValue() : 0L) > 0L) {
            return "服务器记录 " + pointsCount + " 个轨迹点";
        }
        return "等待轨迹数据";
    }
}
