/*
 * Creates a kotlinx Json from caller settings and wraps it in ConfiguredJson.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonBuilder;
import kotlinx.serialization.json.JsonKt;

/** Builds a Json with the given settings. */
public final class JsonBuilders {
    public static ConfiguredJson buildJson(Function1<JsonBuilder, Unit> settings) {
        // Options the callback leaves unset keep Json.Default's values.
        return new ConfiguredJson(JsonKt.Json(Json.Default, settings));
    }
}
