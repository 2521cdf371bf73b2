package com.dream.pan3car;

import java.io.IOException;
import java.util.Map;
import java.util.Set;

import kotlinx.serialization.KSerializer;

import unnamed.CloseableUtils;
import unnamed.Continuation;
import unnamed.CoroutineScope2;
import unnamed.Failure;
import unnamed.Function2;
import unnamed.GsonInstance;
import unnamed.HashUtils;
import unnamed.HttpCall;
import unnamed.HttpClient;
import unnamed.HttpRequest;
import unnamed.HttpRequestBuilder;
import unnamed.HttpResponse;
import unnamed.HttpResponseBody;
import unnamed.JsonCodec;
import unnamed.Lazies;
import unnamed.ResultKt;
import unnamed.StringBlankChecks;
import unnamed.SuspendLambda;
import unnamed.Unit;

public final class LatestVersionRequest extends SuspendLambda implements Function2 {
   public Object scope;
   public final Pan3ApiClient client;
   public final Map queryParams;

   public LatestVersionRequest(Pan3ApiClient pan3ApiClient, Map map, Continuation continuation) {
      super(2, continuation);
      this.client = pan3ApiClient;
      this.queryParams = map;
   }

   @Override
   public final Object invoke(Object scopeArg, Object continuationArg) {
      CoroutineScope2 coroutineScope = (CoroutineScope2) scopeArg;
      return ((LatestVersionRequest) this.create((Continuation) continuationArg, coroutineScope)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation create(Continuation continuation, Object scopeArg) {
      LatestVersionRequest request = new LatestVersionRequest(this.client, this.queryParams, continuation);
      request.scope = scopeArg;
      return request;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      try {
         CoroutineScope2 coroutineScope = (CoroutineScope2) this.scope;
         ResultKt.throwOnFailure(result);
         Pan3ApiClient client = this.client;
         String baseUrl = StringBlankChecks.trimTrailing(client.baseUrl, '/');
         ApiEnvelope envelope = null;
         HttpRequestBuilder urlBuilder = HashUtils.newBuilder(baseUrl, null, baseUrl);
         urlBuilder.addPathSegment(StringBlankChecks.trimLeading("/version/latest", '/'));
         for (Map.Entry entry : (Set<Map.Entry>) this.queryParams.entrySet()) {
            String key = (String) entry.getKey();
            String value = (String) entry.getValue();
            if (value != null) {
               urlBuilder.addQueryParameter(key, value);
            }
         }
         GsonInstance requestBuilder = new GsonInstance(5);
         requestBuilder.url = urlBuilder.buildUrl();
         requestBuilder.addHeader("Content-Type", "application/json");
         requestBuilder.addHeader("Cache-Control", "no-cache");
         requestBuilder.addHeader("Pragma", "no-cache");
         requestBuilder.addHeader("Expires", "0");
         requestBuilder.get();
         HttpResponse response;
         try {
            if (false) {
               throw (IOException) null;
            }
            HttpClient httpClient = client.httpClient;
            HttpRequest request = requestBuilder.build();
            response = new HttpCall(httpClient, request, false).execute();
         } catch (IOException e) {
            String localizedMessage;
            throw new Pan3ApiException(""
                  .concat((localizedMessage = e.getLocalizedMessage()) == null ? ""
                  : localizedMessage), e, false, 4, null);
         }
         int statusCode = response.code;
         Object data;
         dataFound: {
            Object parsed;
            try {
               HttpResponseBody body = response.body;
               String bodyText;
               if (body != null) {
                  bodyText = body.readText();
               } else {
                  bodyText = null;
               }
               if (bodyText == null) {
                  bodyText = "";
               }
               if (Lazies.isUnauthorizedStatus(statusCode)) {
                  throw new Pan3ApiException("", null, true, 2, null);
               }
               if (!response.isSuccessful()) {
                  Object decoded;
                  try {
                     JsonCodec json = client.json;
                     decoded = (ApiEnvelope) json.decode(bodyText,
                           (KSerializer) ApiEnvelope.Companion.serializer(kotlinx.serialization.json.b.Companion.serializer()));
                  } catch (Throwable e) {
                     decoded = new Failure(e);
                  }
                  ApiEnvelope errorEnvelope = (ApiEnvelope) (decoded instanceof Failure ? null : decoded);
                  if (errorEnvelope != null && errorEnvelope.isAuthenticationExpired()) {
                     throw new Pan3ApiException("", null, true, 2, null);
                  }
                  String failureMessage;
                  messageFound: {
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
               if (StringBlankChecks.isBlank(bodyText)) {
                  throw new Pan3ApiException("", null, false, 6, null);
               }
               try {
                  JsonCodec json = client.json;
                  envelope = (ApiEnvelope) json.decode(bodyText,
                        (KSerializer) ApiEnvelope.Companion.serializer(LatestVersionDTO.Companion.serializer()));
               } catch (Throwable e) {}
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
                  break dataFound;
               }
               // Fall back to a bare DTO without envelope
               try {
                  JsonCodec json = client.json;
                  parsed = json.decode(bodyText, (KSerializer) LatestVersionDTO.Companion.serializer());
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
