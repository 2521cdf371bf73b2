package unnamed;

/** The layout node's companion under the shrunk name; the remote panels only touch it. */
public final class UiNode {
    public static final UiNode Companion = new UiNode();

    private UiNode() {
    }
}
