/*
 * Presents a JSON object to a map deserializer as a flat run of positions. Even positions yield a
 * key as a JSON string and odd positions yield the value stored under that key, and both positions
 * of a pair carry the same key's name.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlin.collections.CollectionsKt;

/** Decodes a JSON object as an alternating sequence of its keys and values. */
public final class JsonMapDecoder extends JsonObjectDecoder {

    public final JsonObject content;
    public final List keys;
    public final int keyCount;
    public int index;

    public JsonMapDecoder(JsonFormat json, JsonObject jsonObject) {
        super(json, jsonObject, null, 12);
        this.content = jsonObject;
        this.keys = CollectionsKt.toList((Iterable) jsonObject.content.keySet());
        // Two positions per key, so 3 keys give positions 0 to 5.
        this.keyCount = keys.size() * 2;
        // Starts before the first position so that the first decodeElementIndex returns 0.
        this.index = -1;
    }

    // Even positions yield the key itself, odd positions the value stored under it
    @Override
    public final JsonElement currentElement(String str) {
        // Parity comes from the index field set by the last decodeElementIndex, not from the name
        // argument.
        if (index % 2 == 0) {
            return JsonElementFactory.primitive(str);
        }
        return (JsonElement) MapUtils.requireValue(str, content);
    }

    @Override
    public final String elementName(SerialDescriptor serialDescriptor, int i) {
        return (String) keys.get(i / 2);
    }

    @Override
    public final JsonElement rootElement() {
        return content;
    }

    @Override
    public final JsonObject rootObject() {
        return content;
    }

    @Override
    public final void endStructure(SerialDescriptor serialDescriptor) {
    }

    @Override
    public final int decodeElementIndex(SerialDescriptor serialDescriptor) {
        int i = this.index;
        // Returns -1 once the last position, keyCount - 1, has been handed out; an empty object
        // returns -1 at once.
        if (i >= keyCount - 1) {
            return -1;
        }
        index = i + 1;
        return index;
    }
}
