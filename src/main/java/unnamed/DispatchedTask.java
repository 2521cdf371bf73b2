/*
 * Resumes a suspended continuation as a runnable task on a dispatcher thread. run gets the
 * delegate, installs its thread context, takes the stored state from the subclass through
 * takeState, and resumes the delegate in one of three ways: with a cancellation, a failure or a
 * success value. It then restores the thread context. Subclasses supply getDelegate and takeState
 * and may override takeException, getSuccessfulResult and onCancellation. Any throwable that
 * escapes this path goes to handleFatalException and is not rethrown from run.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.Job;
import kotlin.ResultKt;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.ThreadContextKt;

public abstract class DispatchedTask extends h83 {
   /**
    * Only modes 1 and 2 make run look up the context's Job and check that it is still active
    * before resuming.
    */
   public int resumeMode;

   public DispatchedTask(int resumeMode) {
      super(0L, false);
      this.resumeMode = resumeMode;
   }

   public void onCancellation(CancellationException cause) {
   }

   /**
    * Returns the throwable held in a pz state, or null for any other state; run treats null as a
    * successful result.
    */
   public Throwable takeException(Object state) {
      pz failure;
      if (state instanceof pz) {
         failure = (pz)state;
      } else {
         failure = null;
      }

      if (failure != null) {
         return failure.a;
      }

      return null;
   }

   public Object getSuccessfulResult(Object state) {
      return state;
   }

   public final void handleFatalException(Throwable exception) {
      e70 fatal = new e70("Fatal exception in coroutines machinery for " + this + ". Please read KDoc to 'handleFatalException' method and report this incident to maintainers", exception);
      WhitePoints.H0(this.getDelegate().getContext(), fatal);
   }

   @Override
   public final void run() {
      try {
         Continuation cont = this.getDelegate();
         cont.getClass();
         // The cast requires getDelegate to return a ResumableDispatchContinuation. Any other type
         // throws ClassCastException, which the outer catch passes to handleFatalException.
         ResumableDispatchContinuation dispatched = (ResumableDispatchContinuation)cont;
         ContinuationImpl delegate = dispatched.continuation;
         Object threadContext = dispatched.threadContext;
         CoroutineContext context = delegate.getContext();
         // oldState is what must be put back after resuming; it is passed to every
         // restoreThreadContext call below.
         Object oldState = ThreadContextKt.updateThreadContext(context, threadContext);

         resume:
         {
            y30 noThreadElements;
            noThreadElements = CommonUtils.noThreadElements;
            Job job = null;
            ContextPreservingCoroutine preserved;
            // preserved stays null when no thread elements were installed, so in that case the
            // restore below always runs.
            if (oldState != noThreadElements) {
               preserved = ay3.d0(delegate, context, oldState);
            } else {
               preserved = null;
            }

            try {
               CoroutineContext innerContext = delegate.getContext();
               Object state = this.takeState();
               Throwable exception = this.takeException(state);
               if (exception == null) {
                  int mode = this.resumeMode;
                  // A state that carries an exception skips the Job lookup, so a stored failure is
                  // delivered even if the Job has been cancelled.
                  if (mode == 1 || mode == 2) {
                     job = (Job)innerContext.Q(CoroutineDispatchers.s);
                  }
               }

               // An inactive Job takes priority over a successful state. onCancellation is called
               // first, then the delegate is resumed with the Job's cancellation exception.
               if (job != null && !job.isActive()) {
                  CancellationException cause = job.getCancellationException();
                  this.onCancellation(cause);
                  delegate.resumeWith(ResultKt.createFailure(cause));
               } else if (exception != null) {
                  delegate.resumeWith(new Result.Failure(exception));
               } else {
                  delegate.resumeWith(this.getSuccessfulResult(state));
               }
            } catch (Throwable t) {
               // On a throw, the context is restored under the same condition as on the normal
               // path below, and the throwable is then rethrown to the outer catch.
               if (preserved == null || preserved.l0()) {
                  ThreadContextKt.restoreThreadContext(context, oldState);
               }

               throw t;
            }

            // the preserving coroutine restores the thread context itself
            if (preserved != null && !preserved.l0()) {
               break resume;
            }

            ThreadContextKt.restoreThreadContext(context, oldState);
         }

      } catch (Throwable e) {
         // Everything thrown above ends here, including the rethrow, and is wrapped as a fatal
         // coroutine error.
         this.handleFatalException(e);
      }
   }

   public abstract Continuation getDelegate();

   public abstract Object takeState();
}
