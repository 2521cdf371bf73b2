/*
 * Supplies a callback that adds one to a Compose MutableIntState each time provide() runs, then
 * returns Unit. Every mode, including unknown values, performs the same increment.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;
import kotlin.Unit;

public final class CountdownTicker implements ContentProvider {
    public final int mode;
    /**
     * Observable Compose state; a write through setIntValue causes composables that read it to
     * recompose.
     */
    public final MutableIntState counter;

    public CountdownTicker(MutableIntState counter, int mode) {
        this.mode = mode;
        this.counter = counter;
    }

    @Override
    public final Object provide() {
        // All five branches are identical, so mode does not change the result: a counter at 4
        // becomes 5 for mode 0, 3 or 99 alike.
        switch (mode) {
            case 0: {
                counter.setIntValue(counter.getIntValue() + 1);
                break;
            }
            case 1: {
                counter.setIntValue(counter.getIntValue() + 1);
                break;
            }
            case 2: {
                counter.setIntValue(counter.getIntValue() + 1);
                break;
            }
            case 3: {
                counter.setIntValue(counter.getIntValue() + 1);
                break;
            }
            default: {
                counter.setIntValue(counter.getIntValue() + 1);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
