package unnamed;

import androidx.compose.ui.unit.TextUnitKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/** Int.sp as its packed long; the nullable form of a serializer. */
public final class px3 {
    private px3() {
    }

    public static long z(int value) {
        return TextUnitKt.getSp(value);
    }

    public static KSerializer w(KSerializer serializer) {
        return BuiltinSerializersKt.getNullable(serializer);
    }

    /** A schedule's time of day, its repeat days and its next run, as the schedule list writes them. */
    public static String R(com.dream.pan3car.AirConditionerScheduleTimeDTO time) {
        return CommonUtils.formatTime(time);
    }

    public static String L(com.dream.pan3car.AirConditionerScheduleTimeDTO time) {
        return CommonUtils.describeRepeatDays(time);
    }

    public static String H(com.dream.pan3car.AirConditionerScheduleTimeDTO time) {
        return CommonUtils.formatNextRunLabel(time);
    }
}
