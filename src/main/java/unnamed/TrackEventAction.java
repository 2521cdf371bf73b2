/*
 * Zero-argument action that sends a fixed event key to the tracker function and returns Unit. kind
 * 0 sends maintenance, 1 sends electricity-price, and any other value sends voice-usage.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class TrackEventAction implements Function0 {
    public final int kind;
    public final Function1 tracker;

    public TrackEventAction(Function1 function1, int i) {
        this.kind = i;
        this.tracker = function1;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Function1 function1 = this.tracker;
        switch (this.kind) {
            case 0:
                function1.invoke("maintenance");
                return unit;
            case 1:
                function1.invoke("electricity-price");
                return unit;
            // Negative kinds and kinds above 1 also land here and send voice-usage.
            default:
                function1.invoke("voice-usage");
                return unit;
        }
    }
}
