/*
 * Lets an IOException travel as an unchecked exception, keeping it both as the fixed cause and as
 * a reassignable currentCause.
 */
package unnamed;

import java.io.IOException;

public final class IoExceptionWrapper extends RuntimeException {

    public final IOException cause;
    public IOException currentCause;

    public IoExceptionWrapper(IOException cause) {
        super(cause);
        this.cause = cause;
        this.currentCause = cause;
    }
}
