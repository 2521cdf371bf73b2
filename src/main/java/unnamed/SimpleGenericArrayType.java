/*
 * Represents a generic array type over a canonicalized component type, such as an array of T. kind
 * picks the helper that canonicalizes, compares and prints it: kind 0 uses TypeUtils throughout,
 * and kind 1 uses TypeSupport throughout. The hash depends only on the component.
 */
package unnamed;

import java.io.Serializable;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.util.Objects;

public final class SimpleGenericArrayType implements GenericArrayType, Serializable {
    public final int kind;
    public final Type genericComponentType;

    public SimpleGenericArrayType(Type type, int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                // A null component fails here with NullPointerException before any canonicalizing
                // takes place.
                Objects.requireNonNull(type);
                this.genericComponentType = TypeSupport.canonicalize(type);
                return;
            default:
                Objects.requireNonNull(type);
                this.genericComponentType = TypeUtils.canonicalize(type);
                return;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        int kind = this.kind;
        boolean result = false;
        switch (kind) {
            case 0:
                // The instanceof check is against the interface, so any GenericArrayType
                // implementation can compare equal, not only this class.
                if ((obj instanceof GenericArrayType) && TypeUtils.typesEqual(this, (GenericArrayType) obj)) {
                    result = true;
                }
                return result;
            default:
                if ((obj instanceof GenericArrayType) && TypeSupport.typesEqual(this, (GenericArrayType) obj)) {
                    result = true;
                }
                return result;
        }
    }

    @Override
    public final Type getGenericComponentType() {
        switch (this.kind) {
            case 0:
                return this.genericComponentType;
            default:
                return this.genericComponentType;
        }
    }

    @Override
    public final int hashCode() {
        switch (this.kind) {
            case 0:
                // The hash ignores kind, so two instances that differ only in kind hash the same.
                return this.genericComponentType.hashCode();
            default:
                return this.genericComponentType.hashCode();
        }
    }

    @Override
    public final String toString() {
        int kind = this.kind;
        Type type = this.genericComponentType;
        switch (kind) {
            case 0:
                // The array brackets are appended to the component's printed form, so a component
                // printed as T yields T[].
                return TypeUtils.typeToString(type) + "[]";
            default:
                return TypeSupport.typeToString(type) + "[]";
        }
    }
}
