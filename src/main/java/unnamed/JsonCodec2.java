/*
 * Abstract codec that pairs read, which builds a value from a JsonTokenReader, with write, which
 * emits a value to a JsonTokenWriter; subclasses supply both.
 */
package unnamed;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;

public abstract class JsonCodec2 {
    public abstract Object read(JsonTokenReader reader) throws MalformedURLException, UnknownHostException, CodecException;

    public abstract void write(JsonTokenWriter writer, Object obj) throws IOException;
}
