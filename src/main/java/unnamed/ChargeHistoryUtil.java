/*
 * Holds static lists of quick-action and card entries, plus helpers that turn charge data into
 * display text. toHistoryRecord converts a ChargeSyncItemDTO into a HistoryRecord, building its
 * text fields with formatCoordinates, formatTimeRange, formatDuration and formatDecimal.
 * resolveDurationMs and resolveChargeDurationMs each derive a duration in milliseconds from a
 * HistoryRecord's start, end and stored durations, with different fallback orders. Timestamps are
 * formatted in the default zone read once at class load, using China-locale patterns.
 */
package unnamed;

import com.dream.pan3car.ChargeSyncItemDTO;
import com.dream.pan3car.HistoryRecord;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public abstract class ChargeHistoryUtil {
    /**
     * Four fixed entries keyed lock, ac, window and honk, each created with its boolean flag set
     * to false. Callers can identify an entry by its first string key.
     */
    public static final List<QuickAction> quickActions = CollectionsKt.listOf(
            new QuickAction("lock", "\u5df2\u9501\u8f66", su2.p(), Palette.f, false, IconType.LockFill),
            new QuickAction("ac", "\u7a7a\u8c03\u5173", ColorSpaceConverter.q(), Palette.c, false, IconType.Fan),
            new QuickAction("window", "\u7a97\u5df2\u5173", BaseNode.m(), Palette.b, false, IconType.WindowShadeClosed),
            new QuickAction("honk", "\u9e23\u7b1b", HonkSource.v(), Palette.e, false, IconType.CarFrontWavesUp)
    );
    /**
     * Two cards keyed greeting and plate. The key is the last constructor argument, as in
     * helpItems and supportItems.
     */
    public static final List<HomeCard> homeCards = CollectionsKt.listOf(
            new HomeCard(Palette.d, IconType.MessageFill, ImageBox.B(), "\u9996\u9875\u6b22\u8fce\u8bcd", "\u6635\u79f0\u3001\u8f66\u724c\u6216\u81ea\u5b9a\u4e49\u6587\u672c", "greeting"),
            new HomeCard(Palette.f, IconType.CarFill, Strings.F(), "\u8f66\u724c\u663e\u793a", "\u6caaA P3CAR", "plate")
    );
    /**
     * Help entries keyed faq, tutorial, feedback and nfc, in display order. supportItems is built
     * by appending one more card to this list.
     */
    public static final List<HomeCard> helpItems = CollectionsKt.listOf(
            new HomeCard(Palette.a, IconType.QuestionmarkCircle, Lazies.C(), "\u5e38\u89c1\u95ee\u9898", "\u9690\u79c1\u3001\u884c\u7a0b\u3001\u5145\u7535\u4e0e\u66f4\u65b0\u8bf4\u660e", "faq"),
            new HomeCard(Palette.d, IconType.BookFill, ColorSpaceConverter.s(), "\u4f7f\u7528\u6559\u7a0b", "\u5feb\u901f\u4e0a\u624b\u8f66\u8f86\u9875\u3001\u884c\u7a0b\u9875\u548c\u5145\u7535\u9875", "tutorial"),
            new HomeCard(Palette.e, IconType.EnvelopeFill, Strings.J(), "\u610f\u89c1\u53cd\u9988", "\u90ae\u4ef6\u3001Issues \u548c\u516c\u4f17\u53f7\u8054\u7cfb\u5165\u53e3", "feedback"),
            new HomeCard(Palette.b, IconType.Wave3Right, NfcHelpSource.u(), "NFC \u4f7f\u7528\u5e2e\u52a9", "\u5c06 NFC \u6807\u7b7e\u5199\u5165\u4e3a\u8f66\u8f86\u5feb\u6377\u6307\u4ee4", "nfc")
    );
    /**
     * The profile page's "support and help" entries: the help entries, then the notification settings row whose key
     * the section's click handler opens the system settings for.
     */
    public static final List<HomeCard> supportItems = CollectionsKt.plus(helpItems, new HomeCard(Palette.c, IconType.Default,
            androidx.compose.material.icons.filled.NotificationsKt.getNotifications(androidx.compose.material.icons.Icons.Filled.INSTANCE),
            "\u901a\u77e5\u8bbe\u7f6e", "\u5f00\u542f\u4fdd\u517b\u63d0\u9192\u548c\u8f66\u8f86\u6d88\u606f\u901a\u77e5", "notification-settings"));
    /**
     * Read once when the class initializes. A later change to the JVM default zone does not affect
     * formatTimeRange.
     */
    public static final ZoneId systemZone = ZoneId.systemDefault();
    /**
     * Month and day without zero padding, with literal characters between them, then 24-hour time.
     * Used for range starts, and for range ends that fall on a different local date.
     */
    public static final DateTimeFormatter dateTimeFormat = DateTimeFormatter.ofPattern("M\u6708d\u65e5 HH:mm", Locale.CHINA);
    public static final DateTimeFormatter timeFormat = DateTimeFormatter.ofPattern("HH:mm", Locale.CHINA);

    /**
     * For a record that isChargingInProgress reports as running and that has a start, the result
     * is end (or the caller's current time j) minus start. For example, start 1000 with no end and
     * j 61000 gives 60000. Otherwise the stored duration is preferred, then end minus start
     * clamped to zero, then null.
     */
    public static final Long resolveDurationMs(HistoryRecord historyRecord, long j) {
        if (VehicleControlKt.isChargingInProgress(historyRecord)) {
            Long l = historyRecord.getStartTimeMs();
            if (l == null) {
                return historyRecord.getDurationMs();
            }
            long longValue = l.longValue();
            Long l2 = historyRecord.getEndTimeMs();
            long l3 = (l2 != null ? l2.longValue() : j) - longValue;
            // A negative span is clamped to 0, and a zero result is then treated as absent. So an
            // end at or before the start falls back to getDurationMs, which may itself be null.
            Long l4 = Long.valueOf(l3 < 0 ? 0L : l3);
            if (l4.longValue() <= 0) {
                l4 = null;
            }
            return l4 == null ? historyRecord.getDurationMs() : l4;
        }
        Long l5 = historyRecord.getStartTimeMs();
        Long l6 = historyRecord.getEndTimeMs();
        Long l7 = historyRecord.getDurationMs();
        // In this branch a stored duration wins over the timestamps, the reverse of the
        // in-progress branch. A 0 span from equal timestamps is returned here as 0, not null.
        if (l7 != null) {
            return l7;
        }
        if (l5 == null || l6 == null) {
            return null;
        }
        long longValue2 = l6.longValue() - l5.longValue();
        if (longValue2 < 0) {
            longValue2 = 0;
        }
        return Long.valueOf(longValue2);
    }

    /**
     * Tries three sources in order and returns the first positive one, or null. The first is end
     * minus start, used only when both are positive and end is strictly later. The next two are
     * getDurationMs and getDrivingDurationMs. For example, start 5000, end 5000, durationMs 0 and
     * drivingDurationMs 120000 gives 120000.
     */
    public static final Long resolveChargeDurationMs(HistoryRecord historyRecord) {
        Long l;
        Long l2 = null;
        Long l3 = historyRecord.getStartTimeMs();
        if (l3 != null) {
            long longValue = l3.longValue();
            // The expression true ^ (x <= 0) equals x > 0, so a zero or negative start is treated
            // as missing.
            l = true ^ (longValue <= 0) ? Long.valueOf(longValue) : null;
            if (l != null) {
                long longValue2 = l.longValue();
                Long l4 = historyRecord.getEndTimeMs();
                if (l4 != null) {
                    long longValue3 = l4.longValue();
                    l = !(longValue3 <= 0) ? Long.valueOf(longValue3) : null;
                    if (l != null) {
                        long longValue4 = l.longValue();
                        Long valueOf = Long.valueOf(longValue4 - longValue2);
                        if (longValue4 > longValue2) {
                            l2 = Long.valueOf(valueOf.longValue());
                        }
                    }
                }
            }
        }
        if (l2 != null) {
            return l2;
        }
        Long l5 = historyRecord.getDurationMs();
        if (l5 != null) {
            long longValue5 = l5.longValue();
            l = !(longValue5 <= 0) ? Long.valueOf(longValue5) : null;
            if (l != null) {
                return Long.valueOf(l.longValue());
            }
        }
        Long l6 = historyRecord.getDrivingDurationMs();
        if (l6 != null) {
            long longValue6 = l6.longValue();
            l = longValue6 > 0 ? Long.valueOf(longValue6) : null;
            if (l != null) {
                return Long.valueOf(l.longValue());
            }
        }
        return null;
    }

    /**
     * The cast truncates toward zero, and the value prints as a whole number when within 0.05 of
     * that truncation. Otherwise it prints with one decimal and a '.' point because of Locale.US.
     * For example, 12.03 gives "12" and 12.5 gives "12.5". But 12.96 gives "13.0", since it is
     * 0.96 from 12.
     */
    public static final String formatDecimal(double d) {
        long j = (long) d;
        if (Math.abs(d - j) < 0.05d) {
            return String.valueOf(j);
        }
        return String.format(Locale.US, "%.1f", Arrays.copyOf(new Object[]{Double.valueOf(d)}, 1));
    }

    /**
     * Returns the fallback str when either value is null, or when both are within 1e-6 of zero.
     * Otherwise it prints four decimals, latitude first. For example, 31.23456 and 121.47 give
     * "31.2346, 121.4700".
     */
    public static final String formatCoordinates(Double d, Double d2, String str) {
        if (d == null || d2 == null || (Math.abs(d.doubleValue()) < 1.0E-6d && Math.abs(d2.doubleValue()) < 1.0E-6d)) {
            return str;
        }
        return String.format(Locale.US, "%.4f, %.4f", Arrays.copyOf(new Object[]{d, d2}, 2));
    }

    /**
     * Converts to whole minutes, rounding to the nearest minute by adding 30 seconds before
     * dividing, with a minimum of 1. It then splits the minutes into hours (jMax / 60) and minutes
     * (jMax % 60). For example, 5400000 ms gives (5400 + 30) / 60 = 90, so 1 hour and 30 minutes.
     * And 10000 ms gives 40 / 60 = 0, raised to 1 minute.
     */
    public static final String formatDuration(long j) {
        long jMax = Math.max(1L, ((j / 1000) + 30) / 60);
        long j2 = jMax / 60;
        long j3 = jMax % 60;
        // When either part is zero, only one unit is shown: hours if there are any, otherwise
        // minutes. For example, 3600000 ms gives 60 minutes, so j2 = 1 and j3 = 0, and only the
        // hours form is used.
        if (j2 <= 0 || j3 <= 0) {
            return j2 > 0 ? HashAndBuildHelper.m(j2, "\u5c0f\u65f6") : HashAndBuildHelper.m(j3, "\u5206\u949f");
        }
        return j2 + "\u5c0f\u65f6" + j3 + "\u5206";
    }

    /**
     * The start always uses the date-time pattern. With an end, HashAndBuildHelper.p gets the
     * start text, " - " and the end text. The end is formatted as time only when both instants
     * fall on the same local date in systemZone, and with the full date-time pattern otherwise.
     */
    public static final String formatTimeRange(long j, Long l) {
        ZonedDateTime zonedDateTime = Instant.ofEpochMilli(j).atZone(systemZone);
        String strFormat = zonedDateTime.format(dateTimeFormat);
        ZonedDateTime zonedDateTime2 = null;
        if (l != null) {
            zonedDateTime2 = Instant.ofEpochMilli(l.longValue()).atZone(systemZone);
        }
        if (zonedDateTime2 == null) {
            return strFormat;
        }
        return Intrinsics.areEqual(zonedDateTime2.toLocalDate(), zonedDateTime.toLocalDate()) ? HashAndBuildHelper.p(strFormat, " - ", zonedDateTime2.format(timeFormat)) : HashAndBuildHelper.p(strFormat, " - ", zonedDateTime2.format(dateTimeFormat));
    }

    public static final boolean isValidCoordinate(Double d, Double d2) {
        // The checks against Double.MAX_VALUE reject infinities, and they reject NaN as well
        // because any comparison with NaN is false. A point where both values are within 1e-6 of
        // zero is rejected. Latitude must be in [-90, 90] and longitude in [-180, 180], bounds
        // included.
        return d != null && d2 != null && Math.abs(d.doubleValue()) <= Double.MAX_VALUE && Math.abs(d2.doubleValue()) <= Double.MAX_VALUE && (Math.abs(d.doubleValue()) >= 1.0E-6d || Math.abs(d2.doubleValue()) >= 1.0E-6d) && d.doubleValue() >= -90.0d && d.doubleValue() <= 90.0d && d2.doubleValue() >= -180.0d && d2.doubleValue() <= 180.0d;
    }

    /**
     * The argument j is the current time in milliseconds. It is used as the end of a still-pending
     * charge that has no end time, so that charge's duration keeps growing until an end arrives.
     */
    public static final HistoryRecord toHistoryRecord(ChargeSyncItemDTO chargeSyncItemDTO, long j) {
        String str;
        Long l = null;
        Object lVar = null;
        boolean zIsPendingChargeSync = VehicleControlKt.isPendingChargeSync(chargeSyncItemDTO);
        String str2 = zIsPendingChargeSync ? "\u5145\u7535\u4e2d" : "\u5df2\u5b8c\u6210";
        Long endTimeMs = chargeSyncItemDTO.getEndTimeMs();
        // The end is the DTO's end if present, otherwise j for a pending item, otherwise null. A
        // completed item without an end therefore has no duration, and l stays null.
        Object objValueOf = endTimeMs == null ? !VehicleControlKt.isPendingChargeSync(chargeSyncItemDTO) ? null : Long.valueOf(j) : endTimeMs;
        if (objValueOf != null) {
            long jLongValue = ((Number) objValueOf).longValue() - chargeSyncItemDTO.getStartTimeMs();
            l = Long.valueOf(jLongValue < 0 ? 0L : jLongValue);
        }
        // When both SOC values are known, the result is their difference clamped at zero. A
        // pending item with only one value known shows that raw level instead, with end preferred
        // over start. A completed item lacking either value gets no SOC text.
        if (chargeSyncItemDTO.getStartSoc() != null && chargeSyncItemDTO.getEndSoc() != null) {
            long jLongValue2 = chargeSyncItemDTO.getEndSoc().longValue() - chargeSyncItemDTO.getStartSoc().longValue();
            lVar = Long.valueOf(jLongValue2 < 0 ? 0L : jLongValue2);
        } else if (zIsPendingChargeSync && chargeSyncItemDTO.getEndSoc() != null) {
            lVar = chargeSyncItemDTO.getEndSoc();
        } else if (zIsPendingChargeSync && chargeSyncItemDTO.getStartSoc() != null) {
            lVar = chargeSyncItemDTO.getStartSoc();
        }
        String strM = "--";
        String strValueOf = formatCoordinates(chargeSyncItemDTO.getLat(), chargeSyncItemDTO.getLon(), "\u5145\u7535\u4f4d\u7f6e\u5f85\u540c\u6b65");
        String clientChargeId = chargeSyncItemDTO.getClientChargeId();
        String str3 = zIsPendingChargeSync ? "\u5b9e\u65f6\u5145\u7535" : "\u5145\u7535\u8bb0\u5f55";
        // This uses the DTO's own end, not the j substitute. So a pending item without an end
        // shows only its start.
        String strFormatTimeRange = formatTimeRange(chargeSyncItemDTO.getStartTimeMs(), chargeSyncItemDTO.getEndTimeMs());
        if (lVar == null) {
            str = "--";
        } else {
            long jLongValue3 = ((Number) lVar).longValue();
            // A pending item shows the raw value followed by "%". A completed item shows a signed
            // delta, so start 20 and end 80 give "+60%".
            str = zIsPendingChargeSync ? HashAndBuildHelper.m(jLongValue3, "%") : "+" + jLongValue3 + "%";
        }
        // The primary metric is the added range ("+", the formatted value, "km") when present.
        // Otherwise it is the formatted duration, then the remaining minutes, then "--". The label
        // at str4 only distinguishes added range from everything else.
        if (chargeSyncItemDTO.getAddedRangeKm() != null) {
            strM = CommonUtils2.m("+", formatDecimal(chargeSyncItemDTO.getAddedRangeKm().doubleValue()), "km");
        } else if (l != null) {
            strM = formatDuration(l.longValue());
        } else if (chargeSyncItemDTO.getRemainingChargeTimeMinutes() != null) {
            strM = HashAndBuildHelper.m(chargeSyncItemDTO.getRemainingChargeTimeMinutes().longValue(), "\u5206\u949f");
        }
        String str4 = chargeSyncItemDTO.getAddedRangeKm() != null ? "\u7eed\u822a" : "\u5df2\u5145";
        String str5 = "--";
        // The secondary metric is charged energy in kWh when present, otherwise the end range in
        // km, otherwise "--". Its label in the constructor call depends only on whether charged
        // energy is present.
        if (chargeSyncItemDTO.getChargedEnergyKwh() != null) {
            str5 = HashAndBuildHelper.o(formatDecimal(chargeSyncItemDTO.getChargedEnergyKwh().doubleValue()), "kWh");
        } else if (chargeSyncItemDTO.getEndRangeKm() != null) {
            str5 = HashAndBuildHelper.o(formatDecimal(chargeSyncItemDTO.getEndRangeKm().doubleValue()), "km");
        }
        // The location text fills two constructor positions, and latitude and longitude are passed
        // twice. The id list holds just clientChargeId. The start and end are the DTO's own
        // values, while l is the duration computed above.
        return new HistoryRecord(clientChargeId, str3, str2, strFormatTimeRange, strValueOf, strValueOf, str, "SOC", strM, str4, str5, chargeSyncItemDTO.getChargedEnergyKwh() != null ? "\u7535\u91cf" : "\u7eed\u822a", CollectionsKt.listOf(chargeSyncItemDTO.getClientChargeId()), chargeSyncItemDTO.getStartTimeMs(), chargeSyncItemDTO.getEndTimeMs(), null, l, null, null, null, null, null, chargeSyncItemDTO.getStartSoc(), chargeSyncItemDTO.getEndSoc(), chargeSyncItemDTO.getStartRangeKm(), chargeSyncItemDTO.getEndRangeKm(), chargeSyncItemDTO.getAddedRangeKm(), chargeSyncItemDTO.getPreviousTotalMileageKm(), chargeSyncItemDTO.getStartTotalMileageKm(), chargeSyncItemDTO.getDistanceSinceLastChargeKm(), chargeSyncItemDTO.getChargedEnergyKwh(), chargeSyncItemDTO.getRemainingChargeTimeMinutes(), chargeSyncItemDTO.getPointsCount(), chargeSyncItemDTO.getLat(), chargeSyncItemDTO.getLon(), chargeSyncItemDTO.getLat(), chargeSyncItemDTO.getLon());
    }
}
