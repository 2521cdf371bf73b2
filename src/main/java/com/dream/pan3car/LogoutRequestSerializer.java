/*
 * Converts LogoutRequest objects to and from any kotlinx.serialization format as a structure of
 * two required string elements: "no" at index 0 and "vin" at index 1. The static block builds the
 * one shared instance and the descriptor that every method hands to the encoder and decoder, so
 * the element indices used here must follow the order of the addElement calls. Decoding takes
 * elements in whatever order the decoder yields them, records each one in a bit mask, and rejects
 * input that lacks either field.
 */
package com.dream.pan3car;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

import unnamed.Arrays2;
import unnamed.ErrorThrowers;

public final class LogoutRequestSerializer implements GeneratedSerializer {
   public static final LogoutRequestSerializer INSTANCE;
   /**
    * Shared by all calls; both elements are added with false, so neither may be left out.
    */
   private static final SerialDescriptor descriptor;

   static {
      LogoutRequestSerializer instance = new LogoutRequestSerializer();
      INSTANCE = instance;
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.dream.pan3car.LogoutRequest", instance, 2);
      generated.addElement("no", false);
      generated.addElement("vin", false);
      descriptor = generated;
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      return Arrays2.EMPTY_SERIALIZERS;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      LogoutRequest request = (LogoutRequest) value;
      SerialDescriptor descriptor = LogoutRequestSerializer.descriptor;
      CompositeEncoder output = encoder.beginStructure(descriptor);
      output.encodeStringElement(descriptor, 0, request.getNo());
      output.encodeStringElement(descriptor, 1, request.getVin());
      output.endStructure(descriptor);
   }

   @Override
   public final KSerializer[] childSerializers() {
      return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = LogoutRequestSerializer.descriptor;
      CompositeDecoder input = decoder.beginStructure(descriptor);
      // The loop ends when decodeElementIndex yields -1; index 0 or 1 picks the field, and any
      // other index goes to throwUnknownField, so the null return is reached only if that call
      // returns.
      int index = input.decodeElementIndex(descriptor);
      int seenMask = 0;
      boolean reading = true;
      String no = null;
      String vin = null;

      while(reading) {
         if (index != -1) {
            if (index != 0) {
               if (index != 1) {
                  ErrorThrowers.throwUnknownField(index);
                  return null;
               }

               vin = input.decodeStringElement(descriptor, 1);
               // Bit value 1 marks "no" and 2 marks "vin"; a repeated element overwrites the
               // earlier value without changing the mask.
               seenMask |= 2;
            } else {
               no = input.decodeStringElement(descriptor, 0);
               seenMask |= 1;
            }

            index = input.decodeElementIndex(descriptor);
         } else {
            reading = false;
         }
      }

      input.endStructure(descriptor);
      // Example: input with only "vin" leaves the mask at 2, and 2 & 3 is not 3, so the call gets
      // the seen mask 2 and the required mask 3.
      if ((seenMask & 3) != 3) PluginExceptionsKt.throwMissingFieldException(seenMask, 3, descriptor);
      return new LogoutRequest(no, vin);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }
}
