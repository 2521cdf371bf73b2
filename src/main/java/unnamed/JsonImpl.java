package unnamed;

/** The cockpit link's Json instance (CockpitProtocol.JSON). */
public final class JsonImpl extends Json {
    public JsonImpl(kotlinx.serialization.json.Json json) {
        super(json);
    }
}
