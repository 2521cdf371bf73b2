/*
 * Bundles an int kind, an offset and a length, and any payload object, all in final fields.
 */
package unnamed;

public final class SlotKey {
    public final int kind;
    public final Object payload;
    public final int offset;
    public final int length;

    public SlotKey(int kind, int offset, int length, Object payload) {
        this.kind = kind;
        this.payload = payload;
        this.offset = offset;
        this.length = length;
    }
}
