/*
 * A header list stored as one flat array of alternating names and values, where index i maps to
 * pairs[2i] and pairs[2i+1]. Lookup by name ignores case. Equality and hashing compare the whole
 * array in order, and iteration and toString walk the pairs in order.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class Headers implements Iterable, MappedMarker {

    public final String[] pairs;

    public Headers(String[] strArr) {
        this.pairs = strArr;
    }

    /**
     * Searches from the last name backwards, so when a name repeats, the last value wins: for
     * A,1,a,2, get("A") returns "2". Returns null if no name matches; a null name throws at
     * getClass.
     */
    public final String get(String str) {
        str.getClass();
        String[] strArr = this.pairs;
        // Names sit at even indices; search from the last one backwards
        int length = strArr.length - 2;
        int last = Progressions.lastElement(length, 0, -2);
        if (last > length) {
            return null;
        }
        while (!str.equalsIgnoreCase(strArr[length])) {
            if (length == last) {
                return null;
            }
            length -= 2;
        }
        return strArr[length + 1];
    }

    public final String nameAt(int i) {
        return this.pairs[i * 2];
    }

    /**
     * The builder receives the pairs in order as list entries, so edits to the builder do not
     * change this array.
     */
    public final HeadersBuilder newBuilder() {
        HeadersBuilder builder = new HeadersBuilder(0);
        String[] strArr = this.pairs;
        strArr.getClass();
        List<String> asList = Arrays.asList(strArr);
        builder.entries.addAll(asList);
        return builder;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof Headers && Arrays.equals(this.pairs, ((Headers) obj).pairs);
    }

    public final String valueAt(int i) {
        return this.pairs[(i * 2) + 1];
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.pairs);
    }

    @Override
    public final Iterator iterator() {
        // Builds a CommandParam for every pair up front, so the iterator reflects the pairs as
        // they were at the time of the call.
        int size = size();
        CommandParam[] commandParamArr = new CommandParam[size];
        for (int i = 0; i < size; i++) {
            String nameAt = nameAt(i);
            String valueAt = valueAt(i);
            commandParamArr[i] = new CommandParam(nameAt, valueAt);
        }
        return new ArrayElementIterator(commandParamArr);
    }

    public final int size() {
        return this.pairs.length / 2;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        int size = size();
        for (int i = 0; i < size; i++) {
            String nameAt = nameAt(i);
            String valueAt = valueAt(i);
            stringBuilder.append(nameAt);
            stringBuilder.append(": ");
            // Values of names that HeaderUtils flags as sensitive are replaced by a fixed mask, so
            // the text never shows them.
            if (HeaderUtils.isSensitive(nameAt)) {
                valueAt = "\u2588\u2588";
            }
            stringBuilder.append(valueAt);
            stringBuilder.append("\n");
        }
        return stringBuilder.toString();
    }
}
