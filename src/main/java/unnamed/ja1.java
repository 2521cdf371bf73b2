package unnamed;

import kotlinx.serialization.internal.IntSerializer;

/** kotlinx.serialization's IntSerializer under its shrunk name. */
public final class ja1 {
    public static final IntSerializer a = IntSerializer.INSTANCE;

    private ja1() {
    }
}
