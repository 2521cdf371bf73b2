package unnamed;

import android.content.Context;
import com.dream.pan3car.DigitalKeyController;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.compose.runtime.MutableState;

/**
 * VehicleActionTask's variant 0 (the climate schedule launch): no line constructs it (moved line for
 * line; kept out of the build).
 */
final class VehicleActionTaskUnreached {
    final int variant;
    final Object first;
    final Object second;
    final Object fourth;
    final Object third;

    VehicleActionTaskUnreached(Object first, Object second, Object third, Object fourth, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    Object a() {
        switch (this.variant) {
            case 0:
                CoroutineScope coroutineScope = (CoroutineScope) this.first;
                AirConditionerScheduleStore airConditionerScheduleStore = (AirConditionerScheduleStore) this.second;
                Function1 scheduleCallback = (Function1) this.third;
                Function1 resultCallback = (Function1) this.fourth;
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UserInputRequest(airConditionerScheduleStore, scheduleCallback, resultCallback, null, 9));
                return Unit.INSTANCE;
            default:
                return null;
        }
    }
}
