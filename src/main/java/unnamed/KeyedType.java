package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Immutable KeyedEntry holding a key function, a type function and BindingInfo; getKey and getType
 * return the stored functions unchanged.
 */
public final class KeyedType implements KeyedEntry {
    public final Function1 key;
    public final Function1 type;
    public final BindingInfo binding;


    public KeyedType(Function1 key, Function1 type, BindingInfo binding) {
        this.key = key;
        this.type = type;
        this.binding = binding;
    }

    @Override
    public Function1 getKey() {
        return key;
    }

    @Override
    public Function1 getType() {
        return type;
    }
}
