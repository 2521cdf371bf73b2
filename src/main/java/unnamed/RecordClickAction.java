package unnamed;

import com.dream.pan3car.HistoryRecord;

import kotlin.jvm.functions.Function1;

/**
 * A recent trip's row in the energy card (ComposableLambda2 2): a tap hands the trip to the click
 * callback, which opens its detail. Only the variant the card builds (0) is written here.
 */
public final class RecordClickAction implements ContentProvider {
    private final Function1 onRecordClick;
    private final HistoryRecord record;

    public RecordClickAction(Function1 onRecordClick, HistoryRecord record, int variant) {
        this.onRecordClick = onRecordClick;
        this.record = record;
    }

    @Override
    public Object provide() {
        return onRecordClick.invoke(record);
    }
}
