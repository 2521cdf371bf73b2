package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

import kotlinx.serialization.json.JsonElement;

/** kotlin.collections.EmptyMap (shrunk): a is the empty map, the payload of a heartbeat. */
public final class zo0 extends AbstractMap<String, JsonElement> {
    public static final zo0 a = new zo0();

    @Override
    public Set<Entry<String, JsonElement>> entrySet() {
        return Collections.emptySet();
    }
}
