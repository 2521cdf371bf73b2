/*
 * Posts to maintenance/calibrations under the client's base URL and returns a
 * MaintenanceCalibrationDTO. It runs as a coroutine block that is given a CoroutineScope and a
 * Continuation. create copies the client, token and optional request into a fresh instance, j
 * starts it, and p performs the exchange synchronously through the client's OkHttpClient and Json.
 * The reply is first tried as an envelope around the DTO, whose data is returned when it has a
 * status field; otherwise the whole body is decoded as the DTO. Transport errors, auth expiry,
 * non-2xx replies, a body n43.y0 accepts, failed envelopes, missing data and undecodable bodies
 * each become a Pan3ApiException.
 */
package com.dream.pan3car;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.io.CloseableKt;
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
import unnamed.Lazies;
import unnamed.ky3;
import unnamed.n43;
import unnamed.mx0;
import unnamed.o63;

import java.io.IOException;

import kotlinx.serialization.KSerializer;

public final class MaintenanceCalibrationFetch extends o63 implements mx0 {
    /**
     * Set by create to the scope of the run; p casts it back first thing.
     */
    public Object L$0;
    public final Pan3ApiClient this$0;
    public final String $token;
    /**
     * May be null; p then sends an empty JSON object in its place.
     */
    public final Object $request;

    public MaintenanceCalibrationFetch(Pan3ApiClient client, String token, Object request, Continuation completion) {
        super(2, completion);
        this$0 = client;
        $token = token;
        $request = request;
    }

    /**
     * Each start goes through create, so every run gets a new instance and never reuses an earlier
     * L$0.
     */
    @Override
    public final Object j(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        return ((MaintenanceCalibrationFetch) create(coroutineScope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Only the scope differs between copies; client, token and request carry over, so a second run
     * repeats the same request.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        String token = this.$token;
        Object request = this.$request;
        MaintenanceCalibrationFetch fetch = new MaintenanceCalibrationFetch(this$0, token, request, completion);
        fetch.L$0 = value;
        return fetch;
    }

    @Override
    public final Object p(Object result) {
        try {
            CoroutineScope scope = (CoroutineScope) this.L$0;
            ky3.O(result);
            Pan3ApiClient client = this.this$0;
            // HttpUrl.get throws IllegalArgumentException for a malformed base URL, and that
            // escapes through the outer catch without being wrapped.
            String url = n43.R0(client.baseUrl, '/');
            ApiEnvelope envelope = null;
            HttpUrl.Builder urlBuilder = HttpUrl.get(url).newBuilder();
            // The trimmed path is appended as the segments maintenance and calibrations after any
            // path in the base URL.
            urlBuilder.addPathSegments(StringsKt.trimStart("/maintenance/calibrations", '/'));
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url(urlBuilder.build());
            requestBuilder.header("Content-Type", "application/json");
            requestBuilder.header("Cache-Control", "no-cache");
            requestBuilder.header("Pragma", "no-cache");
            requestBuilder.header("Expires", "0");
            String token = this.$token;
            // No header is added for a null token; otherwise the token is sent only when n43.y0
            // returns false for it.
            if (token != null && !n43.y0(token)) {
                requestBuilder.header("Timatoken", token);
            }
            Object request = this.$request;
            RequestBody body;
            // A non-null request goes through the client's encodeBody; a null one leaves body null
            // for the fallback below.
            if (request != null) {
                body = RequestBody.create(client.encodeBody(request), Pan3ApiClient.JSON_MEDIA_TYPE);
            } else {
                body = null;
            }
            // Without a request the endpoint still gets an empty JSON object.
            requestBuilder.method("POST", body == null ? RequestBody.create("{}", Pan3ApiClient.JSON_MEDIA_TYPE) : body);
            Response response;
            try {
                // Lets the IOException handler below compile; the call itself does not declare it.
                if (false) {
                    throw (IOException) null;
                }
                OkHttpClient httpClient = client.httpClient;
                Request httpRequest = requestBuilder.build();
                response = httpClient.newCall(httpRequest).execute();
            } catch (IOException e) {
                String localizedMessage;
                // Execute failures keep the IOException as cause; a null localized message turns
                // into an empty message.
                throw new Pan3ApiException(""
                        .concat((localizedMessage = e.getLocalizedMessage()) == null ? ""
                        : localizedMessage), e, false, 4, null);
            }
            // The status code is captured before the body is read, since the auth check and the
            // fallback error message both need it.
            int statusCode = response.code();
            Object data;
            envelopeData: {
                Object parsed;
                try {
                    ResponseBody responseBody = response.body();
                    String bodyText;
                    // string() drains the body, so it is read once and the text is reused; a
                    // missing body counts as empty text.
                    if (responseBody != null) {
                        bodyText = responseBody.string();
                    } else {
                        bodyText = null;
                    }
                    if (bodyText == null) {
                        bodyText = "";
                    }
                    // Auth expiry by status is raised before success is checked, so even a
                    // readable body cannot mask it; only auth cases pass true as the third
                    // argument.
                    if (Lazies.isAuthExpiredStatus(statusCode)) {
                        throw new Pan3ApiException("",
                                null, true, 2, null);
                    }
                    if (!response.isSuccessful()) {
                        // Error bodies may carry an envelope with a more specific message.
                        Object errorResult;
                        try {
                            Json json = client.json;
                            errorResult = (ApiEnvelope) json.decodeFromString((KSerializer) ApiEnvelope.Companion.serializer(JsonElement.Companion.serializer()), bodyText);
                        } catch (Throwable e) {
                            errorResult = new Result.Failure(e);
                        }
                        // A decode failure is turned into a null envelope rather than thrown, so
                        // error bodies that are not JSON still produce a message.
                        ApiEnvelope errorEnvelope = (ApiEnvelope) (errorResult instanceof Result.Failure ? null : errorResult);
                        if (errorEnvelope != null && errorEnvelope.isAuthenticationExpired()) {
                            throw new Pan3ApiException("",
                                    null, true, 2, null);
                        }
                        String failureMessage;
                        // The envelope's getFailureMessage is used when the envelope has a status
                        // field, a message n43.y0 rejects, or a returnErrMsg n43.y0 rejects. If
                        // none holds or the message comes back null, the status code is the text:
                        // a 500 with an unreadable body gives "500".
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
                    // A success reply whose text n43.y0 accepts is refused before any decoding is
                    // tried.
                    if (n43.y0(bodyText)) {
                        throw new Pan3ApiException("", null, false, 6,
                                null);
                    }
                    // Typing the envelope with MaintenanceCalibrationDTO makes its data arrive as
                    // the DTO; if decoding fails envelope stays null and the direct decode runs.
                    try {
                        Json json = client.json;
                        envelope = (ApiEnvelope) json.decodeFromString((KSerializer) ApiEnvelope.Companion.serializer(MaintenanceCalibrationDTO.Companion.serializer()), bodyText);
                    } catch (Throwable e) {}
                    // Auth expiry is checked before success, so an expired envelope is reported as
                    // auth failure even if it also reports failure.
                    if (envelope != null && envelope.getHasStatusField()) {
                        if (envelope.isAuthenticationExpired()) {
                            throw new Pan3ApiException("",
                                    null, true, 2, null);
                        }
                        if (!envelope.isSuccess()) {
                            throw new Pan3ApiException(envelope.getFailureMessage(), null, false, 6, null);
                        }
                        // A successful envelope still has to carry data; null data raises a
                        // Pan3ApiException instead of returning null.
                        data = envelope.getData();
                        if (data == null) {
                            throw new Pan3ApiException("", null, false,
                                    6, null);
                        }
                        break envelopeData;
                    }
                    // No envelope: the body is the DTO itself.
                    try {
                        Json json = client.json;
                        parsed = json.decodeFromString((KSerializer) MaintenanceCalibrationDTO.Companion.serializer(), bodyText);
                    } catch (Throwable e) {
                        // When neither decode works, the decoding error is kept as the cause.
                        throw new Pan3ApiException("", e, false,
                                4, null);
                    }
                } catch (Throwable e) {
                    try {
                        throw e;
                    } finally {
                        // Any exception from the block closes the response through closeFinally, a
                        // close failure is added as suppressed, and the original exception goes
                        // on.
                        CloseableKt.closeFinally(response, e);
                    }
                }
                // The direct-decode path closes and returns here; the envelope path closes after
                // the labelled block, so each path closes the response once.
                response.close();
                return parsed;
            }
            response.close();
            return data;
        } catch (Throwable undeclared) {
            // rethrow lets every Throwable, checked ones included, leave p unchanged.
            throw rethrow(undeclared);
        }
    }

    /**
     * The erased cast to T throws the given Throwable as it is without a checked-exception clause;
     * the return type only allows throw rethrow(...) at the call site.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
