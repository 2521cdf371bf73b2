/*
 * Reports list status from a Bluetooth object's layout info and relayout handle, clamping the
 * index and the limit into range.
 */
package unnamed;

public final class PagedListItemsProvider implements StatusProvider {
    public final Bluetooth state;

    public PagedListItemsProvider(Bluetooth bluetooth) {
        this.state = bluetooth;
    }

    @Override
    public final int getCount() {
        return this.state.getLayoutInfo().totalCount;
    }

    @Override
    public final int getIndex() {
        int count = getCount();
        // Clamps the last visible index to count - 1: with 10 items and a last visible index of 12
        // it returns 9, and with no items it returns -1.
        return Math.min(count - 1, ListHelpers.lastItem(this.state.getLayoutInfo().visibleItems).index);
    }

    @Override
    public final void reset() {
        RelayoutHandle handle = this.state.relayoutTrigger;
        if (handle != null) {
            handle.requestRelayout();
        }
    }

    @Override
    public final boolean isActive() {
        return !this.state.getLayoutInfo().visibleItems.isEmpty();
    }

    @Override
    public final int getLimit() {
        // Negative current indexes become 0.
        return Math.max(0, this.state.currentIndex());
    }
}
