/*
 * Runs one GET request for the maintenance calibration list as a coroutine body and returns the
 * decoded list of MaintenanceCalibrationDTO. invoke copies the lambda through create, binding the
 * scope, and then runs invokeSuspend. invokeSuspend builds the URL from the client's base URL,
 * adds no-cache headers and an optional Timatoken header, and executes the call synchronously on
 * the client's OkHttpClient. The body is read once as text, checked for auth expiry, HTTP failure
 * and blankness, and then decoded either as an ApiEnvelope wrapping the list or as a bare list.
 * Every failure is thrown as a Pan3ApiException.
 */
package com.dream.pan3car;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import unnamed.Lazies;
import unnamed.SuspendLambda;
import unnamed.CloseableUtils;
import unnamed.StringBlankChecks;
import unnamed.ResultKt;

import java.io.IOException;

import kotlinx.serialization.KSerializer;

public final class CalibrationsFetchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create to the CoroutineScope given to invoke; invokeSuspend never reads it.
     */
    public Object scope;
    public final Pan3ApiClient client;
    /**
     * Sent as the Timatoken header only when it is non-null and not blank.
     */
    public final String timatoken;

    public CalibrationsFetchCoroutine(Pan3ApiClient pan3ApiClient, String string, Continuation continuation) {
        super(2, continuation);
        this.client = pan3ApiClient;
        this.timatoken = string;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        CoroutineScope coroutineScope = (CoroutineScope) object;
        // Each invoke runs a fresh copy made by create, so the receiving instance keeps no
        // per-call state.
        return ((CalibrationsFetchCoroutine)this.create((Continuation)object2, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object object) {
        CalibrationsFetchCoroutine calibrationsFetchCoroutine = new CalibrationsFetchCoroutine(this.client, this.timatoken, continuation);
        calibrationsFetchCoroutine.scope = object;
        return calibrationsFetchCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        try {
            // Rethrows when the resume value is a failure; on the first run that value is Unit.
            ResultKt.throwOnFailure(object);
            Pan3ApiClient client = this.client;
            // Trailing slashes are stripped here, and the leading slash of the path is stripped
            // below. A base ending in "/" and the path starting with "/" are therefore joined by
            // exactly one slash.
            String baseUrl = StringBlankChecks.trimEnd(client.baseUrl, '/');
            ApiEnvelope envelope = null;
            HttpUrl.Builder urlBuilder = HttpUrl.get(baseUrl).newBuilder();
            urlBuilder.addPathSegments(StringsKt.trimStart("/maintenance/calibrations", '/'));
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url(urlBuilder.build());
            requestBuilder.header("Content-Type", "application/json");
            requestBuilder.header("Cache-Control", "no-cache");
            requestBuilder.header("Pragma", "no-cache");
            requestBuilder.header("Expires", "0");
            String timatoken = this.timatoken;
            if (timatoken != null && !StringBlankChecks.isBlank(timatoken)) {
                requestBuilder.header("Timatoken", timatoken);
            }
            requestBuilder.get();
            Response response;
            try {
                // Keeps the IOException handler reachable for the compiler.
                if (false) {
                    throw (IOException) null;
                }
                OkHttpClient httpClient = client.httpClient;
                Request request = requestBuilder.build();
                // execute blocks the current thread until the server answers or the call fails.
                response = httpClient.newCall(request).execute();
            } catch (IOException ioException) {
                String localizedMessage;
                throw new Pan3ApiException(""
                        .concat((localizedMessage = ioException.getLocalizedMessage()) == null ? ""
                        : localizedMessage), ioException, false, 4, null);
            }
            // The status code drives the auth-expiry check and is the fallback error message when
            // no usable envelope comes back.
            int statusCode = response.code();
            Object data;
            envelopeData: {
                Object result;
                try {
                    ResponseBody body = response.body();
                    String bodyText;
                    if (body != null) {
                        // string() consumes the whole body, which can be read only once, so every
                        // parse below works on this one text.
                        bodyText = body.string();
                    } else {
                        bodyText = null;
                    }
                    if (bodyText == null) {
                        bodyText = "";
                    }
                    // Auth expiry is judged from the status code before success is checked, so an
                    // expired session is reported even when the body would parse.
                    if (Lazies.isAuthExpired(statusCode)) {
                        throw new Pan3ApiException("",
                                null, true, 2, null);
                    }
                    if (!response.isSuccessful()) {
                        Object parsed;
                        try {
                            Json json = client.json;
                            // On an HTTP error the body is parsed with JsonElement as the data
                            // type, so any data shape is accepted. A parse error is captured
                            // rather than thrown and becomes a null envelope on the next line.
                            parsed = (ApiEnvelope) json.decodeFromString((KSerializer) ApiEnvelope.Companion.serializer(JsonElement.Companion.serializer()), bodyText);
                        } catch (Throwable throwable) {
                            parsed = new Result.Failure(throwable);
                        }
                        ApiEnvelope errorEnvelope = (ApiEnvelope) (parsed instanceof Result.Failure ? null : parsed);
                        if (errorEnvelope != null && errorEnvelope.isAuthenticationExpired()) {
                            throw new Pan3ApiException("",
                                    null, true, 2, null);
                        }
                        String failureMessage;
                        failure: {
                            // The envelope's failure message is used when the envelope has a
                            // status field, a non-blank message or a non-blank returnErrMsg, and
                            // that message is non-null. Otherwise the message is the status code
                            // alone; a 500 reply with an unparseable body gives "500".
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
                                        break failure;
                                    }
                                }
                            }
                            failureMessage = "" + statusCode + "";
                        }
                        throw new Pan3ApiException(failureMessage, null, false, 6, null);
                    }
                    // A successful response with a blank body is an error, not an empty list.
                    if (StringBlankChecks.isBlank(bodyText)) {
                        throw new Pan3ApiException("", null, false, 6,
                                null);
                    }
                    try {
                        Json json = client.json;
                        // The wrapped form is tried first. envelope is still null at this point,
                        // because the error branch above always throws, so a parse failure leaves
                        // it null.
                        envelope = (ApiEnvelope) json.decodeFromString((KSerializer) ApiEnvelope.Companion.serializer(BuiltinSerializersKt.ListSerializer(MaintenanceCalibrationDTO.Companion.serializer())), bodyText);
                    } catch (Throwable throwable) {
                        // Not an envelope; the body is read as a bare list below.
                    }
                    // An envelope without a status field is not treated as a wrapper. In that case
                    // the same text is re-read as a bare list below.
                    if (envelope != null && envelope.getHasStatusField()) {
                        if (envelope.isAuthenticationExpired()) {
                            throw new Pan3ApiException("",
                                    null, true, 2, null);
                        }
                        if (!envelope.isSuccess()) {
                            throw new Pan3ApiException(envelope.getFailureMessage(), null, false, 6, null);
                        }
                        data = envelope.getData();
                        // A successful envelope that carries no data is reported as an error
                        // rather than returned as null.
                        if (data == null) {
                            throw new Pan3ApiException("", null, false,
                                    6, null);
                        }
                        break envelopeData;
                    }
                    try {
                        Json json = client.json;
                        // Bare-list fallback; if this parse also fails, the parse error becomes
                        // the cause of the thrown exception.
                        result = json.decodeFromString(BuiltinSerializersKt.ListSerializer(MaintenanceCalibrationDTO.Companion.serializer()), bodyText);
                    } catch (Throwable throwable) {
                        throw new Pan3ApiException("", throwable, false,
                                4, null);
                    }
                } catch (Throwable throwable) {
                    // Any throwable raised while handling the body is rethrown after closeFinally
                    // has closed the response, with that throwable passed in.
                    try {
                        throw throwable;
                    } finally {
                        CloseableUtils.closeFinally(response, throwable);
                    }
                }
                // The normal exits close the response themselves, because the catch above runs
                // only on failure.
                response.close();
                return result;
            }
            response.close();
            return data;
        } catch (Throwable thrown) {
            // rethrow throws the original throwable unchanged; its generic throws clause lets a
            // checked exception escape without being declared or wrapped.
            throw rethrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
