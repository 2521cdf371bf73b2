package unnamed;

import kotlinx.serialization.internal.DoubleSerializer;

/** kotlinx.serialization's DoubleSerializer under its shrunk name. */
public final class ji0 {
    public static final DoubleSerializer a = DoubleSerializer.INSTANCE;

    private ji0() {
    }
}
