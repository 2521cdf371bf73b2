/*
 * Pairs a BindingSource with a one-argument transform. Both are set once by the constructor, whose
 * parameter order is source then transform.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ValueBinding {
    public final Function1 transform;
    public final BindingSource source;

    public ValueBinding(BindingSource source, Function1 transform) {
        this.transform = transform;
        this.source = source;
    }
}
