/*
 * Widget provider for all four vehicle widget sizes, since the other three subclass it without
 * changes. Lifecycle callbacks schedule and start widget refreshes through the Strings helpers and
 * redraw through VehicleWidgetKt. Network refresh broadcasts run as a WidgetRefreshTask on one
 * static IO coroutine scope, with goAsync keeping each broadcast alive. A forced refresh first
 * takes the shared forceRefreshRunning flag, so overlapping forced requests are dropped. When the
 * companion reports no active widgets after a deletion or disable, the periodic network refresh
 * alarm is cancelled.
 */
package com.dream.pan3car;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;

import java.util.List;

import unnamed.Strings;
import unnamed.BackgroundDispatcher;
import unnamed.VehicleWidgetKt;
import unnamed.ResultKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import unnamed.CommonUtils;
import unnamed.SharedHelpers;
import unnamed.ComparisonUtils;
import unnamed.ObjectsUtil;
import unnamed.RefreshFlag;
import unnamed.WidgetRefreshTask;
import unnamed.f11;

public class VehicleMediumWidgetProvider extends AppWidgetProvider {
    public static final VehicleWidgetKt Companion = new VehicleWidgetKt();
    /**
     * This scope is built once in the static block from a new job and the IO dispatcher, and it is
     * shared by every provider instance and subclass.
     */
    public static final CoroutineScope scope;
    /**
     * The four provider classes that make up the widget family, in size order.
     */
    public static final List widgetProviderClasses;

    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        context.getClass();
        appWidgetManager.getClass();
        appWidgetIds.getClass();
        // The application context is used because the scheduled and async work outlives this
        // receiver call.
        Context appContext = context.getApplicationContext();
        appContext.getClass();
        // The order is: schedule the periodic refresh, redraw only the updated IDs, then start a
        // refresh.
        Strings.scheduleWidgetRefresh(appContext);
        VehicleWidgetKt companion = Companion;
        appContext = context.getApplicationContext();
        appContext.getClass();
        companion.getClass();
        VehicleWidgetKt.updateWidgets(appContext, appWidgetManager, appWidgetIds);
        appContext = context.getApplicationContext();
        appContext.getClass();
        Strings.startWidgetRefresh(appContext);
    }

    @Override
    public final void onEnabled(Context context) {
        context.getClass();
        Context appContext = context.getApplicationContext();
        appContext.getClass();
        Strings.scheduleWidgetRefresh(appContext);
        Strings.startWidgetRefresh(appContext);
    }

    @Override
    public final void onDisabled(Context context) {
        context.getClass();
        Context context2 = context.getApplicationContext();
        context2.getClass();
        Companion.getClass();
        // Cancel the periodic network refresh once no widgets remain.
        if (!VehicleWidgetKt.hasActiveWidgets(context2)) {
            Context appContext = context2.getApplicationContext();
            AlarmManager alarmManager = (AlarmManager)appContext.getSystemService(AlarmManager.class);
            if (alarmManager != null) {
                // cancel removes an alarm only if this PendingIntent matches the scheduled one:
                // the same request code and an intent equal in component, action and package.
                Intent refreshIntent = (new Intent(appContext, VehicleMediumWidgetProvider.class)).setAction("com.dream.pan3car.action.REFRESH_VEHICLE_WIDGET_FROM_NETWORK").setPackage(appContext.getPackageName());
                refreshIntent.getClass();
                PendingIntent pendingIntent = PendingIntent.getBroadcast(appContext, 7105, refreshIntent, 201326592);
                pendingIntent.getClass();
                alarmManager.cancel(pendingIntent);
            }
        }
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        context.getClass();
        intent.getClass();
        Context context2 = context.getApplicationContext();
        String action = intent.getAction();
        // A broadcast without an action is left entirely to the base class.
        if (action == null) {
            super.onReceive(context, intent);
            return;
        }

        switch (action) {
            // A configuration change, such as a locale or size change, redraws every widget after
            // base handling.
            case "android.intent.action.CONFIGURATION_CHANGED":
                super.onReceive(context, intent);
                VehicleWidgetKt companion = Companion;
                context2.getClass();
                companion.getClass();
                VehicleWidgetKt.refreshAllWidgets(context2);
                return;
            // Alarms do not survive a reboot, and an app update may drop them too, so both events
            // reschedule and restart the refresh.
            case "android.intent.action.BOOT_COMPLETED":
            case "android.intent.action.MY_PACKAGE_REPLACED":
                super.onReceive(context, intent);
                context2.getClass();
                Strings.scheduleWidgetRefresh(context2);
                Strings.startWidgetRefresh(context2);
                return;
            // Both network actions leave the switch and run the refresh code below; every other
            // action returns earlier.
            case "com.dream.pan3car.action.FORCE_REFRESH_VEHICLE_WIDGET_FROM_NETWORK":
            case "com.dream.pan3car.action.REFRESH_VEHICLE_WIDGET_FROM_NETWORK":
                break;
            default:
                super.onReceive(context, intent);
                return;
        }

        boolean forced = ObjectsUtil.areEqual(intent.getAction(), "com.dream.pan3car.action.FORCE_REFRESH_VEHICLE_WIDGET_FROM_NETWORK");
        long startedAt = 0L;
        if (forced) {
            // Only one forced refresh runs at a time.
            if (!RefreshFlag.forceRefreshRunning.compareAndSet(false, true)) {
                return;
            }

            // Only forced refreshes record a start time; a normal refresh passes 0 to the task.
            startedAt = SystemClock.elapsedRealtime();
        }

        if (forced) {
            // A forced refresh redraws immediately before the network work starts. Any failure
            // here is swallowed, so the network task is still launched.
            try {
                VehicleWidgetKt companion = Companion;
                context2.getClass();
                companion.getClass();
                VehicleWidgetKt.refreshAllWidgets(context2);
            } catch (Throwable ignored) {
                // Errors here are ignored; the network refresh below still runs.
            }
        }

        // goAsync keeps the broadcast alive after onReceive returns; the task receives the
        // PendingResult so it can finish the broadcast once done.
        BroadcastReceiver.PendingResult pendingResult = this.goAsync();
        WidgetRefreshTask refreshTask = new WidgetRefreshTask(context2, forced, startedAt, pendingResult, null);
        f11.F(scope, null, null, refreshTask, 3);
    }

    @Override
    public final void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
        context.getClass();
        appWidgetManager.getClass();
        newOptions.getClass();
        VehicleWidgetKt companion = Companion;
        Context appContext = context.getApplicationContext();
        appContext.getClass();
        companion.getClass();
        VehicleWidgetKt.updateWidgets(appContext, appWidgetManager, new int[]{appWidgetId});
    }

    @Override
    public final void onDeleted(Context context, int[] appWidgetIds) {
        context.getClass();
        appWidgetIds.getClass();
        Context context2 = context.getApplicationContext();
        Companion.getClass();
        context2.getClass();
        // Cancel the periodic network refresh once no widgets remain.
        if (!VehicleWidgetKt.hasActiveWidgets(context2)) {
            Context appContext = context2.getApplicationContext();
            AlarmManager alarmManager = (AlarmManager)appContext.getSystemService(AlarmManager.class);
            if (alarmManager != null) {
                Intent refreshIntent = (new Intent(appContext, VehicleMediumWidgetProvider.class)).setAction("com.dream.pan3car.action.REFRESH_VEHICLE_WIDGET_FROM_NETWORK").setPackage(appContext.getPackageName());
                refreshIntent.getClass();
                PendingIntent pendingIntent = PendingIntent.getBroadcast(appContext, 7105, refreshIntent, 201326592);
                pendingIntent.getClass();
                alarmManager.cancel(pendingIntent);
            }

        }
    }

    /** Redraws every widget from the stored snapshot. */
    public static void refreshAll(Context context) {
        VehicleWidgetKt.refreshWidgets(context);
    }

    /**
     * Alias that forwards to refreshAll.
     */
    public static void refreshWidgets(Context context) {
        refreshAll(context);
    }

    /**
     * Alias that forwards to refreshAll.
     */
    public static void updateAll(Context context) {
        refreshAll(context);
    }

    static {
        // The job and the IO dispatcher are combined into the shared scope, so all refresh tasks
        // run off the main thread.
        CompletableJob job = ComparisonUtils.createJob();
        scope = SharedHelpers.wrapWithDefaultContext(CommonUtils.plusIfNotEmpty(job, BackgroundDispatcher.io));
        widgetProviderClasses = ResultKt.listOf(new Class[]{VehicleCompactWidgetProvider.class, VehicleMediumWidgetProvider.class, VehicleLargeWidgetProvider.class, VehicleExtraLargeWidgetProvider.class});
    }
}
