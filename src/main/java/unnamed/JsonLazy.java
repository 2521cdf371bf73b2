/*
 * Wraps one kotlinx Json and forwards all decoding and encoding to it. The decode methods take the
 * text first and the encode methods take the serializer first. Json and JsonImpl extend it.
 */
package unnamed;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;

/** A configured Json under the names its Java callers give it: decode(text, serializer), encode(serializer, value). */
public class JsonLazy {
    /**
     * Public so subclasses such as Json can reach the wrapped instance directly.
     */
    public final Json json;

    public JsonLazy(Json json) {
        this.json = json;
    }

    public <T> T decode(String text, DeserializationStrategy<T> deserializer) {
        // Malformed text throws SerializationException. Unknown keys are skipped only if the
        // wrapped Json was built that way, as with JsonFactory.
        return json.decodeFromString(deserializer, text);
    }

    public <T> T decodeFromString(String text, DeserializationStrategy<T> deserializer) {
        // Goes through decode, so a subclass overriding decode also changes this path.
        return decode(text, deserializer);
    }

    public <T> String encodeToString(SerializationStrategy<T> serializer, T value) {
        return json.encodeToString(serializer, value);
    }

    public <T> String encode(SerializationStrategy<T> serializer, T value) {
        // Same result as encodeToString.
        return json.encodeToString(serializer, value);
    }

    public <T> T decodeFromJsonElement(DeserializationStrategy<T> deserializer, JsonElement element) {
        return json.decodeFromJsonElement(deserializer, element);
    }
}
