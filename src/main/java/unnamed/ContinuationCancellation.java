/*
 * Builds an exceptional completion for a cancelled continuation and, once at class load, looks up
 * the memory offset of its volatile resumed flag so it can be read and written atomically through
 * Unsafe.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class ContinuationCancellation extends ExceptionalCompletion {
   private volatile int _resumed$volatile;
   public static final long resumedOffset;

   public ContinuationCancellation(SuspendContinuation continuation, Throwable originalCancellation, boolean handled) {
      // With no original cause, a new CancellationException naming the continuation becomes the
      // cause, so the superclass never receives null.
      super(originalCancellation == null ? new CancellationException("Continuation " + continuation + " was cancelled normally") : originalCancellation, handled);
   }

   static {
      try {
         resumedOffset = UnsafeAccess.UNSAFE.objectFieldOffset(ContinuationCancellation.class.getDeclaredField("_resumed$volatile"));
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // rethrows a checked exception without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
