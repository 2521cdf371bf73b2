package unnamed;

/**
 * Pairs a BindingSource with the transform stored beside it.
 */
public final class ValueBinding {
    public final kx0 transform;
    public final BindingSource source;

    public ValueBinding(BindingSource source, kx0 transform) {
        this.transform = transform;
        this.source = source;
    }
}
