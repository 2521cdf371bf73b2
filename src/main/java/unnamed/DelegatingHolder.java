/*
 * Wraps a HeldState as a ForceOption and exposes it unchanged as delegate.
 */
package unnamed;

public final class DelegatingHolder implements ForceOption {
    public final HeldState delegate;

    public DelegatingHolder(HeldState state) {
        this.delegate = state;
    }
}
