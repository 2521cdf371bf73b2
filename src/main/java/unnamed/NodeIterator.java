/*
 * Walks a chain of LinkedEntry nodes from a start node to an end node: forward through next when
 * direction is 0, backward through previous otherwise. It keeps its place when nodes are removed
 * mid-walk. next returns the current node and advances, with cursor set to null once end has been
 * returned. onNodeRemoved, called as a removal listener, moves end and cursor off the removed
 * node.
 */
package unnamed;

import java.util.Iterator;

public final class NodeIterator extends NodeRemovalListener implements Iterator {
    public final int direction;
    public LinkedEntry end;
    public LinkedEntry cursor;

    public NodeIterator(LinkedEntry start, LinkedEntry last, final int n) {
        super();
        this.direction = n;
        this.end = last;
        this.cursor = start;
    }

    /**
     * Direction 0 steps through next; any other value steps through previous.
     */
    public final LinkedEntry stepNode(final LinkedEntry entry) {
        switch (direction) {
            default: {
                return entry.previous;
            }
            case 0: {
                return entry.next;
            }
        }
    }

    @Override
    public final boolean hasNext() {
        return this.cursor != null;
    }

    @Override
    public final void onNodeRemoved(final LinkedEntry removed) {
        LinkedEntry cursor;
        final LinkedEntry end = this.end;
        LinkedEntry current;
        // A removed node that is both end and cursor is the last one left to visit, so the walk
        // ends here.
        if (end == removed && removed == this.cursor) {
            this.end = (current = null);
            this.cursor = null;
        }
        else {
            current = end;
        }
        // A removed end moves one step back toward the start, opposite to the walk direction, so
        // the range stays within live nodes.
        if (current == removed) {
            final LinkedEntry end2;
            switch (direction) {
                default: {
                    end2 = current.next;
                    break;
                }
                case 0: {
                    end2 = current.previous;
                    break;
                }
            }
            this.end = end2;
            current = end2;
        }
        if ((cursor = this.cursor) == removed) {
            // A removed cursor advances one step unless it was also the end, or end is now null;
            // in either case nothing is left to visit.
            if (cursor != current && current != null) {
                cursor = this.stepNode(cursor);
            }
            else {
                cursor = null;
            }
            this.cursor = cursor;
        }
    }

    @Override
    public final Object next() {
        LinkedEntry stepNode;
        final LinkedEntry cursor = this.cursor;
        final LinkedEntry end = this.end;
        // Once end has been returned, or when end is null, cursor becomes null and hasNext turns
        // false.
        if (cursor != end && end != null) {
            stepNode = this.stepNode(cursor);
        }
        else {
            stepNode = null;
        }
        this.cursor = stepNode;
        return cursor;
    }
}
