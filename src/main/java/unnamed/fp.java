package unnamed;

public interface fp {

    /**
     * The continuation is passed as the last argument, and the return value may be a suspension
     * marker instead of a result.
     */
    Object invokeAndSuspend(GatewayHandle gateway,
                            ix0 onHandover,
                            ContinuationBase completion);
}
