package unnamed;

/**
 * Re-invokes labeledInput with the arguments it captured. The int argument is only cast and then
 * ignored.
 */
public final class SubscriptionContentWrapper implements mx0 {
    public final String value;
    public final kx0 onValueChange;
    public final String label;
    public final jv1 modifier;
    public final boolean enabled;
    public final int primaryOption;
    public final int secondaryOption;
    public final int changedFlags;
    public final int defaultFlags;

    public SubscriptionContentWrapper(String value, kx0 onValueChange, String label, jv1 modifier, boolean enabled, int primaryOption, int secondaryOption, int changedFlags, int defaultFlags) {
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
        r10 composer = (r10) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is forced on in changedFlags before they are passed on. defaultFlags go through
        // unchanged.
        int flags = e24.G(changedFlags | 1);
        InputFields.labeledInput(value, onValueChange, this.label, modifier, enabled, primaryOption, secondaryOption, composer, flags, this.defaultFlags);
        return ak3.a;
    }
}
