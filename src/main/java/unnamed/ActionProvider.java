/*
 * Abstract base whose subclasses each return a PlaybackSource on request.
 */
package unnamed;

public abstract class ActionProvider {

    public abstract PlaybackSource getPlaybackSource();

}
