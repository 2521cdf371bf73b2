/*
 * Reads and writes MaintenanceNotificationPayload through kotlinx.serialization under the keys
 * notification_id, vin, task_ids and items. The static descriptor fixes the element order that
 * childSerializers, deserialize and serialize all index into. Decoding starts from empty strings
 * and empty lists and overwrites whichever elements arrive. Encoding drops any element still equal
 * to that starting value unless the encoder asks for defaults, so both directions treat a missing
 * element the same way.
 */
package unnamed;

import com.dream.pan3car.MaintenanceNotificationPayload;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.LongSerializer;

/**
 * Serializer with four optional elements: two strings and two lists.
 */
public final class MaintenanceNotificationPayloadSerializer implements GeneratedSerializer {
    /**
     * The static block passes INSTANCE into the descriptor, so this declaration must come before
     * that block.
     */
    public static final MaintenanceNotificationPayloadSerializer INSTANCE = new MaintenanceNotificationPayloadSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // There are four elements, matching the four addElement calls and the four-entry
        // childSerializers array.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.dream.pan3car.MaintenanceNotificationPayload", INSTANCE, 4);
        // The serial names here, not the getter names, are the keys seen in encoded input and
        // output. Each element is flagged optional.
        serialDescriptor.addElement("notification_id", true);
        serialDescriptor.addElement("vin", true);
        serialDescriptor.addElement("task_ids", true);
        serialDescriptor.addElement("items", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Entries 2 and 3 must line up with task_ids and items; indices 0 and 1 use the plain
        // string serializer.
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.ListSerializer(LongSerializer.INSTANCE), BuiltinSerializersKt.ListSerializer(MaintenanceNotificationItemDTOSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor2);
        // The array is built again on each decode call. The list elements take their serializers
        // from it, at positions 2 and 3.
        KSerializer[] lazyArr = childSerializers();
        // These are the values used when an element is absent: an empty string here and for vin,
        // and empty lists for both list fields. For example, input holding only vin leaves
        // notificationId empty and both lists empty.
        String notificationId = "";
        boolean running = true;
        // Mask of the fields read: 1 notification_id, 2 vin, 4 task_ids, 8 items. Input holding
        // only vin and items gives 10.
        int i = 0;
        String vin = "";
        List list = java.util.Collections.emptyList();
        List list2 = java.util.Collections.emptyList();
        while (running) {
            int index = compositeDecoder.decodeElementIndex(descriptor2);
            // -1 ends the loop. Indices 0 to 3 map to the four elements in descriptor order.
            if (index != -1) {
                if (index == 0) {
                    notificationId = compositeDecoder.decodeStringElement(descriptor2, 0);
                    i |= 1;
                } else if (index == 1) {
                    vin = compositeDecoder.decodeStringElement(descriptor2, 1);
                    i |= 2;
                } else if (index == 2) {
                    // lazyArr[2] is the Long list serializer, so every task_ids entry must decode
                    // as a Long. The previously read list is passed along as the previous value.
                    list = (List) compositeDecoder.decodeSerializableElement(descriptor2, 2, lazyArr[2], list);
                    i |= 4;
                } else if (index != 3) {
                    // Any index other than -1 and 0 to 3 goes to unknownField, and the method
                    // returns null without reaching endStructure.
                    SerializationExceptions.unknownField(index);
                    return null;
                } else {
                    // items is decoded element by element with
                    // MaintenanceNotificationItemDTOSerializer.
                    list2 = (List) compositeDecoder.decodeSerializableElement(descriptor2, 3, lazyArr[3], list2);
                    i |= 8;
                }
            } else {
                running = false;
            }
        }
        compositeDecoder.endStructure(descriptor2);
        // The constructor arguments follow the element order: notification id, vin, task ids,
        // items.
        return new MaintenanceNotificationPayload(notificationId, vin, list, list2);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder payloadEncoder, Object obj) {
        MaintenanceNotificationPayload maintenanceNotificationPayload = (MaintenanceNotificationPayload) obj;
        maintenanceNotificationPayload.getClass();
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder compositeEncoderBeginStructure = payloadEncoder.beginStructure(descriptor2);
        // An empty notification id is skipped unless defaults are requested. Because decoding also
        // starts from an empty string, the value still reads back the same.
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor2, 0) || !maintenanceNotificationPayload.getNotificationId().equals("")) compositeEncoderBeginStructure.encodeStringElement(descriptor2, 0, maintenanceNotificationPayload.getNotificationId());
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor2, 1) || !maintenanceNotificationPayload.getVin().equals("")) compositeEncoderBeginStructure.encodeStringElement(descriptor2, 1, maintenanceNotificationPayload.getVin());
        // The list is compared by equals with an empty list, so any empty List counts as the
        // default and is skipped.
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor2, 2) || !maintenanceNotificationPayload.getTaskIds().equals(java.util.Collections.emptyList())) compositeEncoderBeginStructure.encodeSerializableElement(descriptor2, 2, BuiltinSerializersKt.ListSerializer(LongSerializer.INSTANCE), maintenanceNotificationPayload.getTaskIds());
        // A new list serializer is built here instead of taking entry 3 of childSerializers. It
        // must use the same element serializer as that entry, or encoded items would not decode.
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(descriptor2, 3) || !maintenanceNotificationPayload.getItems().equals(java.util.Collections.emptyList())) compositeEncoderBeginStructure.encodeSerializableElement(descriptor2, 3, BuiltinSerializersKt.ListSerializer(MaintenanceNotificationItemDTOSerializer.INSTANCE), maintenanceNotificationPayload.getItems());
        compositeEncoderBeginStructure.endStructure(descriptor2);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The payload has no type parameters, so the shared empty array is returned.
        return Arrays2.EMPTY_SERIALIZERS;
    }
}
