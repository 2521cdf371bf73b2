/*
 * Lazy-list item content for a HistoryRecord. Mode 0 calls TripHistoryViewKt.RecordHeader and
 * every other mode calls TripDetailUi.RouteAddresses, each with the record and the divider flag.
 */
package unnamed;

import com.dream.pan3car.HistoryRecord;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * mode 0 renders RecordHeader; any other mode renders TripHeader (the trip sheet's addresses, TripDetailUi.RouteAddresses).
 */
public final class HistoryItemContent implements Function3 {
    /**
     * Chooses which composable invoke emits; it is fixed at construction.
     */
    public final int mode;
    public final HistoryRecord record;
    public final boolean showDivider;

    public HistoryItemContent(HistoryRecord historyRecord, boolean z, int i) {
        this.mode = i;
        this.record = historyRecord;
        this.showDivider = z;
    }
    /**
     * obj is the LazyItemScope, which is only null-checked, obj2 is the Composer and obj3 holds
     * the change flags.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                ((LazyItemScope) obj).getClass();
                // When bit 4 of the flags is set, bit 0 is clear and the composer allows skipping,
                // the previous output is kept and nothing is emitted again.
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TripHistoryViewKt.RecordHeader(this.record, this.showDivider, null, composer, 0, 4);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                ((LazyItemScope) obj).getClass();
                // Same skip rule as in mode 0.
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    TripDetailUi.RouteAddresses(this.record, this.showDivider, composer, 0);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
