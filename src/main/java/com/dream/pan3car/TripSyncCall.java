/*
 * Runs one GET against the trip sync path of the client's base URL and returns the decoded
 * TripSyncV4ResponseDTO. create copies the client, query map and token into a fresh instance bound
 * to the given scope, and invoke runs that instance at once. invokeSuspend has no suspension point
 * and executes the call synchronously on the client's OkHttpClient. Status, network and
 * body-format failures become Pan3ApiException, with login-expired cases passing true where the
 * others pass false, and the response is closed whether decoding returns or throws.
 */
package com.dream.pan3car;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.connection.RealCall;
import unnamed.HttpStatusChecks;
import unnamed.SuspendLambda;
import unnamed.CloseableUtils;
import unnamed.StringBlankChecks;
import unnamed.ResultKt;

import java.io.IOException;
import java.util.Map;
import java.util.Set;

import kotlinx.serialization.KSerializer;

public final class TripSyncCall extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object scope;
    /**
     * Query parameters; keys and values are cast to String when read, and entries with a null
     * value are skipped.
     */
    public final Map params;
    public final Pan3ApiClient client;
    /**
     * May be null; a null or blank token sends no Timatoken header.
     */
    public final String token;

    public TripSyncCall(Pan3ApiClient pan3ApiClient, Map map, String str, Continuation continuation) {
        super(2, continuation);
        this.client = pan3ApiClient;
        this.params = map;
        this.token = str;
    }

	@Override
	public final Object invoke(Object obj, Object obj2) {
        // Each invocation goes through create, so a fresh instance runs the body while this one
        // only carries the captured values.
        TripSyncCall tripSyncCall = (TripSyncCall) create(obj, (Continuation) obj2);

        return tripSyncCall.invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Continuation create(Continuation continuation, Object obj) {
        Map map = this.params;
        String str = this.token;
        
        TripSyncCall tripSyncCall = new TripSyncCall(this.client, map, str, continuation);
        tripSyncCall.scope = obj;

        return tripSyncCall;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
        try {
            ApiEnvelope apiResponse;
            Object dataOrThrow;
            Response execute;

            Object obj3 = this.scope;
            CoroutineScope coroutineScope2 = (CoroutineScope) obj3;
            ResultKt.throwOnFailure(obj);

            Pan3ApiClient client = this.client;
            // Trailing slashes come off the base and the leading slash off the path, so one
            // separator joins them: a base path ending in /api/ yields /api/app/v4/trip/sync.
            // HttpUrl.get throws IllegalArgumentException on a malformed base, outside the network
            // catch below.
            String trimEnd = StringBlankChecks.trimEnd(client.baseUrl, '/');

            HttpUrl.Builder httpRequestBuilder = HttpUrl.get(trimEnd).newBuilder();

            httpRequestBuilder.addPathSegments(StringsKt.trimStart("/app/v4/trip/sync", '/'));

            for (Map.Entry entry : (Set<Map.Entry>) this.params.entrySet()) {
                String key = (String) entry.getKey();
                String str = (String) entry.getValue();

                if (str != null) {
                    httpRequestBuilder.addQueryParameter(key, str);
                }
            }

            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url(httpRequestBuilder.build());

            requestBuilder.header("Content-Type", "application/json");
            requestBuilder.header("Cache-Control", "no-cache");
            requestBuilder.header("Pragma", "no-cache");
            requestBuilder.header("Expires", "0");

            String str4 = this.token;
            if (str4 != null && !StringBlankChecks.isBlank(str4)) {
                requestBuilder.header("Timatoken", str4);
            }

            requestBuilder.get();

            try {
                // lets the checked IOException be caught below
                if (false) {
                    throw (IOException) null;
                }
                OkHttpClient httpClient = client.httpClient;
                Request request = requestBuilder.build();

                // forWebSocket is false; execute blocks the current thread until the response
                // arrives or an IOException ends the call.
                RealCall realCall = new RealCall(httpClient, request, false);

                execute = realCall.execute();
            } catch (IOException e) {
                String localizedMessage = e.getLocalizedMessage();
                // The message is a fixed prefix plus the exception's own message, or a fixed
                // fallback text when that is null, and the IOException is kept as the cause.
                String str5 = "网络请求失败：".concat(localizedMessage == null ? "未知错误" : localizedMessage);

                throw new Pan3ApiException(str5, e, false, 4, null);
            }

            int code = execute.code();
            Object data;
            try {
                ResponseBody responseBody = execute.body();
                // The body is read once into a string, and a missing body counts as empty, so
                // every later check works on that string.
                String string = responseBody != null ? responseBody.string() : null;
                String orEmpty = string != null ? string : "";

                // Checked before isSuccessful, so an unauthorized status ends in the login-expired
                // exception whatever the body holds.
                if (HttpStatusChecks.isUnauthorized(code)) {
                    throw new Pan3ApiException("登录状态已失效，请重新登录", null, true, 2, null);
                }

                if (!execute.isSuccessful()) {
                    try {
                        Json json = client.json;
                        // Error bodies are parsed with JsonElement as the data type, so any data
                        // shape parses; a parse failure is kept as Result.Failure and then treated
                        // as no envelope.
                        ApiEnvelope apiEnvelope = (ApiEnvelope) json.decodeFromString((KSerializer) ApiEnvelope.Companion.serializer(JsonElement.Companion.serializer()), orEmpty);
                        dataOrThrow = apiEnvelope;
                    } catch (Throwable th) {
                        dataOrThrow = new Result.Failure(th);
                    }

                    ApiEnvelope apiEnvelope2 = (ApiEnvelope) (dataOrThrow instanceof Result.Failure ? null : dataOrThrow);

                    if (apiEnvelope2 != null && apiEnvelope2.isAuthenticationExpired()) {
                        throw new Pan3ApiException("登录状态已失效，请重新登录", null, true, 2, null);
                    }

                    // an envelope only counts when it carries a status field or some error text
                    ApiEnvelope apiEnvelope3 = null;

                    if (apiEnvelope2 != null) {
                        if (!apiEnvelope2.getHasStatusField()) {
                            String str7 = apiEnvelope2.getMessage();

                            if (str7 == null || StringBlankChecks.isBlank(str7)) {
                                String str8 = apiEnvelope2.getReturnErrMsg();

                                if (str8 != null && !StringBlankChecks.isBlank(str8)) {
                                    apiEnvelope3 = apiEnvelope2;
                                }
                            } else {
                                apiEnvelope3 = apiEnvelope2;
                            }
                        } else {
                            apiEnvelope3 = apiEnvelope2;
                        }
                    }

                    String failureMessage = apiEnvelope3 != null ? apiEnvelope3.getFailureMessage() : null;

                    if (failureMessage == null) {
                        // With no usable envelope message the status code is reported; for
                        // example, 503 gives the fixed text ending in （HTTP 503）.
                        failureMessage = "网络请求失败（HTTP " + code + "）";
                    }

                    throw new Pan3ApiException(failureMessage, null, false, 6, null);
                }

                // A successful status with a blank body is treated as an error, not as an empty
                // result.
                if (StringBlankChecks.isBlank(orEmpty)) {
                    throw new Pan3ApiException("服务器未返回数据", null, false, 6, null);
                }

                try {
                    Json json2 = client.json;
                    ApiEnvelope apiEnvelope4 = (ApiEnvelope) json2.decodeFromString((KSerializer) ApiEnvelope.Companion.serializer(TripSyncV4ResponseDTO.Companion.serializer()), orEmpty);
                    apiResponse = apiEnvelope4;
                } catch (Throwable th) {
                    apiResponse = null;
                }

                // The envelope is trusted only when it has a status field. A body that fails the
                // envelope parse, or parses without that field, is decoded again as a bare DTO.
                if (apiResponse != null && apiResponse.getHasStatusField()) {
                    if (apiResponse.isAuthenticationExpired()) {
                        throw new Pan3ApiException("登录状态已失效，请重新登录", null, true, 2, null);
                    }

                    if (!apiResponse.isSuccess()) {
                        throw new Pan3ApiException(apiResponse.getFailureMessage(), null, false, 6, null);
                    }

                    data = apiResponse.getData();

                    // A success status whose data is null is still reported as missing data.
                    if (data == null) {
                        throw new Pan3ApiException("服务器未返回数据", null, false, 6, null);
                    }
                } else {
                    // the body is not wrapped in an envelope
                    try {
                        Json json3 = client.json;
                        data = json3.decodeFromString((KSerializer) TripSyncV4ResponseDTO.Companion.serializer(), orEmpty);
                    } catch (Throwable th) {
                        throw new Pan3ApiException("服务器响应格式错误", th, false, 4, null);
                    }
                }
            } catch (Throwable th) {
                // Rethrowing inside try/finally hands the throwable to closeFinally, so the
                // response is closed before any failure after execute leaves this block.
                try {
                    throw th;
                } finally {
                    CloseableUtils.closeFinally(execute, th);
                }
            }

            // Reached only when decoding succeeded; the response is closed here and the DTO is
            // returned as Object.
            execute.close();
            return data;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
	}

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so this cast does nothing at runtime and the original throwable is thrown;
        // the RuntimeException return type lets callers write throw.
        throw (T) thrown;
    }
}
