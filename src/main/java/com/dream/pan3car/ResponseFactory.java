/*
 * Hands out a serializer chosen by id: 0 gives a list serializer of OfficialDigitalKeyVehicle, and
 * every other id gives the UnitResponse serializer from Pan3ApiClient.
 */
package com.dream.pan3car;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import unnamed.ContentProvider;

public final class ResponseFactory implements ContentProvider {
   public final int id;

   public ResponseFactory(int id) {
      this.id = id;
   }

   @Override
   public final Object provide() {
      switch(this.id) {
      case 0:
         return BuiltinSerializersKt.ListSerializer(OfficialDigitalKeyVehicle.Companion.serializer());
      default:
         return Pan3ApiClient.UnitResponse.createSerializer();
      }
   }
}
