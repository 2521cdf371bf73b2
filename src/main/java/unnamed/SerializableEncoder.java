/*
 * Joins kotlinx.serialization's Encoder and CompositeEncoder into one type and adds no members.
 */
package unnamed;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;

public interface SerializableEncoder extends Encoder, CompositeEncoder {
}
