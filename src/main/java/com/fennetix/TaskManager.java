package com.fennetix;

import java.util.concurrent.LinkedBlockingQueue;

/**
 * Queue of tasks that one TaskWorker runs in order.
 */
public class TaskManager {
    public final LinkedBlockingQueue<Task> tasks = new LinkedBlockingQueue<>();
    public final TaskManager queue = this;

    public void add(Task task) {
        tasks.add(task);
    }
}
