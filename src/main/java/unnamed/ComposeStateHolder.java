/*
 * Supplies ColumnContent wrappers around Compose measure policies and remembers them across
 * recompositions. The Horizontal overload returns the shared DEFAULT for default arguments.
 * Otherwise it caches a RowMeasurePolicy in the composer slot and rebuilds it only when an
 * argument changed or nothing is stored yet.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.Arrangement.Horizontal;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

public abstract class ComposeStateHolder {
    public static final ColumnContent DEFAULT = new ColumnContent(RowKt.getDefaultRowMeasurePolicy());

    public static final ColumnContent remember(Horizontal horizontal, Alignment.Vertical verticalBias, Composer composer, int changedFlags) {
        // Each path opens its own group key, so the remembered slot of the custom path is read
        // only inside its own group.
        if (horizontal.equals(ArrangementDefaults.DEFAULT) && ObjectEquality.areEqual(verticalBias, PushRegistrationHelper.Start)) {
            composer.startReplaceableGroup(-849081669);
            composer.endReplaceGroup();
            return DEFAULT;
        }
        composer.startReplaceableGroup(-849030798);
        // Both change checks run before deciding whether to rebuild the remembered value.
        boolean horizontalChanged = (((changedFlags & 14) ^ 6) > 4 && composer.changed(horizontal)) || (changedFlags & 6) == 4;
        // Bias bits are masked by 112: a masked 32 counts as changed, 16 or 48 as unchanged
        // without asking, and 0 or 64 and above make the composer compare; horizontal uses the
        // same scheme three bits lower with mask 14.
        boolean biasChanged = (((changedFlags & 112) ^ 48) > 32 && composer.changed(verticalBias)) || (changedFlags & 48) == 32;
        Object objRememberedValue = composer.rememberedValue();
        // The cached policy is reused unless an argument changed or the slot still holds the empty
        // sentinel, as on first composition.
        if (horizontalChanged || biasChanged || objRememberedValue == Composer.Companion.getEmpty()) {
            objRememberedValue = new ColumnContent(new RowMeasurePolicy(horizontal, verticalBias));
            composer.updateRememberedValue(objRememberedValue);
        }
        ColumnContent columnContent = (ColumnContent) objRememberedValue;
        composer.endReplaceGroup();
        return columnContent;
    }

    /** The same call with a Column's arrangement and alignment: Column's measure policy. */
    public static final ColumnContent remember(Arrangement.Vertical vertical, Alignment.Horizontal alignment, Composer composer, int changedFlags) {
        return new ColumnContent(uy.a(vertical, alignment, composer, changedFlags));
    }
}
