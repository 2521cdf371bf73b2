/*
 * Posts a JSON body to the remote/camera/capture path, with the Timatoken header when a usable
 * token is supplied, and returns a RemoteCameraCaptureDTO or throws Pan3ApiException. invoke gets
 * a new instance from k and drives invokeSuspend, which builds the request, runs it synchronously
 * on the client's OkHttpClient and reads the body once as text. For non-success statuses, a
 * failure message is taken from an envelope with a JsonElement payload. Success bodies are decoded
 * as an envelope first and as the bare DTO second. Every path holding a response closes it before
 * leaving.
 */
package com.dream.pan3car;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import unnamed.Lazies;
import unnamed.SuspendLambda;
import unnamed.CloseableUtils;
import unnamed.StringBlankChecks;
import unnamed.ResultKt;

import java.io.IOException;

import kotlinx.serialization.KSerializer;

public final class RemoteCameraCaptureLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Assigned by k on each copy; not read by invokeSuspend.
     */
    public Object scope;
    public final Pan3ApiClient client;
    /**
     * Optional session token; when it is null or blank, the request goes out without the Timatoken
     * header.
     */
    public final String token;
    /**
     * Payload passed to client.encodeBody for the POST body.
     */
    public final Object body;

    public RemoteCameraCaptureLoader(Pan3ApiClient client, String token, Object body, Continuation continuation) {
        super(2, continuation);
        this.client = client;
        this.token = token;
        this.body = body;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // A new loader from k runs the request, so this instance's fields are never modified. With
        // no suspension point, the blocking HTTP call occupies the calling thread until it
        // finishes.
        return ((RemoteCameraCaptureLoader) k((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation k(Continuation continuation, Object scope) {
        String token = this.token;
        Object body = this.body;
        // The copy carries the same client, token and body, bound to the supplied continuation.
        RemoteCameraCaptureLoader loader = new RemoteCameraCaptureLoader(client, token, body, continuation);
        loader.scope = scope;
        return loader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            // Lets a failed resume value surface as its exception; the Unit from invoke passes.
            ResultKt.throwOnFailure(result);
            Pan3ApiClient client = this.client;
            // With trailing slashes removed here and the leading slash stripped from the path, a
            // base of x/api/ becomes x/api/remote/camera/capture.
            String baseUrl = StringBlankChecks.trimEnd(client.baseUrl, '/');
            // Reused for the error-message envelope and for the typed success envelope. It is null
            // whenever the matching decode fails.
            ApiEnvelope envelope = null;
            HttpUrl.Builder urlBuilder = HttpUrl.get(baseUrl).newBuilder();
            urlBuilder.addPathSegments(StringsKt.trimStart("/remote/camera/capture", '/'));
            Request.Builder requestBuilder = new Request.Builder();
            requestBuilder.url(urlBuilder.build());
            requestBuilder.addHeader("Content-Type", "application/json");
            requestBuilder.addHeader("Cache-Control", "no-cache");
            requestBuilder.addHeader("Pragma", "no-cache");
            requestBuilder.addHeader("Expires", "0");
            String token = this.token;
            if (token != null && !StringBlankChecks.isBlank(token)) {
                // Header name and raw token value go in unchanged.
                requestBuilder.addHeader("Timatoken", token);
            }
            // client.encodeBody produces the body text, which is sent with the client's JSON media
            // type.
            requestBuilder.method("POST", RequestBody.create(client.encodeBody(body), Pan3ApiClient.JSON_MEDIA_TYPE));
            Response response;
            try {
                // Lets the compiler accept the IOException handler below
                if (false) {
                    throw (IOException) null;
                }
                OkHttpClient httpClient = client.httpClient;
                Request request = requestBuilder.build();
                // Blocks until headers arrive; an IOException here leaves no response to close.
                response = httpClient.newCall(request).execute();
            } catch (IOException e) {
                String localizedMessage;
                // Wraps the network error with its localized message, when present, and keeps it
                // as cause.
                throw new Pan3ApiException(""
                        .concat((localizedMessage = e.getLocalizedMessage()) == null ? ""
                        : localizedMessage), e, false, 4, null);
            }
            int code = response.code();
            Object data;
            decoded: {
                Object dto;
                try {
                    ResponseBody responseBody = response.body();
                    String text;
                    if (responseBody != null) {
                        // The body can be consumed only once, so the text read here is reused by
                        // every parse below.
                        text = responseBody.string();
                    } else {
                        text = null;
                    }
                    if (text == null) {
                        text = "";
                    }
                    // Checked first, ahead of isSuccessful, so a code accepted here throws with
                    // the third constructor argument true before the body is examined.
                    if (Lazies.isAuthExpiredStatus(code)) {
                        throw new Pan3ApiException("",
                                null, true, 2, null);
                    }
                    if (!response.isSuccessful()) {
                        Object errorResult;
                        try {
                            Json json = client.json;
                            // The JsonElement payload lets any error body with the envelope shape
                            // parse, whatever its data holds; on failure the Result.Failure
                            // becomes null on the next line.
                            errorResult = (ApiEnvelope) json.decodeFromString((KSerializer) ApiEnvelope.Companion.serializer(JsonElement.Companion.serializer()), text);
                        } catch (Throwable e) {
                            errorResult = new Result.Failure(e);
                        }
                        ApiEnvelope errorEnvelope = (ApiEnvelope) (errorResult instanceof Result.Failure ? null : errorResult);
                        // Expired authentication reported inside the error envelope wins over its
                        // message.
                        if (errorEnvelope != null && errorEnvelope.isAuthenticationExpired()) {
                            throw new Pan3ApiException("",
                                    null, true, 2, null);
                        }
                        String failureMessage;
                        resolved: {
                            // Use the envelope's message only if it carries a status or some error text
                            if (errorEnvelope != null) {
                                // An envelope qualifies if it has a status field, or failing that
                                // a non-blank message, or failing that a non-blank returnErrMsg.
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
                            // Fallback when nothing qualifies or getFailureMessage returns null: a
                            // 404 with an HTML page gives the message 404.
                            failureMessage = "" + code + "";
                        }
                        throw new Pan3ApiException(failureMessage, null, false, 6, null);
                    }
                    // A success status whose body is blank cannot yield a DTO and is reported as a
                    // failure.
                    if (StringBlankChecks.isBlank(text)) {
                        throw new Pan3ApiException("", null, false, 6,
                                null);
                    }
                    try {
                        Json json = client.json;
                        envelope = (ApiEnvelope) json.decodeFromString((KSerializer) ApiEnvelope.Companion.serializer(RemoteCameraCaptureDTO.Companion.serializer()), text);
                    } catch (Throwable e) {
                        // Not an envelope; decoded as the bare DTO below
                    }
                    // An envelope parsed without its status field is not used; the text is decoded
                    // again as a bare DTO.
                    if (envelope != null && envelope.getHasStatusField()) {
                        if (envelope.isAuthenticationExpired()) {
                            throw new Pan3ApiException("",
                                    null, true, 2, null);
                        }
                        // Envelopes that report failure throw with their own failure message.
                        if (!envelope.isSuccess()) {
                            throw new Pan3ApiException(envelope.getFailureMessage(), null, false, 6, null);
                        }
                        // A missing data field on a successful envelope is still an error, so only
                        // non-null data is returned.
                        data = envelope.getData();
                        if (data == null) {
                            throw new Pan3ApiException("", null, false,
                                    6, null);
                        }
                        break decoded;
                    }
                    try {
                        Json json = client.json;
                        dto = json.decodeFromString((KSerializer) RemoteCameraCaptureDTO.Companion.serializer(), text);
                    } catch (Throwable e) {
                        // Neither the envelope nor the bare DTO matched, so the parse error
                        // becomes the cause.
                        throw new Pan3ApiException("", e, false,
                                4, null);
                    }
                } catch (Throwable e) {
                    try {
                        throw e;
                    } finally {
                        // Closes the response, attaching any close error to e, before e
                        // propagates.
                        CloseableUtils.closeFinally(response, e);
                    }
                }
                response.close();
                // The bare DTO is returned only after the response is closed.
                return dto;
            }
            response.close();
            return data;
        } catch (Throwable thrown) {
            // The caught throwable leaves with its original type, whether it is a Pan3ApiException
            // or any other error.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure the cast is unchecked and does nothing, so the same object is thrown.
        // The return type exists only so callers can write throw.
        throw (T) thrown;
    }
}
