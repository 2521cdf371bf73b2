/*
 * Coroutine body that launches a VehicleActionCoroutine unless the login state is Restoring.
 * startedFlag makes the launch happen at most once: the first qualifying pass sets the flag, and
 * the action starts in the given scope only if readyFlag is still false. The action receives
 * readyFlag, the API client, sessionStore, restoredFlag and pendingFlag, plus a false flag.
 */
package unnamed;

import kotlin.Lazy;
import com.dream.pan3car.Pan3ApiClient;
import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class InitialSyncRunner extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LoginState connectionState;
    public final MutableState startedFlag;
    public final CoroutineScope scope;
    public final MutableState readyFlag;
    public final Pan3ApiClient apiClient;
    public final AppVersionInfo sessionStore;
    public final MutableState restoredFlag;
    public final MutableState pendingFlag;

    @Override
    public final Continuation create(Object value, Continuation completion) {
        MutableState restoredFlag = this.restoredFlag;
        MutableState pendingFlag = this.pendingFlag;
        // Copies every captured value into a new instance bound to the given continuation.
        return new InitialSyncRunner(connectionState, startedFlag, scope, readyFlag, apiClient, sessionStore, restoredFlag, pendingFlag, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        InitialSyncRunner runner = (InitialSyncRunner) this.create(coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // Runs the body on the fresh instance and always returns Unit, whatever invokeSuspend
        // returned.
        runner.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ky3.O(result);
        // Under Restoring, the body does nothing and leaves the flags untouched, so a later run
        // can still start the action.
        if (connectionState != LoginState.Restoring) {
            Lazy httpClient = VehicleControlKt.getSharedHttpClient();
            MutableState startedFlag = this.startedFlag;
            if (!(Boolean) startedFlag.getValue()) {
                // The flag is set before the launch, so running this body again cannot launch the
                // action twice.
                startedFlag.setValue(Boolean.TRUE);
                MutableState readyFlag = this.readyFlag;
                if (!(Boolean) readyFlag.getValue()) {
                    VehicleActionCoroutine action = new VehicleActionCoroutine(readyFlag, apiClient, sessionStore, false, restoredFlag, pendingFlag, null);
                    f11.F(scope, null, null, action, 3);
                }
            }
        }

        return Unit.INSTANCE;
    }

    public InitialSyncRunner(LoginState connectionState, MutableState startedFlag, CoroutineScope scope, MutableState readyFlag, Pan3ApiClient apiClient, AppVersionInfo sessionStore, MutableState restoredFlag, MutableState pendingFlag, Continuation completion) {
        super(2, completion);
        this.connectionState = connectionState;
        this.startedFlag = startedFlag;
        this.scope = scope;
        this.readyFlag = readyFlag;
        this.apiClient = apiClient;
        this.sessionStore = sessionStore;
        this.restoredFlag = restoredFlag;
        this.pendingFlag = pendingFlag;
    }
}
