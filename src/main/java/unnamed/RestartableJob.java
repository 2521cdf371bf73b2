/*
 * Keeps at most one tracked coroutine for a stored suspend action, inside a scope built once from
 * the given context. restartJob cancels any current job and launches a fresh one. The two cancel
 * methods stop the current job with a LeftCompositionException and drop the reference.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;

public final class RestartableJob implements RestartControl {
    public Job job;
    public final Function2 action;
    public final CoroutineScope scope;

    public RestartableJob(CoroutineContext p, Function2 function2) {
        this.action = function2;
        // The scope is built once here, so every restart launches into the same context.
        this.scope = CoroutineScopeKt.CoroutineScope(p);
    }

    @Override
    public final void cancelJob() {
        Job job = this.job;
        if (job != null) {
            job.cancel(new LeftCompositionException());
        }
        // Clearing the field makes a repeated cancel call do nothing.
        this.job = null;
    }

    @Override
    public final void cancelJobOnClear() {
        Job job = this.job;
        if (job != null) {
            job.cancel(new LeftCompositionException());
        }
        this.job = null;
    }

    @Override
    public final void restartJob() {
        Job job = this.job;
        if (job != null) {
            CancellationException cancellationException = new CancellationException("Old job was still running!");
            // initCause(null) fixes the cause as null; Java allows the cause to be set only once,
            // so it cannot be changed later.
            cancellationException.initCause(null);
            job.cancel(cancellationException);
        }
        // cancel does not wait for the old job to finish, so the new job starts right away and
        // replaces the reference.
        this.job = BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, this.action);
    }
}
