package com.fennetix;

/**
 * Work queued on the service's TaskManager and run by its TaskWorker.
 */
public interface Task extends Runnable {
}
