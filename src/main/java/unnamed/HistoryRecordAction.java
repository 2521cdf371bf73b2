/*
 * Compose restart lambda that calls ChargeSessionCard again with the captured record, flag,
 * navigation callbacks and enabled state when the composer restarts this group. The second invoke
 * argument is ignored, and the result is always Unit.
 */
package unnamed;

import com.dream.pan3car.HistoryRecord;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class HistoryRecordAction implements Function2 {

    public final Function0 primary;
    public final boolean flag;
    public final HistoryRecord record;
    public final Function0 secondary;
    public final int changed;
    public final Function0 tertiary;
    public final boolean enabled;

    /**
     * primary receives onNavigateToOrder, secondary onNavigateToBill and tertiary
     * openRemoteControl; enabled takes pageExtra.
     */
    public HistoryRecordAction(HistoryRecord rec, boolean flag, Function0 onNavigateToOrder, Function0 onNavigateToBill, boolean pageExtra, Function0 openRemoteControl, int changed) {
        super();
        this.record = rec;
        this.flag = flag;
        this.primary = onNavigateToOrder;
        this.secondary = onNavigateToBill;
        this.enabled = pageExtra;
        this.tertiary = openRemoteControl;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer $composer = (Composer) p1;
        // Bit 0 is ORed into the captured changed flags before interleaveBits turns them into the
        // mask passed to the restarted call.
        int $changed = ComposeUtils.interleaveBits(this.changed | 1);
        AddressFormatter.ChargeSessionCard(this.record, this.flag, this.primary, this.secondary, this.enabled, this.tertiary, $composer, $changed);
        return Unit.INSTANCE;
    }
}
