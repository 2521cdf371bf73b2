package unnamed;

import com.dream.pan3car.MaintenanceOdometerDTO;
import com.dream.pan3car.MaintenanceOverviewDTO;
import com.dream.pan3car.MaintenancePreferenceDTO;
import com.dream.pan3car.MaintenanceSettingsDTO;

import java.util.List;

import kotlin.Lazy;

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
 * Serializer for MaintenanceOverviewDTO with six optional elements.
 */
public final class MaintenanceOverviewDTOSerializer implements GeneratedSerializer
{

    public static final MaintenanceOverviewDTOSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static
    {
        MaintenanceOverviewDTOSerializer a = new MaintenanceOverviewDTOSerializer();
        INSTANCE = a;
        // Declaration order sets indices 0 to 5. These index both the $childSerializers array and
        // the decode switch.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.dream.pan3car.MaintenanceOverviewDTO", a, 6);
        pluginDescriptor.addElement("settings", true);
        pluginDescriptor.addElement("events", true);
        pluginDescriptor.addElement("calibrations", true);
        pluginDescriptor.addElement("preference", true);
        pluginDescriptor.addElement("odometer", true);
        pluginDescriptor.addElement("status", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers()
    {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final void serialize(Encoder payloadEncoder, Object obj)
    {
        MaintenanceOverviewDTO maintenanceOverviewDTO = (MaintenanceOverviewDTO) obj;
        maintenanceOverviewDTO.getClass();

        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder c = payloadEncoder.beginStructure(serialDescriptor);
        MaintenanceOverviewDTO.write$Self$app(maintenanceOverviewDTO, c, serialDescriptor);
        c.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] childSerializers()
    {
        // The list elements 1, 2 and 5 use the DTO's lazily created serializers; the others use
        // fixed instances. Only settings is wrapped as nullable.
        Lazy[] lazyArr = MaintenanceOverviewDTO.$childSerializers;
        return new KSerializer[]
        {
            BuiltinSerializersKt.getNullable(MaintenanceSettingsDTOSerializer.INSTANCE),
            (KSerializer) lazyArr[1].getValue(),
            (KSerializer) lazyArr[2].getValue(),
            MaintenancePreferenceSerializer.INSTANCE,
            MaintenanceOdometerSerializer.INSTANCE,
            (KSerializer) lazyArr[5].getValue()
        };
    }

    @Override
    public final Object deserialize(Decoder decoder)
    {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        Lazy[] lazyArr = MaintenanceOverviewDTO.$childSerializers;
        MaintenanceSettingsDTO maintenanceSettingsDTO = null;
        List list = null;
        List list2 = null;
        MaintenancePreferenceDTO maintenancePreferenceDTO = null;
        MaintenanceOdometerDTO maintenanceOdometerDTO = null;
        List list3 = null;
        // Bitmask of fields seen: 1, 2, 4, 8, 16, 32 for elements 0 to 5. For example, input with
        // only settings and odometer gives 1|16 = 17. The constructor receives it to apply
        // defaults for absent fields.
        int i = 0;
        boolean z = true;
        while (z)
        {
            int v = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch (v)
            {
                case -1:
                    z = false;
                    continue;
                case 0:
                    maintenanceSettingsDTO = (MaintenanceSettingsDTO) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, MaintenanceSettingsDTOSerializer.INSTANCE, maintenanceSettingsDTO);
                    i |= 1;
                    continue;
                case 1:
                    // Unlike settings, elements 1 to 5 are decoded with non-nullable serializers.
                    list = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 1, (KSerializer) lazyArr[1].getValue(), list);
                    i |= 2;
                    continue;
                case 2:
                    list2 = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 2, (KSerializer) lazyArr[2].getValue(), list2);
                    i |= 4;
                    continue;
                case 3:
                    maintenancePreferenceDTO = (MaintenancePreferenceDTO) compositeDecoder.decodeSerializableElement(serialDescriptor, 3, MaintenancePreferenceSerializer.INSTANCE, maintenancePreferenceDTO);
                    i |= 8;
                    continue;
                case 4:
                    maintenanceOdometerDTO = (MaintenanceOdometerDTO) compositeDecoder.decodeSerializableElement(serialDescriptor, 4, MaintenanceOdometerSerializer.INSTANCE, maintenanceOdometerDTO);
                    i |= 16;
                    continue;
                case 5:
                    list3 = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 5, (KSerializer) lazyArr[5].getValue(), list3);
                    i |= 32;
                    continue;
                default:
                    // An unknown index goes to throwUnknownField. The null return is reached only
                    // if that call returns.
                    throw new UnknownFieldException(v);
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        return new MaintenanceOverviewDTO(i, maintenanceSettingsDTO, list, list2, maintenancePreferenceDTO, maintenanceOdometerDTO, list3, null);
    }

    @Override
    public final SerialDescriptor getDescriptor()
    {
        return descriptor;
    }
}
