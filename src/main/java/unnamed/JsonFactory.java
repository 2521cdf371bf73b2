package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.JsonBuilder;

/** The settings of the stores' and the cockpit link's Json: unknown keys are skipped, so older and newer payloads still read. */
public class JsonFactory implements Function1<JsonBuilder, Unit> {
    public final int id;

    public JsonFactory(int id) {
        this.id = id;
    }

    @Override
    public Unit invoke(JsonBuilder builder) {
        builder.setIgnoreUnknownKeys(true);
        return Unit.INSTANCE;
    }
}
