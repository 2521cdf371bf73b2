package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

/** A MutableStateFlow under the state-flow calls the cockpit's state handler makes. */
public final class MutableStateCell {
    public final MutableStateFlow flow;

    public MutableStateCell(MutableStateFlow flow) {
        this.flow = flow;
    }

    public final Object getValue() {
        return flow.getValue();
    }

    /** Sets value; with a non-null expected value only while the flow still holds it. */
    public final boolean updateState(Object expected, Object value) {
        if (expected == null) {
            flow.setValue(value);
            return true;
        }
        return flow.compareAndSet(expected, value);
    }
}
