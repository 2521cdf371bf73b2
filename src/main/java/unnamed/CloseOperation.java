/*
 * A singleton operation with no int or object arguments that releases the value currently held by
 * the node context.
 */
package unnamed;

public final class CloseOperation extends NodeBase {
    public static final CloseOperation INSTANCE = new CloseOperation(0, 0, 3);

    public CloseOperation(int intArgCount, int objectArgCount, int kind) {
        super(intArgCount, objectArgCount, kind);
    }

    @Override // unnamed.NodeBase
    public final void apply(NodeArgs nodeArgs, NodeContext nodeContext, NodeWriter writer, NodeMonitor nodeMonitor) {
        // The current value must be a ReleasableResource, and anything else fails the cast with a
        // ClassCastException before release is called.
        Object value = nodeContext.current();
        ((ReleasableResource) value).release();
    }
}
