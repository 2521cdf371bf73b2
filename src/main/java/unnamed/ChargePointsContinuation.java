/*
 * Resumes a suspended call to Pan3ApiClient.getAllChargePointsV4. Fields L$0 to I$1 hold that
 * method's locals across suspension points, result holds the value it resumes with, and
 * resumeState holds the step it reached.
 */
package unnamed;

import com.dream.pan3car.Pan3ApiClient;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref;

public final class ChargePointsContinuation extends ContinuationImpl {
   public String L$0;
   public List L$1;
   public Ref.LongRef L$2;
   public int I$0;
   public int I$1;
   public Object result;
   public int resumeState;
   public final Pan3ApiClient client;

   public ChargePointsContinuation(Pan3ApiClient var1, Continuation var2) {
      super(var2);
      this.client = var1;
   }

   @Override
   public final Object invokeSuspend(Object var1) {
      this.result = var1;
      // Sets the sign bit of resumeState before re-entering getAllChargePointsV4 with this
      // continuation, which marks the call as a resumption.
      this.resumeState |= Integer.MIN_VALUE;
      return this.client.getAllChargePointsV4((String)null, (Continuation)this);
   }
}
