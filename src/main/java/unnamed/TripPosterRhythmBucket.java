/*
 * Immutable value type for one trip poster bucket: label, distance, trip count and an ordering
 * key, with field-by-field equality, hashing and a readable string.
 */
package unnamed;

public final class TripPosterRhythmBucket {
    public final String label;
    public final double distanceKm;
    public final int tripCount;
    public final long order;

    public TripPosterRhythmBucket(String str, double d, int i, long j) {
        this.label = str;
        this.distanceKm = d;
        this.tripCount = i;
        this.order = j;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TripPosterRhythmBucket)) {
            return false;
        }
        TripPosterRhythmBucket tripPosterRhythmBucket = (TripPosterRhythmBucket) obj;
        // `Double.compare` makes two NaN distances equal and treats 0.0 and -0.0 as different,
        // unlike `==`.
        return this.label.equals(tripPosterRhythmBucket.label) && Double.compare(this.distanceKm, tripPosterRhythmBucket.distanceKm) == 0 && this.tripCount == tripPosterRhythmBucket.tripCount && this.order == tripPosterRhythmBucket.order;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order with a factor of 31 at each step, and the hash of
        // `order` is added last.
        return Long.hashCode(this.order) + Encoder2.combine(this.tripCount, (Double.hashCode(this.distanceKm) + (this.label.hashCode() * 31)) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TripPosterRhythmBucket(label=");
        sb.append(this.label);
        sb.append(", distanceKm=");
        sb.append(this.distanceKm);
        sb.append(", tripCount=");
        sb.append(this.tripCount);
        sb.append(", order=");
        // Appends `order` and the closing parenthesis, then returns the finished string.
        return HashAndBuildHelper.appendAndClose(this.order, ")", sb);
    }
}
