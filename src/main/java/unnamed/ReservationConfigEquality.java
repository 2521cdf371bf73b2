/*
 * Value-like class with no fields, whose `equals` and `hashCode` use only fixed constants.
 */
package unnamed;

/**
 * 只含固定尺寸值的配置对象，相等性与哈希都基于这些常量。
 */
public final class ReservationConfigEquality {

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        // Any other instance passes this check; the result then depends only on constant
        // arguments, never on instance data.
        if (obj == null || !(obj instanceof ReservationConfigEquality)) {
            return false;
        }

        // 逐项比较各尺寸值
        if (li0.a(0.0F, 0.0F) && li0.a(0.0F, 0.0F)
                && li0.a(0.0F, 0.0F) && li0.a(1.0F, 1.0F)) {
            return li0.a(0.0F, 0.0F);
        }

        return false;
    }

    @Override
    public int hashCode() {
        // No field is read, so every instance gets the same hash.
        int accumulated = HashUtils.hashStep(1.0F,
                HashUtils.hashStep(0.0F,
                        HashUtils.hashStep(0.0F, Float.hashCode(0.0F) * 31, 31), 31), 31);

        return Float.hashCode(0.0F) + accumulated;
    }
}
