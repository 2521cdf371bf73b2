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

/**
 * Fetches maintenance settings as a coroutine body: invoke gets a fresh copy via create, and
 * invokeSuspend builds a GET for the settings path under the client's base URL, executes it
 * synchronously on the shared OkHttp client and decodes the body. Failures are raised as
 * Pan3ApiException in a fixed order: transport error, auth status code, non-success status with an
 * optional error envelope, blank body. A success body is read as an envelope when it has a status
 * field, or else as a bare nullable MaintenanceSettingsDTO. Any Throwable leaving the body is
 * rethrown unchanged through sneakyThrow.
 */
public final class MaintenanceSettingsFetcher extends SuspendLambda implements Function2<Object, Object, Object> {
  /**
   * Source of the base URL, the OkHttp client and the Json codec.
   */
  public final Pan3ApiClient client;

  /**
   * Sent as the Timatoken header only when non-null and not blank.
   */
  public final String token;

  /**
   * Assigned only in create; invokeSuspend does not use it.
   */
  public Object scope;

  public MaintenanceSettingsFetcher(Pan3ApiClient pan3ApiClient, String str, Continuation continuation) {
    super(2, continuation);
    this.client = pan3ApiClient;
    this.token = str;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    CoroutineScope coroutineScope = (CoroutineScope)obj;
    // Runs a fresh instance built by create rather than this one.
    return ((MaintenanceSettingsFetcher)create((Continuation)obj2, coroutineScope)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Continuation create(Continuation continuation, Object scope) {
    MaintenanceSettingsFetcher fetcher = new MaintenanceSettingsFetcher(this.client, this.token, continuation);
    fetcher.scope = scope;
    return fetcher;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    try {
      ResultKt.throwOnFailure(obj);
      Pan3ApiClient pan3ApiClient = this.client;
      String str3 = StringBlankChecks.trimEnd(pan3ApiClient.baseUrl, '/');
      HttpUrl.Builder requestBuilder = HttpUrl.get(str3).newBuilder();
      requestBuilder.addPathSegments(StringsKt.trimStart("/maintenance/settings", '/'));
      Request.Builder gsonInstance3 = new Request.Builder();
      gsonInstance3.url(requestBuilder.build());
      gsonInstance3.header("Content-Type", "application/json");
      // These three headers ask caches not to serve a stored response.
      gsonInstance3.header("Cache-Control", "no-cache");
      gsonInstance3.header("Pragma", "no-cache");
      gsonInstance3.header("Expires", "0");
      String str4 = this.token;
      if (str4 != null && !StringBlankChecks.isBlank(str4))
        gsonInstance3.header("Timatoken", str4); 
      gsonInstance3.get();
      Response response;
      try {
        // keeps the IOException handler valid for the compiler
        if (false) {
          throw (IOException) null;
        }
        OkHttpClient apiClient = pan3ApiClient.httpClient;
        Request request = gsonInstance3.build();
        // Blocks the current thread; network and timeout failures arrive as the IOException caught
        // below.
        response = apiClient.newCall(request).execute();
      } catch (IOException iOException1) {
        String localizedMessage = iOException1.getLocalizedMessage();
        // The IOException is kept as the cause and its message, or an empty string, as the text;
        // the flag stays false since this is not an auth failure.
        throw new Pan3ApiException("" + ((localizedMessage == null) ? "" : localizedMessage), iOException1, false, 4, null);
      } 
      // Captured first so it can become the fallback error text.
      int i = response.code();
      Object result;
      try {
        ResponseBody item21 = response.body();
        String str5;
        if (item21 != null) {
          // Reads the whole body into memory; a missing body is replaced by "" so later checks
          // never see null.
          str5 = item21.string();
        } else {
          str5 = null;
        } 
        if (str5 == null)
          str5 = ""; 
        // Checked before isSuccessful, so an auth status code never reaches envelope parsing; the
        // boolean flag is true only on the auth paths here.
        if (Lazies.isAuthError(i))
          throw new Pan3ApiException("", null, true, 2, null); 
        if (!response.isSuccessful()) {
          Object object;
          try {
            Json jsonCodec = pan3ApiClient.json;
            // Decoding data as JsonElement accepts any data shape in an error body; a parse
            // failure becomes a Result.Failure and so a null envelope.
            object = (ApiEnvelope)jsonCodec.decodeFromString((KSerializer)ApiEnvelope.Companion.serializer(JsonElement.Companion.serializer()), str5);
          } catch (Throwable throwable) {
            object = new Result.Failure(throwable);
          } 
          ApiEnvelope errorEnvelope = (ApiEnvelope)((object instanceof Result.Failure) ? null : object);
          if (errorEnvelope != null && errorEnvelope.isAuthenticationExpired())
            throw new Pan3ApiException("", null, true, 2, null); 
          // only an envelope that carries some status or message supplies the error text
          ApiEnvelope messageEnvelope = null;
          if (errorEnvelope != null) {
            // The envelope gives the error text when it has a status field or a non-blank message
            // or returnErrMsg; otherwise the status code number is used.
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
          String str1 = (messageEnvelope != null) ? messageEnvelope.getFailureMessage() : null;
          // For example, a 502 whose body is not an envelope produces the message "502".
          if (str1 == null)
            str1 = "" + i + ""; 
          throw new Pan3ApiException(str1, null, false, 6, null);
        } 
        // A blank success body fails here instead of reaching the decoder.
        if (StringBlankChecks.isBlank(str5))
          throw new Pan3ApiException("", null, false, 6, null); 
        ApiEnvelope envelope = null;
        try {
          Json jsonCodec1 = pan3ApiClient.json;
          // The data serializer is nullable, so "data": null decodes instead of failing; that case
          // is then rejected by the null check below.
          envelope = (ApiEnvelope)jsonCodec1.decodeFromString((KSerializer)ApiEnvelope.Companion.serializer(BuiltinSerializersKt.getNullable(MaintenanceSettingsDTO.Companion.serializer())), str5);
        } catch (Throwable throwable) {
          // not an envelope; the body is read as a bare DTO below
        } 
        // Only when getHasStatusField is true is the envelope unwrapped; otherwise the same text
        // is decoded again as a bare DTO.
        if (envelope != null && envelope.getHasStatusField()) {
          if (envelope.isAuthenticationExpired())
            throw new Pan3ApiException("", null, true, 2, null); 
          if (!envelope.isSuccess())
            throw new Pan3ApiException(envelope.getFailureMessage(), null, false, 6, null); 
          Object data = envelope.getData();
          if (data == null)
            throw new Pan3ApiException("", null, false, 6, null); 
          result = data;
        } else {
          try {
            Json jsonCodec1 = pan3ApiClient.json;
            // This path is nullable too, so a body of exactly "null" passes the blank check and
            // returns a null result, unlike a null data element inside an envelope.
            result = jsonCodec1.decodeFromString((KSerializer)BuiltinSerializersKt.getNullable(MaintenanceSettingsDTO.Companion.serializer()), str5);
          } catch (Throwable throwable) {
            // A body that fits neither form fails with the parse error as the cause.
            throw new Pan3ApiException("", throwable, false, 4, null);
          } 
        } 
      } catch (Throwable throwable) {
        try {
          throw throwable;
        } finally {
          // On any failure above, the response is closed with the thrown error passed along, and
          // that error is then rethrown.
          CloseableUtils.closeFinally(response, throwable);
        } 
      } 
      // Reached only on success, which closes the response before returning the decoded value.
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
