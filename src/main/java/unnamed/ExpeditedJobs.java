/*
 * Marks a JobScheduler job builder as expedited before it is built.
 */
package unnamed;

import android.app.job.JobInfo;

public abstract class ExpeditedJobs {
    public static void setExpeditedFlag(JobInfo.Builder builder) {
        builder.setExpedited(true);
    }
}
