package unnamed;

/**
 * Composable body for a history screen slot. The compact layout shows an icon button; otherwise
 * the Trips and Charge tabs show an address privacy label.
 */
public final class AddressPrivacyLambda implements mx0 {
    public final boolean $isCompact;
    public final bx1 $fromState$delegate;
    public final bx1 $toState$delegate;
    public final bx1 $rangeState$delegate;
    public final bx1 $mapState$delegate;
    public final bx1 $routeState$delegate;
    public final boolean $isEnabled;
    public final bx1 $modeState$delegate;
    public final bx1 $primaryState$delegate;
    public final bx1 $secondaryState$delegate;

    public AddressPrivacyLambda(final boolean isCompact, final bx1 fromState$delegate, final bx1 toState$delegate, final bx1 rangeState$delegate, final bx1 mapState$delegate, final bx1 routeState$delegate, final boolean isEnabled, final bx1 modeState$delegate, final bx1 primaryState$delegate, final bx1 secondaryState$delegate) {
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
        final r10 composer = (r10) p;
        final int intValue = (Integer) o;
        // When the low two bits of the flags equal 2 and composer.E() holds, the body is skipped
        // through T().
        if ((intValue & 0x3) == 0x2 && composer.E()) {
            composer.T();
        } else {
            if (this.$isCompact) {
                // Each branch opens a group with Z and closes it with r(false), even the empty
                // one, so every mode leaves the same group structure.
                composer.Z(1860284282);
                // The remembered action is rebuilt when any captured state changed or the slot
                // still holds j10.a, and it is stored back with i0.
                final boolean g = composer.g(this.$fromState$delegate) | composer.g(this.$toState$delegate) | composer.g(this.$rangeState$delegate) | composer.g(this.$mapState$delegate) | composer.g(this.$routeState$delegate);
                final bx1 fromState = this.$fromState$delegate;
                final bx1 toState = this.$toState$delegate;
                final bx1 rangeState = this.$rangeState$delegate;
                final bx1 mapState = this.$mapState$delegate;
                final bx1 routeState = this.$routeState$delegate;
                Object remembered = composer.O();
                if (g || remembered == j10.a) {
                    final IconButtonAction action = new IconButtonAction(fromState, toState, rangeState, mapState, routeState, 1);
                    composer.i0(action);
                    remembered = action;
                }
                HistoryScreenKt.iosIconButton((ix0) remembered, null, false, 0.0f, 0L, AppHelpers.keyB, composer, 196608, 30);
                composer.r(false);
            } else if ((((HistoryTab) this.$modeState$delegate.getValue()) == HistoryTab.Trips) || ((HistoryTab) this.$modeState$delegate.getValue()) == HistoryTab.Charge) {
                composer.Z(1860625592);
                // The label key follows the mode: Trips reads the trips key and Charge reads the
                // charge key.
                final String s = (((HistoryTab) this.$modeState$delegate.getValue()) == HistoryTab.Trips) ? "trips.addressPrivacy.button" : "charge.addressPrivacy.button";
                final boolean g2 = composer.g(this.$modeState$delegate) | composer.g(this.$primaryState$delegate) | composer.g(this.$secondaryState$delegate);
                final bx1 modeState = this.$modeState$delegate;
                final bx1 primaryState = this.$primaryState$delegate;
                final bx1 secondaryState = this.$secondaryState$delegate;
                Object remembered = composer.O();
                if (g2 || remembered == j10.a) {
                    remembered = new AddressPrivacyAction(modeState, primaryState, secondaryState, 0);
                    composer.i0(remembered);
                }
                HistoryScreenKt.addressPrivacyLabel(this.$isEnabled, (ix0) remembered, s, composer, 0);
                composer.r(false);
            } else {
                // Other tabs render nothing here.
                composer.Z(1812863675);
                composer.r(false);
            }
        }
        return ak3.a;
    }
}
