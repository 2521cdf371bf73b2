package unnamed;

/**
 * Captures iosIconButton's arguments so j can call it again with exactly the same values.
 */
public final class RecomposeLambda implements mx0 {
    public final ix0 onClick;
    public final jv1 modifier;
    public final boolean enabled;
    public final float width;
    public final long color;
    public final g00 shape;
    public final int changed;
    public final int defaults;

    public RecomposeLambda(ix0 onClick, jv1 modifier, boolean enabled, float width, long color, g00 shape, int changed, int defaults) {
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
        r10 composer = (r10) composerArg;
        ((Integer) flags).getClass();
        // Bit 1 is forced on in changed before e24.G; defaults is passed through untouched.
        int updatedChanged = e24.G(this.changed | 1);
        HistoryScreenKt.iosIconButton(this.onClick, this.modifier, this.enabled, this.width, this.color, this.shape, composer, updatedChanged, this.defaults);
        return ak3.a;
    }
}
