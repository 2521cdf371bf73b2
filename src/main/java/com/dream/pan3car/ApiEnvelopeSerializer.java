/*
 * Serializes and deserializes a generic response envelope with kotlinx.serialization, treating all
 * seven fields as optional and nullable. The constructor builds one descriptor that fixes the
 * element order: code, message, data, detail, error, returnSuccess, returnErrMsg. serialize,
 * deserialize and childSerializers all address elements by those same indices 0 to 6. Only the
 * data element's type varies; the caller supplies its serializer, which is reused for encoding,
 * decoding and reporting the type parameter.
 */
package com.dream.pan3car;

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
import unnamed.SerialNames;
import unnamed.ErrorThrowers;


public final class ApiEnvelopeSerializer implements GeneratedSerializer {
  /**
   * Built once per instance; its element indices are the case labels switched on in deserialize
   * and the positions used in childSerializers.
   */
  private final SerialDescriptor descriptor;

  /**
   * Serializer for element 2 only. It is wrapped as nullable in childSerializers and used directly
   * in serialize and deserialize.
   */
  public final KSerializer dataSerializer;

  public ApiEnvelopeSerializer(KSerializer dataSerializer) {
    // The element count 7 must equal the number of addElement calls below. Passing true marks each
    // element optional, so input that lacks a key still decodes and that field stays null.
    PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.dream.pan3car.ApiEnvelope", this, 7);
    pluginGeneratedSerialDescriptor.addElement("code", true);
    pluginGeneratedSerialDescriptor.addElement("message", true);
    pluginGeneratedSerialDescriptor.addElement("data", true);
    pluginGeneratedSerialDescriptor.addElement("detail", true);
    pluginGeneratedSerialDescriptor.addElement("error", true);
    pluginGeneratedSerialDescriptor.addElement("returnSuccess", true);
    pluginGeneratedSerialDescriptor.addElement("returnErrMsg", true);
    // pushAnnotation attaches to the most recently added element, so this annotation, carrying
    // "returnErrorMsg" and "msg", lands on returnErrMsg at index 6; moving the call earlier would
    // attach it to a different element.
    pluginGeneratedSerialDescriptor.pushAnnotation(new SerialNames(new String[] { "returnErrorMsg", "msg" }));
    this.descriptor = pluginGeneratedSerialDescriptor;
    this.dataSerializer = dataSerializer;
  }

  @Override
  public final KSerializer[] typeParametersSerializers() {
    // Returns the caller's data serializer as the single type argument, matching the one generic
    // parameter of the envelope.
    return new KSerializer[] { this.dataSerializer };
  }

  @Override
  public final void serialize(Encoder encoder, Object value) {
    ApiEnvelope<Object> apiEnvelope = (ApiEnvelope)value;
    SerialDescriptor serialDescriptor = this.descriptor;
    CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
    // Each field is written when the encoder asks for defaults or the value is non-null. For
    // example, an envelope with code 200 and every other field null emits only "code" unless
    // defaults are requested.
    if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || apiEnvelope.getCode() != null) compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, apiEnvelope.getCode());
    if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || apiEnvelope.getMessage() != null) compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, apiEnvelope.getMessage());
    if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || apiEnvelope.getData() != null) compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, this.dataSerializer, apiEnvelope.getData());
    if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || apiEnvelope.getDetail() != null) compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, apiEnvelope.getDetail());
    if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 4) || apiEnvelope.getError() != null) compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, apiEnvelope.getError());
    if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 5) || apiEnvelope.getReturnSuccess() != null) compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 5, BooleanSerializer.INSTANCE, apiEnvelope.getReturnSuccess());
    if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 6) || apiEnvelope.getReturnErrMsg() != null) compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, apiEnvelope.getReturnErrMsg());
    compositeEncoder.endStructure(serialDescriptor);
  }

  @Override
  public final KSerializer[] childSerializers() {
    // Array position equals element index, so any reordering here must match the addElement order
    // in the constructor.
    KSerializer[] arrayOfKSerializer = new KSerializer[7];
    arrayOfKSerializer[0] = BuiltinSerializersKt.getNullable((KSerializer)IntSerializer.INSTANCE);
    StringSerializer stringSerializer = StringSerializer.INSTANCE;
    arrayOfKSerializer[1] = BuiltinSerializersKt.getNullable((KSerializer)stringSerializer);
    // The data serializer is wrapped as nullable here as well, because element 2 may decode to
    // null.
    arrayOfKSerializer[2] = BuiltinSerializersKt.getNullable(this.dataSerializer);
    arrayOfKSerializer[3] = BuiltinSerializersKt.getNullable((KSerializer)stringSerializer);
    arrayOfKSerializer[4] = BuiltinSerializersKt.getNullable((KSerializer)stringSerializer);
    arrayOfKSerializer[5] = BuiltinSerializersKt.getNullable((KSerializer)BooleanSerializer.INSTANCE);
    arrayOfKSerializer[6] = BuiltinSerializersKt.getNullable((KSerializer)stringSerializer);
    return arrayOfKSerializer;
  }

  @Override
  public final Object deserialize(Decoder decoder) {
    SerialDescriptor serialDescriptor = this.descriptor;
    CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
    boolean bool = true;
    // bit set of the elements that were present
    int seen = 0;
    Integer integer = null;
    String str = null;
    Object object1 = null;
    String str1 = null;
    String str2 = null;
    Boolean bool1 = null;
    String str3 = null;
    while (bool) {
      // Returns -1 once the structure has no more keys, which ends the loop; indices 0 to 6 map to
      // the constructor's elements.
      int i = compositeDecoder.decodeElementIndex(serialDescriptor);
      switch (i) {
        case -1:
          bool = false;
          continue;
        case 0:
          // The current value is passed back in, so a scalar key that appears twice is decoded
          // again and its later value replaces the earlier one.
          integer = (Integer)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, integer);
          // Bit n stands for element n; for example, input with only code and data leaves seen at
          // 0x1 | 0x4 = 0x5.
          seen |= 0x1;
          continue;
        case 1:
          str = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, str);
          seen |= 0x2;
          continue;
        case 2:
          // Decoded through the caller's serializer; a JSON null leaves the data null.
          object1 = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, this.dataSerializer, object1);
          seen |= 0x4;
          continue;
        case 3:
          str1 = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, str1);
          seen |= 0x8;
          continue;
        case 4:
          str2 = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, str2);
          seen |= 0x10;
          continue;
        case 5:
          bool1 = (Boolean)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, BooleanSerializer.INSTANCE, bool1);
          seen |= 0x20;
          continue;
        case 6:
          str3 = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, str3);
          seen |= 0x40;
          continue;
        default:
          // Any index outside 0 to 6 is reported through throwUnknownField.
          ErrorThrowers.throwUnknownField(i);
          return null;
      } 
    } 
    compositeDecoder.endStructure(serialDescriptor);
    // Elements absent from the input are still null here; the argument order follows the element
    // indices 0 to 6.
    return new ApiEnvelope<>(integer, str, object1, str1, str2, bool1, str3);
  }

  @Override
  public final SerialDescriptor getDescriptor() {
    return this.descriptor;
  }
}
