/*
 * Abstract ContextWrapper with no base context, plus a static check of whether a context's
 * resources are GuardedResources.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

public abstract class ResourcesGuardContext extends ContextWrapper {
    public static final Object PLACEHOLDER = null;

    public static void checkResources(Context context) {
        if (!(context.getResources() instanceof GuardedResources)) {
            context.getResources();
            int marker = ResourceMarkers.MARKER;
        }
    }

    protected ResourcesGuardContext() {
        // A null base means calls that go through the base context need a base attached first.
        super(null);
    }
}
