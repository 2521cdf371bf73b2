/*
 * Fetches city-level community statistics from the Pan3 API as a coroutine body and returns the
 * decoded stats object. invoke hands the coroutine scope to create, which builds a fresh instance
 * carrying the same client, params and token, and then runs invokeSuspend on that instance.
 * invokeSuspend builds a no-cache GET request from the client's base URL, executes it
 * synchronously on the client's OkHttp instance and sorts the response into authentication expiry,
 * HTTP failure, empty body, enveloped result or bare result. Failures are raised as
 * Pan3ApiException, and the response is closed on both the success and the failure path.
 */
package com.dream.pan3car;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.json.JsonElement;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import unnamed.HttpStatusChecks;
import unnamed.SuspendLambda;
import unnamed.CloseableUtils;
import unnamed.StringBlankChecks;
import unnamed.ResultKt;

import java.io.IOException;
import java.util.Map;

import kotlinx.serialization.KSerializer;

public final class CityMateStatsFetcher extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Holds the scope passed to create. invokeSuspend never reads it.
     */
    public Object scope;
    public final Pan3ApiClient client;
    public final Map<String, String> params;
    public final String timatoken;

    public CityMateStatsFetcher(Pan3ApiClient client, Map<String, String> params, String timatoken, Continuation completion) {
        // Arity 2 matches the two arguments of Function2.invoke.
        super(2, completion);
        this.client = client;
        this.params = params;
        this.timatoken = timatoken;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) value;
        // A new instance is run for each call, so the fields of this one are never reused as
        // coroutine state. Unit stands in as the initial result.
        return ((CityMateStatsFetcher) create((Continuation) completion, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        Map<String, String> map = params;
        String str = timatoken;
        CityMateStatsFetcher cityMateStatsFetcher = new CityMateStatsFetcher(client, map, str, completion);
        cityMateStatsFetcher.scope = value;
        return cityMateStatsFetcher;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            // Throws if the incoming result carries a failure.
            ResultKt.throwOnFailure(result);
            Pan3ApiClient pan3ApiClient = this.client;
            // Trailing slashes on the base and the leading slash on the path are trimmed so that
            // exactly one separator joins them. For example, a base ending in "/api/" plus
            // "/community/city/count" yields the path "/api/community/city/count".
            String baseUrl = StringBlankChecks.trimEnd(pan3ApiClient.baseUrl, '/');
            HttpUrl.Builder url = HttpUrl.get(baseUrl).newBuilder();
            url.addPathSegments(StringBlankChecks.trimStart("/community/city/count", '/'));
            for (Map.Entry<String, String> entry : params.entrySet()) {
                String key = entry.getKey();
                String value = entry.getValue();
                // Entries with a null value are left out of the query entirely rather than sent as
                // empty parameters.
                if (value != null) {
                    url.addQueryParameter(key, value);
                }
            }
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url(url.build());
            requestBuilder.header("Content-Type", "application/json");
            requestBuilder.header("Cache-Control", "no-cache");
            requestBuilder.header("Pragma", "no-cache");
            requestBuilder.header("Expires", "0");
            String str = this.timatoken;
            // A null or blank token sends no Timatoken header at all.
            if (str != null && !StringBlankChecks.isBlank(str)) {
                requestBuilder.header("Timatoken", str);
            }
            requestBuilder.get();
            Response execute;
            try {
                // makes the IOException handler below legal for javac
                if (false) {
                    throw (IOException) null;
                }
                OkHttpClient httpClient = pan3ApiClient.httpClient;
                Request request = requestBuilder.build();
                // Blocks the current thread until the response headers arrive.
                execute = httpClient.newCall(request).execute();
            } catch (IOException localException) {
                String localizedMessage = localException.getLocalizedMessage();
                // The message is the fixed prefix followed by the exception's localized message,
                // or a fallback text when that message is null.
                throw new Pan3ApiException("网络请求失败：".concat(localizedMessage == null ? "未知错误" : localizedMessage),
                        localException, false, 4, null);
            }
            int code = execute.code();
            Object stats;
            try {
                ResponseBody body = execute.body();
                String string;
                try {
                    string = body != null ? body.string() : null;
                } catch (IOException readError) {
                    String readMessage = readError.getLocalizedMessage();
                    throw new Pan3ApiException("网络请求失败：".concat(readMessage == null ? "未知错误" : readMessage),
                            readError, false, 4, null);
                }
                if (string == null) {
                    string = "";
                }
                // The status-code expiry check runs before the success check. This is one of only
                // three places that pass true as the third argument.
                if (HttpStatusChecks.isAuthenticationExpired(code)) {
                    throw new Pan3ApiException("登录状态已失效，请重新登录", null, true, 2, null);
                }
                if (!execute.isSuccessful()) {
                    ApiEnvelope apiEnvelope;
                    try {
                        // Decoding with JsonElement data accepts any data shape. Any parse failure
                        // is treated as no envelope, and the generic HTTP message is used instead.
                        apiEnvelope = (ApiEnvelope) pan3ApiClient.json.decodeFromString((KSerializer) ApiEnvelope.Companion.serializer(JsonElement.Companion.serializer()), string);
                    } catch (Throwable parseError) {
                        apiEnvelope = null;
                    }
                    if (apiEnvelope != null && apiEnvelope.isAuthenticationExpired()) {
                        throw new Pan3ApiException("登录状态已失效，请重新登录", null, true, 2, null);
                    }
                    // The envelope's own failure text is used only if the envelope has a status
                    // field, a non-blank message or a non-blank returnErrMsg. Otherwise a code of
                    // 503, for example, produces the fallback message ending in "（HTTP 503）".
                    String readableFailureMessage = apiEnvelope != null && (apiEnvelope.getHasStatusField()
                            || (apiEnvelope.getMessage() != null && !StringBlankChecks.isBlank(apiEnvelope.getMessage()))
                            || (apiEnvelope.getReturnErrMsg() != null && !StringBlankChecks.isBlank(apiEnvelope.getReturnErrMsg())))
                            ? apiEnvelope.getFailureMessage() : null;
                    String failureMessage = readableFailureMessage != null ? readableFailureMessage : "网络请求失败（HTTP " + code + "）";
                    throw new Pan3ApiException(failureMessage, null, false, 6, null);
                }
                // A successful status with an empty or whitespace-only body is reported as missing
                // data.
                if (StringBlankChecks.isBlank(string)) {
                    throw new Pan3ApiException("服务器未返回数据", null, false, 6, null);
                }
                ApiEnvelope apiEnvelope2 = null;
                try {
                    // Parse errors are swallowed here, so a null envelope routes to the
                    // bare-object branch.
                    apiEnvelope2 = (ApiEnvelope) pan3ApiClient.json.decodeFromString((KSerializer) ApiEnvelope.Companion.serializer(CityMateStatsDTO.Companion.serializer()), string);
                } catch (Throwable parseError) {
                }
                // Only an envelope that has a status field is trusted. A body that parses as an
                // envelope without one is decoded again as a bare stats object.
                if (apiEnvelope2 != null && apiEnvelope2.getHasStatusField()) {
                    if (apiEnvelope2.isAuthenticationExpired()) {
                        throw new Pan3ApiException("登录状态已失效，请重新登录", null, true, 2, null);
                    }
                    if (!apiEnvelope2.isSuccess()) {
                        throw new Pan3ApiException(apiEnvelope2.getFailureMessage(), null, false, 6, null);
                    }
                    // An envelope that reports success but carries null data is rejected.
                    stats = apiEnvelope2.getData();
                    if (stats == null) {
                        throw new Pan3ApiException("服务器未返回数据", null, false, 6, null);
                    }
                } else {
                    // the body may also be the bare stats object without an envelope
                    try {
                        stats = pan3ApiClient.json.decodeFromString((KSerializer) CityMateStatsDTO.Companion.serializer(), string);
                    } catch (Throwable th) {
                        // Keeps the parse error as the cause.
                        throw new Pan3ApiException("服务器响应格式错误", th, false, 4, null);
                    }
                }
            } catch (Throwable th) {
                // Closes the response and suppresses any close error into th, so th is what
                // propagates.
                CloseableUtils.closeFinally(execute, th);
                throw th;
            }
            execute.close();
            return stats;
        } catch (Throwable undeclared) {
            // Passes every throwable on unchanged, including checked ones, without declaring them.
            throw rethrow(undeclared);
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
