/*
 * Posts a JSON body to the car/info path of the client's base URL and returns the decoded
 * VehicleInfoDTO. create copies the client, token and body into a new instance bound to the given
 * scope, and invoke runs that instance at once. invokeSuspend has no suspension point and executes
 * the request synchronously on the client's OkHttpClient. Error statuses, blank bodies and
 * unparseable responses become Pan3ApiException, with login-expired ones passing true where the
 * rest pass false. The response is closed whether decoding returns or throws.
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
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.connection.RealCall;
import unnamed.HttpStatusChecks;
import unnamed.SuspendLambda;
import unnamed.CloseableUtils;
import unnamed.StringBlankChecks;
import unnamed.ResultKt;

import java.io.IOException;

import kotlinx.serialization.KSerializer;

public final class VehicleInfoCall extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object scope;
    /**
     * Request payload handed to client.encodeBody when the request is built.
     */
    public final Object body;
    public final Pan3ApiClient client;
    /**
     * May be null; a null or blank token sends no Timatoken header.
     */
    public final String token;

    public VehicleInfoCall(Pan3ApiClient pan3ApiClient, String str, Object obj, Continuation continuation) {
        super(2, continuation);
        this.client = pan3ApiClient;
        this.token = str;
        this.body = obj;
    }

	@Override
	public final Object invoke(Object obj, Object obj2) {
        // invoke always goes through create, so a new instance runs the body with this one's
        // captured values.
        VehicleInfoCall vehicleInfoCall = (VehicleInfoCall) create(obj, (Continuation) obj2);

        return vehicleInfoCall.invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Continuation create(Continuation continuation, Object obj) {
        String str = this.token;
        Object obj2 = this.body;
        
        VehicleInfoCall vehicleInfoCall = new VehicleInfoCall(this.client, str, obj2, continuation);
        vehicleInfoCall.scope = obj;

        return vehicleInfoCall;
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
            // Stripping the base's trailing slashes and the path's leading slash leaves a single
            // separator: a base path ending in /api/ yields /api/car/info.
            String trimEnd = StringBlankChecks.trimEnd(client.baseUrl, '/');

            HttpUrl.Builder builder = HttpUrl.get(trimEnd).newBuilder();

            builder.addPathSegments(StringsKt.trimStart("/car/info", '/'));

            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url(builder.build());

            requestBuilder.header("Content-Type", "application/json");
            requestBuilder.header("Cache-Control", "no-cache");
            requestBuilder.header("Pragma", "no-cache");
            requestBuilder.header("Expires", "0");

            String str = this.token;
            if (str != null && !StringBlankChecks.isBlank(str)) {
                requestBuilder.header("Timatoken", str);
            }

            // The body is encoded here, before the network try block, so an encoding failure
            // propagates as thrown rather than as a network error.
            requestBuilder.method("POST", RequestBody.create(client.encodeBody(this.body), Pan3ApiClient.JSON_MEDIA_TYPE));

            try {
                // lets the checked IOException be caught below
                if (false) {
                    throw (IOException) null;
                }
                OkHttpClient httpClient = client.httpClient;
                Request request = requestBuilder.build();

                RealCall realCall = new RealCall(httpClient, request, false);

                // execute blocks the calling thread; only an IOException from it is turned into a
                // network-failure message.
                execute = realCall.execute();
            } catch (IOException e) {
                String localizedMessage = e.getLocalizedMessage();
                // Fixed prefix plus the exception's message, or a fixed fallback text when that
                // message is null; the IOException stays as the cause.
                String str2 = "网络请求失败：".concat(localizedMessage == null ? "未知错误" : localizedMessage);

                throw new Pan3ApiException(str2, e, false, 4, null);
            }

            int code = execute.code();
            Object data;
            try {
                ResponseBody responseBody = execute.body();
                String string = responseBody != null ? responseBody.string() : null;
                // Read once; a missing body is treated as an empty string.
                String orEmpty = string != null ? string : "";

                // Unauthorized is tested before isSuccessful, so it ends in the login-expired
                // exception even when the body carries another message.
                if (HttpStatusChecks.isUnauthorized(code)) {
                    throw new Pan3ApiException("登录状态已失效，请重新登录", null, true, 2, null);
                }

                if (!execute.isSuccessful()) {
                    try {
                        Json json = client.json;
                        // JsonElement as the data type lets any error data parse; a failure is
                        // wrapped in Result.Failure and treated as no envelope.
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
                            String str4 = apiEnvelope2.getMessage();

                            if (str4 == null || StringBlankChecks.isBlank(str4)) {
                                String str5 = apiEnvelope2.getReturnErrMsg();

                                if (str5 != null && !StringBlankChecks.isBlank(str5)) {
                                    apiEnvelope3 = apiEnvelope2;
                                }
                            } else {
                                apiEnvelope3 = apiEnvelope2;
                            }
                        } else {
                            apiEnvelope3 = apiEnvelope2;
                        }
                    }

                    // An envelope chosen above supplies the message; otherwise the code is used,
                    // so a 404 yields the fixed text ending in （HTTP 404）.
                    String failureMessage = apiEnvelope3 != null ? apiEnvelope3.getFailureMessage() : null;

                    if (failureMessage == null) {
                        failureMessage = "网络请求失败（HTTP " + code + "）";
                    }

                    throw new Pan3ApiException(failureMessage, null, false, 6, null);
                }

                // A 2xx status with a blank body is reported as missing data.
                if (StringBlankChecks.isBlank(orEmpty)) {
                    throw new Pan3ApiException("服务器未返回数据", null, false, 6, null);
                }

                try {
                    Json json2 = client.json;
                    ApiEnvelope apiEnvelope4 = (ApiEnvelope) json2.decodeFromString((KSerializer) ApiEnvelope.Companion.serializer(VehicleInfoDTO.Companion.serializer()), orEmpty);
                    apiResponse = apiEnvelope4;
                } catch (Throwable th) {
                    // A failed envelope parse is not fatal here; the body is retried below as a
                    // bare VehicleInfoDTO.
                    apiResponse = null;
                }

                // Without a status field the body counts as a bare DTO, even if it happened to
                // parse as an envelope.
                if (apiResponse != null && apiResponse.getHasStatusField()) {
                    if (apiResponse.isAuthenticationExpired()) {
                        throw new Pan3ApiException("登录状态已失效，请重新登录", null, true, 2, null);
                    }

                    if (!apiResponse.isSuccess()) {
                        throw new Pan3ApiException(apiResponse.getFailureMessage(), null, false, 6, null);
                    }

                    data = apiResponse.getData();

                    // Even a success status is rejected when its data is null.
                    if (data == null) {
                        throw new Pan3ApiException("服务器未返回数据", null, false, 6, null);
                    }
                } else {
                    // the body is not wrapped in an envelope
                    try {
                        Json json3 = client.json;
                        data = json3.decodeFromString((KSerializer) VehicleInfoDTO.Companion.serializer(), orEmpty);
                    } catch (Throwable th) {
                        // Only this bare-DTO parse failure is reported as a format error, with the
                        // parse exception as the cause.
                        throw new Pan3ApiException("服务器响应格式错误", th, false, 4, null);
                    }
                }
            } catch (Throwable th) {
                // closeFinally closes the response with the pending throwable before it
                // propagates, so failures after execute do not leave the response open.
                try {
                    throw th;
                } finally {
                    CloseableUtils.closeFinally(execute, th);
                }
            }

            // Success path: the response is closed explicitly and the DTO is returned as Object.
            execute.close();
            return data;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
	}

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast is a no-op and the original throwable is thrown unchanged
        // without being declared.
        throw (T) thrown;
    }
}
