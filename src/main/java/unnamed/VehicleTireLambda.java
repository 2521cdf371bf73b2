/*
 * Composable callback that renders vehicle location UI from a VehicleInfoDTO and a content lambda,
 * with the screen chosen by a fixed arity. The $defaults constructor argument is accepted but not
 * kept, and the second argument of j is only cast to Integer.
 */
package unnamed;

import com.dream.pan3car.VehicleInfoDTO;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class VehicleTireLambda implements mx0 {

    public final int arity; // Switch
    public final VehicleInfoDTO vehicleInfo; // DTO Parameter
    /**
     * Passed unchanged to whichever composable the arity selects.
     */
    public final Function1 content; // Content Lambda

    public VehicleTireLambda(VehicleInfoDTO vehicleInfo, Function1 content, int $defaults, int arity) {
        this.arity = arity;
        this.vehicleInfo = vehicleInfo;
        this.content = content;
    }

    @Override
    public final Object j(Object composer, Object $defaults) {
        // The first argument is cast directly, so anything other than a Composer throws
        // ClassCastException.
        Composer composer1 = (Composer) composer;
        ((Integer) $defaults).getClass();

        // Arity 0 shows VehicleLocationMapScreen. Any other arity shows VehicleLocationCard. Both
        // get the same DTO, content and changed bits.
        switch (arity) {
            case 0: {
                int changed1 = ComposeUtils.interleaveBits(1);
                VehicleUiKt.VehicleLocationMapScreen(vehicleInfo, content, composer1, changed1);
                return Unit.INSTANCE;
            }

            default: {
                int changed1 = ComposeUtils.interleaveBits(1);
                VehicleUiKt.VehicleLocationCard(vehicleInfo, content, composer1, changed1);
                return Unit.INSTANCE;
            }
        }

    }
}
