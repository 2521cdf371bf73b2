/*
 * Two lambdas share this class, chosen by constructor: one writes accessibility semantics for a
 * traffic usage bar, and the other computes a position offset from a progress state.
 */
package unnamed;

import com.dream.pan3car.VehicleTrafficDTO;
import androidx.compose.ui.semantics.ProgressBarRangeInfo;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.ranges.RangesKt;
import androidx.compose.runtime.State;
import kotlin.Unit;

public final class TrafficUsageDrawer implements kx0 {
    public final int mode;
    public final float value;
    public final Object target;

    public TrafficUsageDrawer(float value, State progress) {
        this.mode = 1;
        this.value = value;
        this.target = progress;
    }

    public TrafficUsageDrawer(VehicleTrafficDTO vehicleTrafficDTO, float value) {
        this.mode = 0;
        this.target = vehicleTrafficDTO;
        this.value = value;
    }

    @Override
    public final Object f(Object obj) {
        int i = this.mode;
        Object obj2 = this.target;
        float f = this.value;
        switch (i) {
            case 0: {
                VehicleTrafficDTO vehicleTrafficDTO = (VehicleTrafficDTO) obj2;
                SemanticsPropertyReceiver semantics = (SemanticsPropertyReceiver) obj;
                semantics.getClass();
                // The description ends with the used fraction times 100, passed through ws1.A; for
                // example, a fraction of 0.25 passes 25.0.
                aw2.e(semantics, "车机流量使用进度，".concat("已使用百分之" + ws1.A(VehicleTrafficUtils.usedFraction(vehicleTrafficDTO) * 100.0F)));
                // Progress is reported as value f within 0 to 1, with 0 steps, so it is
                // continuous.
                aw2.g(semantics, new ProgressBarRangeInfo(f, RangesKt.rangeTo(0.0F, 1.0F), 0));
                return Unit.INSTANCE;
            }
            default: {
                State progress = (State) obj2;
                nc0 density = (nc0) obj;
                density.getClass();
                int start = density.j0(VehicleControlKt.baseOffset);
                // The x position is the pixel value of progress × (value + 260) plus the base
                // offset in pixels, and y is -38 converted the same way. For example, progress 0.5
                // with value 100 converts 180.
                long offset = ay3.d(density.j0(((Number) progress.getValue()).floatValue() * (f + 260.0F)) + start, density.j0(-38.0F));
                return new da1(offset);
            }
        }
    }
}
