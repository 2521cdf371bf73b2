/*
 * Abstract base node whose constructor always passes null upward.
 */
package unnamed;

public abstract class BaseWrapper extends BaseNode {
    protected BaseWrapper() {
        super(null);
    }
}
