package unnamed;

/**
 * Ties key and type lambdas to binding info. Only key and type are exposed through KeyedEntry.
 */
public final class KeyedType implements KeyedEntry {
    public final Lambda1 key;
    public final Lambda1 type;
    public final BindingInfo binding;


    public KeyedType(Lambda1 key, Lambda1 type, BindingInfo binding) {
        this.key = key;
        this.type = type;
        this.binding = binding;
    }

    @Override
    public Lambda1 getKey() {
        return key;
    }

    @Override
    public Lambda1 getType() {
        return type;
    }
}
