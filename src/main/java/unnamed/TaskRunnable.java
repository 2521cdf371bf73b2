/*
 * Runnable that does one of two jobs, chosen by the constructor. Kind 1 notifies each listener in
 * its list with the record's id, then passes the same list, the schedulers and the database to
 * WorkCleaner.schedule. Kind 0 runs a named supplier, inside a system trace section when tracing
 * is enabled. It then reports either success or the thrown error to both a callback and a future.
 */
package unnamed;

import android.os.Trace;

import androidx.work.impl.WorkDatabase;

import java.util.Iterator;
import java.util.List;
import kotlin.Result;
import kotlin.jvm.functions.Function0;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object first, second, third, fourth;

    public TaskRunnable(TaskContext ctx, String name, Function0 pro, ResultCallback callback, FutureCompleter future) {
        this.kind = 0;
        this.first = name;
        this.second = pro;
        this.third = callback;
        this.fourth = future;
    }

    public TaskRunnable(List workSpecIds, TaskRecord id, TaskScope schedulers, WorkDatabase database) {
        this.kind = 1;
        this.first = workSpecIds;
        this.second = id;
        this.third = schedulers;
        this.fourth = database;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 1:
                List workSpecIdsAtStart = (List) this.first;
                TaskRecord id = (TaskRecord) this.second;
                TaskScope schedulers = (TaskScope) this.third;
                WorkDatabase database = (WorkDatabase) this.fourth;
                Iterator it = workSpecIdsAtStart.iterator();
                // Elements are cast to StatusListener, so a list holding anything else throws
                // ClassCastException before scheduling runs.
                while (it.hasNext()) {
                    ((StatusListener) it.next()).onError(id.id);
                }
                // Runs only after every listener has been notified without throwing.
                WorkCleaner.schedule(schedulers, database, workSpecIdsAtStart);
                break;
            default:
                String name = (String) this.first;
                Function0 supplier = (Function0) this.second;
                ResultCallback callback = (ResultCallback) this.third;
                FutureCompleter future = (FutureCompleter) this.fourth;
                // Read once, so the end call matches the begin call even if tracing is toggled
                // while the supplier runs.
                boolean doTrace = TraceSupport.isEnabled();
                try {
                    if (doTrace) {
                        Trace.beginSection(ColorSpaceUtils.traceSectionName(name));
                    }
                    try {
                        // The supplier's return value is discarded; success always reports the
                        // shared SUCCESS value.
                        supplier.invoke();
                        Arrangement2 result = PushRegistrationHelper.SUCCESS;
                        callback.onResult(result);
                        future.complete(result);
                    } catch (Throwable th) {
                        // Any Throwable, errors included, goes to the callback as a Result.Failure
                        // and completes the future exceptionally; it is not rethrown.
                        callback.onResult(new Result.Failure(th));
                        future.completeExceptionally(th);
                    }
                } finally {
                    // endSection still runs if the catch block itself throws, keeping trace
                    // sections balanced.
                    if (doTrace) {
                        Trace.endSection();
                    }
                }
                break;
        }
    }
}
