package unnamed;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;

import androidx.work.impl.foreground.SystemForegroundService;

import java.util.UUID;

/**
 * WorkManager's move of a running worker to the foreground (the body of its setForegroundAsync), which the
 * shrinker merged into VehicleActionTask as the default variant. Library code: it stays out of the build and the
 * real work-runtime serves it.
 */
public final class VehicleActionTaskLibrary {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public VehicleActionTaskLibrary(Object first, Object second, Object third, Object fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    public final Object a() {
        wv3 foregroundUpdater = (wv3) this.first;
        UUID workId = (UUID) this.second;
        rw0 foregroundInfo = (rw0) this.third;
        Context appContext = (Context) this.fourth;
        String workSpecId = workId.toString();
        iw3 workSpec = foregroundUpdater.c.b(workSpecId);
        // A missing or finished spec only reports an error through j.v. No service is
        // started.
        if (workSpec == null || workSpec.b.f()) {
            j.v("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
        } else {
            hd2 processor = foregroundUpdater.b;
            // The move from g to f happens under processor.k. The wake lock is acquired
            // only while processor.a is null, so it is taken once.
            synchronized (processor.k) {
                tn1.d().e(hd2.l, "Moving WorkSpec (" + workSpecId + ") to the foreground");
                zw3 workerWrapper = (zw3) processor.g.remove(workSpecId);
                if (workerWrapper != null) {
                    if (processor.a == null) {
                        PowerManager.WakeLock wakeLock = xt3.a(processor.b);
                        processor.a = wakeLock;
                        wakeLock.acquire();
                    }
                    processor.f.put(workSpecId, workerWrapper);
                    Intent startIntent = c73.c(processor.b, v22.S(workerWrapper.a), foregroundInfo);
                    Context processorContext = processor.b;
                    v40.b(processorContext, startIntent);
                }
            }
            xv3 generationalId = v22.S(workSpec);
            String dispatcherTag = c73.j_2;
            int notificationId = foregroundInfo.a;
            int serviceType = foregroundInfo.b;
            Notification notification = foregroundInfo.c;
            // This notify intent is sent even when no worker wrapper was found above.
            Intent intent = new Intent(appContext, SystemForegroundService.class);
            intent.setAction("ACTION_NOTIFY");
            intent.putExtra("KEY_NOTIFICATION_ID", notificationId);
            intent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", serviceType);
            intent.putExtra("KEY_NOTIFICATION", notification);
            intent.putExtra("KEY_WORKSPEC_ID", generationalId.a);
            intent.putExtra("KEY_GENERATION", generationalId.b);
            appContext.startService(intent);
        }
        // Only this branch returns null. Every other variant returns ak3.a.
        return null;
    }
}
