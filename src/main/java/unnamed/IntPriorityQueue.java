/*
 * The heap stores keys in keys, and values holds the handle for each slot. insert returns a handle
 * that stays valid while swaps move the key. Unused entries of heapIndex form a free list that
 * starts at freeHead, so handles come from that list.
 */
package unnamed;

// Min-heap of keys; values maps heap slots to handles and heapIndex maps handles back to slots.
public final class IntPriorityQueue {
    public Object values;
    public Object keys;
    public Object heapIndex;
    public int size;
    public int freeHead;

    public int insert(int key) {
        int index = this.size + 1;
        int[] keysArr = (int[]) this.keys;
        // This grows when size equals capacity, just before writing at slot size. Capacity
        // doubles, so the arrays must start with a length of at least one.
        if (index > keysArr.length) {
            int capacity = keysArr.length * 2;
            int[] newKeys = new int[capacity];
            int[] newValues = new int[capacity];
            IntArrayUtils.copyRange(0, 0, 14, keysArr, newKeys);
            IntArrayUtils.copyRange(0, 0, 14, (int[]) this.values, newValues);
            this.keys = newKeys;
            this.values = newValues;
        }
        int heapPos = this.size;
        this.size = heapPos + 1;

        int[] heapArr = (int[]) this.heapIndex;
        // The free list is used up once freeHead reaches the end of heapIndex.
        if (this.freeHead >= heapArr.length) {
            int newSize = heapArr.length * 2;
            int[] newHeap = new int[newSize];
            // Each new entry points to the next index, so entries past the old length chain
            // onward. For example, growing from 4 to 8 leaves entries 4..7 holding 5..8, and
            // freeHead 4 is followed by 5. Old entries are then copied over the front.
            for (int i = 0; i < newSize; ++i) {
                newHeap[i] = i + 1;
            }
            IntArrayUtils.copyRange(0, 0, 14, (int[]) this.heapIndex, newHeap);
            this.heapIndex = newHeap;
        }
        int logicalIndex = this.freeHead;
        // This pops the head of the free list. The entry then stops being a link and becomes the
        // slot of the new key.
        this.freeHead = ((int[]) this.heapIndex)[logicalIndex];

        int[] array = (int[]) this.keys;
        array[heapPos] = key;
        ((int[]) this.values)[heapPos] = logicalIndex;
        ((int[]) this.heapIndex)[logicalIndex] = heapPos;

        // Sift the new key up toward the root.
        int i = array[heapPos];
        // currentIndex tracks where the new key sits as swaps move it upward.
        int currentIndex = heapPos;
        while (currentIndex > 0) {
            // For currentIndex > 0 this equals (currentIndex − 1) / 2. For example, children 3 and
            // 4 both have parent 1.
            int parentIndex = ((currentIndex + 1) >> 1) - 1;
            // The sift stops on an equal parent as well, so equal keys keep their order along the
            // path and no swap is made.
            if (array[parentIndex] <= i) break;
            this.swap(parentIndex, currentIndex);
            currentIndex = parentIndex;
        }
        return logicalIndex;
    }

    public void swap(int x, int y) {
        int[] keys = (int[]) this.keys;
        int[] vals = (int[]) this.values;
        int[] idx = (int[]) this.heapIndex;
        int tempKey = keys[x];
        keys[x] = keys[y];
        keys[y] = tempKey;
        int tempVal = vals[x];
        vals[x] = vals[y];
        vals[y] = tempVal;
        // Handles are re-read after the values swap, so each handle points to the slot that now
        // holds it. Without this, heapIndex would point to stale slots.
        idx[vals[x]] = x;
        idx[vals[y]] = y;
    }
}
