package unnamed;

import com.dream.pan3car.HistoryRecord;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A record's click: hands the record to the page's callback, which opens its detail. Kind 0 is a recent trip's
 * row in the energy card (ComposableLambda2 2), kind 1 a recent record on the statistics page (HistoryContentLambda
 * case 3); both do the same. Written from its callers.
 */
public final class RecordClickAction implements ContentProvider {
    public final Function1 onClick;
    public final HistoryRecord record;

    public RecordClickAction(Function1 onClick, HistoryRecord record, int kind) {
        this.onClick = onClick;
        this.record = record;
    }

    @Override
    public Object provide() {
        this.onClick.invoke(this.record);
        return Unit.INSTANCE;
    }
}
