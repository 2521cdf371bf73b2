package unnamed;

import kotlinx.serialization.json.Json;

/** JsonLazy under the name the widget appearance store gives it. */
public final class ConfiguredJson extends JsonLazy {
    public ConfiguredJson(Json json) {
        super(json);
    }
}
