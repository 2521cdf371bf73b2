/*
 * Immutable value holder for three nullable rates (average, best and lowest), with field-by-field
 * equality, a matching hash and a readable string form.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class AchievementRateSummary {
    public final Double averageRate;
    public final Double bestRate;
    public final Double lowestRate;

    /**
     * Arguments map by position: the first goes to averageRate, the second to bestRate and the
     * third to lowestRate, and any of them may be null.
     */
    public AchievementRateSummary(Double d, Double d2, Double d3) {
        this.averageRate = d;
        this.bestRate = d2;
        this.lowestRate = d3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AchievementRateSummary)) {
            return false;
        }
        AchievementRateSummary achievementRateSummary = (AchievementRateSummary) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise uses Double.equals, so NaN
        // equals NaN while 0.0 and -0.0 compare as different.
        return Intrinsics.areEqual(this.averageRate, achievementRateSummary.averageRate) && Intrinsics.areEqual(this.bestRate, achievementRateSummary.bestRate) && Intrinsics.areEqual(this.lowestRate, achievementRateSummary.lowestRate);
    }

    @Override
    public final int hashCode() {
        Double d = this.averageRate;
        // Combines the fields with the usual 31 multiplier and counts a null as 0, so all three
        // null gives (0*31+0)*31+0 = 0, which agrees with equals.
        int iHashCode = (d == null ? 0 : d.hashCode()) * 31;
        Double d2 = this.bestRate;
        int iHashCode2 = (iHashCode + (d2 == null ? 0 : d2.hashCode())) * 31;
        Double d3 = this.lowestRate;
        return iHashCode2 + (d3 != null ? d3.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Fields print in declaration order, and a null field prints as "null".
        return "TripPosterAchievementSummary(averageRate=" + this.averageRate + ", bestRate=" + this.bestRate + ", lowestRate=" + this.lowestRate + ")";
    }
}
