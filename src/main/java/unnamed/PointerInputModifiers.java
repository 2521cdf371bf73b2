/*
 * Appends a suspend pointer-input element to a modifier chain, passing the handler key and the
 * block and leaving the other two keys null. Also keeps one shared pointer event with an empty
 * change list, built once at class load.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.PointerEvent;
import androidx.compose.ui.input.pointer.SuspendPointerInputElement;
import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;

public abstract class PointerInputModifiers {
   public static final PointerEvent DEFAULT_HANDLER;

   public static final Modifier pointerInput(Modifier modifier, Object pointerInputHandler, Function2 block) {
      // then places the new element after any already in the chain.
      return modifier.then(new SuspendPointerInputElement(pointerInputHandler, null, null, block));
   }

   static {
      DEFAULT_HANDLER = new PointerEvent(CollectionsKt.emptyList(), null);
   }
}
