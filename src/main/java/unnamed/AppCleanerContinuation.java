/*
 * Keeps the saved state of the suspend function x6.A between suspension points. The L$ fields hold
 * its locals (states, the API client, repositories and callbacks), Z$0 a boolean, label the point
 * to resume at and result the value passed back in.
 */
package unnamed;

import com.dream.pan3car.Pan3ApiClient;
import com.dream.pan3car.Pan3Repository;
import androidx.compose.runtime.MutableState;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

public final class AppCleanerContinuation extends ContinuationImpl {
   public MutableState L$0;
   public MutableState L$1;
   public MutableState L$2;
   public MutableState L$3;
   public MutableState L$4;
   public MutableState L$5;
   public MutableState L$6;
   public boolean Z$0;
   public Object result;
   public int label;
   public Pan3ApiClient L$7;
   public Function1 L$8;
   public Function1 L$9;
   public MutableState L$10;
   public Pan3Repository L$11;
   public MutableState L$12;
   public MutableState L$13;
   public MutableState L$14;
   public MutableState L$15;
   public MutableState L$16;
   public MutableState L$17;
   public MutableState L$18;
   public MutableState L$19;
   public MutableState L$20;
   public MutableState L$21;
   public MutableState L$22;
   public MutableState L$23;
   public Pan3Repository L$24;
   public MutableState L$25;
   public MutableState L$26;
   public MutableState L$27;
   public MutableState L$28;
   public MutableState L$29;

   public AppCleanerContinuation(Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit marks this object as a resume, so x6.A reuses it and restores its
      // locals from the fields. That is why every argument can be null.
      this.label |= Integer.MIN_VALUE;
      return x6.A(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, this);
   }
}
