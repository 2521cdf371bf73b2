package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * A MutableStateFlow under the state-flow calls the cockpit's state handler and the key's sampler make; the value
 * ComparisonUtils.NULL_MARKER stands for null, as in the flow's own updateState.
 */
public final class MutableStateCell<T> {
    public final MutableStateFlow<T> flow;

    public MutableStateCell(MutableStateFlow<T> flow) {
        this.flow = flow;
    }

    public final T getValue() {
        return flow.getValue();
    }

    /** Sets value; with a non-null expected value only while the flow still holds it. */
    @SuppressWarnings("unchecked")
    public final boolean updateState(Object expected, Object value) {
        T next = value == ComparisonUtils.NULL_MARKER ? null : (T) value;
        if (expected == null) {
            flow.setValue(next);
            return true;
        }
        return flow.compareAndSet((T) expected, next);
    }
}
