/*
 * Once a future completer is attached, runs a callback on an executor in one of two modes. Each
 * mode creates a fresh AtomicBoolean set to false and wraps it in a CancellationFlag. That flag is
 * registered as a listener on the completer's fallback future when such a future exists. The same
 * boolean, the completer and the callback then go to a CompleterTask run by the executor.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ForegroundAsyncTask implements CompleterResolver {
    public final int mode;
    public final Executor executor;
    public final Function0 callback;

    public ForegroundAsyncTask(Executor executor, Function0 function0, int i) {
        this.mode = i;
        this.executor = executor;
        this.callback = function0;
    }

    @Override
    public final Object attachCompleter(FutureCompleter futureCompleter) {
        switch (this.mode) {
            case 0:
                // Mode 0 requires the callback to be a VehicleActionTask; any other Function0
                // throws ClassCastException here.
                VehicleActionTask vehicleActionTask = (VehicleActionTask) this.callback;
                AtomicBoolean atomicBoolean = new AtomicBoolean(false);
                CancellationFlag cancellationFlag = new CancellationFlag(atomicBoolean, 0);
                ObservableFuture observableFuture = futureCompleter.fallback;
                if (observableFuture != null) {
                    observableFuture.addListener(cancellationFlag, SameThreadExecutor.INSTANCE);
                }
                this.executor.execute(new CompleterTask(atomicBoolean, futureCompleter, vehicleActionTask, 2));
                // Mode 0 returns this label string, and the other mode returns Unit, as the
                // attachCompleter result.
                return "setForegroundAsync";
            default:
                AtomicBoolean atomicBoolean2 = new AtomicBoolean(false);
                CancellationFlag cancellationFlag2 = new CancellationFlag(atomicBoolean2, 1);
                ObservableFuture observableFuture2 = futureCompleter.fallback;
                if (observableFuture2 != null) {
                    observableFuture2.addListener(cancellationFlag2, SameThreadExecutor.INSTANCE);
                }
                this.executor.execute(new CompleterTask(atomicBoolean2, futureCompleter, this.callback, 5));
                return Unit.INSTANCE;
        }
    }
}
