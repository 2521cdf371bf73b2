/*
 * Moves a counter up or down by one on its target. With kind 0 the target is a Composer and its z
 * field changes. Any other kind casts the target to RefCounter and changes its count, so a
 * mismatched pair throws ClassCastException.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public final class CountAdjuster {
    public final int kind;
    public final Object target;

    public CountAdjuster(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public final void decrement() {
        switch (this.kind) {
            case 0:
                ((Composer) this.target).z--;
                break;
            default:
                ((RefCounter) this.target).count--;
                break;
        }
    }

    public final void increment() {
        switch (this.kind) {
            case 0:
                ((Composer) this.target).z++;
                break;
            default:
                ((RefCounter) this.target).count++;
                break;
        }
    }
}
