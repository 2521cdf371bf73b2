package unnamed;

// Walks an array of alternating keys and values: mode 0 yields key/value pairs, mode 1 keys, any other mode values.
public final class MapIterator extends xd3 {
    public final int mode;

    public MapIterator(int mode) {
        super();
        this.mode = mode;
    }

    @Override
    public Object next() {
        // Every mode advances c by 2, so c always points at a key slot. The array must hold
        // complete key/value pairs.
        switch(this.mode) {
            case 0:
                int pairIndex = this.c;
                this.c = pairIndex + 2;
                // Reads both a[c] and a[c + 1], so c + 1 must be within the array.
                return new ms1(this.a[pairIndex], this.a[pairIndex + 1]);
            case 1:
                Object key = this.a[this.c];
                int keyIndex = this.c;
                this.c = keyIndex + 2;
                return key;
            default:
                // The value sits one slot after the key at c.
                Object value = this.a[this.c + 1];
                int valueIndex = this.c;
                this.c = valueIndex + 2;
                return value;
        }
    }
}
