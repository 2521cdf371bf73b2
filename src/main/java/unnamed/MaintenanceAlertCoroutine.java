/*
 * Coroutine body that drops a maintenance notice flagged as mismatched. When the login state is
 * Authenticated, vehicleMismatch is set and hasCarMatch is not, it puts an error alert into
 * alertState and clears the activity's maintenance request and VIN; in every other case it does
 * nothing. It has no suspension points, so each run finishes in a single step.
 */
package unnamed;

import kotlin.Lazy;
import com.dream.pan3car.MainActivity;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class MaintenanceAlertCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LoginState authState;
    public final boolean vehicleMismatch;
    public final boolean hasCarMatch;
    public final MainActivity activity;
    public final MutableState alertState;

    public MaintenanceAlertCoroutine(LoginState authState, boolean vm, boolean matched, MainActivity activity, MutableState alertState, Continuation $completion) {
        super(2, $completion);
        this.authState = authState;
        this.vehicleMismatch = vm;
        this.hasCarMatch = matched;
        this.activity = activity;
        this.alertState = alertState;
    }

    @Override
    public final Object invoke(Object s, Object completion) {
        CoroutineScope scope = (CoroutineScope) s;
        // Builds a fresh instance bound to this completion and runs it at once, with Unit as the
        // resumed value.
        return ((MaintenanceAlertCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        MainActivity activity = this.activity;
        MutableState alertState = this.alertState;
        // Copies every captured value into the new instance; the scope argument is not stored.
        return new MaintenanceAlertCoroutine(authState, this.vehicleMismatch, hasCarMatch, activity, alertState, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // All three conditions must hold, so a mismatch that has a car match, or any other login
        // state, leaves the alert untouched.
        if (this.authState == LoginState.Authenticated && this.vehicleMismatch && !this.hasCarMatch) {
            Alert alert = Alert.error("保养通知与当前车辆不匹配", "已忽略这条车辆保养提醒。");
            MutableState alertState = this.alertState;
            Lazy httpClient = VehicleControlKt.getSharedHttpClient();
            alertState.setValue(alert);
            MainActivity mainActivity = this.activity;
            // A null activity still gets the alert; only the reset of the stored maintenance
            // request and VIN is skipped.
            if (mainActivity != null) {
                mainActivity.maintenanceRequested.setValue(false);
                mainActivity.maintenanceVin.setValue(null);
            }
        }
        return Unit.INSTANCE;
    }
}
