/*
 * Box-content lambda that draws DurationSegments from the captured options, index, motion flag,
 * colour and selected label whenever it is invoked.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** DurationPicker's box content: the option cells with the selected one highlighted (DurationSegments). */
public final class wl3 implements Function3 {
    private final List options;
    private final int index;
    private final boolean reduceMotion;
    private final long color;
    private final String selected;
    private final kx0 onSelect;

    public wl3(List options, int index, boolean reduceMotion, long color, String selected, kx0 onSelect) {
        this.options = options;
        this.index = index;
        this.reduceMotion = reduceMotion;
        this.color = color;
        this.selected = selected;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        // The scope and changed arguments are not read. A changed mask of 0 marks every argument
        // uncertain, so DurationSegments compares them itself before skipping.
        DurationSegmentsKt.DurationSegments(options, index, reduceMotion, color, selected, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
