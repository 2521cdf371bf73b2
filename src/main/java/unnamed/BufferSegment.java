package unnamed;

/**
 * A segment of a buffer.
 *
 * <p>Each segment in a buffer is a circularly-linked list node referencing the following and
 * preceding segments in the buffer.
 *
 * <p>The underlying byte arrays of segments may be shared. Only the owner segment may write into
 * its byte array, appending data at {@code limit} and beyond. Positions, limits, prev, and next
 * references are not shared.
 */
public final class BufferSegment {
    /** The next segment in a circular linked list. */
    public BufferSegment next;

    /** The previous segment in a circular linked list. */
    public BufferSegment prev;

    /** The segment's data. */
    public final byte[] data;

    /** The next byte of data to read in this segment. */
    public int pos;

    /** The first byte of available data ready to be written to. */
    public int limit;

    /** {@code true} if peers may share access to {@link #data}. */
    public boolean shared;

    /** {@code true} if this segment owns {@link #data}. */
    public final boolean owner;

    /** Creates a new segment that owns a fresh 8192-byte array. */
    public BufferSegment() {
        data = new byte[8192];
        owner = true;
        shared = false;
    }

    public BufferSegment(final byte[] data, final int pos, final int limit, final boolean shared, final boolean owner) {
        this.data = data;
        this.pos = pos;
        this.limit = limit;
        this.shared = shared;
        this.owner = owner;
    }

    /**
     * Removes this segment from the linked list. Returns the next segment, or null if this was the
     * only segment in the list.
     */
    public final BufferSegment pop() {
        // next is read before unlinking. A lone segment points to itself, so it returns null.
        final BufferSegment result = this.next == this ? null : this.next;

        this.prev.next = this.next;
        this.next.prev = this.prev;

        // Detach the segment
        this.next = null;
        this.prev = null;

        return result;
    }

    /** Inserts the given segment into this segment chain, right after this segment. */
    public final void push(final BufferSegment segment) {
        // The given segment's old links are overwritten, so it must already be detached from any
        // other chain.
        segment.prev = this;
        segment.next = this.next;

        this.next.prev = segment;
        this.next = segment;
    }

    /** Returns a new segment that shares the underlying byte array. */
    public final BufferSegment sharedCopy() {
        // The source is marked shared too, so writeTo will no longer shift its bytes as a sink.
        this.shared = true;
        return new BufferSegment(this.data, this.pos, this.limit, true, false);
    }

    /** Moves `byteCount` bytes from this segment's data to `sink`. */
    public final void writeTo(final BufferSegment sink, final int byteCount) {
        final var sinkData = sink.data;
        // Only an owning sink can be appended to. Otherwise an error is logged and nothing moves.
        if (sink.owner) {
            int newLimit = sink.limit + byteCount;
            if (newLimit > 8192) {
                // We can't fit byteCount bytes at the sink's current position. Shift sink first.
                if (sink.shared) {
                    AlignmentSlot.fail();
                    return;
                }

                // Shifting frees only the bytes already read. With pos 100, limit 8000 and
                // byteCount 250, the new limit 8250 - 100 = 8150 fits after the shift.
                if (newLimit - sink.pos > 8192) {
                    AlignmentSlot.fail();
                    return;
                }

                ArraysKt.M(sinkData, 0, sink.pos, sinkData, sink.limit);
                sink.limit -= sink.pos;
                sink.pos = 0;
            }

            ArraysKt.M(this.data, sink.limit, this.pos, sinkData, this.pos + byteCount);
            // Both sides advance by byteCount, so the bytes leave this segment and are counted
            // once in the sink.
            sink.limit += byteCount;
            this.pos += byteCount;
        } else {
            Logger2.error("only owner can write");
        }
    }
}
