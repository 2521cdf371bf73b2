/*
 * A Continuation with two shared instances, chosen by kind. COMPLETED (kind 0) throws
 * IllegalStateException from both resumeWith and getContext, and its toString returns that same
 * message. Every other kind, such as ACTIVE, silently drops results and reports NoContext.INSTANCE
 * as its context.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public final class EmptyContinuation implements Continuation {
   public static final EmptyContinuation COMPLETED = new EmptyContinuation(0);
   public static final EmptyContinuation ACTIVE = new EmptyContinuation(1);
   // 0: already completed and rejects any use; other values ignore results
   public final int kind;

   public EmptyContinuation(int kind) {
      this.kind = kind;
   }

   private final void discard(Object result) {}

   @Override
   public final void resumeWith(Object result) {
      switch(this.kind) {
         case 0:
            // Resuming the completed instance is always an error, whatever result is passed.
            throw new IllegalStateException("This continuation is already complete");
         default:
            return;
      }
   }

   @Override
   public final CoroutineContext getContext() {
      switch(this.kind) {
         case 0:
            // The completed instance throws even when only its context is asked for.
            throw new IllegalStateException("This continuation is already complete");
         default:
            return NoContext.INSTANCE;
      }
   }

   @Override
   public String toString() {
      switch(this.kind) {
         case 0:
            return "This continuation is already complete";
         default:
            // Other kinds fall back to Object's default text.
            return super.toString();
      }
   }
}
