/*
 * Passes the list of view structures straight to the session's notifyViewsAppeared and adds
 * nothing of its own.
 */
package unnamed;

import android.view.ViewStructure;
import android.view.contentcapture.ContentCaptureSession;

import java.util.List;

public abstract class ContentCaptureHelper {
    
    public static void notifyViewsAppeared(ContentCaptureSession session, List<ViewStructure> structList) {
        session.notifyViewsAppeared(structList);
    }
}
