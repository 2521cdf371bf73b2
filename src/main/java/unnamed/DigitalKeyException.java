package unnamed;

import com.google.gson.JsonParseException;

/**
 * Only forwards to the KeyBaseException constructors and adds no fields.
 * (KeyBaseException is Gson's JsonParseException.)
 */
public final class DigitalKeyException extends JsonParseException {
    public DigitalKeyException(String str, Throwable th) {
        super(str, th);
    }

    public DigitalKeyException(String str) {
        super(str);
    }

    public DigitalKeyException(Throwable th) {
        super(th);
    }
}
