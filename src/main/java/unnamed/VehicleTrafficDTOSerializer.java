/*
 * Converts VehicleTrafficDTO to and from kotlinx.serialization encoders and decoders through a
 * fixed seven-element descriptor. Element indices 0 to 6 tie the descriptor, childSerializers,
 * serialize and deserialize together, so adding or reordering a field means changing all four in
 * step. Every element is optional. serialize leaves out values equal to their defaults unless the
 * format asks for defaults, and deserialize fills missing values from those same defaults.
 */
package unnamed;

import com.dream.pan3car.VehicleTrafficDTO;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class VehicleTrafficDTOSerializer implements GeneratedSerializer<VehicleTrafficDTO> {
         /**
          * Single shared instance, which the descriptor below refers to. Static initializers run
          * in textual order, so INSTANCE already exists when the static block builds the
          * descriptor.
          */
         public static final VehicleTrafficDTOSerializer INSTANCE = new VehicleTrafficDTOSerializer();
         private static final SerialDescriptor descriptor;

        static {
            // The serial name plus seven elements, each marked optional with true, so input may
            // omit any key. The element names are the keys written and read, such as query_month.
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.dream.pan3car.VehicleTrafficDTO", INSTANCE, 7);
            pluginDescriptor.addElement("vin", true);
            pluginDescriptor.addElement("query_month", true);
            pluginDescriptor.addElement("package_name", true);
            pluginDescriptor.addElement("used_mb", true);
            pluginDescriptor.addElement("remaining_mb", true);
            pluginDescriptor.addElement("total_mb", true);
            pluginDescriptor.addElement("queried_at_ms", true);
            descriptor = pluginDescriptor;
        }

        @Override
        public final KSerializer[] typeParametersSerializers() {
            return Arrays2.EMPTY_SERIALIZERS;
        }

        @Override
        public final void serialize(Encoder encoder, VehicleTrafficDTO o) {
            VehicleTrafficDTO dto = (VehicleTrafficDTO) o;
            // Throws NullPointerException for a null DTO before any structure is opened on the
            // encoder.
            dto.getClass();
            SerialDescriptor descriptor = VehicleTrafficDTOSerializer.descriptor;
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
    
            // Each element is written when the format wants defaults or when the value differs
            // from its default. With defaults off, a vin of "" is skipped while "ABC" is written.
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || !dto.getVin().equals("")) compositeEncoder.encodeStringElement(descriptor, 0, dto.getVin());
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || !dto.getQueryMonth().equals("")) compositeEncoder.encodeStringElement(descriptor, 1, dto.getQueryMonth());
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || !dto.getPackageName().equals("")) compositeEncoder.encodeStringElement(descriptor, 2, dto.getPackageName());
            // Double.compare treats -0.0 and NaN as different from 0.0, so both are written even
            // with defaults off. Only +0.0 is left out.
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || Double.compare(dto.getUsedMB(), 0.0) != 0) compositeEncoder.encodeDoubleElement(descriptor, 3, dto.getUsedMB());
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 4) || Double.compare(dto.getRemainingMB(), 0.0) != 0) compositeEncoder.encodeDoubleElement(descriptor, 4, dto.getRemainingMB());
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 5) || Double.compare(dto.getTotalMB(), 0.0) != 0) compositeEncoder.encodeDoubleElement(descriptor, 5, dto.getTotalMB());
            // queried_at_ms is left out when it is 0 and the format does not ask for defaults.
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 6) || dto.getQueriedAtMs() != 0L) compositeEncoder.encodeLongElement(descriptor, 6, dto.getQueriedAtMs());
            compositeEncoder.endStructure(descriptor);
        }

        @Override
        public final KSerializer[] childSerializers() {
            // The order matches the element indices: three strings, then three doubles for the MB
            // values, then one long.
            KSerializer stringSer = StringSerializer.INSTANCE;
            KSerializer floatSer = DoubleSerializer.INSTANCE;
            KSerializer longSer = LongSerializer.INSTANCE;
            return new KSerializer[]{stringSer, stringSer, stringSer, floatSer, floatSer, floatSer, longSer};
        }

        @Override
        public final VehicleTrafficDTO deserialize(Decoder decoder) {
            SerialDescriptor descriptor = VehicleTrafficDTOSerializer.descriptor;
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            // Starting values equal the defaults that serialize skips, so an omitted element reads
            // back as the same value.
            String vin = "";
            String queryMonth = "";
            String packageName = "";
            double usedMb = 0.0;
            double remainingMb = 0.0;
            double totalMb = 0.0;
            long queriedAt = 0;
            // Bit i is set when element i is decoded. For example, only vin and used_mb present
            // gives 1 | 8 = 9.
            int flags = 0;
            boolean reading = true;
            // Reads elements in whatever order the decoder reports them until it returns -1. A
            // repeated index overwrites the value decoded earlier.
            while (reading) {
                final int index = compositeDecoder.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        vin = compositeDecoder.decodeStringElement(descriptor, 0);
                        flags |= 1;
                        break;
                    case 1:
                        queryMonth = compositeDecoder.decodeStringElement(descriptor, 1);
                        flags |= 2;
                        break;
                    case 2:
                        packageName = compositeDecoder.decodeStringElement(descriptor, 2);
                        flags |= 4;
                        break;
                    case 3:
                        usedMb = compositeDecoder.decodeDoubleElement(descriptor, 3);
                        flags |= 8;
                        break;
                    case 4:
                        remainingMb = compositeDecoder.decodeDoubleElement(descriptor, 4);
                        flags |= 0x10;
                        break;
                    case 5:
                        totalMb = compositeDecoder.decodeDoubleElement(descriptor, 5);
                        flags |= 0x20;
                        break;
                    case 6:
                        queriedAt = compositeDecoder.decodeLongElement(descriptor, 6);
                        flags |= 0x40;
                        break;
                    default:
                        // Any index outside -1 to 6 is handed to ErrorThrowers.throwUnknownIndex,
                        // and this path returns no DTO.
                        ErrorThrowers.throwUnknownIndex(index);
                        return null;
                }
            }
            // Closes the structure after the loop. The DTO is then built from the decoded values,
            // or from the defaults for elements that never appeared.
            compositeDecoder.endStructure(descriptor);
            return new VehicleTrafficDTO(vin, queryMonth, packageName, usedMb, remainingMb, totalMb, queriedAt);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            // Returns the shared descriptor built once in the static block.
            return descriptor;
        }
}
