package unnamed;

import com.google.gson.JsonSyntaxException;

/** Gson's JsonSyntaxException under the shrunk name. */
public class JsonReadException extends JsonSyntaxException {
    public JsonReadException(String msg, Throwable cause) {
        super(msg, cause);
    }
}
