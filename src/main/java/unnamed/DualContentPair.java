/*
 * Two-argument composable callback that passes its two stored ix0 values and the Composer to one
 * of two composables. Mode 0 calls VehicleControlKt.showDisclaimerDialog, and any other mode calls
 * ay3.i. The mode is fixed at construction.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class DualContentPair implements mx0 {
    public final int mode;
    public final ix0 first;
    public final ix0 second;

    public DualContentPair(ix0 first, ix0 second, int composeState, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object j(Object object, Object value2) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        ix0 secondContent = this.second;
        ix0 firstContent = this.first;
        Composer composer2 = (Composer) object;
        ((Integer) value2).getClass();
        switch (mode) {
            case 0:
                VehicleControlKt.showDisclaimerDialog(firstContent, secondContent, composer2, e24.G(1));
                return unit;
            default:
                ay3.i(firstContent, secondContent, composer2, e24.G(1));
                return unit;
        }
    }
}
