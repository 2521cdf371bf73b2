/*
 * Gives a DisplayCutout value equality and a readable form: equals, hashCode and toString all
 * forward to the wrapped cutout.
 */
package unnamed;

import android.view.DisplayCutout;

// Value wrapper around android.view.DisplayCutout.
public final class DisplayCutoutHolder {
    public final DisplayCutout displayCutout;

    public DisplayCutoutHolder(DisplayCutout displayCutout) {
        this.displayCutout = displayCutout;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        // An exact class match is required, so an instance of a subclass never equals a plain
        // holder.
        if (obj == null || getClass() != obj.getClass()) return false;
        return this.displayCutout.equals(((DisplayCutoutHolder) obj).displayCutout);
    }

    @Override
    public final int hashCode() {
        return this.displayCutout.hashCode();
    }

    @Override
    public final String toString() {
        return "DisplayCutoutCompat{" + this.displayCutout + "}";
    }
}
