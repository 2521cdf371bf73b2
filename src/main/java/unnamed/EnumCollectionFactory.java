/*
 * Gson object constructor that returns an empty EnumSet or EnumMap for a declared generic type. It
 * takes the enum class from the first type argument. Gson calls construct whenever it needs a
 * fresh collection to fill during deserialization.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumMap;
import java.util.EnumSet;

import com.google.gson.internal.ObjectConstructor;

public final class EnumCollectionFactory implements ObjectConstructor {
    /**
     * 0 builds an EnumSet; every other value builds an EnumMap.
     */
    public final int kind;
    public final Type type;

    public EnumCollectionFactory(Type type, int kind) {
        this.kind = kind;
        this.type = type;
    }

    @Override
    public final Object construct() {
        switch (this.kind) {
            case 0:
                Type type = this.type;
                if (type instanceof ParameterizedType) {
                    // Only the first type argument is read. For EnumSet<Color> it is Color. A raw
                    // type, or an argument that is a wildcard or type variable rather than a
                    // Class, goes to failFor.
                    Type elementType = ((ParameterizedType) type).getActualTypeArguments()[0];
                    if (elementType instanceof Class<?>) {
                        return EnumSet.noneOf((Class) elementType);
                    } else {
                        IllegalStateHelper.failFor(type, "Invalid EnumSet type: ");
                    }
                } else {
                    IllegalStateHelper.failFor(type, "Invalid EnumSet type: ");
                }
                // Reached only if failFor returns without throwing, in which case the caller
                // receives null.
                return null;
            default:
                Type type2 = this.type;
                if (type2 instanceof ParameterizedType) {
                    Type type3 = ((ParameterizedType) type2).getActualTypeArguments()[0];
                    if (type3 instanceof Class<?>) {
                        // For EnumMap<Color, V> the key type Color is the first argument; the
                        // value type is never inspected.
                        return new EnumMap((Class) type3);
                    } else {
                        IllegalStateHelper.failFor(type2, "Invalid EnumMap type: ");
                    }
                } else {
                    IllegalStateHelper.failFor(type2, "Invalid EnumMap type: ");
                }
                return null;
        }
    }
}
