package com.fennetix;

import android.os.Handler;

import com.fennetix.promise.Promise;

/**
 * Watchdog of one request sent through SplitWriteProtocol.request. start and refresh (on every
 * packet of progress) restart the clock; if timeout ms pass without either, timeoutTask runs once
 * on handler. cancel stops it.
 */
public class SendTask {
    public final Handler handler;
    public long timeout = 10000L;
    public long startTime;
    public boolean expired;
    public Runnable timeoutTask;
    public Promise<byte[]> promise;
    public final Runnable checkTask = new TimeoutCheckTask(this);

    public SendTask(Handler handler) {
        this.handler = handler;
    }

    public void start() {
        refresh();
    }

    public void refresh() {
        synchronized (this) {
            if (expired) {
                return;
            }
            startTime = System.currentTimeMillis();
        }
        handler.removeCallbacks(checkTask);
        handler.postDelayed(checkTask, timeout);
    }

    public void cancel() {
        synchronized (this) {
            expired = true;
        }
        handler.removeCallbacks(checkTask);
    }
}
