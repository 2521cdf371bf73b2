/*
 * Immutable BrushStyleSpec that pairs a Color3 brush with an alpha; equality, hashing and text
 * form all depend on just those two fields.
 */
package unnamed;

public final class BrushStyle implements BrushStyleSpec {

    public final Color3 value;
    public final float alpha;

    public BrushStyle(Color3 value, float alpha) {
        this.value = value;
        this.alpha = alpha;
    }

    @Override
    public final long getColor() {
        // Every instance returns the same Color2.g constant, whatever value and alpha hold.
        int i = Color2.h;
        return Color2.g;
    }

    @Override
    public final DrawableOperation getBrush() {
        return this.value;
    }

    @Override
    public final float getAlpha() {
        return this.alpha;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof BrushStyle)) {
                return false;
            }
            BrushStyle o = (BrushStyle) obj;
            // Float.compare counts NaN as equal to NaN and 0.0 as different from -0.0, which
            // matches Float.hashCode in hashCode.
            return this.value.equals(o.value) && Float.compare(this.alpha, o.alpha) == 0;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        int i = this.value.hashCode() * 31;
        return Float.hashCode(this.alpha) + i;
    }

    @Override
    public final String toString() {
        return CommonUtils2.appendTail(new StringBuilder("BrushStyle(value=").append(this.value).append(", alpha="), this.alpha, ')');
    }
}
