package unnamed;

import java.util.concurrent.CancellationException;

public final class ResultCancellationException extends CancellationException {
    /**
     * Transient: this job is not serialized with the exception and is null after deserialization.
     */
    public final transient AnimationJob result;

    public ResultCancellationException(String message, OwningJob result) {
        super(message);
        this.result = result;
    }
}
