/*
 * Converts RemoteActivationRequest objects to and from a three-element structure: the string "vin"
 * at index 0 and the ints "temperature" and "duringTime" at indices 1 and 2. The static block
 * creates the shared instance and the descriptor that every encode and decode call uses, and
 * childSerializers lists element serializers in that same index order. Decoding accepts elements
 * in any order, marks each one in a bit mask, and fails when any of the three never appeared.
 */
package com.dream.pan3car;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

import unnamed.Arrays2;
import unnamed.ErrorThrowers;

public final class RemoteActivationRequestSerializer implements GeneratedSerializer {
   public static final RemoteActivationRequestSerializer INSTANCE;
   /**
    * Built once in the static block; all three elements are added as required.
    */
   private static final SerialDescriptor descriptor;

   static {
      RemoteActivationRequestSerializer instance = new RemoteActivationRequestSerializer();
      INSTANCE = instance;
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.dream.pan3car.RemoteActivationRequest", instance, 3);
      generated.addElement("vin", false);
      generated.addElement("temperature", false);
      generated.addElement("duringTime", false);
      descriptor = generated;
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      return Arrays2.EMPTY_SERIALIZERS;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      RemoteActivationRequest request = (RemoteActivationRequest) value;
      SerialDescriptor descriptor = RemoteActivationRequestSerializer.descriptor;
      CompositeEncoder output = encoder.beginStructure(descriptor);
      output.encodeStringElement(descriptor, 0, request.getVin());
      // Values are written in index order vin, temperature, duringTime, matching the descriptor
      // and childSerializers.
      output.encodeIntElement(descriptor, 1, request.getTemperature());
      output.encodeIntElement(descriptor, 2, request.getDuringTime());
      output.endStructure(descriptor);
   }

   @Override
   public final KSerializer[] childSerializers() {
      return new KSerializer[]{StringSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = RemoteActivationRequestSerializer.descriptor;
      CompositeDecoder input = decoder.beginStructure(descriptor);
      int index = input.decodeElementIndex(descriptor);
      int seenMask = 0;
      boolean reading = true;
      // The int fields start at 0, but that default never reaches the result, because the mask
      // check below rejects any input that omits them.
      int temperature = 0;
      int duringTime = 0;
      String vin = null;

      while(reading) {
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  if (index != 2) {
                     ErrorThrowers.throwUnknownField(index);
                     return null;
                  }

                  // Value 4 marks duringTime, 2 marks temperature and 1 marks vin; the bit is set
                  // before the read, and a repeated element only overwrites the earlier value.
                  seenMask |= 4;
                  duringTime = input.decodeIntElement(descriptor, 2);
               } else {
                  seenMask |= 2;
                  temperature = input.decodeIntElement(descriptor, 1);
               }
            } else {
               seenMask |= 1;
               vin = input.decodeStringElement(descriptor, 0);
            }

            // Advances to the next element; -1 ends the loop on the next pass.
            index = input.decodeElementIndex(descriptor);
         } else {
            reading = false;
         }
      }

      input.endStructure(descriptor);
      // Example: vin and temperature present give mask 3, and 3 & 7 = 3, not 7, so the call gets
      // the seen mask 3 and the required mask 7.
      if ((seenMask & 7) != 7) PluginExceptionsKt.throwMissingFieldException(seenMask, 7, descriptor);
      return new RemoteActivationRequest(vin, temperature, duringTime);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }
}
