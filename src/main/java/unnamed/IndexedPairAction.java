package unnamed;

import androidx.activity.result.ActivityResultLauncher;
import com.dream.pan3car.DigitalKeyController;
import com.dream.pan3car.OfficialDigitalKeyVehicle;
import kotlin.Unit;

/**
 * The digital-key page's taps on a pair of captures: kind 7 asks for the permissions the key needs
 * (launcher, permission names), kind 6 selects a vehicle (controller, vehicle); a new vehicle needs
 * its key prepared again.
 */
public final class IndexedPairAction implements ContentProvider {
    private final int kind;
    private final Object first;
    private final Object second;

    public IndexedPairAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object provide() {
        if (kind == 7) {
            ((ActivityResultLauncher) first).launch(second);
        } else {
            DigitalKeyController controller = (DigitalKeyController) first;
            String vin = ((OfficialDigitalKeyVehicle) second).getVin();
            controller.state.setValue(DigitalKeyUiState.copy(controller.state.getValue(), null, vin, false, null, false, null, null, false, null, 1023 & ~12));
        }
        return Unit.INSTANCE;
    }
}
