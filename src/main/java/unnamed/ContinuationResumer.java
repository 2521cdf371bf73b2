/*
 * Resumes a stored continuation when n runs, with either a failure or the state read through
 * l().L().
 */
package unnamed;

import kotlin.ResultKt;

public final class ContinuationResumer extends bc1 {
   public final dc1 continuation;

   public ContinuationResumer(dc1 continuation) {
      super();
      this.continuation = continuation;
   }

   @Override
   public final boolean m() {
      return false;
   }

   @Override
   public final void n(Throwable cause) {
      Object state = this.l().L();
      hs target = this.continuation;
      // A pz state carries its throwable in field a; that throwable replaces the cause argument
      // and resumes as a failure.
      if(state instanceof pz) {
         cause = ((pz)state).a;
         target.d(ResultKt.createFailure(cause));
         return;
      }

      // Any other state goes through ss1.P before resuming.
      target.d(ss1.P(state));
   }
}
