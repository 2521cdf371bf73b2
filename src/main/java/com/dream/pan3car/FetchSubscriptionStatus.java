/*
 * Runs as a coroutine body that POSTs an empty JSON object to the subscription sync path under the
 * client's base URL and returns the decoded subscription status. invoke obtains a new instance
 * from k, which copies the client and token and records the scope, and then drives invokeSuspend
 * with Unit. invokeSuspend executes the request on the client's OkHttp client, reads the body as
 * text, and yields either an envelope's data or a bare SubscriptionStatusDTO. Each failure is
 * raised as a Pan3ApiException, and the response is closed whether the call ends by return or by
 * throw.
 */
package com.dream.pan3car;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.serialization.json.JsonElement;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import unnamed.HttpStatusChecks;
import unnamed.StringUtils;
import unnamed.SuspendLambda;
import unnamed.CloseUtils;
import unnamed.ResultKt;

import java.io.IOException;

import kotlinx.serialization.KSerializer;

public final class FetchSubscriptionStatus extends SuspendLambda implements Function2<Object, Object, Object> {

   /**
    * Added as the Timatoken header only if it is non-null and has non-blank content.
    */
   public final String authToken;
   public Object scope;
   public final Pan3ApiClient client;

   public FetchSubscriptionStatus(Pan3ApiClient client, String authToken, Continuation completion) {
      super(2, completion);
      this.client = client;
      this.authToken = authToken;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      CoroutineScope coroutineScope = (CoroutineScope) scope;
      return ((FetchSubscriptionStatus) k((Continuation) completion, coroutineScope)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation k(Continuation completion, Object value) {
      // Each invocation works on its own copy, so its completion and scope are never shared with
      // another run.
      FetchSubscriptionStatus lambda = new FetchSubscriptionStatus(this.client, this.authToken, completion);
      lambda.scope = value;
      return (Continuation)lambda;
   }

   @Override
   public final Object invokeSuspend(Object outcome) {
      try {
         // A failed resumption outcome is rethrown here, before any request exists.
         ResultKt.throwOnFailure(outcome);
         CoroutineScope scope = (CoroutineScope) this.scope;
         Pan3ApiClient client = this.client;

         // Both slashes are trimmed so that joining the two adds one separator, not two.
         String baseUrl = StringUtils.trimEnd(client.baseUrl, '/');
         ApiEnvelope envelope = null;
         HttpUrl.Builder requestBuilder = HttpUrl.get(baseUrl).newBuilder();
         requestBuilder.addPathSegments(StringsKt.trimStart("/subscription/sync", '/'));
         Request.Builder builder = new Request.Builder();
         builder.url(requestBuilder.build());
         builder.header("Content-Type", "application/json");
         // Asks caches along the way not to answer with a stored copy.
         builder.header("Cache-Control", "no-cache");
         builder.header("Pragma", "no-cache");
         builder.header("Expires", "0");
         String authToken = this.authToken;
         if (authToken != null && !StringUtils.isBlank(authToken)) {
            builder.header("Timatoken", authToken);
         }

         // The body is the literal {} with the client's JSON media type; POST makes this call
         // non-cacheable and non-idempotent to OkHttp.
         builder.method("POST", RequestBody.create("{}", Pan3ApiClient.JSON_MEDIA_TYPE));

         Response response;
         try {
            // A blocking call; an IOException becomes a Pan3ApiException with the exception's
            // localized message, or an empty message if there is none.
            response = client.httpClient.newCall(builder.build()).execute();
         } catch (IOException e) {
            String message = e.getLocalizedMessage();
            if (message == null) {
               message = "";
            }

            throw new Pan3ApiException("" + message, e, false, 4, null);
         }

         int code = response.code();
         Object data;

         parsed: {
            Object result;
            try {
               ResponseBody body = response.body();
               String text = null;
               if (body != null) {
                  // The text is read before any status is checked, and a null body counts as empty
                  // text.
                  text = body.string();
               }

               String bodyText = text;
               if (text == null) {
                  bodyText = "";
               }

               // Checked ahead of isSuccessful so that an expired-session code skips error-body
               // parsing; only these throws pass true as the third argument.
               if (HttpStatusChecks.isAuthenticationExpired(code)) {
                  throw new Pan3ApiException("", null, true, 2, null);
               }

               if (!response.isSuccessful()) {
                  // Error bodies may still carry an envelope with a failure message.
                  Object bodyResult;
                  try {
                     // Using JsonElement for data lets any error payload decode, so only the
                     // envelope's status and message fields are relied on; a parse failure ends up
                     // as a null failure envelope.
                     bodyResult = (ApiEnvelope) client.json.decodeFromString((KSerializer)ApiEnvelope.Companion.serializer(JsonElement.Companion.serializer()), bodyText);
                  } catch (Throwable e) {
                     bodyResult = new Result.Failure(e);
                  }

                  ApiEnvelope failure = (ApiEnvelope) (bodyResult instanceof Result.Failure ? null : bodyResult);
                  if (failure != null && failure.isAuthenticationExpired()) {
                     throw new Pan3ApiException("", null, true, 2, null);
                  }

                  String failureMessage;
                  message: {
                     // The envelope's failure message is preferred when it shows a status field or
                     // a non-blank message or returnErrMsg; when it does not, or returns null, the
                     // status code alone is the message, so 500 becomes "500".
                     if (failure != null && (failure.getHasStatusField()
                           || (failure.getMessage() != null && !StringUtils.isBlank(failure.getMessage()))
                           || (failure.getReturnErrMsg() != null && !StringUtils.isBlank(failure.getReturnErrMsg())))) {
                        failureMessage = failure.getFailureMessage();
                        if (failureMessage != null) {
                           break message;
                        }
                     }

                     failureMessage = "" + code + "";
                  }

                  throw new Pan3ApiException(failureMessage, null, false, 6, null);
               }

               // Blank text with a successful status is rejected instead of being decoded.
               if (StringUtils.isBlank(bodyText)) {
                  throw new Pan3ApiException("", null, false, 6, null);
               }

               try {
                  // An exception here is ignored on purpose, which leaves envelope null and sends
                  // control to the bare decode.
                  envelope = (ApiEnvelope) client.json.decodeFromString((KSerializer)ApiEnvelope.Companion.serializer(SubscriptionStatusDTO.Companion.serializer()), bodyText);
               } catch (Throwable ignored) {
               }

               // A decoded envelope without a status field is not trusted and also falls through
               // to the bare decode.
               if (envelope != null && envelope.getHasStatusField()) {
                  if (envelope.isAuthenticationExpired()) {
                     throw new Pan3ApiException("", null, true, 2, null);
                  }

                  if (!envelope.isSuccess()) {
                     throw new Pan3ApiException(envelope.getFailureMessage(), null, false, 6, null);
                  }

                  // Even a successful envelope fails when its data is null.
                  data = envelope.getData();
                  if (data == null) {
                     throw new Pan3ApiException("", null, false, 6, null);
                  }
                  break parsed;
               }

               // Fall back to a bare DTO without an envelope.
               try {
                  // If the bare shape also fails to decode, that error is attached as the cause.
                  result = client.json.decodeFromString((KSerializer)SubscriptionStatusDTO.Companion.serializer(), bodyText);
               } catch (Throwable e) {
                  throw new Pan3ApiException("", e, false, 4, null);
               }
            } catch (Throwable e) {
               try {
                  throw e;
               } finally {
                  // Every throwable leaving the try block goes through CloseUtils.closeFinally
                  // together with the response before it continues upward.
                  CloseUtils.closeFinally(response, e);
               }
            }

            // Normal returns close the response themselves, since the catch block is reached only
            // on a throw.
            response.close();
            return result;
         }

         response.close();
         return data;
      } catch (Throwable e) {
         throw rethrowUnchecked(e);
      }
   }

   /**
    * Rethrows the given Throwable as-is, with no wrapping, because the generic cast is unchecked;
    * callers use throw on the result to satisfy the compiler.
    */
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
