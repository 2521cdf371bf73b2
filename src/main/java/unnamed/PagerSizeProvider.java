/*
 * Adapts a PagingState to DelayedCallTarget by reading sizes, offsets and positions from the
 * state's layout info and scroll position. It forwards scroll requests to
 * PagingState.scrollToPage. Offsets and positions are measured in units of 500 per page plus the
 * current page offset.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class PagerSizeProvider implements DelayedCallTarget {
    public final PagingState owner;

    public PagerSizeProvider(PagingState owner) {
        this.owner = owner;
    }

    @Override
    public final int getMainAxisSize() {
        // Packs viewport width and height into one long and keeps the low 32 bits for a vertical
        // orientation, otherwise the high 32 bits.
        return (int) (this.owner.layoutInfo().orientation == Orientation.Vertical ? WhitePoints.packInts(this.owner.layoutInfo().viewportSize.getWidth(), this.owner.layoutInfo().viewportSize.getHeight()) & 4294967295L : WhitePoints.packInts(this.owner.layoutInfo().viewportSize.getWidth(), this.owner.layoutInfo().viewportSize.getHeight()) >> 32);
    }

    @Override
    public final float getScrollOffset() {
        // Page index times 500 plus the page offset: page 2 with offset 30 gives 1030.
        return (float) ((this.owner.currentPage() * 500) + this.owner.scrollPosition.pageOffset.getIntValue());
    }

    @Override
    public final int getRemaining() {
        // trailingOffset minus leadingOffset; for example, 40 and 1000 give 960.
        return -this.owner.layoutInfo().leadingOffset + this.owner.layoutInfo().trailingOffset;
    }

    @Override
    public final TxValue getEmptySize() {
        return new TxValue(-1, -1);
    }

    @Override
    public final Object scrollToItem(int i, DelayedCallCoroutine continuation) {
        // Follows the coroutine convention: it returns the suspension marker when scrollToPage
        // suspended, otherwise Unit.
        return PagingState.scrollToPage(this.owner, i, continuation) == CoroutineSingletons.COROUTINE_SUSPENDED ? CoroutineSingletons.COROUTINE_SUSPENDED : Unit.INSTANCE;
    }

    @Override
    public final float getItemPosition() {
        float f;
        int firstVisibleItemIndex = this.owner.currentPage();
        int currentPageOffset = this.owner.scrollPosition.pageOffset.getIntValue();
        if (this.owner.canScrollForward()) {
            f = 100.0f;
        } else {
            f = 0.0f;
        }
        // Same base as getScrollOffset plus 100 when the pager can still scroll forward: page 2,
        // offset 30 and able to scroll forward gives 1130.
        return ((float) ((currentPageOffset + (firstVisibleItemIndex * 500)))) + f;
    }
}
