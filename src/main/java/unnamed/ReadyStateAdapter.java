package unnamed;

import androidx.compose.runtime.MutableState;

public final class ReadyStateAdapter implements ReadySource {
    public final MutableState source;

    public ReadyStateAdapter(MutableState source) {
        this.source = source;
    }

    @Override
    public final boolean isReady() {
        // Throws ClassCastException unless source is a StateHolderImpl.
        return ((StateHolderImpl) source).state.ready;
    }
}
