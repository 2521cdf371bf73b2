package com.dream.pan3car;

import java.io.IOException;

import kotlinx.serialization.KSerializer;

import unnamed.Unit;
import unnamed.Failure;
import unnamed.Request;
import unnamed.GsonInstance;
import unnamed.RealCall;
import unnamed.HashUtils;
import unnamed.HttpRequestBuilder;
import unnamed.JsonCodec;
import unnamed.ResultKt;
import unnamed.Function2;
import unnamed.StringBlankChecks;
import unnamed.Continuation;
import unnamed.SuspendLambda;
import unnamed.SharedHelpers;
import unnamed.ApiClient;
import unnamed.Response;
import unnamed.CloseableUtils;
import unnamed.CoroutineScope2;
import unnamed.Item2;
import unnamed.Lazies;

public final class RemoteActivationCall extends SuspendLambda implements Function2 {
    public Object L$0;
    public final Pan3ApiClient client;
    public final String $token;
    public final Object $requestBody;

    public RemoteActivationCall(Pan3ApiClient client, String token, Object requestBody, Continuation completion) {
        this.client = client;
        this.$token = token;
        this.$requestBody = requestBody;
        super(2, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object completion) {
        CoroutineScope2 scope = (CoroutineScope2) coroutineScope;
        return ((RemoteActivationCall) k((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation k(Continuation completion, Object value) {
        String token = this.$token;
        Object requestBody = this.$requestBody;
        RemoteActivationCall call = new RemoteActivationCall(client, token, requestBody, completion);
        call.L$0 = value;
        return call;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        try {
            CoroutineScope2 scope = (CoroutineScope2) this.L$0;
            ResultKt.throwOnFailure($result);
            Pan3ApiClient client = this.client;
            String trimEnd = StringBlankChecks.trimEnd(client.baseUrl, '/');
            ApiEnvelope envelope = null;
            HttpRequestBuilder urlBuilder = HashUtils.parseUrl(trimEnd, null, trimEnd);
            GsonInstance requestBuilder = HashUtils.newRequest("/remote/activate", new char[]{}, urlBuilder);
            requestBuilder.url = urlBuilder.build();
            requestBuilder.header("Content-Type", "application/json");
            requestBuilder.header("Cache-Control", "no-cache");
            requestBuilder.header("Pragma", "no-cache");
            requestBuilder.header("Expires", "0");
            String token = this.$token;
            if (token != null && !StringBlankChecks.isBlank(token)) {
                requestBuilder.header("Timatoken", token);
            }
            requestBuilder.method("POST", SharedHelpers.toRequestBody(client.encodeBody($requestBody), Pan3ApiClient.JSON_MEDIA_TYPE));
            Response response;
            try {
                // keeps the IOException catch below valid for the compiler
                if (false) {
                    throw (IOException) null;
                }
                ApiClient httpClient = client.httpClient;
                Request request = requestBuilder.build();
                response = new RealCall(httpClient, request, false).execute();
            } catch (IOException e) {
                String localizedMessage;
                throw new Pan3ApiException(""
                        .concat((localizedMessage = e.getLocalizedMessage()) == null ? ""
                        : localizedMessage), e, false, 4, null);
            }
            int statusCode = response.code;
            Object data;
            unwrapped: {
                Object dto;
                try {
                    Item2 responseBody = response.body;
                    String body;
                    if (responseBody != null) {
                        body = responseBody.string();
                    } else {
                        body = null;
                    }
                    if (body == null) {
                        body = "";
                    }
                    if (Lazies.isAuthExpiredStatus(statusCode)) {
                        throw new Pan3ApiException("",
                                null, true, 2, null);
                    }
                    if (!response.isSuccessful()) {
                        // try to read an error message from the body of a failed response
                        Object decoded;
                        try {
                            JsonCodec json = client.json;
                            decoded = (ApiEnvelope) json.decode(body,
                                    (KSerializer) ApiEnvelope.Companion.serializer(kotlinx.serialization.json.b.Companion.serializer()));
                        } catch (Throwable e) {
                            decoded = new Failure(e);
                        }
                        ApiEnvelope errorEnvelope = (ApiEnvelope) (decoded instanceof Failure ? null : decoded);
                        if (errorEnvelope != null && errorEnvelope.isAuthenticationExpired()) {
                            throw new Pan3ApiException("",
                                    null, true, 2, null);
                        }
                        String failureMessage;
                        resolveMessage: {
                            if (errorEnvelope != null) {
                                if (!errorEnvelope.getHasStatusField()) {
                                    String message = errorEnvelope.getMessage();
                                    if (message == null || StringBlankChecks.isBlank(message)) {
                                        String returnErrMsg = errorEnvelope.getReturnErrMsg();
                                        if (returnErrMsg != null && !StringBlankChecks.isBlank(returnErrMsg)) {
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
                                        break resolveMessage;
                                    }
                                }
                            }
                            failureMessage = "" + statusCode + "";
                        }
                        throw new Pan3ApiException(failureMessage, null, false, 6, null);
                    }
                    if (StringBlankChecks.isBlank(body)) {
                        throw new Pan3ApiException("", null, false, 6,
                                null);
                    }
                    try {
                        JsonCodec json = client.json;
                        envelope = (ApiEnvelope) json.decode(body,
                                (KSerializer) ApiEnvelope.Companion.serializer(RemoteActivationDTO.Companion.serializer()));
                    } catch (Throwable e) {}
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
                        break unwrapped;
                    }
                    // no envelope: the body is the DTO itself
                    try {
                        JsonCodec json = client.json;
                        dto = json.decode(body, (KSerializer) RemoteActivationDTO.Companion.serializer());
                    } catch (Throwable e) {
                        throw new Pan3ApiException("", e, false,
                                4, null);
                    }
                } catch (Throwable e) {
                    try {
                        throw e;
                    } finally {
                        CloseableUtils.closeFinally(response, e);
                    }
                }
                response.close();
                return dto;
            }
            response.close();
            return data;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
