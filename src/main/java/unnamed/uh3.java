/*
 * Gson adapter factory built around one fixed class and adapter. Depending on kind, it returns the
 * adapter itself for a matching raw type, or wraps the adapter in a new ek for that type.
 */
package unnamed;

import com.google.gson.Gson;

public final class uh3 implements AdapterFactory {
    public final JsonCodec2 adapter;
    public final int kind;
    public final Class type;

    public uh3(Class cls, JsonCodec2 jsonCodec2, int i) {
        this.kind = i;
        this.type = cls;
        this.adapter = jsonCodec2;
    }

    // kind 0 matches the exact type only, any other kind also matches subtypes
    @Override
    public final JsonCodec2 create(Gson gsonInstance, ki3 typeToken) {
        int i = this.kind;
        JsonCodec2 jsonCodec2 = null;
        Class rawType = typeToken.a;
        switch (i) {
            case 0:
                // Returning null tells Gson that this factory does not handle the type, so Gson
                // asks the next factory.
                return rawType == this.type ? this.adapter : jsonCodec2;
            default:
                if (this.type.isAssignableFrom(rawType)) {
                    // A new ek is built for each matching raw type, carrying this factory and that
                    // type.
                    jsonCodec2 = new ek(this, rawType);
                }
                return jsonCodec2;
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                // The label differs by kind, so printed factories show whether one type or a type
                // hierarchy is matched.
                return "Factory[type=" + this.type.getName() + ",adapter=" + this.adapter + "]";
            default:
                return "Factory[typeHierarchy=" + this.type.getName() + ",adapter=" + this.adapter + "]";
        }
    }
}
