package unnamed;

import kotlinx.serialization.SerializationStrategy;

/** The cockpit link's Json (shrunk name): a is CockpitProtocol.JSON, d its encodeToString. */
public final class fp3 {
    public static final fp3 a = new fp3();

    public <T> String d(SerializationStrategy<T> serializer, T value) {
        return CockpitProtocol.JSON.encodeToString(serializer, value);
    }
}
