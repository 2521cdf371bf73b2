package com.fennetix;

import android.util.SparseArray;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs Soter tasks one after another on a worker thread, at most one task of each kind at a time.
 */
public class SoterTaskManager {
    public static final SoterTaskManager instance = new SoterTaskManager();
    public static final SparseArray<BaseSoterTask> tasks = new SparseArray<>();
    public final Object lock = new Object();
    public final ExecutorService worker = Executors.newSingleThreadExecutor();

    public static SoterTaskManager getInstance() {
        return instance;
    }

    /**
     * A task of a kind already running is refused: defaultResult reports 26 to its callback.
     */
    public boolean addTask(BaseSoterTask task, AuthStepResult defaultResult) {
        synchronized (lock) {
            for (int i = 0; i < tasks.size(); i++) {
                if (tasks.valueAt(i).getClass() == task.getClass()) {
                    defaultResult.errorCode = 26;
                    defaultResult.errorMessage = "another task of the same kind is running";
                    task.deliver(defaultResult);
                    return false;
                }
            }
            tasks.put(System.identityHashCode(task), task);
        }
        worker.execute(new RunTask(this, task));
        return true;
    }

    public void remove(BaseSoterTask task) {
        synchronized (lock) {
            tasks.remove(System.identityHashCode(task));
        }
    }

    /**
     * Cancels every running fingerprint prompt; each task then reports its cancellation.
     */
    public void cancelAll() {
        synchronized (lock) {
            for (int i = 0; i < tasks.size(); i++) {
                new CancellationSignalTask(this, tasks.keyAt(i)).run();
            }
        }
    }
}
