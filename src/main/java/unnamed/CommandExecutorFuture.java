/*
 * A Future that also takes a Runnable paired with an Executor.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface CommandExecutorFuture
extends Future {
    public void execute(Runnable runnable, Executor executor);
}
