/*
 * Serializes LoginCredentialPayload with kotlinx.serialization as a structure of two required
 * string elements, account at index 0 and password at index 1. The static block creates the single
 * INSTANCE and a descriptor that points back to it, and serialize, deserialize and
 * childSerializers all follow that index order, so the order must stay the same in all of them.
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

import unnamed.ClampUtil;
import unnamed.SerializationErrors;

public final class LoginCredentialPayloadSerializer implements GeneratedSerializer {

   public static final LoginCredentialPayloadSerializer INSTANCE;

   private static final SerialDescriptor descriptor;

   static {
      LoginCredentialPayloadSerializer serializer = new LoginCredentialPayloadSerializer();
      INSTANCE = serializer;
      // The false flag on each addElement marks that element as required, not optional.
      PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.dream.pan3car.AndroidKeystoreSessionStore.LoginCredentialPayload", serializer, 2);
      serialDescriptor.addElement("account", false);
      serialDescriptor.addElement("password", false);
      descriptor = (SerialDescriptor)serialDescriptor;
   }

   @Override
   public KSerializer[] typeParametersSerializers() {
      return ClampUtil.EMPTY_SERIALIZER_ARRAY;
   }

   @Override
   public KSerializer[] childSerializers() {
      // One StringSerializer serves both slots, listed in descriptor order.
      StringSerializer stringSerializer = StringSerializer.INSTANCE;
      KSerializer[] serializers = new KSerializer[2];
      serializers[0] = stringSerializer;
      serializers[1] = stringSerializer;
      return serializers;
   }

   @Override
   public Object deserialize(Decoder decoder) {
      SerialDescriptor desc = descriptor;
      CompositeDecoder composite = decoder.beginStructure(desc);
      boolean isReading = true;
      int fieldMask = 0;
      String account = null;
      String password = null;

      while (isReading) {
         // Elements are read in whatever order the decoder yields them, until decodeElementIndex
         // returns -1, the end-of-structure marker.
         int index = composite.decodeElementIndex(desc);
         if (index != -1) {
            if (index != 0) {
               // Each known element sets a bit, 1 for account and 2 for password; any other index
               // goes to throwUnknownField.
               if (index != 1) {
                  SerializationErrors.throwUnknownField(index);
                  return null;
               } else {
                  password = composite.decodeStringElement(desc, 1);
                  fieldMask |= 2;
               }
            } else {
               account = composite.decodeStringElement(desc, 0);
               fieldMask |= 1;
            }
         } else {
            isReading = false;
         }
      }

      composite.endStructure(desc);
      // Both bits are needed: input holding only account leaves fieldMask at 1, 1 & 3 is not 3,
      // and a missing-field exception reports the absent element.
      if ((fieldMask & 3) != 3) PluginExceptionsKt.throwMissingFieldException(fieldMask, 3, desc);
      return new LoginCredentialPayload(account, password);
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      LoginCredentialPayload payload = (LoginCredentialPayload) value;
      SerialDescriptor desc = descriptor;
      CompositeEncoder composite = encoder.beginStructure(desc);
      // Both elements are written unconditionally, which matches their required flags in the
      // descriptor.
      composite.encodeStringElement(desc, 0, payload.getAccount());
      composite.encodeStringElement(desc, 1, payload.getPassword());
      composite.endStructure(desc);
   }
}
