/*
 * Converts LatestVersionDTO to and from a structured format through kotlinx.serialization. A
 * single descriptor, built once in the static block, fixes the element index order that serialize,
 * deserialize and childSerializers all follow: platform, versionName, versionCode, downloadUrl,
 * releaseNote and forceUpdate. Encoding leaves out elements still holding their defaults unless
 * the encoder asks for them. Decoding accepts elements in any order and fills absent ones with
 * those same defaults, so a value omitted on the way out is restored on the way in.
 */
package unnamed;

import com.dream.pan3car.LatestVersionDTO;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class LatestVersionDTOSerializer implements GeneratedSerializer {
   public static final LatestVersionDTOSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   static {
      LatestVersionDTOSerializer serializer = new LatestVersionDTOSerializer();
      INSTANCE = serializer;
      // The serial name is the DTO's full class name and 6 is the element count. Each element's
      // index is the order of its addElement call.
      PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.dream.pan3car.LatestVersionDTO", serializer, 6);
      // Passing true marks each element optional, so input may leave any of them out.
      generatedDescriptor.addElement("platform", true);
      generatedDescriptor.addElement("versionName", true);
      // pushAnnotation attaches to the element added just before it, here versionName. Platform is
      // the only element that gets no annotation.
      generatedDescriptor.pushAnnotation(new SerialNames(new String[]{"version_name"}));
      generatedDescriptor.addElement("versionCode", true);
      generatedDescriptor.pushAnnotation(new SerialNames(new String[]{"version_code"}));
      generatedDescriptor.addElement("downloadUrl", true);
      generatedDescriptor.pushAnnotation(new SerialNames(new String[]{"download_url"}));
      generatedDescriptor.addElement("releaseNote", true);
      // releaseNote is the only element given three names.
      generatedDescriptor.pushAnnotation(new SerialNames(new String[]{"release_note", "releaseNotes", "release_notes"}));
      generatedDescriptor.addElement("forceUpdate", true);
      generatedDescriptor.pushAnnotation(new SerialNames(new String[]{"force_update"}));
      descriptor = generatedDescriptor;
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      // The DTO has no type parameters, so the shared empty array is returned.
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      LatestVersionDTO dto = (LatestVersionDTO)value;
      SerialDescriptor descriptor = LatestVersionDTOSerializer.descriptor;
      CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
      // Each element is written when the encoder asks for defaults or the value differs from its
      // default. With defaults off, an empty platform string is simply left out.
      if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || !dto.getPlatform().equals("")) compositeEncoder.encodeStringElement(descriptor, 0, dto.getPlatform());
      if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || !dto.getVersionName().equals("")) compositeEncoder.encodeStringElement(descriptor, 1, dto.getVersionName());
      if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || dto.getVersionCode() != 0L) compositeEncoder.encodeLongElement(descriptor, 2, dto.getVersionCode());
      if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || !dto.getDownloadUrl().equals("")) compositeEncoder.encodeStringElement(descriptor, 3, dto.getDownloadUrl());
      if (compositeEncoder.shouldEncodeElementDefault(descriptor, 4) || !dto.getReleaseNote().equals("")) compositeEncoder.encodeStringElement(descriptor, 4, dto.getReleaseNote());
      // forceUpdate defaults to false, so with defaults off it is written only when true.
      if (compositeEncoder.shouldEncodeElementDefault(descriptor, 5) || dto.getForceUpdate()) compositeEncoder.encodeBooleanElement(descriptor, 5, dto.getForceUpdate());
      compositeEncoder.endStructure(descriptor);
   }

   @Override
   public final KSerializer[] childSerializers() {
      // Slot i must hold the serializer for element i of the descriptor: strings at 0, 1, 3 and 4,
      // a long at 2 and a boolean at 5.
      KSerializer[] serializers = new KSerializer[6];
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      serializers[0] = stringSerializer;
      serializers[1] = stringSerializer;
      serializers[2] = LongSerializer.INSTANCE;
      serializers[3] = stringSerializer;
      serializers[4] = stringSerializer;
      serializers[5] = BooleanSerializer.INSTANCE;
      return serializers;
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = LatestVersionDTOSerializer.descriptor;
      CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
      // bit mask of the elements that were present in the input
      int seenElements = 0;
      // These defaults stand for absent elements. For example, input holding only versionName and
      // forceUpdate gives mask 2 | 32 = 34.
      boolean forceUpdate = false;
      String platform = "";
      String versionName = "";
      String downloadUrl = "";
      String releaseNote = "";
      long versionCode = 0L;
      boolean reading = true;
      while (reading) {
         // Elements may arrive in any order. -1 ends the loop, and an index outside 0 to 5 is an
         // unknown field.
         int index = compositeDecoder.decodeElementIndex(descriptor);
         switch (index) {
            case -1:
               reading = false;
               continue;
            case 0:
               platform = compositeDecoder.decodeStringElement(descriptor, 0);
               seenElements |= 1;
               continue;
            case 1:
               versionName = compositeDecoder.decodeStringElement(descriptor, 1);
               seenElements |= 2;
               continue;
            case 2:
               versionCode = compositeDecoder.decodeLongElement(descriptor, 2);
               seenElements |= 4;
               continue;
            case 3:
               downloadUrl = compositeDecoder.decodeStringElement(descriptor, 3);
               seenElements |= 8;
               continue;
            case 4:
               releaseNote = compositeDecoder.decodeStringElement(descriptor, 4);
               seenElements |= 16;
               continue;
            case 5:
               forceUpdate = compositeDecoder.decodeBooleanElement(descriptor, 5);
               seenElements |= 32;
               continue;
            default:
               ErrorThrowers.throwUnknownField(index);
               return null;
         }
      }

      // The structure is closed only after the end marker is read, and before the DTO is built.
      compositeDecoder.endStructure(descriptor);
      // Arguments are passed in element index order. Input holding only versionCode 7 gives a DTO
      // with versionCode 7 and every other field at its default.
      return new LatestVersionDTO(platform, versionName, versionCode, downloadUrl, releaseNote, forceUpdate);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }
}
