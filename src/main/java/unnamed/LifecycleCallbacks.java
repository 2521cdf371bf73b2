/*
 * On each activity creation, checks the activity for null, then passes it to ao2.b.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

public final class LifecycleCallbacks extends uo0 {
   public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
      activity.getClass();
      int ignored = co2.a;
      ao2.b(activity);
   }
}
