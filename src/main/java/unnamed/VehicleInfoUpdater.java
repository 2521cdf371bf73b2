/*
 * A composable lambda that, when invoked with a Composer and an Integer, renders
 * VehicleInfoSection for the captured VehicleInfoDTO and enabled flag.
 */
package unnamed;

import com.dream.pan3car.VehicleInfoDTO;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class VehicleInfoUpdater implements mx0 {
    public final VehicleInfoDTO vehicleInfo;
    public final boolean enabled;
    public final int changed;
    public final int changedFlags;

    public VehicleInfoUpdater(VehicleInfoDTO vehicleInfoDTO, boolean z, int i, int i2) {
        this.vehicleInfo = vehicleInfoDTO;
        this.enabled = z;
        this.changed = i;
        this.changedFlags = i2;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();

        // ORs 1 into the captured changed value before adjustment: 4 becomes 5. changedFlags is
        // passed through unchanged as the last argument.
        int changedInt = changed | 1;
        CloseableUtils.VehicleInfoSection(vehicleInfo, enabled, composer, ComposeUtils.adjustChangedFlags(changedInt), changedFlags);
        return Unit.INSTANCE;
    }
}
