/*
 * Abstract base whose constructor passes null to BaseNode.
 */
package unnamed;

public abstract class BaseHolder extends BaseNode {
    protected BaseHolder() {
        super(null);
    }
}
