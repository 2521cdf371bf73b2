/*
 * Holds the suspended state of VehicleTrafficQuery.queryTraffic. On resume it stores the result
 * and re-enters queryTraffic with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationWrapper extends ContinuationImpl {
    public final VehicleTrafficQuery producer;
    public Object result;
    public int label;
    public String name;

    public ContinuationWrapper(VehicleTrafficQuery producer, ContinuationImpl continuation) {
        super(continuation);
        this.producer = producer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // The sign bit marks the frame as resumed, so queryTraffic treats it as a continuing call
        // and not a fresh one.
        label |= Integer.MIN_VALUE;
        return producer.queryTraffic(this);
    }
}
