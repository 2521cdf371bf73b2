/*
 * IntrinsicSizeMeasurer that wraps another one. It answers zero for three of its four measurements
 * and forwards only maxIntrinsicHeight to the wrapped measurer. Equality and hashing depend on the
 * wrapped measurer alone. toString describes it together with a side list built from SideFlags
 * constants.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ExcludedSidesInsets implements IntrinsicSizeMeasurer {
    public final IntrinsicSizeMeasurer delegate;

    public ExcludedSidesInsets(IntrinsicSizeMeasurer intrinsicSizeMeasurer) {
        this.delegate = intrinsicSizeMeasurer;
    }

    /**
     * Returns zero for any scope or direction without consulting the delegate; the two methods
     * below do the same.
     */
    @Override
    public final int minIntrinsicWidth(MeasureScope intrinsicMeasureScope, LayoutDirectionMode layoutDirection) {
        return 0;
    }

    @Override
    public final int maxIntrinsicWidth(Context2 density) {
        return 0;
    }

    @Override
    public final int minIntrinsicHeight(Context2 density, LayoutDirectionMode layoutDirection) {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Two instances are equal when their delegates are equal by Intrinsics.areEqual, which
        // also accepts two nulls.
        return (obj instanceof ExcludedSidesInsets) && Intrinsics.areEqual(this.delegate, ((ExcludedSidesInsets) obj).delegate);
    }

    public final int hashCode() {
        // Combines the constant 32 with the delegate hash: a delegate hash of 1 gives 32 + 31 =
        // 63.
        return Integer.hashCode(32) + (this.delegate.hashCode() * 31);
    }

    @Override
    public final int maxIntrinsicHeight(Context2 density) {
        return this.delegate.maxIntrinsicHeight(density);
    }

    public final String toString() {
        // Produces "(" + delegate + " only WindowInsetsSides(" + side names + "))".
        StringBuilder sb = new StringBuilder("(");
        sb.append(this.delegate);
        sb.append(" only ");
        StringBuilder sb2 = new StringBuilder("WindowInsetsSides(");
        StringBuilder sb3 = new StringBuilder();
        int start = SideFlags.start;
        // A side is listed only when all of its flag bits lie inside the mask 0x20; the same test
        // repeats for each side below.
        if ((0x20 & start) == start) {
            SideFlags.appendSide(sb3, "Start");
        }
        int left = SideFlags.left;
        if ((0x20 & left) == left) {
            SideFlags.appendSide(sb3, "Left");
        }
        int end = SideFlags.end;
        if ((0x20 & end) == end) {
            SideFlags.appendSide(sb3, "End");
        }
        int right = SideFlags.right;
        if ((0x20 & right) == right) {
            SideFlags.appendSide(sb3, "Right");
        }
        // Bottom is appended unconditionally, after whichever other sides passed the mask test.
        SideFlags.appendSide(sb3, "Bottom");
        sb2.append(sb3.toString());
        sb2.append(')');
        sb.append(sb2.toString());
        sb.append(')');
        return sb.toString();
    }
}
