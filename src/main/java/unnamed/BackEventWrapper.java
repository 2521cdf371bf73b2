/*
 * Singleton helpers that build android.window.BackEvent objects and read their fields. Each getter
 * calls getClass() first, so a null event fails with NullPointerException before the platform
 * getter is reached.
 */
package unnamed;

import android.window.BackEvent;

public final class BackEventWrapper {
    public static final BackEventWrapper INSTANCE = new BackEventWrapper();

    /**
     * Arguments go to the platform constructor in the same order they are received.
     */
    public final BackEvent createBackEvent(float touchX, float touchY, float progress, int swipeEdge) {
        return new BackEvent(touchX, touchY, progress, swipeEdge);
    }

    public final float getProgress(BackEvent backEvent) {
        backEvent.getClass();
        return backEvent.getProgress();
    }

    public final int getSwipeEdge(BackEvent backEvent) {
        backEvent.getClass();
        return backEvent.getSwipeEdge();
    }

    public final float getTouchX(BackEvent backEvent) {
        backEvent.getClass();
        return backEvent.getTouchX();
    }

    public final float getTouchY(BackEvent backEvent) {
        backEvent.getClass();
        return backEvent.getTouchY();
    }
}
