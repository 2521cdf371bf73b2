/*
 * Captures every argument of one TripDetailUi.RouteSection call so Compose can run it again later
 * through invoke with a fresh composer.
 */
package unnamed;

import com.dream.pan3car.HistoryRecord;

import java.util.List;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RecordListComposable implements Function2 {
    public final HistoryRecord record;
    public final boolean selected;
    public final List items;
    public final List selectedItems;
    public final boolean expanded;
    public final String title;
    public final Function0 onClick;
    /**
     * Flags captured at construction; invoke always reuses these rather than the flags Compose
     * passes in.
     */
    public final int changed;

    public RecordListComposable(HistoryRecord record, boolean selected, List items, List selectedItems, boolean expanded, String title, Function0 onClick, int changed) {
        this.record = record;
        this.selected = selected;
        this.items = items;
        this.selectedItems = selectedItems;
        this.expanded = expanded;
        this.title = title;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        Object unit = Unit.INSTANCE;
        // Arguments are forwarded in constructor order; the incoming flags are unboxed and
        // dropped, and the captured changed value, with bit 1 set, goes through interleaveBits
        // instead.
        TripDetailUi.RouteSection(this.record, this.selected, this.items, this.selectedItems, this.expanded, this.title, this.onClick, composer, ComposeUtils.interleaveBits(this.changed | 1));
        return unit;
    }
}
