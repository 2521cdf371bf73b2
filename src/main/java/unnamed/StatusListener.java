/*
 * Callback contract reporting readiness, error messages and batches of status events.
 */
package unnamed;

public interface StatusListener {
    boolean isReady();

    void onError(String message);

    void onEvents(StatusEvent... events);
}
