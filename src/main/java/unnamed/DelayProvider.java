/*
 * Single-method contract returning a delay for given arguments and attempt.
 */
package unnamed;

public interface DelayProvider {
    long computeDelay(NodeArgs args, int attempt);
}
