/*
 * Static wrapper returning the external media directories the given context reports.
 */
package unnamed;

import android.content.Context;

import java.io.File;

public abstract class MediaDirs {
    public static File[] externalMediaDirs(Context context) {
        return context.getExternalMediaDirs();
    }
}
