/*
 * Wraps a call to ClimateScheduleUi.TargetTemperatureControl as a two-argument function taking a
 * Composer, replaying the stored index, content, seed and flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RenderContentLambda implements Function2 {
    public final int index;
    public final kx0 content;
    public final long seed;
    public final int changedFlags;

    public RenderContentLambda(int index, kx0 content, long seed, int changedFlags) {
        this.index = index;
        this.content = content;
        this.seed = seed;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {

        Composer r = (Composer) obj;

        ((Integer) obj2).intValue();
        // The flags passed on come from the stored changedFlags with its lowest bit set, so 6
        // becomes 7, and are then run through interleaveBits.
        int versionId = ComposeUtils.interleaveBits(changedFlags | 1);
        ClimateScheduleUi.TargetTemperatureControl(this.index, this.content, this.seed, r, versionId);
        return Unit.INSTANCE;
    }
}
