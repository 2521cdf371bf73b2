/*
 * A singleton operation taking one int argument that moves the node writer by that amount.
 */
package unnamed;

public final class DistanceOperation extends NodeBase {
    public static final DistanceOperation INSTANCE = new DistanceOperation(1, 0, 2);

    public DistanceOperation(int intArgCount, int objectArgCount, int kind) {
        super(intArgCount, objectArgCount, kind);
    }

    @Override // unnamed.NodeBase
    public final void apply(NodeArgs nodeArgs, NodeContext nodeContext, NodeWriter nodeWriter, NodeMonitor nodeMonitor) {
        // The single int argument goes straight to moveBy with no range check here.
        nodeWriter.moveBy(nodeArgs.getInt(0));
    }

    @Override // unnamed.NodeBase
    public final String name(int i) {
        // Only index 0 has its own name, "distance", and other indices keep the base class's
        // names.
        return i != 0 ? super.name(i) : "distance";
    }
}
