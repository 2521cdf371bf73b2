package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonPrimitiveSerializer;

/** kotlinx.serialization's JSON serializers under the holder's name. */
public final class BuiltinSerializers {
    public static final KSerializer JSON_PRIMITIVE = JsonPrimitiveSerializer.INSTANCE;

    private BuiltinSerializers() {
    }
}
