package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** HintText's restart block: composes it again with the same arguments. The kind is not read. */
public final class HintTextRecompose implements Function2 {
    public final String text;
    public final int changed;
    public final int kind;

    public HintTextRecompose(String text, int changed, int kind) {
        this.text = text;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ClimateScheduleUi.HintText(text, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
