package unnamed;

import com.google.gson.JsonParseException;

/** Gson's parse failure (JsonSyntaxException, which is final) under the shrunk name. */
public class kd1 extends JsonParseException {
    public kd1(String msg, Throwable cause) {
        super(msg, cause);
    }

    public kd1(Throwable cause) {
        super(cause);
    }
}
