package unnamed;

import kotlinx.serialization.encoding.CompositeEncoder;

/**
 * Combines both encoder roles and declares no members of its own.
 */
public interface SerializableEncoder extends PayloadEncoder, CompositeEncoder {
}
