/*
 * Reports readiness by reading the ready flag of the source's state, so the source must be a
 * StateHolderImpl.
 */
package unnamed;

public final class ReadyStateAdapter implements ReadySource {
    public final StateHolder source;

    public ReadyStateAdapter(StateHolder source) {
        this.source = source;
    }

    @Override
    public final boolean isReady() {
        return ((StateHolderImpl) source).state.ready;
    }
}
