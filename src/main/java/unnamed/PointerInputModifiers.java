package unnamed;

import androidx.compose.ui.input.pointer.SuspendPointerInputElement;
import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;

public abstract class PointerInputModifiers {
   public static final SearchResult DEFAULT_HANDLER;

   public static final Modifier3 pointerInput(Modifier3 modifier, Object pointerInputHandler, Function2 block) {
      // The new element is appended after the existing modifier chain, keyed by
      // pointerInputHandler.
      return modifier.then(new SuspendPointerInputElement(pointerInputHandler, null, null, block, 6));
   }

   static {
      DEFAULT_HANDLER = new SearchResult(CollectionsKt.emptyList(), null);
   }
}
