package unnamed;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/** RequestBody.create(String, MediaType) under its shrunk name. */
public final class ss1 {
    private ss1() {
    }

    public static RequestBody q(String content, MediaType contentType) {
        return RequestBody.create(content, contentType);
    }
}
