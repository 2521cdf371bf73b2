package unnamed;

import androidx.compose.runtime.Composer;

public abstract class ComposeStateHolder {
    public static final ColumnContent DEFAULT = new ColumnContent(ArrangementDefaults.DEFAULT, PushRegistrationHelper.Start);

    public static final ColumnContent remember(Horizontal horizontal, VerticalBias verticalBias, Composer composer, int changedFlags) {
        // The default alignment and Start bias share the static DEFAULT, so nothing is remembered
        // for them.
        if (horizontal.equals(ArrangementDefaults.DEFAULT) && ObjectEquality.areEqual(verticalBias, PushRegistrationHelper.Start)) {
            // Each path opens its own group key, so switching between them replaces the group.
            composer.startReplaceableGroup(-849081669);
            composer.endReplaceGroup();
            return DEFAULT;
        }
        composer.startReplaceableGroup(-849030798);
        // Both change checks run before deciding whether to rebuild the remembered value.
        boolean horizontalChanged = (((changedFlags & 14) ^ 6) > 4 && composer.changed(horizontal)) || (changedFlags & 6) == 4;
        // Each value has a 3-bit field, masks 14 and 112. For field value 4, 4 ^ 6 = 2 is not
        // above 4, so changed() is skipped, and 4 means changed.
        boolean biasChanged = (((changedFlags & 112) ^ 48) > 32 && composer.changed(verticalBias)) || (changedFlags & 48) == 32;
        Object objRememberedValue = composer.rememberedValue();
        // Rebuilds when either input changed or nothing has been remembered yet.
        if (horizontalChanged || biasChanged || objRememberedValue == Composer.Companion.getEmpty()) {
            objRememberedValue = new ColumnContent(horizontal, verticalBias);
            composer.updateRememberedValue(objRememberedValue);
        }
        ColumnContent columnContent = (ColumnContent) objRememberedValue;
        composer.endReplaceGroup();
        return columnContent;
    }
}
