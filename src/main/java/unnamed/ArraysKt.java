package unnamed;

import java.util.Arrays;

/** kotlin.collections.ArraysKt under the shrunk holder's name, with the arguments as the shrinker left them. */
public final class ArraysKt {
    public static byte[] copyOfRange(int from, int to, byte[] array) {
        return Arrays.copyOfRange(array, from, to);
    }

    public static byte[] R(int from, int to, byte[] array) {
        return Arrays.copyOfRange(array, from, to);
    }

    public static Object getOrNull(int index, Object[] array) {
        return kotlin.collections.ArraysKt.getOrNull(array, index);
    }

    public static <T> java.util.List<T> asList(T[] array) {
        return kotlin.collections.ArraysKt.asList(array);
    }

    /** copyInto with the arguments as the shrinker left them. */
    public static byte[] M(byte[] array, int destinationOffset, int startIndex, byte[] destination, int endIndex) {
        return kotlin.collections.ArraysKt.copyInto(array, destination, destinationOffset, startIndex, endIndex);
    }
}
