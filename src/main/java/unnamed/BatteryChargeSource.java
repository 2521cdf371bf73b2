package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.AddKt;
import androidx.compose.ui.graphics.vector.ImageVector;

/** The top-up buttons' icon. */
public final class BatteryChargeSource {
    public static ImageVector rechargeIcon() {
        return AddKt.getAdd(Icons.Filled.INSTANCE);
    }

    /** A test command's answer from the car (proximityTestTask). */
    public static VehicleReply fromBytes(byte[] bytes) {
        return DigitalKeyTypesKt.parseCommandResponse(bytes);
    }

    private BatteryChargeSource() {
    }
}
