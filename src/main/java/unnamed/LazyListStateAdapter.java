/*
 * Exposes a ListScrollState as a StatusProvider: it reads counts and visible items from the
 * current layout info, and on reset it asks the relayout handle, when there is one, for a new
 * layout.
 */
package unnamed;

public final class LazyListStateAdapter implements StatusProvider {
    public final ListScrollState stateHolder;

    public LazyListStateAdapter(ListScrollState listScrollState) {
        this.stateHolder = listScrollState;
    }

    @Override
    public final int getCount() {
        return this.stateHolder.getLayoutInfo().totalCount;
    }

    @Override
    public final int getIndex() {
        // Returns the index of the last visible item, not the first, and does not clamp it to the
        // item count.
        return ListHelpers.lastItem(this.stateHolder.getLayoutInfo().visibleItems).index;
    }

    @Override
    public final void reset() {
        RelayoutHandle handle = this.stateHolder.relayoutTrigger;
        if (handle != null) {
            handle.requestRelayout();
        }
    }

    @Override
    public final boolean isActive() {
        return !this.stateHolder.getLayoutInfo().visibleItems.isEmpty();
    }

    @Override
    public final int getLimit() {
        return this.stateHolder.currentIndex();
    }
}
