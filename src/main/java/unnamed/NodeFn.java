package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionBase;

/**
 * One of ComposeUiNode.Companion's functions, the node constructor or a setter, under each alias type
 * that layout emission code declares it as.
 */
public final class NodeFn implements ContentSlot, CompositionKey, NodeFactory, NodeSetter, IndexedSetter, NodeConstructor, ad, b20, FunctionBase<Object> {
    private final Function0 constructor;
    private final Function2 setter;

    NodeFn(Function0 constructor, Function2 setter) {
        this.constructor = constructor;
        this.setter = setter;
    }

    /** Kotlin's casts check a lambda's arity: the constructor takes nothing, a setter the node and the value. */
    @Override
    public int getArity() {
        return constructor != null ? 0 : 2;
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
