/*
 * Handles widget control broadcasts by reading an action name from the intent. When direct control
 * is disabled in shared preferences, it opens an activity for the action. Otherwise it records a
 * pending control and hands the action to VehicleWidgetControlWorker through WorkManager. The
 * pending record, written to a second preferences file under a lock, limits widgets to one control
 * at a time. Widgets are refreshed once the control is claimed, and again if it is released after
 * an enqueue failure.
 */
package com.dream.pan3car;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import java.util.List;

import kotlin.Result.Failure;
import kotlin.Unit;
import unnamed.ResultUnwrap;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.OutOfQuotaPolicy;
import androidx.work.WorkManager;
import unnamed.VehicleControlKt;
import unnamed.VehicleWidgetKt;
import unnamed.ResultKt;
import unnamed.CommonUtils;
import unnamed.DoorStatus;
import unnamed.VehicleWidgetControlReceiverCompanion;
import unnamed.CoroutineDispatchers;
import unnamed.VehicleCommandState;
import unnamed.ObjectsUtil;

public final class VehicleWidgetControlReceiver extends BroadcastReceiver {
    public static final VehicleWidgetControlReceiverCompanion Companion;

    static {
        Companion = new VehicleWidgetControlReceiverCompanion();
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        String string;
        Object object2;
        context.getClass();
        intent.getClass();
        // Broadcasts with another action, or without the "vehicle_action" extra, are ignored.
        if (ObjectsUtil.areEqual(intent.getAction(), "com.dream.pan3car.action.EXECUTE_VEHICLE_WIDGET_CONTROL")
                && (string = intent.getStringExtra("vehicle_action")) != null) {
            try {
                // valueOf throws for a name that is not a constant of the enum. The failure is
                // caught and turned into null, so an unknown action is dropped silently.
                object2 = ExternalVehicleAction.valueOf(string);
            }
            catch (Throwable throwable) {
                object2 = new Failure(throwable);
            }
            ExternalVehicleAction action = (ExternalVehicleAction) (object2 instanceof Failure ? null : object2);
            if (action == null) {
                return;
            }
            Context appContext = context.getApplicationContext();
            appContext.getClass();
            Pan3Repository.Companion.getClass();
            // A missing preference reads as false, so the activity-launch path is the default.
            if (!appContext.getApplicationContext().getSharedPreferences("pan3_replica_state", 0).getBoolean("widget_direct_control_enabled", false)) {
                Intent launchIntent = CommonUtils.buildVehicleIntent(appContext, action);
                // If no intent can be built for this action, handling ends without feedback.
                if (launchIntent == null) {
                    return;
                }
                launchIntent = launchIntent.addFlags(268435456);
                if (launchIntent == null) {
                    return;
                }
                Object object;
                try {
                    // A failed launch is caught and reported with a toast instead of escaping from
                    // onReceive.
                    appContext.startActivity(launchIntent);
                    object = Unit.INSTANCE;
                }
                catch (Throwable throwable) {
                    object = new Failure(throwable);
                }
                if (ResultUnwrap.exceptionOrNull(object) != null) {
                    Toast.makeText(appContext, (CharSequence)"", 0).show();
                }
                return;
            }
            VehicleCommandState commandState = null;
            CoroutineDispatchers controlStore = CoroutineDispatchers.INSTANCE;
            // Only one widget control may be pending at a time.
            synchronized (controlStore) {
                // The check and the write happen under the same lock, so two broadcasts arriving
                // together cannot both claim the slot.
                if (controlStore.pendingControl(appContext) == null) {
                    String controlId = VehicleControlKt.getActionCode(action);
                    long startedAt = System.currentTimeMillis();
                    VehicleCommandState candidate = new VehicleCommandState(controlId, startedAt);
                    // commit writes synchronously and returns whether the write succeeded. The
                    // claim counts only if the write did.
                    boolean b2 = appContext.getApplicationContext().getSharedPreferences("pan3_vehicle_widget", 0).edit().putString("vehicle_widget_control_id_v1", controlId).putLong("vehicle_widget_control_started_at_v1", startedAt).commit();
                    if (b2) {
                        commandState = candidate;
                    }
                }
            }
            // commandState is null either when another control was already pending or when the
            // write failed.
            if (commandState == null) {
                return;
            }
            VehicleMediumWidgetProvider.Companion.getClass();
            // Widgets are refreshed only after the claim has been stored.
            VehicleWidgetKt.refreshWidgets(appContext);
            OneTimeWorkRequest.Builder nodeContext = new OneTimeWorkRequest.Builder(VehicleWidgetControlWorker.class);
            DoorStatus[] pairs = new DoorStatus[2];
            // The worker receives the action name and the claim's start time as input data; each
            // DoorStatus here is used as a key/value pair.
            pairs[0] = new DoorStatus("vehicle_action", action.name());
            Long l2 = commandState.startedAtMs;
            pairs[1] = new DoorStatus("started_at_ms", l2);
            Data.Builder dataBuilder = new Data.Builder();
            for (int i = 0; i < 2; i++) {
                DoorStatus pair = pairs[i];
                String key = (String) pair.first;
                dataBuilder.put(key, pair.second);
            }
            // build() checks the data's size.
            Data inputData = dataBuilder.build();
            nodeContext.setInputData(inputData);
            OutOfQuotaPolicy quotaPolicy = OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST;
            // The work runs expedited when quota allows and as ordinary work otherwise.
            nodeContext.setExpedited(quotaPolicy);
            OneTimeWorkRequest request = nodeContext.build();
            Object object3;
            try {
                WorkManager workManager = WorkManager.getInstance(appContext);
                // Under a fixed unique name, REPLACE makes a new request supersede any queued
                // request with that name.
                ExistingWorkPolicy policy = ExistingWorkPolicy.REPLACE;
                List list = ResultKt.listOf(request);
                object3 = workManager.enqueueUniqueWork("vehicle_widget_control", policy, list);
            }
            catch (Throwable throwable) {
                object3 = new Failure(throwable);
            }
            // On success the claim is left in place; only the failure path below releases it.
            if (ResultUnwrap.exceptionOrNull(object3) == null) {
                return;
            }
            // Releasing the claim and refreshing the widgets undoes the earlier steps so that a
            // later tap can try again; a toast then reports the failure.
            CoroutineDispatchers.INSTANCE.releaseControl(appContext, commandState);
            VehicleMediumWidgetProvider.Companion.getClass();
            VehicleWidgetKt.refreshWidgets(appContext);
            Toast.makeText(appContext, (CharSequence)"\u6682\u65f6\u65e0\u6cd5\u6267\u884c\u5c0f\u7ec4\u4ef6\u64cd\u4f5c\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5", 0).show();
        }
    }
}
