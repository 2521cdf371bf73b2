/*
 * Compose restart lambda that redraws TemperatureRecordItem for one record and temperature with
 * the captured action, returning Unit.
 */
package unnamed;

import com.dream.pan3car.HistoryRecord;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class HistoryRecordTemperatureAction implements Function2 {

    public final HistoryRecord record;
    public final Function0 action;
    public final double temperature;

    public HistoryRecordTemperatureAction(HistoryRecord r, double temperature, Function0 action, int changed) {
        super();
        this.record = r;
        this.temperature = temperature;
        this.action = action;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be the Composer; p2 is never read.
        Composer $composer = (Composer) p1;
        int $changed = ComposeUtils.interleaveBits(1);
        // The mask passed here always derives from the constant 1.
        WhitePoints.TemperatureRecordItem(this.record, this.temperature, this.action, $composer, $changed);
        return Unit.INSTANCE;
    }
}
