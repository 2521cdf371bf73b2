/*
 * kotlinx.serialization serializer for MaintenanceOverviewDTO with six optional elements:
 * settings, events, calibrations, preference, odometer and status. The static block builds one
 * shared INSTANCE and descriptor, and the descriptor's element order fixes the indices that
 * serialize and deserialize both use. serialize writes an element only when the encoder asks for
 * defaults or the value differs from its default. deserialize starts every field at that same
 * default and overwrites only the ones the input contains, so an omitted field and a defaulted
 * field come back as equal values.
 */
package unnamed;

import com.dream.pan3car.MaintenanceOdometerDTO;
import com.dream.pan3car.MaintenanceOverviewDTO;
import com.dream.pan3car.MaintenancePreferenceDTO;
import com.dream.pan3car.MaintenanceSettingsDTO;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import com.dream.pan3car.MaintenanceCalibrationDTO;

public final class MaintenanceOverviewDTOSerializer implements GeneratedSerializer
{

    /**
     * Single shared instance, created in the static block before the descriptor that takes it as
     * an argument.
     */
    public static final MaintenanceOverviewDTOSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static
    {
        MaintenanceOverviewDTOSerializer a = new MaintenanceOverviewDTOSerializer();
        INSTANCE = a;
        // The count 6 must match the addElement calls below; each element's index is the position
        // of its name.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.dream.pan3car.MaintenanceOverviewDTO", a, 6);
        // The true flag marks the element optional, so the input may leave it out.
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
        // Returns the shared empty array, as this serializer takes no type-parameter serializers.
        return Arrays2.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final void serialize(Encoder payloadEncoder, Object obj)
    {
        MaintenanceOverviewDTO maintenanceOverviewDTO = (MaintenanceOverviewDTO) obj;
        // Throws NullPointerException on a null value before any structure is begun.
        maintenanceOverviewDTO.getClass();

        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder c = payloadEncoder.beginStructure(serialDescriptor);
        // Settings default to null, so they are written only when non-null, unless the encoder
        // forces defaults.
        if (c.shouldEncodeElementDefault(serialDescriptor, 0) || maintenanceOverviewDTO.getSettings() != null) c.encodeNullableSerializableElement(serialDescriptor, 0, MaintenanceSettingsDTOSerializer.INSTANCE, maintenanceOverviewDTO.getSettings());
        // List equality compares contents, so any empty events list counts as the default and is
        // skipped.
        if (c.shouldEncodeElementDefault(serialDescriptor, 1) || !maintenanceOverviewDTO.getEvents().equals(java.util.Collections.emptyList())) c.encodeSerializableElement(serialDescriptor, 1, BuiltinSerializersKt.ListSerializer(MaintenanceRecordSerializer.instance), maintenanceOverviewDTO.getEvents());
        if (c.shouldEncodeElementDefault(serialDescriptor, 2) || !maintenanceOverviewDTO.getCalibrations().equals(java.util.Collections.emptyList())) c.encodeSerializableElement(serialDescriptor, 2, BuiltinSerializersKt.ListSerializer(MaintenanceCalibrationDTO.Companion.serializer()), maintenanceOverviewDTO.getCalibrations());
        // Preference and odometer are compared by equals against freshly built default objects, so
        // whether they are skipped depends on those classes' equals.
        if (c.shouldEncodeElementDefault(serialDescriptor, 3) || !maintenanceOverviewDTO.getPreference().equals(new MaintenancePreferenceDTO())) c.encodeSerializableElement(serialDescriptor, 3, MaintenancePreferenceSerializer.INSTANCE, maintenanceOverviewDTO.getPreference());
        if (c.shouldEncodeElementDefault(serialDescriptor, 4) || !maintenanceOverviewDTO.getOdometer().equals(new MaintenanceOdometerDTO())) c.encodeSerializableElement(serialDescriptor, 4, MaintenanceOdometerSerializer.INSTANCE, maintenanceOverviewDTO.getOdometer());
        if (c.shouldEncodeElementDefault(serialDescriptor, 5) || !maintenanceOverviewDTO.getStatus().equals(java.util.Collections.emptyList())) c.encodeSerializableElement(serialDescriptor, 5, BuiltinSerializersKt.ListSerializer(MaintenanceStatusDTOSerializer.INSTANCE), maintenanceOverviewDTO.getStatus());
        // endStructure closes the structure that beginStructure opened and must follow the last
        // element.
        c.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] childSerializers()
    {
        // The list elements 1, 2 and 5 use list serializers; the others use fixed instances. Only
        // settings is wrapped as nullable.
        KSerializer[] lazyArr = {null, BuiltinSerializersKt.ListSerializer(MaintenanceRecordSerializer.instance),
                BuiltinSerializersKt.ListSerializer(MaintenanceCalibrationDTO.Companion.serializer()), null, null,
                BuiltinSerializersKt.ListSerializer(MaintenanceStatusDTOSerializer.INSTANCE)};
        return new KSerializer[]
        {
            BuiltinSerializersKt.getNullable(MaintenanceSettingsDTOSerializer.INSTANCE),
            lazyArr[1],
            lazyArr[2],
            MaintenancePreferenceSerializer.INSTANCE,
            MaintenanceOdometerSerializer.INSTANCE,
            lazyArr[5]
        };
    }

    @Override
    public final Object deserialize(Decoder decoder)
    {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // childSerializers runs again on every decode, building new list serializers each time.
        KSerializer[] lazyArr = childSerializers();
        // These starting values equal the defaults that serialize skips, so a missing field
        // decodes to its default.
        MaintenanceSettingsDTO maintenanceSettingsDTO = null;
        List list = java.util.Collections.emptyList();
        List list2 = java.util.Collections.emptyList();
        MaintenancePreferenceDTO maintenancePreferenceDTO = new MaintenancePreferenceDTO();
        MaintenanceOdometerDTO maintenanceOdometerDTO = new MaintenanceOdometerDTO();
        List list3 = java.util.Collections.emptyList();
        // Bitmask of fields seen: 1, 2, 4, 8, 16, 32 for elements 0 to 5. For example, input with
        // only settings and odometer gives 1|16 = 17.
        int i = 0;
        boolean z = true;
        while (z)
        {
            // The decoder chooses the order; -1 means no more elements, and nothing stops the same
            // index from arriving twice.
            int v = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch (v)
            {
                case -1:
                    z = false;
                    continue;
                case 0:
                    // Settings is the only element decoded through the nullable path, so an
                    // explicit null is accepted here.
                    maintenanceSettingsDTO = (MaintenanceSettingsDTO) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, MaintenanceSettingsDTOSerializer.INSTANCE, maintenanceSettingsDTO);
                    i |= 1;
                    continue;
                case 1:
                    list = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 1, lazyArr[1], list);
                    i |= 2;
                    continue;
                case 2:
                    list2 = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 2, lazyArr[2], list2);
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
                    list3 = (List) compositeDecoder.decodeSerializableElement(serialDescriptor, 5, lazyArr[5], list3);
                    i |= 32;
                    continue;
                default:
                    // Any index other than -1 and 0 to 5 goes to throwUnknownField.
                    SerializerErrors.throwUnknownField(v);
                    return null;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // The constructor receives the six values in descriptor order.
        return new MaintenanceOverviewDTO(maintenanceSettingsDTO, list, list2, maintenancePreferenceDTO, maintenanceOdometerDTO, list3);
    }

    @Override
    public final SerialDescriptor getDescriptor()
    {
        // The same descriptor instance is returned on every call.
        return descriptor;
    }
}
