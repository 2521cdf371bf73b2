package com.dream.pan3car;

import java.io.IOException;

import kotlinx.serialization.KSerializer;

import unnamed.ApiClient;
import unnamed.CloseableUtils;
import unnamed.Continuation;
import unnamed.CoroutineScope;
import unnamed.Failure;
import unnamed.Function2;
import unnamed.HttpRequestBuilder;
import unnamed.HttpRequestBuilderKt;
import unnamed.HttpResponse;
import unnamed.JsonCodec;
import unnamed.Lazies;
import unnamed.RealCall;
import unnamed.Request;
import unnamed.RequestBody;
import unnamed.RequestBuilder;
import unnamed.ResponseBody;
import unnamed.ResultKt;
import unnamed.SharedHelpers;
import unnamed.StringsKt;
import unnamed.SuspendLambda;
import unnamed.Unit;

public final class MaintenancePreferenceRequest2 extends SuspendLambda implements Function2 {
    public final Pan3ApiClient client;
    public Object scope;
    public final String token;
    public final Object body;

    public MaintenancePreferenceRequest2(Pan3ApiClient client, String token, Object body, Continuation completion) {
        super(2, completion);
        this.client = client;
        this.token = token;
        this.body = body;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        String token = this.token;
        Object body = this.body;
        MaintenancePreferenceRequest2 request = new MaintenancePreferenceRequest2(client, token, body, completion);
        request.scope = value;
        return request;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        return ((MaintenancePreferenceRequest2) create((Continuation) completion, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            CoroutineScope coroutineScope = (CoroutineScope) this.scope;
            ResultKt.throwOnFailure(result);
            Pan3ApiClient client = this.client;
            String baseUrl = StringsKt.trimEnd(client.baseUrl, '/');
            ApiEnvelope envelope = null;
            HttpRequestBuilder urlBuilder = HttpRequestBuilderKt.newUrlBuilder(baseUrl, null, baseUrl);
            RequestBuilder requestBuilder = HttpRequestBuilderKt.createRequestBuilder("/maintenance/preferences", new char[]{}, urlBuilder);
            requestBuilder.url = urlBuilder.build();
            requestBuilder.header("Content-Type", "application/json");
            requestBuilder.header("Cache-Control", "no-cache");
            requestBuilder.header("Pragma", "no-cache");
            requestBuilder.header("Expires", "0");
            String token = this.token;
            if (token != null && !StringsKt.isBlank(token)) {
                requestBuilder.header("Timatoken", token);
            }
            Object body = this.body;
            RequestBody requestBody;
            if (body != null) {
                requestBody = SharedHelpers.toRequestBody(client.encodeBody(body), Pan3ApiClient.JSON_MEDIA_TYPE);
            } else {
                requestBody = null;
            }
            requestBuilder.method("PUT", requestBody == null ? SharedHelpers.toRequestBody("{}", Pan3ApiClient.JSON_MEDIA_TYPE) : requestBody);
            HttpResponse httpResponse;
            try {
                // execute() may throw IOException without declaring it
                if (false) {
                    throw (IOException) null;
                }
                ApiClient httpClient = client.httpClient;
                Request request = requestBuilder.build();
                httpResponse = new RealCall(httpClient, request, false).execute();
            } catch (IOException error) {
                String localizedMessage;
                throw new Pan3ApiException(""
                        .concat((localizedMessage = error.getLocalizedMessage()) == null ? ""
                        : localizedMessage), error, false, 4, null);
            }
            int httpCode = httpResponse.code;
            Object data;
            envelopedData: {
                Object plainResult;
                try {
                    ResponseBody responseBody = httpResponse.body;
                    String rawBody;
                    if (responseBody != null) {
                        rawBody = responseBody.string();
                    } else {
                        rawBody = null;
                    }
                    if (rawBody == null) {
                        rawBody = "";
                    }
                    if (Lazies.isUnauthorized(httpCode)) {
                        throw new Pan3ApiException("",
                                null, true, 2, null);
                    }
                    if (!httpResponse.isSuccessful()) {
                        Object decoded;
                        try {
                            JsonCodec json = client.json;
                            decoded = (ApiEnvelope) json.decodeFromString(rawBody,
                                    (KSerializer) ApiEnvelope.Companion.serializer(kotlinx.serialization.json.b.Companion.serializer()));
                        } catch (Throwable error) {
                            decoded = new Failure(error);
                        }
                        ApiEnvelope errorEnvelope = (ApiEnvelope) (decoded instanceof Failure ? null : decoded);
                        if (errorEnvelope != null && errorEnvelope.isAuthenticationExpired()) {
                            throw new Pan3ApiException("",
                                    null, true, 2, null);
                        }
                        String failureMessage;
                        // Prefer the envelope's own message; fall back to the HTTP status code
                        messageResolved: {
                            if (errorEnvelope != null) {
                                if (!errorEnvelope.getHasStatusField()) {
                                    String message = errorEnvelope.getMessage();
                                    if (message == null || StringsKt.isBlank(message)) {
                                        String returnErrMsg = errorEnvelope.getReturnErrMsg();
                                        if (returnErrMsg != null && !StringsKt.isBlank(returnErrMsg)) {
                                            envelope = errorEnvelope;
                                        }
                                    } else {
                                        envelope = errorEnvelope;
                                    }
                                } else {
                                    envelope = errorEnvelope;
                                }
                                if (envelope != null) {
                                    failureMessage = envelope.getFailureMessage();
                                    if (failureMessage != null) {
                                        break messageResolved;
                                    }
                                }
                            }
                            failureMessage = "" + httpCode + "";
                        }
                        throw new Pan3ApiException(failureMessage, null, false, 6, null);
                    }
                    if (StringsKt.isBlank(rawBody)) {
                        throw new Pan3ApiException("", null, false, 6,
                                null);
                    }
                    // The body may be wrapped in an ApiEnvelope or be the bare DTO
                    try {
                        JsonCodec json = client.json;
                        envelope = (ApiEnvelope) json.decodeFromString(rawBody,
                                (KSerializer) ApiEnvelope.Companion.serializer(MaintenancePreferenceDTO.Companion.serializer()));
                    } catch (Throwable error) {}
                    if (envelope != null && envelope.getHasStatusField()) {
                        if (envelope.isAuthenticationExpired()) {
                            throw new Pan3ApiException("",
                                    null, true, 2, null);
                        }
                        if (!envelope.isSuccess()) {
                            throw new Pan3ApiException(envelope.getFailureMessage(), null, false, 6, null);
                        }
                        data = envelope.getData();
                        if (data == null) {
                            throw new Pan3ApiException("", null, false,
                                    6, null);
                        }
                        break envelopedData;
                    }
                    try {
                        JsonCodec json = client.json;
                        plainResult = json.decodeFromString(rawBody, (KSerializer) MaintenancePreferenceDTO.Companion.serializer());
                    } catch (Throwable error) {
                        throw new Pan3ApiException("", error, false,
                                4, null);
                    }
                } catch (Throwable error) {
                    try {
                        throw error;
                    } finally {
                        CloseableUtils.closeFinally(httpResponse, error);
                    }
                }
                httpResponse.close();
                return plainResult;
            }
            httpResponse.close();
            return data;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
