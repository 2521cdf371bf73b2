package unnamed;

/**
 * Left and right values resolved from start and end values according to the rtl flag.
 */
public final class DualAxisState {
    public int left;
    public int right;
    public boolean rtl;
    public boolean relative;
    public int start;
    public int end;
    public int explicitLeft;
    public int explicitRight;

    // In RTL mode the start value goes to the right side and the end value to the left side.
    public final void setRelative(int primary, int secondary) {
        this.start = primary;
        this.end = secondary;
        this.relative = true;
        if (this.rtl) {
            // Integer.MIN_VALUE means "not given", so that side keeps its earlier value. Start and
            // end still store the raw inputs.
            if (secondary != Integer.MIN_VALUE) {
                this.left = secondary;
            }
            if (primary != Integer.MIN_VALUE) {
                this.right = primary;
                return;
            }
            return;
        }
        if (primary != Integer.MIN_VALUE) {
            this.left = primary;
        }
        if (secondary != Integer.MIN_VALUE) {
            this.right = secondary;
        }
    }
}
