/*
 * Holds a drawable resource id together with a flag telling whether the image should be mirrored
 * horizontally, with value equality over both fields.
 */
package unnamed;

public final class CockpitNavImage {
    public final int resourceId;
    public final boolean mirrorsHorizontally;

    public CockpitNavImage(int drawableRes, boolean mirrored) {
        this.resourceId = drawableRes;
        this.mirrorsHorizontally = mirrored;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CockpitNavImage)) return false;

        CockpitNavImage that = (CockpitNavImage) other;
        if (this.resourceId != that.resourceId) return false;
        return this.mirrorsHorizontally == that.mirrorsHorizontally;
    }

    @Override
    public final int hashCode() {
        // The hash follows the usual 31-multiplier scheme. Resource 5 with mirroring on gives 5*31
        // + 1231 = 1386, and objects that are equal by equals always hash alike.
        int result = Integer.hashCode(resourceId) * 31;
        return Boolean.hashCode(mirrorsHorizontally) + result;
    }

    @Override
    public final String toString() {
        return "DrivingCockpitNavigationImage(resourceId=" + this.resourceId + ", mirrorsHorizontally=" + this.mirrorsHorizontally + ")";
    }
}
