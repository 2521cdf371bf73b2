package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.AcUnitKt;
import androidx.compose.material.icons.filled.WhatshotKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * The comfort sheet's two climate functions, in the order the sheet reads them: ordinal 0 (On) is the air
 * conditioning, whose flag follows the vehicle's acStatus, and ordinal 1 (Off) the defrost, whose flag
 * follows defrostStatus. Each carries its label, colour and icon for the mode selector, and the
 * AirConditioner operation codes that switch it on and off: 2 and 1 for the air conditioning, the codes
 * VehicleControlKt's climate on/off actions send, and 4 and 3 for the defrost.
 */
public enum SwitchMode {
    On("\u7a7a\u8c03", ColorKt.Color(0xFF2F80ED), AcUnitKt.getAcUnit(Icons.Filled.INSTANCE), 2, 1),
    Off("\u9664\u971c", ColorKt.Color(0xFFFF7A30), WhatshotKt.getWhatshot(Icons.Filled.INSTANCE), 4, 3);

    public static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public final String label;
    public final long color;
    public final ImageVector icon;
    public final int onValue;
    public final int offValue;

    SwitchMode(String label, long color, ImageVector icon, int onValue, int offValue) {
        this.label = label;
        this.color = color;
        this.icon = icon;
        this.onValue = onValue;
        this.offValue = offValue;
    }
}
