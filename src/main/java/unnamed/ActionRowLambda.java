/*
 * Composable lambda that passes its five stored values, plus the Composer it is invoked with, to
 * TripHistoryViewKt.SyncStatus. The second argument is only unboxed as an Integer and is otherwise
 * ignored.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ActionRowLambda implements Function2 {
    public final boolean enabled;
    public final String label;
    public final int count;
    public final long timestamp;
    public final Function0 handler;
    public final int flags;

    public ActionRowLambda(boolean enabled, String label, int count, long timestamp, Function0 handler, int flags) {
        this.enabled = enabled;
        this.label = label;
        this.count = count;
        this.timestamp = timestamp;
        this.handler = handler;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object obj) {
        Composer composer2 = (Composer) composer;
        ((Integer) obj).intValue();
        // Bit 0 is forced on before conversion, so flags 6 becomes 7 and flags 7 stays 7.
        int interleaveBits = ComposeUtils.interleaveBits(this.flags | 1);
        TripHistoryViewKt.SyncStatus(this.enabled, this.label, this.count, this.timestamp, this.handler, composer2, interleaveBits);
        return Unit.INSTANCE;
    }
}
