package unnamed;

import com.dream.pan3car.Pan3ApiClient;

/**
 * Coroutine body that launches the initial vehicle action once the login state is no longer
 * Restoring.
 */
public final class InitialSyncRunner extends o63 implements mx0 {
    public final LoginState connectionState;
    public final bx1 startedFlag;
    public final m50 scope;
    public final bx1 readyFlag;
    public final Pan3ApiClient apiClient;
    public final SessionStore sessionStore;
    public final bx1 restoredFlag;
    public final bx1 pendingFlag;

    @Override
    public final n50 k(n50 completion, Object value) {
        bx1 restoredFlag = this.restoredFlag;
        bx1 pendingFlag = this.pendingFlag;
        // Builds a fresh instance with the same captured values for each run.
        return new InitialSyncRunner(connectionState, startedFlag, scope, readyFlag, apiClient, sessionStore, restoredFlag, pendingFlag, completion);
    }

    @Override
    public final Object j(Object scope, Object continuation) {
        y60 coroutineScope = (y60) scope;
        InitialSyncRunner runner = (InitialSyncRunner) this.k((n50) continuation, coroutineScope);
        ak3 unit = ak3.a;
        runner.p(unit);
        return unit;
    }

    @Override
    public final Object p(Object result) {
        ky3.O(result);
        // Skipped while the session is still restoring, so a later run can start it.
        if (connectionState != LoginState.Restoring) {
            y63 disclaimerShape = VehicleControlKt.disclaimerShapeLarge;
            bx1 startedFlag = this.startedFlag;
            // startedFlag is set before the launch, so repeated runs launch the action at most
            // once. If readyFlag is already true, no action is launched.
            if (!(Boolean) startedFlag.getValue()) {
                startedFlag.setValue(Boolean.TRUE);
                bx1 readyFlag = this.readyFlag;
                if (!(Boolean) readyFlag.getValue()) {
                    VehicleActionCoroutine action = new VehicleActionCoroutine(readyFlag, apiClient, sessionStore, false, restoredFlag, pendingFlag, null);
                    f11.F(scope, null, null, action, 3);
                }
            }
        }

        return ak3.a;
    }

    public InitialSyncRunner(LoginState connectionState, bx1 startedFlag, m50 scope, bx1 readyFlag, Pan3ApiClient apiClient, SessionStore sessionStore, bx1 restoredFlag, bx1 pendingFlag, n50 completion) {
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
