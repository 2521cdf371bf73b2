/*
 * A lazy view over another ItemSequence that either skips or caps items, folding chained take and
 * drop calls into fewer wrappers; a negative count is rejected at construction.
 */
package unnamed;

import java.util.Iterator;

public final class CountLimitedSequence implements ItemSequence, SlicingSequence {
    public final int mode;
    public final ItemSequence sequence;
    public final int count;

    // Mode 0 skips the first count items of the sequence, mode 1 yields at most count items.

    public CountLimitedSequence(ItemSequence sequence, int count, int mode) {
        this.mode = mode;
        this.sequence = sequence;
        this.count = count;
        if (count < 0) {
            Throwers.illegalArgument(count, 46, "count must be non-negative, but was ");
            throw null;
        }
    }

    @Override
    public ItemSequence take(int n) {
        switch (mode) {
            case 0: {
                // Taking n after dropping count means the range from count to count + n, so drop 3
                // then take 4 is the range 3 to 7. If the sum overflows int, this view is wrapped
                // instead.
                int newLimit = count + n;
                return (newLimit < 0) ? new CountLimitedSequence(this, n, 1) : new SubRangeSequence(sequence, count, newLimit);
            }
            default: {
                // A take on a capped view keeps the smaller cap, so take 5 then take 3 gives take
                // 3.
                return (n < count) ? new CountLimitedSequence(sequence, n, 1) : this;
            }
        }
    }

    @Override
    public ItemSequence drop(int n) {
        switch (mode) {
            case 0: {
                // Consecutive drops add up, so 2 then 3 becomes a single drop of 5; a new wrapper
                // is nested only on overflow.
                int newCount = count + n;
                return (newCount < 0) ? new CountLimitedSequence(this, n, 0) : new CountLimitedSequence(sequence, newCount, 0);
            }
            default: {
                // Dropping at least the cap leaves an empty sequence; otherwise take 5 then drop 2
                // is the range 2 to 5.
                if (n >= count) {
                    return EmptyItemSequence.INSTANCE;
                }
                return new SubRangeSequence(sequence, n, count);
            }
        }
    }

    @Override
    public Iterator iterator() {
        switch (mode) {
            case 0:
                return new SequenceIterator(this);
            default:
                return new SequenceIterator(this, (byte) 0);
        }
    }
}
