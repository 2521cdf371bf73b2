package unnamed;

import com.dream.pan3car.VehicleDesktopTirePayload;
import com.dream.pan3car.VehicleDesktopTiresPayload;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/**
 * Descriptor element order fixes indices 0 to 3, which must stay in step with c() and the index
 * branches in d().
 */
public final class TiresPayloadSerializer implements GeneratedSerializer {

    public static final TiresPayloadSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        TiresPayloadSerializer instance = new TiresPayloadSerializer();
        INSTANCE = instance;
        // Registers four elements, frontLeft through rearRight, so their declared order defines
        // indices 0 to 3.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.dream.pan3car.VehicleDesktopTiresPayload", instance, 4);
        serialDescriptor.addElement("frontLeft", true);
        serialDescriptor.addElement("frontRight", true);
        serialDescriptor.addElement("rearLeft", true);
        serialDescriptor.addElement("rearRight", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] a() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final void b(Encoder encoder, Object objValue) {
        VehicleDesktopTiresPayload value = (VehicleDesktopTiresPayload) objValue;
        SerialDescriptor descriptor = TiresPayloadSerializer.descriptor;
        CompositeEncoder bitmaskEncoder = encoder.c(descriptor);
        // Fields are written between opening and closing the composite encoder, so closing must
        // come last.
        VehicleDesktopTiresPayload.write$Self$app(value, bitmaskEncoder, descriptor);
        bitmaskEncoder.a(descriptor);
    }

    @Override
    public final KSerializer[] c() {
        VehicleDesktopTirePayloadSerializers tireSerializer = VehicleDesktopTirePayloadSerializers.INSTANCE;
        // One entry per descriptor element, in the same order, all built from the single tire
        // serializer.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(tireSerializer), BuiltinSerializersKt.getNullable(tireSerializer), BuiltinSerializersKt.getNullable(tireSerializer), BuiltinSerializersKt.getNullable(tireSerializer)};
    }

    @Override
    public final Object d(Decoder decoder) {
        SerialDescriptor descriptor = TiresPayloadSerializer.descriptor;
        CompositeDecoder compositeDecoder = decoder.c(descriptor);
        boolean isRunning = true;

        VehicleDesktopTirePayload frontLeft = null;
        VehicleDesktopTirePayload frontRight = null;
        VehicleDesktopTirePayload rearLeft = null;
        VehicleDesktopTirePayload rearRight = null;
        // One bit per decoded field
        int bitmask = 0;

        while (true) {
            if (!isRunning) {
                compositeDecoder.a(descriptor);
                // The bitmask records which fields were read; for example, only frontLeft and
                // rearRight give 0x1 | 0x8 = 0x9.
                return new VehicleDesktopTiresPayload(bitmask, frontLeft, frontRight, rearLeft, rearRight, null);
            }

            // An index of -1 ends the loop, and the decoder is closed before the payload is built.
            int index = compositeDecoder.v(descriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                // Any index other than -1 or 0 to 3 goes to ft3.c, and the method
                                // returns null.
                                throw new UnknownFieldException(index);
                            } else {
                                // Passing the earlier value back means a repeated index is decoded
                                // with it as the prior value, while its bit stays set.
                                rearRight = (VehicleDesktopTirePayload) compositeDecoder.w(descriptor, 3, VehicleDesktopTirePayloadSerializers.INSTANCE, rearRight);
                                bitmask |= 0x8;
                            }
                        } else {
                            rearLeft = (VehicleDesktopTirePayload) compositeDecoder.w(descriptor, 2, VehicleDesktopTirePayloadSerializers.INSTANCE, rearLeft);
                            bitmask |= 0x4;
                        }
                    } else {
                        frontRight = (VehicleDesktopTirePayload) compositeDecoder.w(descriptor, 1, VehicleDesktopTirePayloadSerializers.INSTANCE, frontRight);
                        bitmask |= 0x2;
                    }
                } else {
                    frontLeft = (VehicleDesktopTirePayload) compositeDecoder.w(descriptor, 0, VehicleDesktopTirePayloadSerializers.INSTANCE, frontLeft);
                    bitmask |= 0x1;
                }
            } else {
                isRunning = false;
            }
        }
    }

    @Override
    public final SerialDescriptor e() {
        return descriptor;
    }
}
