package com.dream.pan3car;

import java.io.IOException;

import kotlinx.serialization.KSerializer;

import unnamed.ApiClient;
import unnamed.CloseableUtils;
import unnamed.Continuation;
import unnamed.CoroutineScope2;
import unnamed.Failure;
import unnamed.Function2;
import unnamed.GsonInstance;
import unnamed.HashUtils;
import unnamed.HttpCall;
import unnamed.HttpRequest;
import unnamed.HttpRequestBuilder;
import unnamed.HttpResponse;
import unnamed.Item2;
import unnamed.JsonCodec;
import unnamed.Lazies;
import unnamed.ResultKt;
import unnamed.StringBlankChecks;
import unnamed.SuspendLambda;
import unnamed.Unit;

public final class MaintenancePreferencesFetcher extends SuspendLambda implements Function2 {
  public final Pan3ApiClient client;

  public final String token;

  public Object scope;

  public MaintenancePreferencesFetcher(Pan3ApiClient client, String str, Continuation continuation) {
    super(2, continuation);
    this.client = client;
    this.token = str;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    CoroutineScope2 coroutineScope = (CoroutineScope2)obj;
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
      HttpRequestBuilder httpRequestBuilder = HashUtils.parseUrl(str1, null, str1);
      GsonInstance gsonInstance2 = HashUtils.requestBuilder("/maintenance/preferences", new char[0], httpRequestBuilder);
      gsonInstance2.url = httpRequestBuilder.build();
      gsonInstance2.header("Content-Type", "application/json");
      gsonInstance2.header("Cache-Control", "no-cache");
      gsonInstance2.header("Pragma", "no-cache");
      gsonInstance2.header("Expires", "0");
      String str2 = this.token;
      if (str2 != null && !StringBlankChecks.isBlank(str2))
        gsonInstance2.header("Timatoken", str2); 
      gsonInstance2.get();
      HttpResponse response;
      try {
        // keeps the IOException handler valid for the compiler
        if (false) {
          throw (IOException) null;
        }
        ApiClient apiClient = pan3ApiClient.httpClient;
        HttpRequest request = gsonInstance2.build();
        response = new HttpCall(apiClient, request, false).execute();
      } catch (IOException iOException) {
        String localizedMessage = iOException.getLocalizedMessage();
        throw new Pan3ApiException("" + ((localizedMessage == null) ? "" : localizedMessage), iOException, false, 4, null);
      } 
      int i = response.code;
      Object result;
      try {
        Item2 item2 = response.body;
        String str3;
        if (item2 != null) {
          str3 = item2.string();
        } else {
          str3 = null;
        } 
        if (str3 == null)
          str3 = ""; 
        if (Lazies.isAuthError(i))
          throw new Pan3ApiException("", null, true, 2, null); 
        if (!response.isSuccessful()) {
          Object object1;
          try {
            JsonCodec jsonCodec = pan3ApiClient.json;
            object1 = (ApiEnvelope)jsonCodec.decodeFromString(str3, (KSerializer)ApiEnvelope.Companion.serializer(kotlinx.serialization.json.b.Companion.serializer()));
          } catch (Throwable throwable) {
            object1 = new Failure(throwable);
          } 
          ApiEnvelope errorEnvelope = (ApiEnvelope)((object1 instanceof Failure) ? null : object1);
          if (errorEnvelope != null && errorEnvelope.isAuthenticationExpired())
            throw new Pan3ApiException("", null, true, 2, null); 
          // only an envelope that carries some status or message supplies the error text
          ApiEnvelope messageEnvelope = null;
          if (errorEnvelope != null) {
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
          if (failureMessage == null)
            failureMessage = "" + i + ""; 
          throw new Pan3ApiException(failureMessage, null, false, 6, null);
        } 
        if (StringBlankChecks.isBlank(str3))
          throw new Pan3ApiException("", null, false, 6, null); 
        ApiEnvelope envelope = null;
        try {
          JsonCodec jsonCodec = pan3ApiClient.json;
          envelope = (ApiEnvelope)jsonCodec.decodeFromString(str3, (KSerializer)ApiEnvelope.Companion.serializer(MaintenancePreferenceDTO.Companion.serializer()));
        } catch (Throwable throwable) {
          // not an envelope; the body is read as a bare DTO below
        } 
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
            JsonCodec jsonCodec = pan3ApiClient.json;
            result = jsonCodec.decodeFromString(str3, (KSerializer)MaintenancePreferenceDTO.Companion.serializer());
          } catch (Throwable throwable) {
            throw new Pan3ApiException("", throwable, false, 4, null);
          } 
        } 
      } catch (Throwable throwable) {
        try {
          throw throwable;
        } finally {
          CloseableUtils.closeFinally(response, throwable);
        } 
      } 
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
