/*
 * Process-wide atomic flags for one-time setup, where compareAndSet lets exactly one caller claim
 * a flag.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class SetupFlags {
    public static final AtomicBoolean loaded = new AtomicBoolean(false);
    public static final AtomicBoolean started = new AtomicBoolean(false);
}
