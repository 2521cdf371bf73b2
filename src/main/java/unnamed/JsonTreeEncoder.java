/*
 * Encodes map entries into a JsonObject. Elements arrive in alternation: a key element sets
 * currentTag, and the next element is stored under that tag in the inherited content map.
 * expectingKey records which half of the pair comes next, and getCurrentElement wraps whatever has
 * been collected so far.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class JsonTreeEncoder extends AbstractJsonTreeEncoder {
    public String currentTag;
    public boolean expectingKey = true;

    @Override
    public final JsonElement getCurrentElement() {
        // The cast requires the inherited content to be a LinkedHashMap, so entries come out in
        // insertion order.
        return new JsonObject((LinkedHashMap) this.content);
    }

    @Override
    public final void putElement(String str, JsonElement jsonElement) {
        // The two getClass() calls act as null checks and throw before any state changes.
        str.getClass();
        jsonElement.getClass();
        // Value half of a pair: stores the element under the tag and switches back to key mode;
        // for example the elements "a", 1, "b", 2 yield {"a":1,"b":2}.
        if (!this.expectingKey) {
            Map map = (LinkedHashMap) this.content;
            String str2 = this.currentTag;
            if (str2 != null) {
                map.put(str2, jsonElement);
                this.expectingKey = true;
                return;
            } else {
                // Reached only if a value arrives while no key has been recorded.
                Intrinsics.throwUninitializedPropertyAccessException("tag");
                throw null;
            }
        }
        // Key half: a primitive's string content becomes the tag, so a numeric key 5 is stored as
        // "5".
        if (jsonElement instanceof JsonPrimitive) {
            this.currentTag = ((JsonPrimitive) jsonElement).getContent();
            this.expectingKey = false;
        } else {
            if (jsonElement instanceof JsonObject) {
                // An object or array in key position is rejected with the unexpected-key-type
                // error for that element's descriptor.
                throw ComparisonUtils.unexpectedKeyType(JsonObjectSerializer.descriptor);
            }
            if (jsonElement instanceof JsonArray) {
                throw ComparisonUtils.unexpectedKeyType(JsonArraySerializer.descriptor);
            }
            this.encoder.encodeNull();
        }
    }

    /**
     * All three arguments go unchanged to the base encoder.
     */
    public JsonTreeEncoder(JsonCodec jsonCodec, Function1 function1, int i) {
        super(jsonCodec, function1, i);
    }
}
