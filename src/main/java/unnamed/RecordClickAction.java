package unnamed;

import com.dream.pan3car.HistoryRecord;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A record's click on the statistics page (kind 1, built by HistoryContentLambda case 3): hands the record to the
 * page's callback, which opens its detail. Written from its caller; only kind 1 is built.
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
