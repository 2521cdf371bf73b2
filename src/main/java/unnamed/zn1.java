package unnamed;

import kotlinx.serialization.internal.LongSerializer;

/** kotlinx.serialization's LongSerializer under its shrunk name. */
public final class zn1 {
    public static final LongSerializer a = LongSerializer.INSTANCE;

    private zn1() {
    }
}
