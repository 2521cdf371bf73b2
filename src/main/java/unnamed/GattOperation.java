package unnamed;

import kotlin.jvm.functions.Function0;

/** One queued GATT request: its label, which the completing callback names, and the call that starts it (true when submitted). */
public final class GattOperation {
    public final String label;
    public final ix0 action;

    public GattOperation(String label, Function0 action) {
        this.label = label;
        this.action = action instanceof ix0 ? (ix0) action : action::invoke;
    }

    public final String getName() {
        return label;
    }
}
