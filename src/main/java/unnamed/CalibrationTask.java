/*
 * Wraps a callback and a MaintenanceCalibrationDTO so that provide() later passes the stored DTO
 * to the callback and returns Unit, whatever the kind value.
 */
package unnamed;

import com.dream.pan3car.MaintenanceCalibrationDTO;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CalibrationTask implements ContentProvider {
    public final int kind;
    public final MaintenanceCalibrationDTO calibration;
    public final Function1 target;

    public CalibrationTask(Function1 target, MaintenanceCalibrationDTO calibration, int kind) {
        this.kind = kind;
        this.target = target;
        this.calibration = calibration;
    }

    @Override
    public final Object provide() {
        // Kind 0 and every other kind run the same invoke of target with calibration, followed by
        // Unit.INSTANCE.
        switch (this.kind) {
            case 0:
                this.target.invoke(this.calibration);
                return Unit.INSTANCE;
            default:
                this.target.invoke(this.calibration);
                return Unit.INSTANCE;
        }
    }
}
