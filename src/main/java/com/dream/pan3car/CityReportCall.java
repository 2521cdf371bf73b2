package com.dream.pan3car;

import java.io.IOException;

import kotlinx.serialization.KSerializer;

import unnamed.FaqSource;
import unnamed.ak3;
import unnamed.bp2;
import unnamed.e00;
import unnamed.ei2;
import unnamed.hs0;
import unnamed.j61;
import unnamed.ky3;
import unnamed.mx0;
import unnamed.n43;
import unnamed.n50;
import unnamed.o63;
import unnamed.ss1;
import unnamed.wo2;
import unnamed.x6;
import unnamed.y60;
import unnamed.y71;

public final class CityReportCall extends o63 implements mx0 {
    public final Object $body;
    public final String $token;
    public Object L$0;
    public final Pan3ApiClient this$0;

    public CityReportCall(Pan3ApiClient pan3ApiClient, String token, Object body, n50 continuation) {
        super(2, continuation);
        this.this$0 = pan3ApiClient;
        this.$token = token;
        this.$body = body;
    }

    @Override
    public final n50 k(n50 continuation, Object value) {
        CityReportCall cityReportCall = new CityReportCall(this.this$0, this.$token, this.$body, continuation);
        cityReportCall.L$0 = value;
        return cityReportCall;
    }

    @Override
    public final Object j(Object scope, Object continuation) {
        y60 coroutineScope = (y60) scope;
        return ((CityReportCall) k((n50) continuation, coroutineScope)).p(ak3.a);
    }

    @Override
    public final Object p(Object result) {
        try {
            y60 coroutineScope = (y60) this.L$0;
            ky3.O(result);
            String baseUrl = n43.R0(this.this$0.baseUrl, '/');
            ApiEnvelope apiEnvelope = null;
            j61 url = hs0.e(baseUrl, null, baseUrl);
            e00 builder = hs0.d("/community/city/report", new char[]{}, url);
            builder.b = url.c();
            builder.t("Content-Type", "application/json");
            builder.t("Cache-Control", "no-cache");
            builder.t("Pragma", "no-cache");
            builder.t("Expires", "0");
            String token = this.$token;
            if (token != null && !n43.y0(token)) {
                builder.t("Timatoken", token);
            }
            builder.v("POST", ss1.q(this.this$0.encodeBody(this.$body), Pan3ApiClient.JSON_MEDIA_TYPE));
            wo2 response;
            try {
                // execute() does not declare IOException, so the catch below needs this
                if (false) {
                    throw (IOException) null;
                }
                response = new ei2(this.this$0.httpClient, builder.i(), false).e();
            } catch (IOException e) {
                String localizedMessage = e.getLocalizedMessage();
                throw new Pan3ApiException("".concat(localizedMessage == null ? "" : localizedMessage), e, false, 4, null);
            }
            int code = response.d;
            Object data;
            try {
                y71 responseBody = response.g;
                String responseText;
                if (responseBody == null || (responseText = responseBody.w()) == null) {
                    responseText = "";
                }
                if (FaqSource.isAuthFailureStatus(code)) {
                    throw new Pan3ApiException("", null, true, 2, null);
                }
                if (!response.f()) {
                    Object parsed;
                    try {
                        parsed = (ApiEnvelope) this.this$0.json.b(responseText,
                                (KSerializer) ApiEnvelope.Companion.serializer(kotlinx.serialization.json.b.Companion.serializer()));
                    } catch (Throwable error) {
                        parsed = new bp2(error);
                    }
                    if (parsed instanceof bp2) {
                        parsed = null;
                    }
                    ApiEnvelope errorEnvelope = (ApiEnvelope) parsed;
                    if (errorEnvelope != null && errorEnvelope.isAuthenticationExpired()) {
                        throw new Pan3ApiException("", null, true, 2, null);
                    }
                    // Prefer the server's error message, fall back to the HTTP status code
                    String failureMessage;
                    if (errorEnvelope != null) {
                        if (!errorEnvelope.getHasStatusField()) {
                            String message = errorEnvelope.getMessage();
                            if (message == null || n43.y0(message)) {
                                String returnErrMsg = errorEnvelope.getReturnErrMsg();
                                if (returnErrMsg == null || n43.y0(returnErrMsg)) {
                                    errorEnvelope = null;
                                }
                            }
                        }
                        if (errorEnvelope != null) {
                            failureMessage = errorEnvelope.getFailureMessage();
                        } else {
                            failureMessage = null;
                        }
                    } else {
                        failureMessage = null;
                    }
                    if (failureMessage == null) {
                        StringBuilder sb = new StringBuilder();
                        sb.append(code);
                        failureMessage = sb.toString();
                    }
                    throw new Pan3ApiException(failureMessage, null, false, 6, null);
                }
                if (n43.y0(responseText)) {
                    throw new Pan3ApiException("", null, false, 6, null);
                }
                try {
                    apiEnvelope = (ApiEnvelope) this.this$0.json.b(responseText,
                            (KSerializer) ApiEnvelope.Companion.serializer(CityMateStatsDTO.Companion.serializer()));
                } catch (Throwable error) {
                }
                if (apiEnvelope == null || !apiEnvelope.getHasStatusField()) {
                    try {
                        data = this.this$0.json.b(responseText, (KSerializer) CityMateStatsDTO.Companion.serializer());
                    } catch (Throwable error) {
                        throw new Pan3ApiException("", error, false, 4, null);
                    }
                } else {
                    if (apiEnvelope.isAuthenticationExpired()) {
                        throw new Pan3ApiException("", null, true, 2, null);
                    }
                    if (!apiEnvelope.isSuccess()) {
                        throw new Pan3ApiException(apiEnvelope.getFailureMessage(), null, false, 6, null);
                    }
                    data = apiEnvelope.getData();
                    if (data == null) {
                        throw new Pan3ApiException("", null, false, 6, null);
                    }
                }
            } catch (Throwable error) {
                try {
                    throw error;
                } finally {
                    x6.Y(response, error);
                }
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
