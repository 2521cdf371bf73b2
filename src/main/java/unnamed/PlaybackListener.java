/*
 * Adds two optional callbacks to BaseCallback whose default bodies do nothing.
 */
package unnamed;

public interface PlaybackListener extends BaseCallback {
    default void onStateChanged(final ColorSpace2 colorSpace) {
    }

    default void onPositionChanged(final long position) {
    }
}
