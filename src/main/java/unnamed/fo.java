/*
 * Blur render effect holding radiusX, radiusY and an edge treatment code. It is compared by value,
 * so GraphicsLayerModifierNode.setRenderEffect treats equal blurs as unchanged and leaves its flag
 * unset.
 */
package unnamed;

// Data class (field-based equals/hashCode/toString).
// Fields: radiusX:float, radiusY:float, edgeTreatment:int
public final class fo extends LayerRenderEffect {

    public final float radiusX;
    public final float radiusY;
    public final int edgeTreatment;

    public fo(float radiusX, float radiusY, int edgeTreatment) {
        this.radiusX = radiusX;
        this.radiusY = radiusY;
        this.edgeTreatment = edgeTreatment;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof fo)) {
            return false;
        }

        fo other1 = (fo) other;
        // Radii are compared with !=, so a NaN radius makes an instance unequal to a copy of
        // itself; the identity check above still makes any instance equal to itself.
        if (this.radiusX != other1.radiusX) {
            return false;
        }
        if (this.radiusY != other1.radiusY) {
            return false;
        }
        if (this.edgeTreatment != other1.edgeTreatment) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // The hash starts from radiusX, folds in radiusY through HashUtils.a with the running
        // value times 31, and then adds the edge treatment's hash.
        int result = Float.hashCode(this.radiusX);
        result = HashUtils.a(this.radiusY, result * 31, 31);
        result = Integer.hashCode(this.edgeTreatment) + result;
        return result;
    }

    @Override
    public final String toString() {
        String result = "BlurEffect(renderEffect=";
        // The edge treatment is printed as a name from SharedHelpers.tileModeName, not as the raw
        // int.
        String result1 = null;
        result = result + result1 + ", radiusX=" + this.radiusX + ", radiusY=" + this.radiusY +
                ", edgeTreatment=" + SharedHelpers.tileModeName(this.edgeTreatment) + ')';
        return result;
    }
}
