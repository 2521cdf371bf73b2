/*
 * kotlinx.serialization serializer for VehicleDesktopNavigationTrafficLightPayload with four
 * optional, nullable elements: direction, color, remainingSeconds and isCaution. The static block
 * creates the shared INSTANCE and the descriptor, whose element order sets the indices 0 to 3 used
 * on both sides. serialize skips a null element unless the encoder forces defaults. deserialize
 * starts each field at null, so a skipped element decodes back to null.
 */
package unnamed;

import com.dream.pan3car.VehicleDesktopNavigationTrafficLightPayload;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class TrafficLightPayloadSerializer implements GeneratedSerializer
{

    /**
     * Created before the descriptor because the descriptor's constructor takes it.
     */
    public static final TrafficLightPayloadSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static
    {
        TrafficLightPayloadSerializer a = new TrafficLightPayloadSerializer();
        INSTANCE = a;
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.dream.pan3car.VehicleDesktopNavigationTrafficLightPayload", a, 4);
        // Each true flag makes the element optional in the input.
        pluginDescriptor.addElement("direction", true);
        pluginDescriptor.addElement("color", true);
        pluginDescriptor.addElement("remainingSeconds", true);
        pluginDescriptor.addElement("isCaution", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers()
    {
        // Shared empty array: no type-parameter serializers are reported.
        return Arrays2.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final void serialize(Encoder payloadEncoder, Object obj)
    {
        VehicleDesktopNavigationTrafficLightPayload vehicleDesktopNavigationTrafficLightPayload = (VehicleDesktopNavigationTrafficLightPayload) obj;
        // A null payload throws NullPointerException here, before anything is written.
        vehicleDesktopNavigationTrafficLightPayload.getClass();

        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder c = payloadEncoder.beginStructure(serialDescriptor);
        // Direction and color both use the string serializer through the nullable path, so null is
        // a legal value.
        if (c.shouldEncodeElementDefault(serialDescriptor, 0) || vehicleDesktopNavigationTrafficLightPayload.getDirection() != null) c.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, vehicleDesktopNavigationTrafficLightPayload.getDirection());
        if (c.shouldEncodeElementDefault(serialDescriptor, 1) || vehicleDesktopNavigationTrafficLightPayload.getColor() != null) c.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, vehicleDesktopNavigationTrafficLightPayload.getColor());
        // remainingSeconds is a boxed Integer; 0 is not treated as a default and is written like
        // any other non-null value.
        if (c.shouldEncodeElementDefault(serialDescriptor, 2) || vehicleDesktopNavigationTrafficLightPayload.getRemainingSeconds() != null) c.encodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, vehicleDesktopNavigationTrafficLightPayload.getRemainingSeconds());
        // isCaution likewise writes false, because only null counts as the default.
        if (c.shouldEncodeElementDefault(serialDescriptor, 3) || vehicleDesktopNavigationTrafficLightPayload.isCaution() != null) c.encodeNullableSerializableElement(serialDescriptor, 3, BooleanSerializer.INSTANCE, vehicleDesktopNavigationTrafficLightPayload.isCaution());
        // Must follow the last element to close what beginStructure opened.
        c.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] childSerializers()
    {
        // One string serializer instance backs the first two entries, and every entry is wrapped
        // as nullable to match the element types.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]
        {
            BuiltinSerializersKt.getNullable(stringSerializer),
            BuiltinSerializersKt.getNullable(stringSerializer),
            BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
            BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE)
        };
    }

    @Override
    public final Object deserialize(Decoder decoder)
    {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // direction and color are held as Object here and cast to String only when the payload is
        // built.
        Object obj = null;
        Object obj2 = null;
        Integer num = null;
        Boolean bool = null;
        // Bitmask of fields seen: 1 direction, 2 color, 4 remainingSeconds, 8 isCaution. For
        // example, input with only color and isCaution gives 2|8 = 10.
        int i = 0;
        boolean z = true;
        while (z)
        {
            int v = compositeDecoder.decodeElementIndex(serialDescriptor);
            // -1 ends the loop; any number of elements may come before it, in any order.
            if (v == -1)
            {
                z = false;
            }
            else if (v != 0)
            {
                // Each nested test peels off one index, so 0, 1, 2 and 3 each reach their own
                // branch and every other value reaches the error.
                if (v != 1)
                {
                    if (v != 2)
                    {
                        if (v != 3)
                        {
                            // An unknown index is reported through throwUnknownField.
                            SerializerErrors.throwUnknownField(v);
                            return null;
                        }
                        // The value decoded so far is passed in as the previous value for that
                        // element.
                        bool = (Boolean) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, BooleanSerializer.INSTANCE, bool);
                        i |= 8;
                    } else
                    {
                        num = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, num);
                        i |= 4;
                    }
                } else
                {
                    obj2 = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, obj2);
                    i |= 2;
                }
            } else
            {
                obj = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, obj);
                i |= 1;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // Elements absent from the input reach the constructor as null, matching the serializer's
        // defaults.
        return new VehicleDesktopNavigationTrafficLightPayload((String) obj, (String) obj2, num, bool);
    }

    @Override
    public final SerialDescriptor getDescriptor()
    {
        // This is the same descriptor instance that INSTANCE was built with.
        return descriptor;
    }
}
