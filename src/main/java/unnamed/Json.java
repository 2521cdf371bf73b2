package unnamed;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.json.JsonElement;

/** The configured kotlinx Json of the cockpit link, with the tree decoder it calls as well. */
public class Json extends JsonLazy {
    public Json(kotlinx.serialization.json.Json json) {
        super(json);
    }

    public <T> T decodeFromJsonElement(DeserializationStrategy<T> deserializer, JsonElement element) {
        return json.decodeFromJsonElement(deserializer, element);
    }
}
