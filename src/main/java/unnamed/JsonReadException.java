package unnamed;

import com.google.gson.JsonParseException;

/** Gson's parse failure (JsonSyntaxException, which is final) under the shrunk name. */
public class JsonReadException extends JsonParseException {
    public JsonReadException(String msg, Throwable cause) {
        super(msg, cause);
    }
}
