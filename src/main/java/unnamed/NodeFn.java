package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * One of ComposeUiNode.Companion's functions, the node constructor or a setter, under each alias type
 * that layout emission code declares it as.
 */
public final class NodeFn implements ContentSlot, CompositionKey, NodeFactory, NodeSetter, IndexedSetter, NodeConstructor, ad, b20 {
    private final Function0 constructor;
    private final Function2 setter;

    NodeFn(Function0 constructor, Function2 setter) {
        this.constructor = constructor;
        this.setter = setter;
    }

    @Override
    public Object invoke() {
        return constructor.invoke();
    }

    @Override
    public Object invoke(Object node, Object value) {
        return setter.invoke(node, value);
    }
}
