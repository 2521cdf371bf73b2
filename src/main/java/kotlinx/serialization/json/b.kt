package kotlinx.serialization.json

/** JsonElement under its shrunk name. */
typealias b = JsonElement
