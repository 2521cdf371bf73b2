/*
 * Declares a callback that receives an Outcome along with a clear flag.
 */
package unnamed;

public interface ResultCallback {
    void onResult(Outcome result, boolean clear);
}
