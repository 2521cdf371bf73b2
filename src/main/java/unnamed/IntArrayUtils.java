package unnamed;

/** kotlin.collections' IntArray.copyInto with its defaults (mask 14: endIndex is the source's size). */
public final class IntArrayUtils {
    public static int[] copyRange(int destinationOffset, int startIndex, int mask, int[] source, int[] destination) {
        System.arraycopy(source, startIndex, destination, destinationOffset, source.length - startIndex);
        return destination;
    }
}
