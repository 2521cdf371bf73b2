/*
 * Posts an Alipay order request as a coroutine body and returns the order data. invoke binds a
 * fresh copy to the caller's continuation through create. invokeSuspend builds the URL and headers
 * from the shared Pan3ApiClient, runs the call synchronously and turns transport, HTTP, envelope
 * and parse failures into Pan3ApiException. A successful reply is read first as an envelope around
 * AlipayOrderDTO and, when that has no status field, as a bare AlipayOrderDTO; both exits close
 * the response.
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
import unnamed.Lazies;
import unnamed.SuspendLambda;
import unnamed.CloseableUtils;
import unnamed.StringBlankChecks;
import unnamed.ResultKt;

import java.io.IOException;

import kotlinx.serialization.KSerializer;

public final class AlipayOrderRequest extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object scope;
   public final Pan3ApiClient client;
   public final String token;
   /**
    * Optional payload; when it is null the request still carries a JSON body, an empty object.
    */
   public final Object body;

   public AlipayOrderRequest(Pan3ApiClient pan3ApiClient, String token, Object body, Continuation continuation) {
      super(2, continuation);
      this.client = pan3ApiClient;
      this.token = token;
      this.body = body;
   }

   @Override
   public final Object invoke(Object scopeArg, Object continuationArg) {
      CoroutineScope coroutineScope = (CoroutineScope) scopeArg;
      // Runs on a new instance from create, leaving this one's scope untouched.
      return ((AlipayOrderRequest) this.create((Continuation) continuationArg, coroutineScope)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation create(Continuation continuation, Object scopeArg) {
      String token = this.token;
      Object body = this.body;
      AlipayOrderRequest request = new AlipayOrderRequest(this.client, token, body, continuation);
      request.scope = scopeArg;
      return request;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      try {
         CoroutineScope coroutineScope = (CoroutineScope) this.scope;
         ResultKt.throwOnFailure(result);
         Pan3ApiClient client = this.client;
         // The base loses a trailing slash and the path its leading one, so addPathSegments
         // appends subscription, alipay and order with no empty segment.
         String baseUrl = StringBlankChecks.trimTrailing(client.baseUrl, '/');
         ApiEnvelope envelope = null;
         HttpUrl.Builder urlBuilder = HttpUrl.get(baseUrl).newBuilder();
         urlBuilder.addPathSegments(StringsKt.trimStart("/subscription/alipay/order", '/'));
         Request.Builder requestBuilder = new Request.Builder();
         requestBuilder.url(urlBuilder.build());
         requestBuilder.addHeader("Content-Type", "application/json");
         requestBuilder.addHeader("Cache-Control", "no-cache");
         requestBuilder.addHeader("Pragma", "no-cache");
         requestBuilder.addHeader("Expires", "0");
         String token = this.token;
         // Blank and null tokens both skip the Timatoken header.
         if (token != null && !StringBlankChecks.isBlank(token)) {
            requestBuilder.addHeader("Timatoken", token);
         }
         Object body = this.body;
         RequestBody requestBody;
         if (body != null) {
            requestBody = RequestBody.create(client.encodeBody(body), Pan3ApiClient.JSON_MEDIA_TYPE);
         } else {
            requestBody = null;
         }
         // OkHttp rejects a POST without a body, so a null payload is replaced by "{}" rather than
         // passed on.
         requestBuilder.method("POST", requestBody == null ? RequestBody.create("{}", Pan3ApiClient.JSON_MEDIA_TYPE) : requestBody);
         Response response;
         try {
            if (false) {
               throw (IOException) null;
            }
            OkHttpClient httpClient = client.httpClient;
            Request request = requestBuilder.build();
            // Blocking execute: the thread is held until the server answers, with no suspension.
            response = httpClient.newCall(request).execute();
         } catch (IOException e) {
            String localizedMessage;
            throw new Pan3ApiException(""
                  .concat((localizedMessage = e.getLocalizedMessage()) == null ? ""
                  : localizedMessage), e, false, 4, null);
         }
         int statusCode = response.code();
         Object data;
         dataFound: {
            Object parsed;
            try {
               ResponseBody responseBody = response.body();
               String bodyText;
               if (responseBody != null) {
                  bodyText = responseBody.string();
               } else {
                  bodyText = null;
               }
               if (bodyText == null) {
                  bodyText = "";
               }
               // Tested before success and before parsing, so the third constructor argument is
               // true here regardless of the body.
               if (Lazies.isUnauthorizedStatus(statusCode)) {
                  throw new Pan3ApiException("", null, true, 2, null);
               }
               if (!response.isSuccessful()) {
                  Object decoded;
                  try {
                     Json json = client.json;
                     // Decode failures of the error body are caught and become a null envelope on
                     // the next line, leaving the status-code message.
                     decoded = (ApiEnvelope) json.decodeFromString((KSerializer) ApiEnvelope.Companion.serializer(JsonElement.Companion.serializer()), bodyText);
                  } catch (Throwable e) {
                     decoded = new Result.Failure(e);
                  }
                  ApiEnvelope errorEnvelope = (ApiEnvelope) (decoded instanceof Result.Failure ? null : decoded);
                  if (errorEnvelope != null && errorEnvelope.isAuthenticationExpired()) {
                     throw new Pan3ApiException("", null, true, 2, null);
                  }
                  String failureMessage;
                  messageFound: {
                     // The envelope gives the text when it has a status field, a non-blank message
                     // or a non-blank returnErrMsg, else the status code does; a 502 whose body is
                     // not JSON fails with a message built from 502.
                     if (errorEnvelope != null) {
                        // Only use the envelope's message when it actually carries one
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
                              break messageFound;
                           }
                        }
                     }
                     failureMessage = "" + statusCode + "";
                  }
                  throw new Pan3ApiException(failureMessage, null, false, 6, null);
               }
               // A successful but blank body can hold neither shape and is rejected.
               if (StringBlankChecks.isBlank(bodyText)) {
                  throw new Pan3ApiException("", null, false, 6, null);
               }
               try {
                  Json json = client.json;
                  // A decode failure is swallowed and leaves envelope null, since the error branch
                  // that could have set it always throws; null sends control to the bare-DTO
                  // fallback.
                  envelope = (ApiEnvelope) json.decodeFromString((KSerializer) ApiEnvelope.Companion.serializer(AlipayOrderDTO.Companion.serializer()), bodyText);
               } catch (Throwable e) {}
               // A status-bearing envelope must not report expired authentication, must report
               // success and must carry non-null data, which becomes the result.
               if (envelope != null && envelope.getHasStatusField()) {
                  if (envelope.isAuthenticationExpired()) {
                     throw new Pan3ApiException("", null, true, 2, null);
                  }
                  if (!envelope.isSuccess()) {
                     throw new Pan3ApiException(envelope.getFailureMessage(), null, false, 6, null);
                  }
                  data = envelope.getData();
                  if (data == null) {
                     throw new Pan3ApiException("", null, false, 6, null);
                  }
                  // Leaves the labelled block, skipping the bare parse and reaching the exit that
                  // closes the response and returns data.
                  break dataFound;
               }
               // Fall back to a bare DTO without envelope
               try {
                  Json json = client.json;
                  // Reached when the envelope decode failed or found no status field; a failure
                  // here is wrapped with its cause.
                  parsed = json.decodeFromString((KSerializer) AlipayOrderDTO.Companion.serializer(), bodyText);
               } catch (Throwable e) {
                  throw new Pan3ApiException("", e, false, 4, null);
               }
            } catch (Throwable e) {
               try {
                  throw e;
               } finally {
                  CloseableUtils.closeSuppressed(response, e);
               }
            }
            // Bare-DTO exit; the catch above closes only on failure, so each normal exit closes
            // the response itself.
            response.close();
            return parsed;
         }
         response.close();
         return data;
      } catch (Throwable undeclared) {
         throw rethrow(undeclared);
      }
   }

   /**
    * The erased cast throws the original throwable as it is, and inferring T as RuntimeException
    * at the call spares a throws clause.
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
