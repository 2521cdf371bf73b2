package unnamed;

import kotlin.jvm.functions.Function0;

/** A value computed once on first read, as kotlin.lazy gives it. */
public final class LazyValue {
    private final kotlin.Lazy<Object> lazy;

    public LazyValue(Function0<?> initializer) {
        lazy = kotlin.LazyKt.lazy((Function0<Object>) initializer);
    }

    public Object getValue() {
        return lazy.getValue();
    }
}
