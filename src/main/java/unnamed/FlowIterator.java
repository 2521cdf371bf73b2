package unnamed;

import java.util.List;

/** The same list iterator under the name MaintenanceServiceItemFinder gives it. */
public final class FlowIterator<E> extends ListCursor<E> {
    public FlowIterator(List<E> list, int start) {
        super(list, start);
    }
}
