package com.dream.pan3car;

import java.io.IOException;

import kotlinx.serialization.KSerializer;

import unnamed.Unit;
import unnamed.FailureResult;
import unnamed.NetworkRequest;
import unnamed.GsonInstance;
import unnamed.NetworkCall;
import unnamed.HashUtils;
import unnamed.HttpRequestBuilder;
import unnamed.JsonCodec;
import unnamed.ResultKt;
import unnamed.Function2;
import unnamed.StringBlankChecks;
import unnamed.Continuation;
import unnamed.SuspendLambda;
import unnamed.ApiClient;
import unnamed.NetworkResponse;
import unnamed.CloseableUtils;
import unnamed.Item2;
import unnamed.Lazies;
import unnamed.SharedHelpers;

public final class LoginRequester extends SuspendLambda implements Function2 {
    public Object scope;
    public final Pan3ApiClient client;
    public final Object body;

    public LoginRequester(Pan3ApiClient client, Object body, Continuation continuation) {
        super(2, continuation);
        this.client = client;
        this.body = body;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LoginRequester) k((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation k(Continuation continuation, Object scope) {
        LoginRequester requester = new LoginRequester(client, body, continuation);
        requester.scope = scope;
        return requester;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            ResultKt.throwOnFailure(result);
            Pan3ApiClient client = this.client;
            String baseUrl = StringBlankChecks.trimEnd(client.baseUrl, '/');
            ApiEnvelope envelope = null;
            HttpRequestBuilder urlBuilder = HashUtils.newUrlBuilder(baseUrl, null, baseUrl);
            GsonInstance requestBuilder = HashUtils.newRequestBuilder("/auth/login", new char[]{}, urlBuilder);
            requestBuilder.url = urlBuilder.build();
            requestBuilder.addHeader("Content-Type", "application/json");
            requestBuilder.addHeader("Cache-Control", "no-cache");
            requestBuilder.addHeader("Pragma", "no-cache");
            requestBuilder.addHeader("Expires", "0");
            requestBuilder.method("POST", SharedHelpers.toRequestBody(client.encodeBody(this.body), Pan3ApiClient.JSON_MEDIA_TYPE));
            NetworkResponse response;
            try {
                // Lets the compiler accept the IOException handler below
                if (false) {
                    throw (IOException) null;
                }
                ApiClient httpClient = client.httpClient;
                NetworkRequest request = requestBuilder.build();
                response = new NetworkCall(httpClient, request, false).execute();
            } catch (IOException e) {
                String localizedMessage;
                throw new Pan3ApiException(""
                        .concat((localizedMessage = e.getLocalizedMessage()) == null ? ""
                        : localizedMessage), e, false, 4, null);
            }
            int code = response.code;
            Object data;
            decoded: {
                Object dto;
                try {
                    Item2 responseBody = response.body;
                    String text;
                    if (responseBody != null) {
                        text = responseBody.string();
                    } else {
                        text = null;
                    }
                    if (text == null) {
                        text = "";
                    }
                    if (Lazies.isAuthExpiredStatus(code)) {
                        throw new Pan3ApiException("",
                                null, true, 2, null);
                    }
                    if (!response.isSuccessful()) {
                        Object errorResult;
                        try {
                            JsonCodec json = client.json;
                            errorResult = (ApiEnvelope) json.decode(text,
                                    (KSerializer) ApiEnvelope.Companion.serializer(kotlinx.serialization.json.b.Companion.serializer()));
                        } catch (Throwable e) {
                            errorResult = new FailureResult(e);
                        }
                        ApiEnvelope errorEnvelope = (ApiEnvelope) (errorResult instanceof FailureResult ? null : errorResult);
                        if (errorEnvelope != null && errorEnvelope.isAuthenticationExpired()) {
                            throw new Pan3ApiException("",
                                    null, true, 2, null);
                        }
                        String failureMessage;
                        resolved: {
                            // Use the envelope's message only if it carries a status or some error text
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
                                        break resolved;
                                    }
                                }
                            }
                            failureMessage = "" + code + "";
                        }
                        throw new Pan3ApiException(failureMessage, null, false, 6, null);
                    }
                    if (StringBlankChecks.isBlank(text)) {
                        throw new Pan3ApiException("", null, false, 6,
                                null);
                    }
                    try {
                        JsonCodec json = client.json;
                        envelope = (ApiEnvelope) json.decode(text,
                                (KSerializer) ApiEnvelope.Companion.serializer(AuthPayloadDTO.Companion.serializer()));
                    } catch (Throwable e) {
                        // Not an envelope; decoded as the bare DTO below
                    }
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
                        break decoded;
                    }
                    try {
                        JsonCodec json = client.json;
                        dto = json.decode(text, (KSerializer) AuthPayloadDTO.Companion.serializer());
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
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
