package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Click actions that do nothing; kind 26 makes a card section take clicks (so it shows the press) without acting. */
public final class PermissionLambda implements Function0 {
    public PermissionLambda(int kind) {
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
