/*
 * Runs as a coroutine body that makes a blocking GET to the maintenance preferences endpoint
 * through the shared Pan3ApiClient, then either returns the decoded preferences or throws
 * Pan3ApiException. invoke obtains a fresh copy through create, which copies client and token and
 * stores the scope, then runs invokeSuspend once. Checks run in a fixed order: transport failure,
 * auth status code, non-success status with an optional error envelope, blank body, and finally a
 * success body read either as an envelope or as a bare MaintenancePreferenceDTO. Any Throwable
 * leaving the body is rethrown unchanged through sneakyThrow.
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

public final class MaintenancePreferencesFetcher extends SuspendLambda implements Function2<Object, Object, Object> {
  /**
   * Supplies the base URL, the OkHttp client and the Json codec used below.
   */
  public final Pan3ApiClient client;

  /**
   * May be null or blank, in which case no Timatoken header is sent.
   */
  public final String token;

  /**
   * Set only by create; invokeSuspend never reads it.
   */
  public Object scope;

  public MaintenancePreferencesFetcher(Pan3ApiClient client, String str, Continuation continuation) {
    super(2, continuation);
    this.client = client;
    this.token = str;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    CoroutineScope coroutineScope = (CoroutineScope)obj;
    // Each call runs a new instance from create, so this instance's own fields are never changed
    // by a run.
    return ((MaintenancePreferencesFetcher)create((Continuation)obj2, coroutineScope)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Continuation create(Continuation continuation, Object scope) {
    MaintenancePreferencesFetcher fetcher = new MaintenancePreferencesFetcher(this.client, this.token, continuation);
    fetcher.scope = scope;
    return fetcher;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    try {
      ResultKt.throwOnFailure(obj);
      Pan3ApiClient pan3ApiClient = this.client;
      String str1 = StringBlankChecks.trimEnd(pan3ApiClient.baseUrl, '/');
      HttpUrl.Builder httpRequestBuilder = HttpUrl.get(str1).newBuilder();
      httpRequestBuilder.addPathSegments(StringsKt.trimStart("/maintenance/preferences", '/'));
      Request.Builder gsonInstance2 = new Request.Builder();
      gsonInstance2.url(httpRequestBuilder.build());
      gsonInstance2.header("Content-Type", "application/json");
      // These three headers ask caches along the way not to serve a stored copy.
      gsonInstance2.header("Cache-Control", "no-cache");
      gsonInstance2.header("Pragma", "no-cache");
      gsonInstance2.header("Expires", "0");
      String str2 = this.token;
      if (str2 != null && !StringBlankChecks.isBlank(str2))
        gsonInstance2.header("Timatoken", str2); 
      gsonInstance2.get();
      Response response;
      try {
        // keeps the IOException handler valid for the compiler
        if (false) {
          throw (IOException) null;
        }
        OkHttpClient apiClient = pan3ApiClient.httpClient;
        Request request = gsonInstance2.build();
        // execute blocks the current thread until the response arrives; connection and timeout
        // failures surface as the IOException caught below.
        response = apiClient.newCall(request).execute();
      } catch (IOException iOException) {
        String localizedMessage = iOException.getLocalizedMessage();
        // Keeps the IOException as the cause and its message, or an empty string, as the text; the
        // flag is false because this is not an auth failure.
        throw new Pan3ApiException("" + ((localizedMessage == null) ? "" : localizedMessage), iOException, false, 4, null);
      } 
      // Read before the body so it can serve as the fallback error text.
      int i = response.code();
      Object result;
      try {
        ResponseBody item2 = response.body();
        String str3;
        if (item2 != null) {
          // string() reads the whole body into memory; a missing body becomes "" below so later
          // checks never see null.
          str3 = item2.string();
        } else {
          str3 = null;
        } 
        if (str3 == null)
          str3 = ""; 
        // Runs before the success check, so an auth status never reaches envelope parsing; in this
        // method the boolean flag is true only on auth paths.
        if (Lazies.isAuthError(i))
          throw new Pan3ApiException("", null, true, 2, null); 
        if (!response.isSuccessful()) {
          Object object1;
          try {
            Json jsonCodec = pan3ApiClient.json;
            // Data is decoded as JsonElement so the error body parses whatever shape its data has;
            // any parse failure becomes a Result.Failure and then a null envelope.
            object1 = (ApiEnvelope)jsonCodec.decodeFromString((KSerializer)ApiEnvelope.Companion.serializer(JsonElement.Companion.serializer()), str3);
          } catch (Throwable throwable) {
            object1 = new Result.Failure(throwable);
          } 
          ApiEnvelope errorEnvelope = (ApiEnvelope)((object1 instanceof Result.Failure) ? null : object1);
          if (errorEnvelope != null && errorEnvelope.isAuthenticationExpired())
            throw new Pan3ApiException("", null, true, 2, null); 
          // only an envelope that carries some status or message supplies the error text
          ApiEnvelope messageEnvelope = null;
          if (errorEnvelope != null) {
            // The envelope supplies the text when it has a status field or a non-blank message or
            // returnErrMsg; otherwise the status code is used.
            if (!errorEnvelope.getHasStatusField()) {
              String message = errorEnvelope.getMessage();
              if (message == null || StringBlankChecks.isBlank(message)) {
                String returnErrMsg = errorEnvelope.getReturnErrMsg();
                if (returnErrMsg != null && !StringBlankChecks.isBlank(returnErrMsg))
                  messageEnvelope = errorEnvelope; 
              } else {
                messageEnvelope = errorEnvelope;
              } 
            } else {
              messageEnvelope = errorEnvelope;
            } 
          } 
          String failureMessage = (messageEnvelope != null) ? messageEnvelope.getFailureMessage() : null;
          // For example, a 503 with a body that is not JSON yields the message "503".
          if (failureMessage == null)
            failureMessage = "" + i + ""; 
          throw new Pan3ApiException(failureMessage, null, false, 6, null);
        } 
        // A 2xx response with an empty or blank body is treated as a failure instead of being
        // parsed.
        if (StringBlankChecks.isBlank(str3))
          throw new Pan3ApiException("", null, false, 6, null); 
        ApiEnvelope envelope = null;
        try {
          Json jsonCodec = pan3ApiClient.json;
          // Parse failures are swallowed so the same text can be retried as a bare DTO.
          envelope = (ApiEnvelope)jsonCodec.decodeFromString((KSerializer)ApiEnvelope.Companion.serializer(MaintenancePreferenceDTO.Companion.serializer()), str3);
        } catch (Throwable throwable) {
          // not an envelope; the body is read as a bare DTO below
        } 
        // Only an envelope whose getHasStatusField is true is unwrapped; a body that parses but
        // lacks it falls through to the bare DTO path.
        if (envelope != null && envelope.getHasStatusField()) {
          if (envelope.isAuthenticationExpired())
            throw new Pan3ApiException("", null, true, 2, null); 
          if (!envelope.isSuccess())
            throw new Pan3ApiException(envelope.getFailureMessage(), null, false, 6, null); 
          Object data = envelope.getData();
          // A successful envelope without data is still a failure.
          if (data == null)
            throw new Pan3ApiException("", null, false, 6, null); 
          result = data;
        } else {
          try {
            Json jsonCodec = pan3ApiClient.json;
            result = jsonCodec.decodeFromString((KSerializer)MaintenancePreferenceDTO.Companion.serializer(), str3);
          } catch (Throwable throwable) {
            // A body that fits neither form fails here with the parse error kept as the cause.
            throw new Pan3ApiException("", throwable, false, 4, null);
          } 
        } 
      } catch (Throwable throwable) {
        try {
          throw throwable;
        } finally {
          // Closes the response when any step above throws, passing the thrown error along, and
          // then rethrows it.
          CloseableUtils.closeFinally(response, throwable);
        } 
      } 
      // On success the response is closed explicitly before returning the decoded value.
      response.close();
      return result;
    } catch (Throwable throwable) {
      throw sneakyThrow(throwable);
    } 
  }

  // rethrows checked exceptions without declaring them
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T)thrown;
  }
}
