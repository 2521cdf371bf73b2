/*
 * Static forwarder that rethrows the failure held in a boxed kotlin.Result.
 */
package unnamed;

import kotlin.ResultKt;

/** kotlin.ResultKt.throwOnFailure under the holder's name. */
public final class ResultChecks {
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    private ResultChecks() {
    }
}
