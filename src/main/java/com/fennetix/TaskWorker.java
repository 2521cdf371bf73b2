package com.fennetix;

/**
 * Thread that takes the manager's tasks one at a time and runs them.
 */
public class TaskWorker extends Thread {
    public final TaskManager manager;

    public TaskWorker(TaskManager manager) {
        this.manager = manager;
        setDaemon(true);
        start();
    }

    @Override
    public void run() {
        try {
            while (true) {
                manager.tasks.take().run();
            }
        } catch (InterruptedException e) {
            AppLogger.logError("TaskWorker", "task worker stopped");
        }
    }
}
