/*
 * Abstract Resources subclass whose only constructor passes null to the superclass constructor.
 */
package unnamed;

import android.content.res.Resources;

public abstract class NullContextResources extends Resources {
    protected NullContextResources() {
        super(null);
    }
}
