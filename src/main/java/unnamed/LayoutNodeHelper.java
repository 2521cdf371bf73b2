/*
 * Returns a layout node's owner from field i and reports through su2.G when the node is
 * unattached. Also holds a dispatcher taken once from jf1.a().
 */
package unnamed;

public abstract class LayoutNodeHelper {
    public static final e52 requireOwner(wg1 layoutNode) {
        e52 owner = layoutNode.i;
        if (owner != null) {
            return owner;
        }
        su2.G("LayoutNode should be attached to an owner");
        throw null;
    }

    public static final oc0 defaultDispatcher = jf1.a();
}
