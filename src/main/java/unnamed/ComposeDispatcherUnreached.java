package unnamed;

import com.dream.pan3car.DigitalKeyController;
import com.dream.pan3car.MaintenanceInfo;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

/**
 * ComposeDispatcher's kinds 0, 3 and 4: restarts of CloseableUtils.bindController, WhitePoints.MaintenanceSection and
 * SubscriptionComponents.AuthRequiredEntry, composables that no file holds (nor MaintenanceInfo and
 * ProfileLoginRequiredActivity); a restart is built only by the composable it restarts, so nothing builds these
 * kinds, and they stand here, out of the build (build/excluded-sources.txt). No new code does their work: the
 * profile's maintenance row (车辆保养) is MaintenanceCardContent's, first-commit code, and no page shows a
 * login-required entry or a controller binding.
 */
final class ComposeDispatcherUnreached {
    int kind;
    Object arg1;
    Object arg2;
    int changed;

    Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Object unit = Unit.INSTANCE;
        int changedFlags = this.changed;
        Object first = this.arg1;
        Object second = this.arg2;
        switch (kind) {
            case 0: {
                DigitalKeyController pan3Repository = (DigitalKeyController) first;
                ContentProvider contentProvider = (ContentProvider) second;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                CloseableUtils.bindController(pan3Repository, contentProvider, composer, ComposeUtils.interleaveBits(changedFlags | 1));
                return unit;
            }
            case 3: {
                MaintenanceInfo maintenanceInfo = (MaintenanceInfo) first;
                ContentProvider contentProvider = (ContentProvider) second;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                WhitePoints.MaintenanceSection(maintenanceInfo, contentProvider, composer, ComposeUtils.interleaveBits(changedFlags | 1));
                return unit;
            }
            case 4: {
                ProfileLoginRequiredActivity activity = (ProfileLoginRequiredActivity) first;
                ContentProvider contentProvider = (ContentProvider) second;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                SubscriptionComponents.AuthRequiredEntry(activity, contentProvider, composer, ComposeUtils.interleaveBits(changedFlags | 1));
                return unit;
            }
            default:
                return unit;
        }
    }
}
