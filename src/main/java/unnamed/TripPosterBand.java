/*
 * Immutable value holding a band's title, caption, count, total count and tint. equals, hashCode
 * and toString each use all five fields, so equal bands always hash alike.
 */
package unnamed;

public final class TripPosterBand {
    public final int count;
    public final String caption;
    public final int tint;
    public final int totalCount;
    public final String title;

    /**
     * Argument order differs from field order: count and totalCount come before title and caption.
     */
    public TripPosterBand(int count, int totalCount, String title, String caption, int tint) {
        this.title = title;
        this.caption = caption;
        this.count = count;
        this.totalCount = totalCount;
        this.tint = tint;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof TripPosterBand) {
            TripPosterBand tripPosterBand = (TripPosterBand) obj;
            // title and caption are compared with equals on this side. A null title or caption
            // here throws NullPointerException, and hashCode does the same on a null title.
            return this.title.equals(tripPosterBand.title) && this.caption.equals(tripPosterBand.caption) && this.count == tripPosterBand.count && this.totalCount == tripPosterBand.totalCount && this.tint == tripPosterBand.tint;
        }
        return false;
    }

    public final int hashCode() {
        // Nests the mix calls from the inside out: title and caption first, then count, then
        // totalCount, and finally adds tint's hash.
        return Integer.hashCode(this.tint) + HashUtils.mix(this.totalCount, HashUtils.mix(this.count, HashAndBuildHelper.combine(this.title.hashCode() * 31, 31, this.caption), 31), 31);
    }

    public final String toString() {
        StringBuilder buildPrefix = HashAndBuildHelper.buildPrefix("TripPosterBand(title=", this.title, ", caption=", this.caption, ", count=");
        buildPrefix.append(this.count);
        buildPrefix.append(", totalCount=");
        buildPrefix.append(this.totalCount);
        buildPrefix.append(", tint=");
        return CommonUtils2.appendIntString(buildPrefix, this.tint, ")");
    }
}
