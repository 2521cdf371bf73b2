package unnamed;

import kotlin.comparisons.ComparisonsKt;

/** kotlin.comparisons.compareValues under the holder name the comparators call it by. */
public final class ComparisonUtils {
    public static int compare(Comparable a, Comparable b) {
        return ComparisonsKt.compareValues(a, b);
    }

    private ComparisonUtils() {
    }
}
