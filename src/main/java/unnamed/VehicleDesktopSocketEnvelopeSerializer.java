/*
 * A kotlinx.serialization serializer for a generic envelope of five elements: an int `version`, a
 * string `type`, the longs `sequence` and `sentAtMs`, and a payload of type T. The payload is
 * handled by the serializer passed to the constructor. The descriptor is built once, and the
 * indices 0 to 4 used by `serialize`, `deserialize` and `childSerializers` must follow its
 * `addElement` order. `version` is optional with a default of 1; the other four elements are
 * required when decoding.
 */
package unnamed;

import com.dream.pan3car.VehicleDesktopSocketEnvelope;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class VehicleDesktopSocketEnvelopeSerializer<T> implements GeneratedSerializer<VehicleDesktopSocketEnvelope<T>> {
    private final SerialDescriptor descriptor;
    public final KSerializer<T> payloadSerializer;

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // Exposes the payload serializer so the library can resolve the type parameter T.
        return new KSerializer[]{this.payloadSerializer};
    }

    @Override
    public final void serialize(Encoder encoder, VehicleDesktopSocketEnvelope<T> value) {
        VehicleDesktopSocketEnvelope<T> obj = value;
        obj.getClass();
        SerialDescriptor serialDesc = this.descriptor;
        // begin structure encoding
        CompositeEncoder output = encoder.beginStructure(serialDesc);

        // `version` is written only when the format asks for defaults or the value is not 1. A
        // version-1 envelope under a format that omits defaults drops the field, and decoding
        // restores 1 from the initial value.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || obj.getVersion() != 1) output.encodeIntElement(serialDesc, 0, obj.getVersion());
        output.encodeStringElement(serialDesc, 1, obj.getType());
        output.encodeLongElement(serialDesc, 2, obj.getSequence());
        output.encodeLongElement(serialDesc, 3, obj.getSentAtMs());
        output.encodeSerializableElement(serialDesc, 4, this.payloadSerializer, obj.getPayload());
        output.endStructure(serialDesc);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The order must match the descriptor indices: the int version, the string type, two
        // longs, then the payload.
        KSerializer[] kSerializerArr = new KSerializer[5];
        kSerializerArr[0] = IntSerializer.INSTANCE;
        kSerializerArr[1] = StringSerializer.INSTANCE;
        kSerializerArr[2] = LongSerializer.INSTANCE;
        kSerializerArr[3] = LongSerializer.INSTANCE;
        kSerializerArr[4] = this.payloadSerializer;
        return kSerializerArr;
    }

    @Override
    public final VehicleDesktopSocketEnvelope<T> deserialize(Decoder decoder) {
        SerialDescriptor serialDesc = this.descriptor;
        // begin structure decoding
        CompositeDecoder input = decoder.beginStructure(serialDesc);
        // The previous payload is passed back into `decodeSerializableElement`, and it is null on
        // the first read.
        T payload = null;
        boolean decoding = true;
        // Bit mask of fields seen, one bit per index: version 1, type 2, sequence 4, sentAtMs 8,
        // payload 16. Input with every field except version yields 30.
        int i = 0;
        int version = 1;
        long sequence = 0;
        long sentAtMs = 0;
        String type = null;

        while (decoding) {
            int index = input.decodeElementIndex(serialDesc);
            // -1 means no more elements. Indices above 4 are unknown fields.
            if(index != -1) {
                // If an index repeats, the later value overwrites the earlier one and its bit is
                // set again.
                if(index != 0) {
                    if(index != 1) {
                        if(index != 2) {
                            if(index != 3) {
                                if(index == 4) {
                                    payload = (T) input.decodeSerializableElement(serialDesc, 4, this.payloadSerializer, payload);
                                    i |= 16;
                                } else {
                                    ErrorThrowers.throwUnknownField(index);
                                    return null;
                                }
                            } else {
                                sentAtMs = input.decodeLongElement(serialDesc, 3);
                                i |= 8;
                            }
                        } else {
                            sequence = input.decodeLongElement(serialDesc, 2);
                            i |= 4;
                        }
                    } else {
                        type = input.decodeStringElement(serialDesc, 1);
                        i |= 2;
                    }
                } else {
                    version = input.decodeIntElement(serialDesc, 0);
                    i |= 1;
                }
            } else {
                decoding = false;
            }
        }

        input.endStructure(serialDesc);
        // 30 is the sum of the bits for `type`, `sequence`, `sentAtMs` and `payload`. Example:
        // input with only `type` and `payload` gives 18, and 18 AND 30 is 18, not 30, so a
        // missing-field exception follows.
        if ((i & 30) != 30) PluginExceptionsKt.throwMissingFieldException(i, 30, serialDesc);
        return new VehicleDesktopSocketEnvelope<>(version, type, sequence, sentAtMs, payload);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return this.descriptor;
    }

    public VehicleDesktopSocketEnvelopeSerializer(KSerializer<T> typeSerial) {
        PluginGeneratedSerialDescriptor genDescriptor = new PluginGeneratedSerialDescriptor("com.dream.pan3car.VehicleDesktopSocketEnvelope", this, 5);
        // The second argument marks an element as optional. Only `version` is optional, which is
        // why its bit is left out of the required mask.
        genDescriptor.addElement("version", true);
        genDescriptor.addElement("type", false);
        genDescriptor.addElement("sequence", false);
        genDescriptor.addElement("sentAtMs", false);
        genDescriptor.addElement("payload", false);
        this.descriptor = genDescriptor;
        this.payloadSerializer = typeSerial;
    }
}
