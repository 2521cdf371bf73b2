package unnamed;

import androidx.work.Logger;

/** WorkManager's Logger under the shrunk name. */
public final class tn1 {
    public static String f(String tag) {
        return Logger.tagWithPrefix(tag);
    }
}
