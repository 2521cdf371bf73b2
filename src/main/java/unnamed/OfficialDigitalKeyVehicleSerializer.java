/*
 * Encodes and decodes OfficialDigitalKeyVehicle with kotlinx.serialization as a structure of three
 * required string elements, vin, plate and model, at indices 0, 1 and 2. A static block builds the
 * single shared instance and its descriptor, which both directions use. Decoding accepts the
 * elements in any order and then rejects the result unless all three were seen.
 */
package unnamed;

import com.dream.pan3car.OfficialDigitalKeyVehicle;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class OfficialDigitalKeyVehicleSerializer implements GeneratedSerializer<OfficialDigitalKeyVehicle> {
    public static final OfficialDigitalKeyVehicleSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        OfficialDigitalKeyVehicleSerializer obj = new OfficialDigitalKeyVehicleSerializer();
        // The serial name is the fully qualified class name and the element count is 3. Each
        // addElement passes false, so none of the elements is optional.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.dream.pan3car.OfficialDigitalKeyVehicle", obj, 3);
        generatedDescriptor.addElement("vin", false);
        generatedDescriptor.addElement("plate", false);
        generatedDescriptor.addElement("model", false);
        descriptor = generatedDescriptor;
        INSTANCE = obj;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One string serializer per element, in index order, matching the descriptor.
        KSerializer[] serializers = new KSerializer[3];
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        serializers[0] = stringSerializer;
        serializers[1] = stringSerializer;
        serializers[2] = stringSerializer;
        return serializers;
    }

    @Override
    public final OfficialDigitalKeyVehicle deserialize(Decoder decoder) {
        boolean done = false;
        String vin = null;
        String plate = null;
        String model = null;
        // bits records which elements were read: 1 for vin, 2 for plate, 4 for model.
        int bits = 0;

        SerialDescriptor descriptor = OfficialDigitalKeyVehicleSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);

        while (!done) {
            int decodeElementIndex = composite.decodeElementIndex(descriptor);
            // -1 is the decoder's signal that the structure has no more elements, and it ends the
            // loop.
            if (decodeElementIndex == -1) {
                done = true;
            } else {
                if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        if (decodeElementIndex != 2) {
                            // Any index outside 0 to 2 is an unknown field.
                            throw new UnknownFieldException(decodeElementIndex);
                        }
                        model = composite.decodeStringElement(descriptor, 2);
                        bits |= 4;
                    } else {
                        plate = composite.decodeStringElement(descriptor, 1);
                        bits |= 2;
                    }
                } else {
                    vin = composite.decodeStringElement(descriptor, 0);
                    bits |= 1;
                }
            }
        }

        composite.endStructure(descriptor);
        // Checked after endStructure: if any bit is missing, the call throws. For instance, input
        // with only vin and model leaves bits at 5, so plate is reported missing. A repeated
        // element just overwrites its earlier value.
        if ((bits & 7) != 7) PluginExceptionsKt.throwMissingFieldException(bits, 7, descriptor);
        return new OfficialDigitalKeyVehicle(vin, plate, model);
    }

    @Override
    public final void serialize(Encoder encoder, OfficialDigitalKeyVehicle value) {
        OfficialDigitalKeyVehicle digitalKeyVehicle = (OfficialDigitalKeyVehicle) value;
        // A null value fails here with a NullPointerException before the structure is opened.
        digitalKeyVehicle.getClass();
        SerialDescriptor descriptor = OfficialDigitalKeyVehicleSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // Elements are written in index order 0, 1, 2, the same indices the decoder maps back to
        // fields.
        composite.encodeStringElement(descriptor, 0, digitalKeyVehicle.getVin());
        composite.encodeStringElement(descriptor, 1, digitalKeyVehicle.getPlate());
        composite.encodeStringElement(descriptor, 2, digitalKeyVehicle.getModel());
        composite.endStructure(descriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
