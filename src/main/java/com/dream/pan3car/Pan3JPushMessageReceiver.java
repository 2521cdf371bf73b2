/*
 * Handles JPush callbacks for the app. A new registration ID is saved through
 * PushRegistrationHelper. An opened notification whose extras mark it as a maintenance operation
 * launches MainActivity with the maintenance action and, when present, the vehicle VIN and
 * notification ID. Custom messages, arrivals, alias, tag and command results are only logged.
 */
package com.dream.pan3car;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import org.json.JSONObject;

import unnamed.JPushReceiverCompanion;
import unnamed.StringBlankChecks;
import unnamed.PushRegistrationHelper;
import unnamed.ObjectsUtil;
import kotlin.Result;
import kotlin.text.StringsKt;

public final class Pan3JPushMessageReceiver extends JPushMessageReceiver {
    public static final String TAG = "Pan3JPush";
    private static final JPushReceiverCompanion Companion = new JPushReceiverCompanion();

    @Override
    public void onRegister(Context context, String registrationId) {
        // getClass on each argument throws NullPointerException on null, so every callback fails
        // fast on missing input.
        context.getClass();
        registrationId.getClass();
        PushRegistrationHelper.saveRegistrationId(context, registrationId);
        Log.d("Pan3JPush", "JPush registered: " + registrationId);
    }

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        context.getClass();
        customMessage.getClass();
        Log.d("Pan3JPush", "JPush custom message: " + customMessage.messageId);
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
        String notificationId = null;
        Intent intent;
        String vin;
        String rawVin;
        String rawNotificationId;
        JSONObject extras;
        context.getClass();
        notificationMessage.getClass();

        Log.d("Pan3JPush", "JPush notification opened: " + notificationMessage.msgId);

        Object parseResult;
        try {
            // Missing extras are parsed as an empty string, which makes the JSONObject constructor
            // throw; that failure becomes a null result, and the method returns at the type check.
            parseResult = new JSONObject(notificationMessage.notificationExtras != null ? notificationMessage.notificationExtras : "");
        } catch (Throwable e) {
            parseResult = new Result.Failure(e);
        }

        Object parsedJson;
        // Malformed or absent extras end up as null instead of propagating an exception out of the
        // receiver.
        if (parseResult instanceof Result.Failure) {
            parsedJson = null;
        } else {
            parsedJson = parseResult;
        }

        extras = (JSONObject) parsedJson;
        // Only maintenance notifications open the maintenance screen.
        if (!ObjectsUtil.areEqual(extras != null ? extras.optString("operation_type") : null, "maintenance")) {
            return;
        }

        // optString returns an empty string for a missing key, so the value is never null. After
        // trimming, a blank VIN becomes null and no extra is added.
        rawVin = extras.optString("vin");
        rawVin.getClass();
        vin = StringsKt.trim((CharSequence) rawVin).toString();
        if (vin.length() <= 0) {
            vin = null;
        }

        // The notification ID follows the same rule; for example, " 42 " becomes "42", and "" or "
        // " leaves the ID null.
        rawNotificationId = extras.optString("maintenance_notification_id");
        rawNotificationId.getClass();
        rawNotificationId = StringsKt.trim((CharSequence) rawNotificationId).toString();
        if (rawNotificationId.length() > 0) {
            notificationId = rawNotificationId;
        }

        // The explicit component plus the custom action tell MainActivity to open the maintenance
        // screen.
        intent = new Intent(context, MainActivity.class);
        intent.setAction("com.dream.pan3car.action.OPEN_MAINTENANCE");
        if (vin != null) {
            intent.putExtra("maintenance_vin", vin);
        }

        if (notificationId != null) {
            intent.putExtra("maintenance_notification_id", notificationId);
        }

        intent.addFlags(872415232);
        context.startActivity(intent);
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
        context.getClass();
        notificationMessage.getClass();
        Log.d("Pan3JPush", "JPush notification arrived: " + notificationMessage.msgId);
    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        context.getClass();
        jPushMessage.getClass();
        Log.d("Pan3JPush", "JPush alias result: " + jPushMessage.getSequence() + " / " + jPushMessage.getErrorCode());
    }

    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        context.getClass();
        jPushMessage.getClass();
        Log.d("Pan3JPush", "JPush tag result: " + jPushMessage.getSequence() + " / " + jPushMessage.getErrorCode());
    }

    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
        context.getClass();
        cmdMessage.getClass();
        Log.d("Pan3JPush", "JPush command result: " + cmdMessage.cmd + " / " + cmdMessage.errorCode);
    }
}
