package unnamed;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

/** A new job without a parent (Job()). */
public final class ColorSpaceUtils {
    private ColorSpaceUtils() {
    }

    public static CompletableJob newJob() {
        return JobKt.Job((Job) null);
    }
}
