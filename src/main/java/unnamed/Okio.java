/*
 * Wraps an InputStream as a StreamSource with a fresh Deadline; a null stream fails immediately
 * with a NullPointerException from getClass.
 */
package unnamed;

import java.io.InputStream;
import java.util.logging.Logger;

public abstract class Okio {
    public static final Logger LOGGER = Logger.getLogger("okio.Okio");

    public static final StreamSource source(InputStream inputStream) {
        inputStream.getClass();
        return new StreamSource(inputStream, new Deadline());
    }
}
