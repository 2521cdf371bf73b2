/*
 * Gives Java code static forms of kotlinx-serialization's JsonElement extension accessors, and ed1
 * holds one shared JsonElement serializer.
 */
package unnamed

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.KSerializer
import kotlinx.serialization.serializer
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long

/** kotlinx.serialization.json's element accessors (JsonElementKt), as the shrunk code calls them. */
object JsonElements {
    /**
     * Throws IllegalArgumentException when the element is not an object, for example an array or a
     * primitive.
     */
    @JvmStatic
    fun asJsonObject(element: JsonElement): JsonObject = element.jsonObject

    @JvmStatic
    fun asJsonPrimitive(element: JsonElement): JsonPrimitive = element.jsonPrimitive

    /**
     * Parses the primitive's content, so a quoted "12" still reads as 12; non-numeric content
     * throws.
     */
    @JvmStatic
    fun asInt(primitive: JsonPrimitive): Int = primitive.int

    @JvmStatic
    fun asLong(primitive: JsonPrimitive): Long = primitive.long
}

/** JsonElement's serializer under its shrunk name. */
object ed1 {
    /**
     * Built once when ed1 loads, then reused by every caller.
     */
    @JvmField
    val a: KSerializer<JsonElement> = serializer()
}
