/*
 * Compose node carrying a PrefetchState, which traversal finds by the fixed key that getKey
 * returns.
 */
package unnamed;

public final class PrefetchStateNode extends BaseNode2 implements TraversableNode {
    public PrefetchState prefetchState;

    @Override
    public final Object getKey() {
        return "androidx.compose.foundation.lazy.layout.TraversablePrefetchStateNode";
    }
}
