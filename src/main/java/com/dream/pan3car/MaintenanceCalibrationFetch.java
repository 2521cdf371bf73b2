package com.dream.pan3car;

import java.io.IOException;

import kotlinx.serialization.KSerializer;

import unnamed.Lazies;
import unnamed.ak3;
import unnamed.bp2;
import unnamed.d34;
import unnamed.e00;
import unnamed.ei2;
import unnamed.fi;
import unnamed.hs0;
import unnamed.j61;
import unnamed.jc1;
import unnamed.ky3;
import unnamed.mx0;
import unnamed.n43;
import unnamed.n50;
import unnamed.o63;
import unnamed.ss1;
import unnamed.w12;
import unnamed.wo2;
import unnamed.x6;
import unnamed.y60;
import unnamed.y71;

public final class MaintenanceCalibrationFetch extends o63 implements mx0 {
    public Object L$0;
    public final Pan3ApiClient this$0;
    public final String $token;
    public final Object $request;

    public MaintenanceCalibrationFetch(Pan3ApiClient client, String token, Object request, n50 completion) {
        this$0 = client;
        $token = token;
        $request = request;
        super(2, completion);
    }

    @Override
    public final Object j(Object scope, Object completion) {
        y60 coroutineScope = (y60) scope;
        return ((MaintenanceCalibrationFetch) k((n50) completion, coroutineScope)).p(ak3.a);
    }

    @Override
    public final n50 k(n50 completion, Object value) {
        String token = this.$token;
        Object request = this.$request;
        MaintenanceCalibrationFetch fetch = new MaintenanceCalibrationFetch(this$0, token, request, completion);
        fetch.L$0 = value;
        return fetch;
    }

    @Override
    public final Object p(Object result) {
        try {
            y60 scope = (y60) this.L$0;
            ky3.O(result);
            Pan3ApiClient client = this.this$0;
            String url = n43.R0(client.baseUrl, '/');
            ApiEnvelope envelope = null;
            j61 urlBuilder = hs0.e(url, null, url);
            e00 requestBuilder = hs0.d("/maintenance/calibrations", new char[]{}, urlBuilder);
            requestBuilder.b = urlBuilder.c();
            requestBuilder.t("Content-Type", "application/json");
            requestBuilder.t("Cache-Control", "no-cache");
            requestBuilder.t("Pragma", "no-cache");
            requestBuilder.t("Expires", "0");
            String token = this.$token;
            if (token != null && !n43.y0(token)) {
                requestBuilder.t("Timatoken", token);
            }
            Object request = this.$request;
            fi body;
            if (request != null) {
                body = ss1.q(client.encodeBody(request), Pan3ApiClient.JSON_MEDIA_TYPE);
            } else {
                body = null;
            }
            // Without a request the endpoint still gets an empty JSON object.
            requestBuilder.v("POST", body == null ? ss1.q("{}", Pan3ApiClient.JSON_MEDIA_TYPE) : body);
            wo2 response;
            try {
                // Lets the IOException handler below compile; the call itself does not declare it.
                if (false) {
                    throw (IOException) null;
                }
                w12 httpClient = client.httpClient;
                d34 httpRequest = requestBuilder.i();
                response = new ei2(httpClient, httpRequest, false).e();
            } catch (IOException e) {
                String localizedMessage;
                throw new Pan3ApiException(""
                        .concat((localizedMessage = e.getLocalizedMessage()) == null ? ""
                        : localizedMessage), e, false, 4, null);
            }
            int statusCode = response.d;
            Object data;
            envelopeData: {
                Object parsed;
                try {
                    y71 responseBody = response.g;
                    String bodyText;
                    if (responseBody != null) {
                        bodyText = responseBody.w();
                    } else {
                        bodyText = null;
                    }
                    if (bodyText == null) {
                        bodyText = "";
                    }
                    if (Lazies.isAuthExpiredStatus(statusCode)) {
                        throw new Pan3ApiException("",
                                null, true, 2, null);
                    }
                    if (!response.f()) {
                        // Error bodies may carry an envelope with a more specific message.
                        Object errorResult;
                        try {
                            jc1 json = client.json;
                            errorResult = (ApiEnvelope) json.b(bodyText,
                                    (KSerializer) ApiEnvelope.Companion.serializer(kotlinx.serialization.json.b.Companion.serializer()));
                        } catch (Throwable e) {
                            errorResult = new bp2(e);
                        }
                        ApiEnvelope errorEnvelope = (ApiEnvelope) (errorResult instanceof bp2 ? null : errorResult);
                        if (errorEnvelope != null && errorEnvelope.isAuthenticationExpired()) {
                            throw new Pan3ApiException("",
                                    null, true, 2, null);
                        }
                        String failureMessage;
                        failure: {
                            if (errorEnvelope != null) {
                                if (!errorEnvelope.getHasStatusField()) {
                                    String message = errorEnvelope.getMessage();
                                    if (message == null || n43.y0(message)) {
                                        String returnErrMsg = errorEnvelope.getReturnErrMsg();
                                        if (returnErrMsg != null && !n43.y0(returnErrMsg)) {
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
                                        break failure;
                                    }
                                }
                            }
                            failureMessage = "" + statusCode + "";
                        }
                        throw new Pan3ApiException(failureMessage, null, false, 6, null);
                    }
                    if (n43.y0(bodyText)) {
                        throw new Pan3ApiException("", null, false, 6,
                                null);
                    }
                    try {
                        jc1 json = client.json;
                        envelope = (ApiEnvelope) json.b(bodyText,
                                (KSerializer) ApiEnvelope.Companion.serializer(MaintenanceCalibrationDTO.Companion.serializer()));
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
                        break envelopeData;
                    }
                    // No envelope: the body is the DTO itself.
                    try {
                        jc1 json = client.json;
                        parsed = json.b(bodyText, (KSerializer) MaintenanceCalibrationDTO.Companion.serializer());
                    } catch (Throwable e) {
                        throw new Pan3ApiException("", e, false,
                                4, null);
                    }
                } catch (Throwable e) {
                    try {
                        throw e;
                    } finally {
                        x6.Y(response, e);
                    }
                }
                response.close();
                return parsed;
            }
            response.close();
            return data;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
