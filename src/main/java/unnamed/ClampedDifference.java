/*
 * Computes an intrinsic size as the difference of two other measurers, never going below zero.
 * Each of the four intrinsic queries passes the same arguments to both wrapped measurers,
 * subtracts the subtrahend's answer from the minuend's, and returns 0 when the result is negative.
 * Equality, hash and text form depend only on the two wrapped measurers.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ClampedDifference implements IntrinsicSizeMeasurer {
    public final IntrinsicSizeMeasurer minuend;
    public final IntrinsicSizeMeasurer subtrahend;

    public ClampedDifference(IntrinsicSizeMeasurer minuend, IntrinsicSizeMeasurer subtrahend) {
        this.minuend = minuend;
        this.subtrahend = subtrahend;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClampedDifference)) {
            return false;
        }
        ClampedDifference clampedDifference = (ClampedDifference) obj;
        if (!Intrinsics.areEqual(clampedDifference.minuend, this.minuend) || !Intrinsics.areEqual(clampedDifference.subtrahend, this.subtrahend)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Order matters: with part hashes 2 and 5, the result is 2*31+5 = 67, while swapping the
        // parts gives 5*31+2 = 157.
        int result = minuend.hashCode();
        result = result * 31;
        result = result + subtrahend.hashCode();
        return result;
    }

    @Override
    public final int minIntrinsicHeight(ct1 scope, LayoutDirectionMode layoutDirectionMode) {
        int minIntrinsicHeight = minuend.minIntrinsicHeight(scope, layoutDirectionMode) - subtrahend.minIntrinsicHeight(scope, layoutDirectionMode);
        // Clamp example: a minuend of 40 and a subtrahend of 60 give -20, so this returns 0. With
        // 60 and 40 the result is 20.
        if (minIntrinsicHeight < 0) {
            return 0;
        }
        return minIntrinsicHeight;
    }

    @Override
    public final int maxIntrinsicHeight(Context2 context2) {
        int maxIntrinsicHeight = minuend.maxIntrinsicHeight(context2) - subtrahend.maxIntrinsicHeight(context2);
        if (maxIntrinsicHeight < 0) {
            return 0;
        }
        return maxIntrinsicHeight;
    }

    @Override
    public final int minIntrinsicWidth(Context2 context2, LayoutDirectionMode layoutDirectionMode) {
        int minIntrinsicWidth = minuend.minIntrinsicWidth(context2, layoutDirectionMode) - subtrahend.minIntrinsicWidth(context2, layoutDirectionMode);
        if (minIntrinsicWidth < 0) {
            return 0;
        }
        return minIntrinsicWidth;
    }

    @Override
    public final int maxIntrinsicWidth(Context2 context2) {
        int maxIntrinsicWidth = minuend.maxIntrinsicWidth(context2) - subtrahend.maxIntrinsicWidth(context2);
        if (maxIntrinsicWidth < 0) {
            return 0;
        }
        return maxIntrinsicWidth;
    }

    @Override
    public final String toString() {
        // Prints as "(A - B)", using each part's own toString, so nested differences show their
        // grouping.
        return "(" + this.minuend + " - " + this.subtrahend + ')';
    }
}
