/*
 * Restart lambda that calls HistoryScreenKt.iosIconButton again with the arguments captured at
 * construction, using the composer it is invoked with. Its return value is always Unit.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RecomposeLambda implements mx0 {
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean enabled;
    public final float width;
    public final long color;
    public final ComposableLambda shape;
    public final int changed;
    /**
     * Passed through to iosIconButton unchanged, while the changed flags are adjusted before each
     * call.
     */
    public final int defaults;

    public RecomposeLambda(Function0 onClick, Modifier modifier, boolean enabled, float width, long color, ComposableLambda shape, int changed, int defaults) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.width = width;
        this.color = color;
        this.shape = shape;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object j(Object composerArg, Object flags) {
        Composer composer = (Composer) composerArg;
        ((Integer) flags).getClass();
        // Sets bit 0 of the captured flags before updateChangedFlags. In the composables shown in
        // LoadingIndicatorDefaults, that bit combined with valid defaults keeps the arguments as
        // given instead of resolving the defaults again.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        HistoryScreenKt.iosIconButton(this.onClick, this.modifier, this.enabled, this.width, this.color, this.shape, composer, updatedChanged, this.defaults);
        return Unit.INSTANCE;
    }
}
