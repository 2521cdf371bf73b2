package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import com.dream.pan3car.HistoryRecord;
import com.dream.pan3car.Pan3ApiClient;
import com.dream.pan3car.RealtimeChargeStatusDTO;
import com.dream.pan3car.VehicleInfoDTO;
import java.time.ZoneId;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.foundation.lazy.LazyItemScope;
import kotlinx.coroutines.CoroutineScope;

/**
 * ComposableLambda's variants 0 to 2, moved line for line and kept out of the build. Variant 0 is a
 * lazy-list entry row (HistoryScreenKt.EntryRow over EntryItem, ListSelection, ItemClickAction and a
 * remembered preference key), variant 1 a history record's card (HistoryScreenKt.RecordHeader,
 * RecordSummary, RecordTimeline and MetricsRow over RecordCategory, RecordTimes and MetricStyle: SOC,
 * range and energy used), variant 2 an API panel (ApiScreenKt.ApiPanel over ScreenModel). No file
 * holds those classes, nothing constructs the variants, and no page of the app shows such a row,
 * card or panel: the record lists draw AddressFormatter.HistoryRecordCard and the trip detail
 * TripDetailUi.
 */
final class ComposableLambdaUnreached {
    static Object invoke(int variant, Object first, Object second, Object third, Object fourth, Object fifth, Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        Object empty = Composer.Companion.getEmpty();
        switch (variant) {
            case 0:
                {
                    int i = 2;
                    EntryItem item = (EntryItem) first;
                    ListSelection selection = (ListSelection) second;
                    SharedPreferences preferences = (SharedPreferences) third;
                    String key = (String) fourth;
                    MutableState state = (MutableState) fifth;
                    LazyItemScope itemScope = (LazyItemScope) obj;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    // getClass() forces a NullPointerException if the scope is null.
                    itemScope.getClass();
                    // When the scope's change bits are unset, they are filled in: 4 if the scope
                    // changed, 2 if it is the same.
                    if ((intValue & 6) == 0) {
                        intValue |= composer.changed(itemScope) ? 4 : i;
                    }
                    // Skips only when the scope bits read 2. Example: 18 & 0x13 = 18 allows
                    // skipping, but 20 (scope changed) gives 16 and recomposes.
                    if ((intValue & 0x13) == 18 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // True when the scope bits read 4, meaning the caller reported it changed.
                        boolean scopeChanged = (intValue & 0xe) == 4;
                        // The non-short-circuit | makes every changed call run. Each call consumes
                        // a composer slot, so skipping one would shift later slots.
                        boolean invalid = composer.changedInstance(selection) | scopeChanged;
                        // Remembered values are read in slot order, so the remember blocks must
                        // run in the same order every time. EMPTY marks a slot never written.
                        Object clickValue = composer.rememberedValue();
                        if (invalid || clickValue == empty) {
                            clickValue = new ItemClickAction(itemScope, selection);
                            composer.updateRememberedValue(clickValue);
                        }
                        Function0 onClick = (Function0) clickValue;
                        boolean invalid2 = composer.changedInstance(preferences) | composer.changed(key) | composer.changed(state);
                        Object taskValue = composer.rememberedValue();
                        if (invalid2 || taskValue == empty) {
                            taskValue = new CallbackTask(preferences, key, state, 3);
                            composer.updateRememberedValue(taskValue);
                        }
                        HistoryScreenKt.EntryRow(item, onClick, (Function0) taskValue, composer, 0);
                    }
                    return unit;
                }
            case 1:
                {
                    RecordCategory category = (RecordCategory) first;
                    HistoryRecord record = (HistoryRecord) second;
                    Function1 callback = (Function1) third;
                    String title = (String) fourth;
                    String subtitle = (String) fifth;
                    ComposeScope scope = (ComposeScope) obj;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    scope.getClass();
                    if ((intValue & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        String label = category.label;
                        long color = category.color;
                        String timeRange = record.getTimeRange();
                        String status = record.getStatus();
                        ImageVector icon = category.icon;
                        long headerColor = category.color;
                        Long duration = RecordTimes.durationOf(record);
                        String socText = "--";
                        String durationText = duration != null ? RecordTimes.formatDuration(duration.longValue()) : "--";
                        ImageVector timeIcon = CollectionUtils.getTimeIcon();
                        boolean invalid = composer.changed(callback) | composer.changedInstance(record) | composer.changed(category);
                        Object taskValue = composer.rememberedValue();
                        if (invalid || taskValue == empty) {
                            taskValue = new CallbackTask(callback, record, category, 2);
                            composer.updateRememberedValue(taskValue);
                        }
                        HistoryScreenKt.RecordHeader(label, timeRange, status, icon, headerColor, durationText, timeIcon,
                                (Function0) taskValue, composer, 12582912, 0);
                        HistoryScreenKt.RecordSummary(title, subtitle, category.color, composer, 0);
                        HistoryScreenKt.RecordTimeline(record, color, composer, 0);
                        ZoneId zone = FormatUtils.ZONE;
                        Number number;
                        // SOC drop is start minus end, clamped at 0. Example: 80 to 65 gives
                        // "15%", while a rise gives 0.
                        if (record.getStartSoc() != null && record.getEndSoc() != null) {
                            number = Math.max(record.getStartSoc().longValue() - record.getEndSoc().longValue(), 0L);
                        } else {
                            EqualityUtils.areEqual(record.getThirdLabel(), "\u8017SOC");
                            number = null;
                        }
                        if (number != null) {
                            socText = StringUtils.concat(number.longValue(), "%");
                        } else {
                            // Falls back to thirdMetric only when the third label is the SOC
                            // label. Otherwise socText keeps "--".
                            String thirdMetric = record.getThirdMetric();
                            if (!EqualityUtils.areEqual(record.getThirdLabel(), "\u8017SOC")) {
                                thirdMetric = null;
                            }
                            if (thirdMetric != null) {
                                socText = thirdMetric;
                            }
                        }
                        ImageVector socIcon = IconSet.getBatteryIcon();
                        MetricItem socItem = new MetricItem("\u8017SOC", socText, null, socIcon);
                        // Range drop is clamped at 0 in the same way. Example: 420.5 to 380.0
                        // gives 40.5. It is null when either end is missing.
                        Double rangeDrop = record.getStartRangeKm() != null && record.getEndRangeKm() != null
                                ? Double.valueOf(Math.max(record.getStartRangeKm().doubleValue()
                                - record.getEndRangeKm().doubleValue(), 0.0)) : null;
                        MetricItem[] metrics = new MetricItem[3];
                        metrics[0] = socItem;
                        String rangeText = HistoryScreenKt.formatKm(FormatUtils.formatDistance(rangeDrop));
                        ImageVector rangeIcon = UiKit.getRangeIcon();
                        MetricStyle style = MetricStyle.Gauge;
                        metrics[1] = new MetricItem("\u8017\u7eed\u822a", rangeText, null, rangeIcon, style);
                        String energyText = StringExt.withSuffix(FormatUtils.formatEnergy(record.getEnergyConsumedKwh()), "kWh");
                        ImageVector energyIcon = EnergyIcons.getBoltIcon();
                        metrics[2] = new MetricItem("\u8017\u7535", energyText, "\u5ea6", energyIcon);
                        HistoryScreenKt.MetricsRow(color, CollectionsKt.listOf(metrics), composer, 0);
                    }
                    return unit;
                }
            case 2:
                {
                    com.dream.pan3car.ScreenModel model = (com.dream.pan3car.ScreenModel) first;
                    Pan3ApiClient client = (Pan3ApiClient) second;
                    Function1 callback = (Function1) third;
                    Function1 callback2 = (Function1) fourth;
                    MutableState state = (MutableState) fifth;
                    LazyItemScope itemScope = (LazyItemScope) obj;
                    Composer composer = (Composer) obj2;
                    int intValue = (Integer) obj3;
                    itemScope.getClass();
                    if ((intValue & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        boolean changed = composer.changed(state);
                        Object updaterValue = composer.rememberedValue();
                        if (changed || updaterValue == empty) {
                            // Rebuilt only when state changes.
                            updaterValue = new FieldUpdater(state, 15);
                            composer.updateRememberedValue(updaterValue);
                        }
                        ApiScreenKt.ApiPanel(model, client, callback, callback2, (Function1) updaterValue, composer, 0);
                    }
                    return unit;
                }
            default:
                return unit;
        }
    }
}
