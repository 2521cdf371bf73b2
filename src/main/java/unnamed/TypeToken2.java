/*
 * Represents a reflective Type as a value object. The type is canonicalized once in the
 * constructor, and equality, hashing and text all derive from that canonical form through ImageBox
 * helpers.
 */
package unnamed;

import java.lang.reflect.Type;
import java.util.Objects;

public class TypeToken2<T> {
    public final int hash;
    public final Type type;
    public final Class rawType;

    public TypeToken2(Type type) {
        // A null type fails here with NullPointerException before any helper is called.
        Objects.requireNonNull(type);
        // rawType and hash are both derived from the canonical type, not the argument.
        this.type = ImageBox.canonicalize(type);
        this.rawType = ImageBox.getRawType(this.type);
        this.hash = this.type.hashCode();
    }

    public final boolean equals(Object obj) {
        // Equality uses ImageBox.typesEqual on the canonical types rather than Type.equals.
        return (obj instanceof TypeToken2) && ImageBox.typesEqual(this.type, ((TypeToken2) obj).type);
    }

    public final int hashCode() {
        // Returns the hash cached at construction, so every call is constant time.
        return this.hash;
    }

    public final String toString() {
        return ImageBox.typeToString(this.type);
    }
}
