/*
 * Pairs a Future with the SystemClock.elapsedRealtime reading taken at construction, a monotonic
 * start time for measuring how long the future has been held.
 */
package unnamed;

import android.os.SystemClock;

import java.util.concurrent.Future;

public final class TimedFuture {
    public final Future<?> future;
    public final long startTimeMillis;

    public TimedFuture(Future<?> future) {
        this.future = future;
        this.startTimeMillis = SystemClock.elapsedRealtime();
    }
}
