package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

/**
 * The charge assistant card's button actions (RemoteCameraContent kind 0): each raises its flag, kind 11 the reminder
 * sheet's, kind 12 the cancel dialog's. Both kinds do the same, so the kind stays a constructor argument.
 */
public final class BoundLambda implements ContentProvider {
    public final MutableState flag;

    public BoundLambda(MutableState flag, int kind) {
        this.flag = flag;
    }

    @Override
    public final Object provide() {
        this.flag.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
