package unnamed;

import androidx.compose.runtime.MutableState;

/** The charging card's stop row as the card remembers it: ChargeStopAction (it raises the confirmation flag) as a ContentProvider. */
public final class IndexedAction implements ContentProvider {
    private final ChargeStopAction action;

    public IndexedAction(MutableState state, int site) {
        this.action = new ChargeStopAction(state, site);
    }

    @Override
    public Object provide() {
        return action.invoke();
    }
}
