package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import androidx.compose.runtime.MutableIntState;
import kotlin.jvm.internal.Intrinsics;

/**
 * One receiver class with three roles chosen by variant: 0 feeds an observer's boolean state, 1
 * counts updates on a session, and any other value posts work to the BLE connector.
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
            case 0:
                {
                    // These getClass calls act as null checks: a null context or intent throws
                    // before any state changes.
                    context.getClass();
                    intent.getClass();
                    BatteryChargeObserver observer = (BatteryChargeObserver) target;
                    // Observer kind 0 tracks charging, 1 tracks battery-not-low, and any other
                    // kind tracks storage-not-low. Each maps known actions to true or false and
                    // ignores all others.
                    switch (observer.kind) {
                        case 0:
                            {
                                String action = intent.getAction();
                                // A null action is ignored without logging.
                                if (action == null) {
                                    break;
                                }
                                Logger3.getInstance().debug(ChargingTracker.TAG, "Received ".concat(action));
                                switch (action) {
                                    // Disconnected and discharging both mean not charging;
                                    // connected and charging both mean charging.
                                    case "android.intent.action.ACTION_POWER_DISCONNECTED":
                                        observer.setState(Boolean.FALSE);
                                        break;
                                    case "android.os.action.DISCHARGING":
                                        observer.setState(Boolean.FALSE);
                                        break;
                                    case "android.os.action.CHARGING":
                                        observer.setState(Boolean.TRUE);
                                        break;
                                    case "android.intent.action.ACTION_POWER_CONNECTED":
                                        observer.setState(Boolean.TRUE);
                                        break;
                                    default:
                                        break;
                                }
                                break;
                            }
                        case 1:
                            {
                                if (intent.getAction() == null) {
                                    break;
                                }
                                Logger3.getInstance().debug(BatteryNotLowTracker.TAG, "Received " + intent.getAction());
                                String action = intent.getAction();
                                if (action != null) {
                                    // hash codes of BATTERY_OKAY and BATTERY_LOW
                                    int hashCode = action.hashCode();
                                    // The hash only narrows the choice. equals confirms the exact
                                    // action, because different strings can share a hash.
                                    if (hashCode != -1980154005) {
                                        if (hashCode != 490310653 || !action.equals("android.intent.action.BATTERY_LOW")) {
                                            break;
                                        }
                                        // A low battery sets false and BATTERY_OKAY sets true; any
                                        // other action leaves the state unchanged.
                                        observer.setState(Boolean.FALSE);
                                        break;
                                    }
                                    if (!action.equals("android.intent.action.BATTERY_OKAY")) {
                                        break;
                                    }
                                    observer.setState(Boolean.TRUE);
                                }
                                break;
                            }
                        default:
                            {
                                if (intent.getAction() == null) {
                                    break;
                                }
                                Logger3.getInstance().debug(StorageNotLowTracker.TAG, "Received " + intent.getAction());
                                String action = intent.getAction();
                                if (action != null) {
                                    // hash codes of DEVICE_STORAGE_LOW and DEVICE_STORAGE_OK
                                    int hashCode = action.hashCode();
                                    // Storage low sets false and storage OK sets true; any other
                                    // action leaves the state unchanged.
                                    if (hashCode != -1181163412) {
                                        if (hashCode != -730838620
                                                || !action.equals("android.intent.action.DEVICE_STORAGE_OK")) {
                                            break;
                                        }
                                        observer.setState(Boolean.TRUE);
                                        break;
                                    }
                                    if (!action.equals("android.intent.action.DEVICE_STORAGE_LOW")) {
                                        break;
                                    }
                                    observer.setState(Boolean.FALSE);
                                }
                                break;
                            }
                    }
                    return;
                }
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
                    connector.handler.post(new DispatchedTask(connector, 14));
                    return;
                }
        }
    }
}
