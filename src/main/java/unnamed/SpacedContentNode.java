/*
 * A shared node operation whose render step only hands the slot editor and remember tracker to
 * Isolation.clearGroup. The single INSTANCE is built with zero int arguments, zero object
 * arguments and flags 3.
 */
package unnamed;

public final class SpacedContentNode extends NodeBase {
    public static final SpacedContentNode INSTANCE = new SpacedContentNode(0, 0, 3);

    @Override // unnamed.NodeBase
    public final void render(NodeApplier applier, OperationArgs args, SlotEditor slots, RememberTracker tracker) {
        Isolation.clearGroup(slots, tracker);
    }

    public SpacedContentNode(int intCount, int objectCount, int flags) {
        super(intCount, objectCount, flags);
    }
}
