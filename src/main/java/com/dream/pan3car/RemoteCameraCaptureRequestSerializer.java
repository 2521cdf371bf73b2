/*
 * Converts RemoteCameraCaptureRequest objects to and from a one-element structure whose required
 * string element is named "camera_id", with its value taken from getCameraId. The static block
 * creates the shared instance and the descriptor used by every encode and decode call. Decoding
 * loops until the decoder yields -1, sends any other index to the unknown-field handler, and fails
 * if the element never appeared.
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

public final class RemoteCameraCaptureRequestSerializer implements GeneratedSerializer {
   public static final RemoteCameraCaptureRequestSerializer INSTANCE;
   private static final SerialDescriptor descriptor;

   static {
      RemoteCameraCaptureRequestSerializer instance = new RemoteCameraCaptureRequestSerializer();
      INSTANCE = instance;
      // The element name "camera_id" is what appears in encoded output, so renaming it changes the
      // encoded form.
      PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.dream.pan3car.RemoteCameraCaptureRequest", instance, 1);
      generated.addElement("camera_id", false);
      descriptor = generated;
   }

   @Override
   public final KSerializer[] typeParametersSerializers() {
      return Arrays2.EMPTY_SERIALIZERS;
   }

   @Override
   public final void serialize(Encoder encoder, Object value) {
      RemoteCameraCaptureRequest request = (RemoteCameraCaptureRequest) value;
      SerialDescriptor descriptor = RemoteCameraCaptureRequestSerializer.descriptor;
      CompositeEncoder output = encoder.beginStructure(descriptor);
      output.encodeStringElement(descriptor, 0, request.getCameraId());
      output.endStructure(descriptor);
   }

   @Override
   public final KSerializer[] childSerializers() {
      return new KSerializer[]{StringSerializer.INSTANCE};
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor descriptor = RemoteCameraCaptureRequestSerializer.descriptor;
      CompositeDecoder input = decoder.beginStructure(descriptor);
      int index = input.decodeElementIndex(descriptor);
      int seenMask = 0;
      boolean reading = true;
      String cameraId = null;

      while(reading) {
         if (index != -1) {
            if (index != 0) {
               // Only index 0 exists; anything else goes to throwUnknownField, and the null return
               // is reached only if that call returns.
               ErrorThrowers.throwUnknownField(index);
               return null;
            }

            // With a single element, a plain assignment sets the same bit an OR would; a duplicate
            // element just overwrites cameraId.
            seenMask = 1;
            cameraId = input.decodeStringElement(descriptor, 0);
            index = input.decodeElementIndex(descriptor);
         } else {
            reading = false;
         }
      }

      input.endStructure(descriptor);
      // An empty structure leaves the mask at 0, so the missing-field exception fires instead of a
      // request being built with a null id.
      if ((seenMask & 1) != 1) PluginExceptionsKt.throwMissingFieldException(seenMask, 1, descriptor);
      return new RemoteCameraCaptureRequest(cameraId);
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }
}
