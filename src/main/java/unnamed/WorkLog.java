package unnamed;

import androidx.work.Logger;

/** WorkManager's Logger under the holder's name. */
public final class WorkLog {
    private WorkLog() {
    }

    public static Logger get() {
        return Logger.get();
    }
}
