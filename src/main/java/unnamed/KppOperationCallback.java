package unnamed;

import com.fennetix.kppsdkv2.digitalkey.callback.CarOperationCallback;
import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;

import java.util.Arrays;
import kotlin.Result;
import kotlin.coroutines.Continuation;

/**
 * Both callbacks resume only while the continuation is still Active, so a late or repeated
 * callback is dropped rather than resuming it twice.
 */
public final class KppOperationCallback extends CarOperationCallback {
   public final Continuation continuation;

   public KppOperationCallback(Continuation continuation) {
      this.continuation = continuation;
   }

   @Override
   public final void onOperationFailure(KPPException exception) {
      Continuation continuation = this.continuation;
      if (continuation.getState() instanceof Active) {
         continuation.resume(new Result.Failure(exception));
      }

   }

   @Override
   public final void onOperationSuccess(byte[] returnData) {
      Continuation continuation = this.continuation;
      if (continuation.getState() instanceof Active) {
         // Passes on a copy, so later writes to the SDK's array cannot reach the resumed caller.
         continuation.resume(Arrays.copyOf(returnData, returnData.length));
      }

   }
}
