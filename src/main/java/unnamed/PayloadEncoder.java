/*
 * Encoder contract for payloads. It offers primitive, string, null and inline writes, and opens
 * structures and collections that return CompositeEncoders for writing element by element. It can
 * also hand a value to its KSerializer through encodeSerializableValue.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;

public interface PayloadEncoder {
    SerializerModule getSerializersModule();

    CompositeEncoder beginStructure(SerialDescriptor descriptor);

    void encodeNull();

    void encodeDouble(double value);

    void encodeShort(short value);

    void encodeByte(byte value);

    void encodeBoolean(boolean value);

    void encodeFloat(float value);

    void encodeChar(char value);

    CompositeEncoder beginCollection(SerialDescriptor descriptor, int collectionSize);

    void encodeIndexedElement(SerialDescriptor descriptor, int index);

    void encodeInt(int value);

    void encodeString(String value);

    PayloadEncoder encodeInline(SerialDescriptor descriptor);

    void encodeSerializableValue(KSerializer serializer, Object value);

    void encodeLong(long value);
}
