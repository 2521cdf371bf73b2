package unnamed;

import okhttp3.HttpUrl;
import okhttp3.Request;

/** RequestFactory's step under the name PutRequestSender gives it. */
public final class PaintFactory {
    public static Request.Builder requestForPath(String path, char[] trimChars, HttpUrl.Builder url) {
        return RequestFactory.newRequestBuilder(path, trimChars, url);
    }
}
