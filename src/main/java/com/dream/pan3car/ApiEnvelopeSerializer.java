package com.dream.pan3car;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;

import unnamed.CommonUtils;
import unnamed.BooleanSerializer;
import unnamed.CompositeDecoder;
import unnamed.Decoder;
import unnamed.ErrorThrowers;
import unnamed.GeneratedSerializer;
import unnamed.IntSerializer;
import unnamed.PayloadEncoder;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.SerialNames;
import unnamed.StringSerializer;

public final class ApiEnvelopeSerializer implements GeneratedSerializer {
  private final SerialDescriptor descriptor;

  public final KSerializer dataSerializer;

  public ApiEnvelopeSerializer(KSerializer dataSerializer) {
    PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.dream.pan3car.ApiEnvelope", this, 7);
    pluginGeneratedSerialDescriptor.addElement("code", true);
    pluginGeneratedSerialDescriptor.addElement("message", true);
    pluginGeneratedSerialDescriptor.addElement("data", true);
    pluginGeneratedSerialDescriptor.addElement("detail", true);
    pluginGeneratedSerialDescriptor.addElement("error", true);
    pluginGeneratedSerialDescriptor.addElement("returnSuccess", true);
    pluginGeneratedSerialDescriptor.addElement("returnErrMsg", true);
    pluginGeneratedSerialDescriptor.pushAnnotation(new SerialNames(new String[] { "returnErrorMsg", "msg" }));
    this.descriptor = pluginGeneratedSerialDescriptor;
    this.dataSerializer = dataSerializer;
  }

  @Override
  public final KSerializer[] typeParametersSerializers() {
    return new KSerializer[] { this.dataSerializer };
  }

  @Override
  public final void serialize(PayloadEncoder encoder, Object value) {
    ApiEnvelope<Object> apiEnvelope = (ApiEnvelope)value;
    SerialDescriptor serialDescriptor = this.descriptor;
    CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
    ApiEnvelope.write$Self$app(apiEnvelope, compositeEncoder, serialDescriptor, this.dataSerializer);
    compositeEncoder.endStructure(serialDescriptor);
  }

  @Override
  public final KSerializer[] childSerializers() {
    KSerializer[] arrayOfKSerializer = new KSerializer[7];
    arrayOfKSerializer[0] = CommonUtils.makeNullable((KSerializer)IntSerializer.INSTANCE);
    StringSerializer stringSerializer = StringSerializer.INSTANCE;
    arrayOfKSerializer[1] = CommonUtils.makeNullable((KSerializer)stringSerializer);
    arrayOfKSerializer[2] = CommonUtils.makeNullable(this.dataSerializer);
    arrayOfKSerializer[3] = CommonUtils.makeNullable((KSerializer)stringSerializer);
    arrayOfKSerializer[4] = CommonUtils.makeNullable((KSerializer)stringSerializer);
    arrayOfKSerializer[5] = CommonUtils.makeNullable((KSerializer)BooleanSerializer.INSTANCE);
    arrayOfKSerializer[6] = CommonUtils.makeNullable((KSerializer)stringSerializer);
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
      int i = compositeDecoder.decodeElementIndex(serialDescriptor);
      switch (i) {
        case -1:
          bool = false;
          continue;
        case 0:
          integer = (Integer)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, integer);
          seen |= 0x1;
          continue;
        case 1:
          str = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, str);
          seen |= 0x2;
          continue;
        case 2:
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
          ErrorThrowers.throwUnknownField(i);
          return null;
      } 
    } 
    compositeDecoder.endStructure(serialDescriptor);
    return new ApiEnvelope<>(seen, integer, str, object1, str1, str2, bool1, str3, null);
  }

  @Override
  public final SerialDescriptor getDescriptor() {
    return this.descriptor;
  }
}
