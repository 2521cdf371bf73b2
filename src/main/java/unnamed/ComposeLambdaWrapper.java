/*
 * Stores the arguments of one drawDisclosureChevron call and replays them when Compose invokes it
 * with a composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeLambdaWrapper implements Function2 {
    public final boolean enabled;
    public final Modifier modifier;
    public final float elevation;
    public final int changed;
    public final int defaultFlags;

    public ComposeLambdaWrapper(boolean enabled, Modifier modifier, float elevation, int changed, int defaultFlags) {
        this.enabled = enabled;
        this.modifier = modifier;
        this.elevation = elevation;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        Object unit = Unit.INSTANCE;
        // The incoming flags are unboxed and discarded; the saved changed value gets bit 1 set
        // before interleaveBits, while defaultFlags passes through unchanged.
        SettingsScreenKt.drawDisclosureChevron(this.enabled, this.modifier, this.elevation, composer, ComposeUtils.interleaveBits(this.changed | 1), this.defaultFlags);
        return unit;
    }
}
