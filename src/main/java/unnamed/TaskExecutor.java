/*
 * Serial background queues. Each instance owns a ThreadPoolExecutor with at most one thread, and
 * addToQueue2 wraps a ReportTask in a QueuedTask and submits it, logging instead of throwing when
 * execution is rejected.
 */
package unnamed;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class TaskExecutor {
    public static final TaskExecutor primary;
    public static final TaskExecutor secondary;
    public static final TaskExecutor tertiary;
    public final ThreadPoolExecutor executor;

    static {
        new TaskExecutor();
        new TaskExecutor();
        primary = new TaskExecutor();
        secondary = new TaskExecutor();
        tertiary = new TaskExecutor();
    }

    public TaskExecutor() {
        // A core size of 0 and a maximum of 1 with a queue of 5000 mean tasks run one at a time,
        // in submit order, on a single thread that ends after 60 seconds idle. Beyond 5000 waiting
        // tasks, the rejection handler decides what happens.
        LinkedBlockingQueue<Runnable> linkedBlockingQueue = new LinkedBlockingQueue<>(5000);
        QueueRejectionHandler rejectionHandler = new QueueRejectionHandler();
        this.executor = new ThreadPoolExecutor(0, 1, 60000L, TimeUnit.MILLISECONDS, linkedBlockingQueue, rejectionHandler);
    }

    public final void addToQueue2(ReportTask reportTask) {
        try {
            ThreadPoolExecutor executor = this.executor;
            QueuedTask queuedTask = new QueuedTask(10);
            queuedTask.task = reportTask;
            executor.execute(queuedTask);
        } catch (RejectedExecutionException e) {
            HaLogger logger = LoggerHolder.logger;
            HaLogger.log(5, "hmsSdk", "addToQueue() Exception has happened!Form rejected execution");
        }
    }
}
