/*
 * kotlinx.serialization serializer for a maintenance notification item with seven fields: one long
 * id and six strings. A single static instance owns a descriptor listing the element names in
 * index order. `serialize`, `childSerializers` and `deserialize` all rely on that same 0–6 order.
 * Fields equal to their defaults are left out when encoding unless the encoder asks for defaults,
 * and decoding fills any missing field with the same default values, so both sides must keep their
 * defaults in step.
 */
package unnamed;

import com.dream.pan3car.MaintenanceNotificationItemDTO;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * 保养通知项 [MaintenanceNotificationItemDTO] 的生成式序列化器。
 */
public final class MaintenanceNotificationItemDTOSerializer implements GeneratedSerializer {

    /** 单例实例 */
    public static final MaintenanceNotificationItemDTOSerializer INSTANCE;

    /** 本模型的序列化描述符 */
    private static final SerialDescriptor descriptor;

    // 创建单例并登记各字段名称
    static {
        // The instance is created before the descriptor because the descriptor constructor takes
        // the serializer as an argument.
        MaintenanceNotificationItemDTOSerializer serializer = new MaintenanceNotificationItemDTOSerializer();
        INSTANCE = serializer;

        // The element count of 7 must equal the number of `addElement` calls below and the length
        // of `childSerializers`.
        PluginGeneratedSerialDescriptor plugin =
                new PluginGeneratedSerialDescriptor("com.dream.pan3car.MaintenanceNotificationItemDTO", serializer, 7);

        // The `true` flag marks each element as optional, so input that omits any of them still
        // decodes, using the defaults in `deserialize`.
        plugin.addElement("task_id", true); // 关联保养任务 ID
        plugin.addElement("item", true);                 // 保养项目标识
        plugin.addElement("stage", true);             // 保养次数阶段
        plugin.addElement("status", true);           // 该项目保养状态
        plugin.addElement("reason", true);               // 提醒缘由描述
        plugin.addElement("recommendation", true);             // 维保建议内容
        plugin.addElement("cycle", true);             // 推荐周期文案

        descriptor = plugin;
    }

    /**
     * 类型参数的序列化器。此类没有泛型参数，返回空数组。
     */
    @Override
    public KSerializer[] typeParametersSerializers() {
        // There are no type parameters, so a shared empty array is returned rather than a new one.
        return Arrays2.emptySerializers;
    }

    /**
     * 将对象转为 DTO 类型，按元素序号写出各字段。
     */
    @Override
    public void serialize(Encoder encoder, Object obj) {
        MaintenanceNotificationItemDTO dto = (MaintenanceNotificationItemDTO) obj;

        SerialDescriptor serialDescriptor = descriptor;
        // Every element write happens between `beginStructure` and `endStructure`; the composite
        // encoder is only valid inside that pair.
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);

        // A field is written when the encoder wants defaults or when the field differs from its
        // default. For example, `taskId` 0 is omitted by default but 42 is written; the default
        // tested here must match the initial value in `deserialize`.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || dto.getTaskId() != 0L) compositeEncoder.encodeLongElement(serialDescriptor, 0, dto.getTaskId());
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || !dto.getItem().equals("")) compositeEncoder.encodeStringElement(serialDescriptor, 1, dto.getItem());
        // Stage and status default to "unknown", not the empty string, both here and in
        // `deserialize`.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || !dto.getStage().equals("unknown")) compositeEncoder.encodeStringElement(serialDescriptor, 2, dto.getStage());
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || !dto.getStatus().equals("unknown")) compositeEncoder.encodeStringElement(serialDescriptor, 3, dto.getStatus());
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || !dto.getReason().equals("")) compositeEncoder.encodeStringElement(serialDescriptor, 4, dto.getReason());
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 5) || !dto.getRecommendation().equals("")) compositeEncoder.encodeStringElement(serialDescriptor, 5, dto.getRecommendation());
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 6) || !dto.getCycle().equals("")) compositeEncoder.encodeStringElement(serialDescriptor, 6, dto.getCycle());

        compositeEncoder.endStructure(serialDescriptor);

    }

    /**
     * 各字段对应的序列化器。
     */
    @Override
    public KSerializer[] childSerializers() {
        // The array order must follow element indices 0–6: the long serializer first, then
        // strings.
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;

        return new KSerializer[]{
                longSerializer,   // 索引 0: task_id
                stringSerializer, // 索引 1: item
                stringSerializer, // 索引 2: stage
                stringSerializer, // 索引 3: status
                stringSerializer, // 索引 4: reason
                stringSerializer, // 索引 5: recommendation
                stringSerializer  // 索引 6: cycle
        };
    }

    /**
     * 逐个读取字段，记录已读字段的位掩码，最后构造 DTO 对象。
     */
    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);

        // Set to false only when the decoder signals that no elements remain.
        boolean decoding = true;
        // Bit n is set when element n was read. For example, if only task_id and status arrive, the
        // mask is 1 | 8 = 9.
        int seenMask = 0;

        // Initial values are the defaults; a field missing from the input keeps its value here in
        // the built object.
        long taskId = 0;
        String item = "";
        String stage = "unknown";
        String status = "unknown";
        String reason = "";
        String recommendation = "";
        String cycle = "";

        while (decoding) {
            // Elements can arrive in any order, so the index selects which local variable to fill;
            // -1 ends the loop.
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    // 所有字段读取完毕
                    decoding = false;
                    break;

                case 0:
                    taskId = compositeDecoder.decodeLongElement(serialDescriptor, 0);
                    seenMask |= 1;
                    break;

                case 1:
                    item = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                    seenMask |= 2;
                    break;

                case 2:
                    stage = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                    seenMask |= 4;
                    break;

                case 3:
                    status = compositeDecoder.decodeStringElement(serialDescriptor, 3);
                    seenMask |= 8;
                    break;

                case 4:
                    reason = compositeDecoder.decodeStringElement(serialDescriptor, 4);
                    seenMask |= 16;
                    break;

                case 5:
                    recommendation = compositeDecoder.decodeStringElement(serialDescriptor, 5);
                    seenMask |= 32;
                    break;

                case 6:
                    cycle = compositeDecoder.decodeStringElement(serialDescriptor, 6);
                    seenMask |= 64;
                    break;

                // Any index outside -1..6 goes to `ErrorThrowers.unknownField` before the
                // structure is closed.
                default:
                    // 未知字段序号
                    ErrorThrowers.unknownField(index);
                    return null;
            }
        }

        // Closing the structure after the loop lets the decoder finish its own end-of-object
        // handling.
        compositeDecoder.endStructure(serialDescriptor);

        // Argument order follows the element order, with `taskId` first and `cycle` last.
        return new MaintenanceNotificationItemDTO(taskId, item, stage, status, reason, recommendation, cycle);
    }

    /**
     * 返回本序列化器的描述符。
     */
    @Override
    public SerialDescriptor getDescriptor() {
        // The same static descriptor is used for encoding and decoding.
        return descriptor;
    }
}
