/*
 * Holds one shared AtomicReference whose starting value is vh2.Q.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public abstract class kv3 {
    public static final AtomicReference a = new AtomicReference<>(vh2.Q);
}
