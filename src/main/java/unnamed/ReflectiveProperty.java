/*
 * Base for property references. Two instances are equal when class, member name, signature and
 * bound receiver all match; comparison with any other PropertyMember goes through the reflected
 * object. getReflected computes the reflection once and caches it in cachedReflection, and
 * toString uses that result when it differs from this.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class ReflectiveProperty extends ReflectiveReference implements PropertyMember {
    public final boolean isSelfReflective;

    public ReflectiveProperty(Object receiver, Class cls, String str, String str2, int i) {
        // Bit 0 of i becomes the last super argument: i = 1 or 3 gives true, while 0 or 2 gives
        // false.
        super(receiver, cls, str, str2, (i & 1) == 1);
        // Always set to false here, so getReflected never takes the early return of this.
        this.isSelfReflective = false;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = false;
        if (obj != this) {
            if (obj instanceof ReflectiveProperty) {
                ReflectiveProperty other = (ReflectiveProperty) obj;
                if (getKotlinClass().equals(other.getKotlinClass()) && this.memberName.equals(other.memberName) && this.signature.equals(other.signature) && Intrinsics.areEqual(this.boundReceiver, other.boundReceiver)) {
                    return true;
                }
            } else if (obj instanceof PropertyMember) {
                return obj.equals(getReflected());
            }
            return z;
        }
        return true;
    }

    public final CallableMember getReflected() {
        if (this.isSelfReflective) {
            return this;
        }
        CallableMember cached = this.cachedReflection;
        if (cached == null) {
            this.cachedReflection = computeReflection();
            return this.cachedReflection;
        }
        return cached;
    }

    @Override
    public final int hashCode() {
        // The hash is the class hash times 31, mixed with memberName by HashUtil.combine, plus the
        // signature hash. The bound receiver is left out, which still gives equal objects equal
        // hashes.
        int hash = HashUtil.combine(getKotlinClass().hashCode() * 31, 31, this.memberName);
        return this.signature.hashCode() + hash;
    }

    @Override
    public final String toString() {
        CallableMember reflected = getReflected();
        if (reflected != this) {
            return reflected.toString();
        }
        // Fallback used when the reflection is this object itself. Example: memberName x gives
        // property x (Kotlin reflection is not available).
        return StringConcat.appendTwoStrings(new StringBuilder("property "), this.memberName, " (Kotlin reflection is not available)");
    }
}
