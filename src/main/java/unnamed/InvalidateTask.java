package unnamed;

import com.dream.pan3car.MainActivity;

/** A posted task whose kind selects what it does with its target. */
public final class InvalidateTask implements Runnable {
    public final Object target;
    public final int kind;

    public InvalidateTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 8: {
                // Posted by MainActivity.onStop: an activity still in the background gives the
                // window its original orientation back.
                MainActivity activity = (MainActivity) this.target;
                if (!activity.resumed) {
                    activity.restoreOrientation();
                }
                return;
            }
            default:
                throw new IllegalArgumentException("kind " + this.kind);
        }
    }
}
