/*
 * Builds an empty EnumSet when kind is 0 and an empty EnumMap for any other kind. The enum class
 * comes from the first type argument of the stored generic type. A raw type, or a first argument
 * that is not a plain Class, is passed with a message to Logger2.failWithValue, and get then
 * returns null.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumMap;
import java.util.EnumSet;

public final class EnumCollectionConstructor implements ValueProvider {
    public final int kind;
    public final Type type;

    public EnumCollectionConstructor(Type type, int kind) {
        this.kind = kind;
        this.type = type;
    }

    @Override // unnamed.ValueProvider
    public final Object get() {
        // Example: a type for EnumSet<Color> with kind 0 yields EnumSet.noneOf(Color.class). The
        // same type with kind 1 or 5 falls through to default and yields a new EnumMap keyed by
        // Color.
        switch (this.kind) {
            case 0:
                Type type = this.type;
                if (type instanceof ParameterizedType) {
                    Type val = ((ParameterizedType) type).getActualTypeArguments()[0];
                    // A wildcard or type-variable argument, as in EnumSet<? extends E>, is not a
                    // Class, so it reaches the failure call.
                    if (val instanceof Class) {
                        return EnumSet.noneOf((Class) val);
                    }
                    Logger2.failWithValue(type, "Invalid EnumSet type: ");
                } else {
                    Logger2.failWithValue(type, "Invalid EnumSet type: ");
                }
                return null;
            default:
                Type type2 = this.type;
                if (type2 instanceof ParameterizedType) {
                    Type val2 = ((ParameterizedType) type2).getActualTypeArguments()[0];
                    if (val2 instanceof Class) {
                        return new EnumMap((Class) val2);
                    }
                    Logger2.failWithValue(type2, "Invalid EnumMap type: ");
                } else {
                    Logger2.failWithValue(type2, "Invalid EnumMap type: ");
                }
                return null;
        }
    }
}
