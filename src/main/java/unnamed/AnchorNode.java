/*
 * Writes a single anchor input through the node writer. Input 0 is named "anchor", and every other
 * input name comes from NodeBase.
 */
package unnamed;

public final class AnchorNode extends NodeBase {
    
    public static final AnchorNode INSTANCE = new AnchorNode(0, 1, 1);

    @Override
    public final void onWrite(NodeArgs nodeArgs, NodeContext nodeContext, NodeWriter nodeWriter, NodeMonitor nodeMonitor) {
        // The first argument must be a NodeAnchor; a null one fails at getClass before anything is
        // written.
        NodeAnchor nodeAnchor = (NodeAnchor) nodeArgs.get(0);
        nodeAnchor.getClass();
        nodeWriter.write(nodeWriter.encode(nodeAnchor));
    }

    @Override
    public final String getInputName(int index) {
        if (index == 0) {
            return "anchor";
        }
        return super.getInputName(index);
    }
    
    public AnchorNode(int inIdx, int outIdx, int sides) {
        super(inIdx, outIdx, sides);
    }
}
