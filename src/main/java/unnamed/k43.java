package unnamed;

import kotlinx.serialization.internal.StringSerializer;

/** kotlinx.serialization's StringSerializer under its shrunk name. */
public final class k43 {
    public static final StringSerializer a = StringSerializer.INSTANCE;

    private k43() {
    }
}
