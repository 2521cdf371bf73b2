/*
 * Runs as a coroutine body that performs one GET of the subscription status endpoint and returns a
 * decoded SubscriptionStatusDTO, turning failures into Pan3ApiException. invoke and create copy
 * the client and token into a new instance bound to the given continuation, and invokeSuspend then
 * blocks on OkHttp's execute. The response is checked in a fixed order: transport error,
 * unauthorized code, non-success status, blank body, then a wrapped envelope before a bare DTO.
 * The response is closed both on return and when the handling throws.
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
import okhttp3.Response;
import okhttp3.ResponseBody;
import unnamed.Lazies;
import unnamed.SuspendLambda;
import unnamed.CloseableUtils;
import unnamed.StringBlankChecks;
import unnamed.ResultKt;

import java.io.IOException;

import kotlinx.serialization.KSerializer;

public final class SubscriptionStatusFetcher extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Holds the value handed to create, which invoke passes as the coroutine scope.
    */
   public Object L$0;
   public final Pan3ApiClient client;
   public final String token;

   public SubscriptionStatusFetcher(Pan3ApiClient client, String token, Continuation completion) {
      super(2, completion);
      this.client = client;
      this.token = token;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      CoroutineScope coroutineScope = (CoroutineScope) scope;
      return ((SubscriptionStatusFetcher)this.create((Continuation) completion, coroutineScope)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation create(Continuation completion, Object value) {
      SubscriptionStatusFetcher fetcher = new SubscriptionStatusFetcher(this.client, this.token, completion);
      fetcher.L$0 = value;
      return fetcher;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      try {
         ResultKt.throwOnFailure(result);
         Pan3ApiClient apiClient = this.client;
         // Trimming '/' on both sides of the join avoids an empty segment: a base ending in
         // "/api/" becomes ".../api", and the path then adds the segments subscription and status.
         String baseUrl = StringBlankChecks.trimEnd(apiClient.baseUrl, '/');
         ApiEnvelope envelope = null;
         HttpUrl.Builder urlBuilder = HttpUrl.get(baseUrl).newBuilder();
         urlBuilder.addPathSegments(StringsKt.trimStart("/subscription/status", '/'));
         Request.Builder requestBuilder = new Request.Builder();
         requestBuilder.url(urlBuilder.build());
         // The no-cache headers ask caches not to serve a stored status; the token header is sent
         // only when the token is non-null and not blank.
         requestBuilder.header("Content-Type", "application/json");
         requestBuilder.header("Cache-Control", "no-cache");
         requestBuilder.header("Pragma", "no-cache");
         requestBuilder.header("Expires", "0");
         String token = this.token;
         if (token != null && !StringBlankChecks.isBlank(token)) {
            requestBuilder.header("Timatoken", token);
         }

         requestBuilder.get();

         Response response;
         try {
            // lets the IOException raised by execute() be caught here
            if (false) {
               throw (IOException) null;
            }
            OkHttpClient httpClient = apiClient.httpClient;
            Request request = requestBuilder.build();
            response = httpClient.newCall(request).execute();
         } catch (IOException e) {
            StringBuilder message = new StringBuilder("网络请求失败：");
            String localizedMessage = e.getLocalizedMessage();
            String detail = localizedMessage;
            if (localizedMessage == null) {
               detail = "未知错误";
            }

            // A transport failure keeps the IOException as cause, and its message ends in that
            // exception's localized text, or in a fixed unknown-error text when that text is null.
            throw new Pan3ApiException(message.append(detail).toString(), e, false, 4, null);
         }

         int code = response.code();
         Object data;

         parsed: {
            Object plainData;
            try {
               ResponseBody body = response.body();
               String bodyText;
               if (body != null) {
                  // The body is read in full before any status check, because the error branch
                  // needs its text; a missing body becomes the empty string.
                  bodyText = body.string();
               } else {
                  bodyText = null;
               }

               if (bodyText == null) {
                  bodyText = "";
               }

               // This is checked before isSuccessful, so an unauthorized code ends with the
               // login-expired error whatever the body holds; only the login-expired throws pass
               // true.
               if (Lazies.isUnauthorized(code)) {
                  throw new Pan3ApiException("登录状态已失效，请重新登录", null, true, 2, null);
               }

               if (!response.isSuccessful()) {
                  Object decoded;
                  try {
                     Json json = apiClient.json;
                     // The body is decoded with a JsonElement payload, so an error envelope parses
                     // whatever its data looks like; a parse failure becomes a Result.Failure and
                     // is then treated as no envelope.
                     decoded = (ApiEnvelope)json.decodeFromString((KSerializer)ApiEnvelope.Companion.serializer(JsonElement.Companion.serializer()), bodyText);
                  } catch (Throwable e) {
                     decoded = new Result.Failure(e);
                  }

                  ApiEnvelope errorEnvelope = (ApiEnvelope)(decoded instanceof Result.Failure ? null : decoded);
                  if (errorEnvelope != null && errorEnvelope.isAuthenticationExpired()) {
                     throw new Pan3ApiException("登录状态已失效，请重新登录", null, true, 2, null);
                  }

                  String failureMessage;
                  resolved: {
                     if (errorEnvelope != null) {
                        // only use the envelope when it carries a status or an error text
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

                     // Reached when there is no usable envelope or its failure message is null; a
                     // 502 reply with a non-JSON body ends here with a message naming HTTP 502.
                     failureMessage = "网络请求失败（HTTP " + code + "）";
                  }

                  throw new Pan3ApiException(failureMessage, null, false, 6, null);
               }

               if (StringBlankChecks.isBlank(bodyText)) {
                  throw new Pan3ApiException("服务器未返回数据", null, false, 6, null);
               }

               try {
                  Json json = apiClient.json;
                  // envelope is still null here, because the non-success branch always throws, so
                  // a failed parse leaves it null and falls through to the bare DTO decode.
                  envelope = (ApiEnvelope)json.decodeFromString((KSerializer)ApiEnvelope.Companion.serializer(SubscriptionStatusDTO.Companion.serializer()), bodyText);
               } catch (Throwable e) {
                  // not an envelope; fall back to the plain DTO below
               }

               // Only an envelope with a status field counts as a wrapper; one without it is
               // treated as a bare DTO and decoded again below.
               if (envelope != null && envelope.getHasStatusField()) {
                  if (envelope.isAuthenticationExpired()) {
                     throw new Pan3ApiException("登录状态已失效，请重新登录", null, true, 2, null);
                  }

                  if (!envelope.isSuccess()) {
                     throw new Pan3ApiException(envelope.getFailureMessage(), null, false, 6, null);
                  }

                  data = envelope.getData();
                  if (data == null) {
                     throw new Pan3ApiException("服务器未返回数据", null, false, 6, null);
                  }

                  break parsed;
               }

               try {
                  Json json = apiClient.json;
                  plainData = json.decodeFromString((KSerializer)SubscriptionStatusDTO.Companion.serializer(), bodyText);
               } catch (Throwable e) {
                  throw new Pan3ApiException("服务器响应格式错误", e, false, 4, null);
               }
            } catch (Throwable e) {
               try {
                  throw e;
               } finally {
                  // On any throw from this block, the response is closed through closeFinally
                  // together with the throwable before it propagates.
                  CloseableUtils.closeFinally(response, e);
               }
            }

            response.close();
            return plainData;
         }

         response.close();
         return data;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Erasure makes the cast to T unchecked, so a checked Throwable can leave a method that does
    * not declare it; the RuntimeException return type only lets callers write throw.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
