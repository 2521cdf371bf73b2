package unnamed;

public final class DelegatedStateValue implements ProgressState {
    public final StateOwner owner;
    public final StateHolder stateHolder;
    public kx0 specProvider;
    public kx0 valueMapper;

    public DelegatedStateValue(StateOwner owner, StateHolder stateHolder, kx0 specProvider, kx0 valueMapper) {
        this.owner = owner;
        this.stateHolder = stateHolder;
        this.specProvider = specProvider;
        this.valueMapper = valueMapper;
    }

    /**
     * While the owner is active, both initial and target are pushed. Otherwise only the target
     * changes and the current start is kept.
     */
    public final void updateState(StateRequest stateRequest) {
        Object targetValue = this.valueMapper.f(stateRequest.target());
        boolean active = this.owner.state.isActive();
        StateHolder stateHolder = this.stateHolder;
        if (active) {
            // valueMapper runs twice on this path, once for the target and once for the initial
            // value.
            stateHolder.updateInitialAndTarget(this.valueMapper.f(stateRequest.initial()), targetValue, (AnimSpec) this.specProvider.f(stateRequest));
            return;
        }
        stateHolder.updateTarget(targetValue, (AnimSpec) this.specProvider.f(stateRequest));
    }

    @Override
    public final Object getValue() {
        // Every read refreshes the holder from the owner's current request, so a read can change
        // state.
        this.updateState(this.owner.state.currentRequest());
        return this.stateHolder.valueState.getValue();
    }
}
