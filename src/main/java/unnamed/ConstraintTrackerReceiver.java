package unnamed;

import android.content.Context;
import android.content.Intent;

/**
 * WorkManager's receiver of its battery and storage constraint trackers, which the shrunk build had
 * merged into AppBroadcastReceiver as variant 0. It is the library's own and stays out of the build.
 */
final class ConstraintTrackerReceiver {
    private ConstraintTrackerReceiver() {
    }

    static void onReceive(Context context, Intent intent, Object target) {
        switch (0) {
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
        }
    }
}
