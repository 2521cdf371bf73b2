/*
 * Composable lambda body that draws one of two controls, or nothing. When $isCompact is set it
 * shows an icon button whose click action is a BackActions built from five captured states.
 * Otherwise, if the mode state holds HistoryTab.Trips or HistoryTab.Charge, it shows an
 * address-privacy label with a tab-specific string key and an AddressPrivacyAction built from the
 * mode state and two other states. Each action object is kept in the composer's remember slot and
 * rebuilt only when one of its captured states changes, so recompositions reuse the same instance.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The captured flags and state holders are fixed at construction, and j reads them on every
 * composition pass.
 */
public final class AddressPrivacyLambda implements mx0 {
    public final boolean $isCompact;
    public final MutableState $fromState$delegate;
    public final MutableState $toState$delegate;
    public final MutableState $rangeState$delegate;
    public final MutableState $mapState$delegate;
    public final MutableState $routeState$delegate;
    public final boolean $isEnabled;
    public final MutableState $modeState$delegate;
    public final MutableState $primaryState$delegate;
    public final MutableState $secondaryState$delegate;

    public AddressPrivacyLambda(final boolean isCompact, final MutableState fromState$delegate, final MutableState toState$delegate, final MutableState rangeState$delegate, final MutableState mapState$delegate, final MutableState routeState$delegate, final boolean isEnabled, final MutableState modeState$delegate, final MutableState primaryState$delegate, final MutableState secondaryState$delegate) {
        this.$isCompact = isCompact;
        this.$fromState$delegate = fromState$delegate;
        this.$toState$delegate = toState$delegate;
        this.$rangeState$delegate = rangeState$delegate;
        this.$mapState$delegate = mapState$delegate;
        this.$routeState$delegate = routeState$delegate;
        this.$isEnabled = isEnabled;
        this.$modeState$delegate = modeState$delegate;
        this.$primaryState$delegate = primaryState$delegate;
        this.$secondaryState$delegate = secondaryState$delegate;
    }

    @Override
    public final Object j(final Object p, final Object o) {
        final Composer composer = (Composer) p;
        final int intValue = (Integer) o;
        // This is the Compose skip check: when the change bits show that nothing changed and the
        // composer allows skipping, the previous output of this group is kept and no branch runs.
        if ((intValue & 0x3) == 0x2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (this.$isCompact) {
                composer.startReplaceGroup(1860284282);
                // The non-short-circuit | makes every changed call run on each pass, so the
                // composer records all five comparisons in the same order every time.
                final boolean g = composer.changed(this.$fromState$delegate) | composer.changed(this.$toState$delegate) | composer.changed(this.$rangeState$delegate) | composer.changed(this.$mapState$delegate) | composer.changed(this.$routeState$delegate);
                final MutableState fromState = this.$fromState$delegate;
                final MutableState toState = this.$toState$delegate;
                final MutableState rangeState = this.$rangeState$delegate;
                final MutableState mapState = this.$mapState$delegate;
                final MutableState routeState = this.$routeState$delegate;
                Object remembered = composer.rememberedValue();
                // A new BackActions is built on first composition, when the remembered slot is
                // empty, or when any of the five states changed; otherwise the stored instance is
                // reused.
                if (g || remembered == Composer.Companion.getEmpty()) {
                    final BackActions action = new BackActions(fromState, toState, rangeState, mapState, routeState, 1);
                    composer.updateRememberedValue(action);
                    remembered = action;
                }
                HistoryScreenKt.iosIconButton((Function0) remembered, null, false, 0.0f, 0L, AppHelpers.keyB, composer, 196608, 30);
                composer.endReplaceGroup();
            } else if ((((HistoryTab) this.$modeState$delegate.getValue()) == HistoryTab.Trips) || ((HistoryTab) this.$modeState$delegate.getValue()) == HistoryTab.Charge) {
                composer.startReplaceGroup(1860625592);
                // Trips picks the trips key, so Charge is the only case that gets the charge key.
                final String s = (((HistoryTab) this.$modeState$delegate.getValue()) == HistoryTab.Trips) ? "trips.addressPrivacy.button" : "charge.addressPrivacy.button";
                final boolean g2 = composer.changed(this.$modeState$delegate) | composer.changed(this.$primaryState$delegate) | composer.changed(this.$secondaryState$delegate);
                final MutableState modeState = this.$modeState$delegate;
                final MutableState primaryState = this.$primaryState$delegate;
                final MutableState secondaryState = this.$secondaryState$delegate;
                Object remembered = composer.rememberedValue();
                // This uses the same remember pattern as the compact branch, keyed on the mode
                // state and the two other states.
                if (g2 || remembered == Composer.Companion.getEmpty()) {
                    remembered = new AddressPrivacyAction(modeState, primaryState, secondaryState, 0);
                    composer.updateRememberedValue(remembered);
                }
                HistoryScreenKt.addressPrivacyLabel(this.$isEnabled, (Function0) remembered, s, composer, 0);
                composer.endReplaceGroup();
            } else {
                // An empty group is still started and ended, so this branch stays balanced like
                // the other two.
                composer.startReplaceGroup(1812863675);
                composer.endReplaceGroup();
            }
        }
        return Unit.INSTANCE;
    }
}
