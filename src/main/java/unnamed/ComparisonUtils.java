package unnamed;

import kotlin.comparisons.ComparisonsKt;

/** kotlin.comparisons.compareValues under the holder name the comparators call it by. */
public final class ComparisonUtils {
    public static int compare(Comparable a, Comparable b) {
        return ComparisonsKt.compareValues(a, b);
    }

    /** SupervisorJob(), as the widget provider's scope builds it. */
    public static kotlinx.coroutines.CompletableJob createJob() {
        return kotlinx.coroutines.SupervisorKt.SupervisorJob(null);
    }

    private ComparisonUtils() {
    }
}
