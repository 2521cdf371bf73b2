package unnamed;

/** The layout node's companion (ComposeUiNode.Companion), read for its class-init. */
public interface NodeFactoryHolder {
    ComposeNodeFns defaultValue = ComposeNodeFns.INSTANCE;
}
