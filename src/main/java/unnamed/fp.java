package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function0;

public interface fp {

    /**
     * The continuation is passed as the last argument, and the return value may be a suspension
     * marker instead of a result.
     */
    Object invokeAndSuspend(GatewayHandle gateway,
                            Function0 onHandover,
                            ContinuationImpl completion);
}
