/*
 * Type adapter factory that hands out its delegate adapter only for types matching a stored value,
 * with matchKind choosing the test: exact raw class, class hierarchy, or full type-token equality.
 * create returns null for a type it doesn't match, which under Gson's TypeAdapterFactory contract
 * lets the next factory be tried.
 */
package unnamed;

import com.google.gson.TypeAdapterFactory;

public final class AdapterFactory implements TypeAdapterFactory {
    /**
     * 0 compares raw classes, 1 accepts subclasses, and any other value compares whole TypeToken2
     * values; matchValue must be a Class for 0 and 1 and a TypeToken2 otherwise, or the casts
     * fail.
     */
    public final int matchKind;
    public final Object matchValue;
    public final JsonAdapter delegateAdapter;

    public AdapterFactory(Object matchValue, JsonAdapter delegateAdapter, int matchKind) {
        this.matchKind = matchKind;
        this.matchValue = matchValue;
        this.delegateAdapter = delegateAdapter;
    }

    @Override
    public final JsonAdapter create(JsonContext gson, TypeToken2 type) {
        Class cls;
        boolean z;
        int i = this.matchKind;
        JsonAdapter jsonAdapter = this.delegateAdapter;
        Object obj = this.matchValue;
        switch (i) {
            case 0:
                z = type.rawType == ((Class) obj);
                if (!z) {
                    return null;
                }
                return jsonAdapter;
            case 1:
                cls = type.rawType;
                z = ((Class) obj).isAssignableFrom(cls);
                if (!z) {
                    return null;
                }
                // A hierarchy match returns a TypeHierarchyAdapter built from this factory and the
                // requested concrete class instead of the bare delegate.
                return new TypeHierarchyAdapter(this, cls);
            default:
                z = type.equals((TypeToken2) obj);
                if (!z) {
                    return null;
                }
                return jsonAdapter;
        }
    }

    @Override
    public String toString() {
        switch (this.matchKind) {
            case 0:
                return "Factory[type=" + ((Class) this.matchValue).getName() + ",adapter=" + this.delegateAdapter + "]";
            case 1:
                return "Factory[typeHierarchy=" + ((Class) this.matchValue).getName() + ",adapter=" + this.delegateAdapter + "]";
            default:
                return super.toString();
        }
    }
}
