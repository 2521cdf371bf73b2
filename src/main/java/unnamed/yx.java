package unnamed;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

/** kotlin.collections' list functions under the shrunk holder name the trip and charge summaries call. */
public final class yx {
    private yx() {
    }

    public static List z0(Iterable items) {
        return CollectionsKt.toList(items);
    }

    public static Object j0(List items) {
        return CollectionsKt.last(items);
    }

    public static List u0(Iterable items, Comparator comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    public static List w0(Iterable items, int count) {
        return CollectionsKt.take(items, count);
    }

    public static Object e0(List items) {
        return CollectionsKt.firstOrNull(items);
    }

    public static Object k0(List items) {
        return CollectionsKt.lastOrNull(items);
    }

    /** Pairs: [[a, b], [c, d], ...], the last one shorter when the count is odd. */
    public static ArrayList Y(Iterable items) {
        return new ArrayList(CollectionsKt.chunked(items, 2));
    }

    /** The mean of numbers (NaN when there are none). */
    public static double X(Iterable<? extends Number> values) {
        double sum = 0.0;
        int count = 0;
        for (Number value : values) {
            sum += value.doubleValue();
            count++;
        }
        return count == 0 ? Double.NaN : sum / count;
    }

    public static double v0(Iterable<? extends Number> values) {
        return X(values);
    }

    /** The largest value, or null when there are none (maxOrNull). */
    public static Double m0(List<? extends Number> values) {
        Double max = null;
        for (Number value : values) {
            max = max == null ? value.doubleValue() : Math.max(max, value.doubleValue());
        }
        return max;
    }

    /** The smallest value, or null when there are none (minOrNull). */
    public static Double p0(List<? extends Number> values) {
        Double min = null;
        for (Number value : values) {
            min = min == null ? value.doubleValue() : Math.min(min, value.doubleValue());
        }
        return min;
    }

    /** The smallest value, or null when there are none. */
    public static Float q0(Iterable<Float> values) {
        Float min = null;
        for (Float value : values) {
            min = min == null || value < min ? value : min;
        }
        return min;
    }

    /** The largest value, or null when there are none. */
    public static Float n0(Iterable<Float> values) {
        Float max = null;
        for (Float value : values) {
            max = max == null || value > max ? value : max;
        }
        return max;
    }

    /** Iterable.toSet. */
    public static java.util.Set C0(Iterable items) {
        return CollectionsKt.toSet(items);
    }
}
