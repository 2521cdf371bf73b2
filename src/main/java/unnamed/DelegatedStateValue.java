/*
 * A ProgressState whose value is read from a StateHolder after refreshing the holder from the
 * owner's current request. Each getValue maps the request's target, and its initial value while
 * the owner's state is active, through valueMapper, and passes an AnimSpec from specProvider.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DelegatedStateValue implements ProgressState {
    public final StateOwner owner;
    public final StateHolder stateHolder;
    public Function1 specProvider;
    public Function1 valueMapper;

    public DelegatedStateValue(StateOwner owner, StateHolder stateHolder, Function1 specProvider, Function1 valueMapper) {
        this.owner = owner;
        this.stateHolder = stateHolder;
        this.specProvider = specProvider;
        this.valueMapper = valueMapper;
    }

    /**
     * While the owner's state is active, both initial and target are reset; otherwise only the
     * target changes. specProvider receives the whole request, not just the mapped value.
     */
    public final void updateState(StateRequest stateRequest) {
        Object targetValue = this.valueMapper.invoke(stateRequest.target());
        boolean active = this.owner.state.isActive();
        StateHolder stateHolder = this.stateHolder;
        if (active) {
            stateHolder.updateInitialAndTarget(this.valueMapper.invoke(stateRequest.initial()), targetValue, (AnimSpec) this.specProvider.invoke(stateRequest));
            return;
        }
        stateHolder.updateTarget(targetValue, (AnimSpec) this.specProvider.invoke(stateRequest));
    }

    @Override
    public final Object getValue() {
        this.updateState(this.owner.state.currentRequest());
        return this.stateHolder.valueState.getValue();
    }
}
