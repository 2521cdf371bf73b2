package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DualContentPair implements mx0 {
    public final int mode;
    public final Function0 first;
    public final Function0 second;

    public DualContentPair(Function0 first, Function0 second, int composeState, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object j(Object object, Object value2) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        Function0 secondContent = this.second;
        Function0 firstContent = this.first;
        Composer composer2 = (Composer) object;
        ((Integer) value2).getClass();
        // Mode 0 shows the disclaimer dialog; every other mode value goes to ay3.i.
        switch (mode) {
            case 0:
                VehicleControlKt.showDisclaimerDialog(firstContent, secondContent, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            default:
                ay3.i(firstContent, secondContent, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
        }
    }
}
