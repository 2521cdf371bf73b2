/*
 * Re-invokes InputFields.labeledInput with the value, change callback, label, modifier, enabled
 * flag and two option ints that were captured when the object was built. Each call renders the
 * same input again from those stored arguments.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SubscriptionContentWrapper implements mx0 {
    public final String value;
    public final Function1 onValueChange;
    public final String label;
    public final Modifier modifier;
    public final boolean enabled;
    public final int primaryOption;
    public final int secondaryOption;
    public final int changedFlags;
    public final int defaultFlags;

    public SubscriptionContentWrapper(String value, Function1 onValueChange, String label, Modifier modifier, boolean enabled, int primaryOption, int secondaryOption, int changedFlags, int defaultFlags) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.label = label;
        this.modifier = modifier;
        this.enabled = enabled;
        this.primaryOption = primaryOption;
        this.secondaryOption = secondaryOption;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The changed flags from the first call are reused with bit 1 ORed in through
        // updateChangedFlags. The Integer supplied by the caller is only null-checked and does not
        // affect the result.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        InputFields.labeledInput(value, onValueChange, this.label, modifier, enabled, primaryOption, secondaryOption, composer, flags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
