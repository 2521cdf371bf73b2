/*
 * Logs and checks a list of service objects, passed either at construction or to the static
 * addService.
 */
package unnamed;

import android.util.Log;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class ServiceRepository {
    static {
        new HashMap<>();
        new HashMap<>();
    }

    public ServiceRepository(List<? extends Object> list) {
        new HashMap<>();
        new HashMap<>();
        addService(list);
    }

    public static void addService(List<? extends Object> list) {
        Log.d("AGC_ServiceRepository", "addService start");
        // A null list returns at once, after logging only the start message.
        if (list == null) {
            return;
        }
        Iterator<?> iterator = list.iterator();
        // An empty list logs both the start and end messages and returns.
        if (!iterator.hasNext()) {
            Log.d("AGC_ServiceRepository", "addService end");
            return;
        }
        // A non-empty list reads only its first element, whose getClass call throws
        // NullPointerException if that element is null, and then calls AlignmentSlot.fail(). The
        // end message is not logged on this path.
        iterator.next().getClass();
        AlignmentSlot.fail();
    }
}
