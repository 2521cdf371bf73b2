/*
 * Bridges the SDK's car operation callback to a suspended coroutine, resuming it with the
 * exception on failure or the returned bytes on success. A result is delivered only while the
 * continuation is active, so a callback after cancellation or after an earlier result is dropped.
 */
package unnamed;

import com.fennetix.kppsdkv2.digitalkey.callback.CarOperationCallback;
import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;

import java.util.Arrays;
import kotlin.Result;
import kotlinx.coroutines.CancellableContinuation;

public final class KppOperationCallback extends CarOperationCallback {
   public final CancellableContinuation continuation;

   public KppOperationCallback(CancellableContinuation continuation) {
      this.continuation = continuation;
   }

   @Override
   public final void onOperationFailure(KPPException exception) {
      CancellableContinuation continuation = this.continuation;
      if (continuation.isActive()) {
         continuation.resumeWith(new Result.Failure(exception));
      }

   }

   @Override
   public final void onOperationSuccess(byte[] returnData) {
      CancellableContinuation continuation = this.continuation;
      if (continuation.isActive()) {
         // The coroutine receives a copy, so later writes to the SDK's array do not reach it.
         continuation.resumeWith(Arrays.copyOf(returnData, returnData.length));
      }

   }
}
