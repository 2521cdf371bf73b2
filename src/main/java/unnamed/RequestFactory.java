package unnamed;

import kotlin.text.StringsKt;
import okhttp3.HttpUrl;
import okhttp3.Request;

/** The request classes' first step, moved out of them by the shrinker: the path joined to the URL, and a new request. */
public final class RequestFactory {
    public static Request.Builder newRequestBuilder(String path, char[] trimChars, HttpUrl.Builder url) {
        url.addPathSegments(StringsKt.trimStart(path, trimChars));
        return new Request.Builder();
    }
}
