/*
 * Builds a RowMeasurePolicy directly from the horizontal arrangement and vertical alignment.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/** Row's measure policy, as CarStatusPanel's window rows build it. */
public final class RowLayout {
    private RowLayout() {
    }

    /**
     * The composer and changed flags are unused, so each call creates a new policy with nothing
     * remembered.
     */
    public static RowMeasurePolicy measurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return new RowMeasurePolicy(arrangement, alignment);
    }
}
