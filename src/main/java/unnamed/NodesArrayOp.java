/*
 * Node operation with a single argument, an Object array. spreadNodes adds each element of that
 * array to the context in index order. The shared INSTANCE is built with sizes 0 and 1 and
 * priority 1.
 */
package unnamed;

public final class NodesArrayOp extends NodeBase {

    public static final NodesArrayOp INSTANCE;

    static {
        NodesArrayOp nodesArrayOp = new NodesArrayOp(0, 1, 1);
        INSTANCE = nodesArrayOp;
    }

    public NodesArrayOp(int size, int argSize, int priority) {
        super(size, argSize, priority);
    }

    @Override
    public final void spreadNodes(NodeArgs args, NodeContext context, NodeWriter writer, NodeMonitor monitor) {
        // Argument 0 must be an Object[]. An empty array adds nothing; a null one throws.
        Object[] arrayValue = (Object[]) args.get(0);
        Object[] nodes = arrayValue;
        int i = 0;
        int length = arrayValue.length;
        while (i < length) {
            Object it = nodes[i];
            context.add(it);
            i++;
        }
    }

    @Override
    public final String getNodeName(int index) {
        // Argument 0 is named "nodes"; every other index uses the base class naming.
        return index == 0 ? "nodes" : super.getNodeName(index);
    }
}
