/*
 * A suspend lambda whose behaviour depends on caseIndex. Cases 0 and 1 take an iu2 holder and call
 * b on its lu2 field a, passing that field's own h value, the version and 1, then return Unit. Any
 * other index takes a Pan3ApiClient and makes a blocking GET to remote/camera/image with the
 * version as a query parameter and the session token as a header. It returns the response body as
 * bytes or throws Pan3ApiException. create copies the version and index into a fresh instance, and
 * invoke then runs invokeSuspend on it.
 */
package unnamed;

import com.dream.pan3car.Pan3ApiClient;
import com.dream.pan3car.Pan3ApiException;
import com.dream.pan3car.Pan3SessionSecret;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.io.CloseableKt;
import kotlin.text.StringsKt;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class RemoteImageFetch extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Values 0 and 1 pick the lu2 update, and any other value picks the HTTP fetch. The client
     * constructor always sets 2.
     */
    public final int caseIndex;
    public final long version;
    /**
     * Holds the iu2 holder in cases 0 and 1, assigned by create after construction. In the fetch
     * case it holds the Pan3ApiClient given to the constructor.
     */
    public Object source;

    public RemoteImageFetch(Pan3ApiClient client, long version, Continuation continuation) {
        super(2, continuation);
        this.caseIndex = 2;
        this.source = client;
        this.version = version;
    }

    public RemoteImageFetch(long version, Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.version = version;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (this.caseIndex) {
            case 0: {
                iu2 holder = (iu2) o;
                ((RemoteImageFetch) create(holder, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 1: {
                iu2 holder = (iu2) o;
                ((RemoteImageFetch) create(holder, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            default: {
                CoroutineScope coroutineScope = (CoroutineScope) o;
                return ((RemoteImageFetch) create(coroutineScope, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Continuation create(Object source, Continuation destination) {
        switch (this.caseIndex) {
            case 0: {
                final RemoteImageFetch holder = new RemoteImageFetch(this.version, destination, 0);
                holder.source = source;
                return holder;
            }
            case 1: {
                final RemoteImageFetch holder = new RemoteImageFetch(this.version, destination, 1);
                holder.source = source;
                return holder;
            }
            default:
                // The default case ignores the passed source and carries over this instance's
                // client, so the CoroutineScope argument from invoke is never stored.
                return new RemoteImageFetch((Pan3ApiClient) this.source, this.version, destination);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            switch (this.caseIndex) {
                case 0: {
                    ResultKt.throwOnFailure(result);
                    lu2 scrollContext = ((iu2) source).a;
                    scrollContext.b(scrollContext.h, this.version, 1);
                    return Unit.INSTANCE;
                }
                case 1: {
                    ResultKt.throwOnFailure(result);
                    lu2 scrollContext = ((iu2) source).a;
                    scrollContext.b(scrollContext.h, this.version, 1);
                    return Unit.INSTANCE;
                }
                default: {
                    ResultKt.throwOnFailure(result);
                    Pan3ApiClient client = (Pan3ApiClient) source;
                    long version = this.version;
                    // The session is fetched before any request is built, so its token is ready
                    // for the header below.
                    Pan3SessionSecret session = client.requireSession();
                    // Strips every trailing '/' before parsing, so a base ending in "/api//"
                    // becomes "/api" before the path segments are appended.
                    String baseUrl = StringsKt.trimEnd(client.baseUrl, '/');
                    baseUrl.getClass();
                    HttpUrl.Builder httpRequestBuilder2 = HttpUrl.get(baseUrl).newBuilder();
                    httpRequestBuilder2.addPathSegments("remote/camera/image");
                    // The version goes into query parameter v, so version 42 yields v=42.
                    httpRequestBuilder2.addQueryParameter("v", String.valueOf(version));
                    HttpUrl url = httpRequestBuilder2.build();
                    final Request.Builder requestBuilder = new Request.Builder();
                    requestBuilder.url(url);
                    requestBuilder.header("Timatoken", session.getToken());
                    // no-store tells HTTP caches not to keep the image, so each call reads a fresh
                    // copy.
                    requestBuilder.header("Cache-Control", "no-store");
                    requestBuilder.get();
                    Request request = requestBuilder.build();
                    OkHttpClient httpClient = client.httpClient;
                    httpClient.getClass();
                    // execute blocks the calling thread until the response arrives, so this case
                    // never suspends.
                    Response response = httpClient.newCall(request).execute();
                    byte[] byteArray;
                    try {
                        int code = response.code();
                        // The expiry check runs before isSuccessful, so a matching code always
                        // throws the exception built with true as its third argument, whatever its
                        // class.
                        if (HttpStatusChecks.isAuthenticationExpired(code)) {
                            Pan3ApiException exception = new Pan3ApiException("登录状态已失效，请重新登录", null, true, 2, null);
                            throw exception;
                        } else if (!response.isSuccessful()) {
                            // Any other code outside 200 to 299, such as 500, throws with the code
                            // in the message.
                            Pan3ApiException exception = new Pan3ApiException("读取远程影像失败（HTTP " + code + "）", null, false, 6, null);
                            throw exception;
                        } else {
                            ResponseBody body = response.body();
                            if (body == null) {
                                Pan3ApiException exception = new Pan3ApiException("服务器未返回图片", null, false, 6, null);
                                throw exception;
                            }
                            // bytes() reads the whole body into memory before the response is
                            // closed.
                            byteArray = body.bytes();
                        }
                    } catch (Throwable t) {
                        // Closes the response while keeping the original throwable; any error
                        // raised by close is attached to it instead of replacing it.
                        CloseableKt.closeFinally(response, t);
                        throw t;
                    }
                    // The success path closes the response only after the bytes have been read.
                    response.close();
                    return byteArray;
                }
            }
        } catch (Throwable thrown) {
            // Every throwable, including an IOException from execute, leaves unchanged. The helper
            // throws by itself and never returns a value.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
