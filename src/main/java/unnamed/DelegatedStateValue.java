package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function1;

public final class DelegatedStateValue implements State {
    public final StateOwner owner;
    public final MutableState stateHolder;
    public Function1 specProvider;
    public Function1 valueMapper;

    public DelegatedStateValue(StateOwner owner, MutableState stateHolder, Function1 specProvider, Function1 valueMapper) {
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
        MutableState stateHolder = this.stateHolder;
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
