package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A highlight's click on the statistics page (kind 1, built by HistoryContentLambda case 4): hands the highlight's
 * record to the page's callback, which opens its detail. Written from its caller; only kind 1 is built.
 */
public final class HighlightClickAction implements ContentProvider {
    public final RecordHighlight highlight;
    public final Function1 onClick;

    public HighlightClickAction(RecordHighlight highlight, Function1 onClick, int kind) {
        this.highlight = highlight;
        this.onClick = onClick;
    }

    @Override
    public Object provide() {
        this.onClick.invoke(this.highlight.record);
        return Unit.INSTANCE;
    }
}
