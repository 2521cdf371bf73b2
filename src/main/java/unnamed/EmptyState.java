/*
 * StateBase implementation that holds only an active flag, fixed at construction, and supplies no
 * placeholder.
 */
package unnamed;

public final class EmptyState implements StateBase {
    public final boolean active;

    public EmptyState(boolean z) {
        this.active = z;
    }

    @Override // unnamed.StateBase
    public final boolean isActive() {
        return this.active;
    }

    @Override // unnamed.StateBase
    public final Placeholder getPlaceholder() {
        return null;
    }

    @Override
    public final String toString() {
        // The label between "Empty{" and '}' is Active when the flag is set and New otherwise.
        return StringHelper.appendAndToString(new StringBuilder("Empty{"), this.active ? "Active" : "New", '}');
    }
}
