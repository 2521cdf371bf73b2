/*
 * Pairs an animation vector with an easing curve as a value object. equals compares both fields
 * with the null-tolerant Intrinsics.areEqual, while hashCode dereferences both and so throws if
 * either is null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class VectorKeyframeSpecInfo {
    public final AnimVector vectorValue;
    public final EasingCurve easing;

    public VectorKeyframeSpecInfo(AnimVector vectorValue, EasingCurve easing) {
        this.vectorValue = vectorValue;
        this.easing = easing;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        return o instanceof VectorKeyframeSpecInfo && Intrinsics.areEqual(this.vectorValue, ((VectorKeyframeSpecInfo) o).vectorValue) && Intrinsics.areEqual(this.easing, ((VectorKeyframeSpecInfo) o).easing);
    }

    @Override
    public final int hashCode() {
        // The hash is (vectorValue × 31 + easing) × 31; the trailing zero terms add nothing, in
        // line with the fixed arcMode of 0 that toString prints.
        return Integer.hashCode(0) + (((this.easing.hashCode() + (this.vectorValue.hashCode() * 31)) * 31) + 0);
    }

    @Override
    public final String toString() {
        return "VectorizedKeyframeSpecElementInfo(vectorValue=" + this.vectorValue + ", easing=" + this.easing + ", arcMode=ArcMode(value=0))";
    }
}
