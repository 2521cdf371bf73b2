/*
 * Cancellation exception that carries a Job. The field is transient, so it is left out when the
 * exception is serialized.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import kotlinx.coroutines.Job;

public final class ResultCancellationException extends CancellationException {
    public final transient Job result;

    public ResultCancellationException(String message, Job result) {
        super(message);
        this.result = result;
    }
}
