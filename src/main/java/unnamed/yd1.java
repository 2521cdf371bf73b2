/*
 * Bridges JsonObject and a String-keyed map of elements. Decoding reads such a map through bm1 and
 * wraps it in a JsonObject, and encoding writes the object back through an identical bm1. v04.r
 * and v04.s run on the decoder and encoder first, and the shared xd1.b serves as the descriptor.
 */
package unnamed;

import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.JsonObject;

/**
 * Serializer for JsonObject that delegates both directions to a map serializer built from StringSerializer
 * and ed1.a.
 */
public final class yd1 implements KSerializer {
   public static final yd1 a = new yd1();
   public static final xd1 b = xd1.b;

   @Override
   public Object deserialize(la0 decoder) {
      v04.r(decoder);
      return new JsonObject((Map)(new bm1(StringSerializer.INSTANCE, ed1.a)).d(decoder));
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return b;
   }

   @Override
   public void serialize(PayloadEncoder encoder, Object value) {
      JsonObject object = (JsonObject) value;
      // A null value fails here with NullPointerException before anything is written.
      object.getClass();
      v04.s(encoder);
      (new bm1(StringSerializer.INSTANCE, ed1.a)).b(encoder, object);
   }
}
