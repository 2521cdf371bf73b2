package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import androidx.compose.runtime.MutableIntState;
import kotlin.jvm.internal.Intrinsics;

/**
 * One receiver class with two roles chosen by variant: 1 counts updates on a session, and any other
 * value posts work to the BLE connector. (Variant 0, WorkManager's battery and storage constraint
 * tracking, is the library's own.)
 */
public final class AppBroadcastReceiver extends BroadcastReceiver {
    public final int variant;
    public final Object target;

    public AppBroadcastReceiver(Object obj, int i) {
        super();
        this.variant = i;
        this.target = obj;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        int variant = this.variant;
        Object target = this.target;
        switch (variant) {
            case 1:
                {
                    MutableIntState session = (MutableIntState) target;
                    context.getClass();
                    intent.getClass();
                    // Only this exact action counts. Each match adds one to the stored int, and
                    // other actions leave it unchanged.
                    if (Intrinsics.areEqual(intent.getAction(), "com.dream.pan3car.action.JPUSH_REGISTRATION_ID_UPDATED")) {
                        session.setIntValue(session.getIntValue() + 1);
                    }
                    return;
                }
            default:
                {
                    BleDeviceConnector connector = (BleDeviceConnector) target;
                    // The intent's action is not checked here. The work is posted to the
                    // connector's handler rather than run inside onReceive.
                    connector.mainHandler.post(connector::monitorConnection);
                    return;
                }
        }
    }
}
