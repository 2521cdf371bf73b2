/*
 * Captures the arguments of a composable call and, when invoked with a Composer, renders it again
 * through ComposeLambdas.render, returning Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeLambdaHolder extends TaggedSerializable implements Function2 {
   public final ComposeOwner $eventName;
   public final String $type;
   public final Modifier3 $serializer;
   public final long $data;
   public final int $$dirty;

   public ComposeLambdaHolder(ComposeOwner eventName, String type, Modifier3 serializer, long data, int dirty) {
      super(2);
      this.$eventName = eventName;
      this.$type = type;
      this.$serializer = serializer;
      this.$data = data;
      this.$$dirty = dirty;
   }

   @Override
   public final Object invoke(Object composer, Object force) {
      Composer currentComposer = (Composer)composer;
      // The second invoke argument is ignored; bit 1 is set in the stored dirty flags before
      // interleaveBits transforms them, so dirty 6 becomes 7.
      ComposeLambdas.render(this.$eventName, this.$type, this.$serializer, this.$data, currentComposer, ComposeUtils.interleaveBits(1 | this.$$dirty));
      return Unit.INSTANCE;
   }
}
