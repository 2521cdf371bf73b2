package unnamed;

public final class TripQueryAction implements mx0 {
    public final String tripId;
    public final String routeName;
    public final String origin;
    public final ix0 onSuccess;
    public final ix0 onError;
    public final String tag;
    public final ix0 onCancel;
    public final long timeoutMs;
    public final boolean isRetry;
    public final boolean cached;
    public final boolean force;
    public final mx0 factory;
    public final int pageSize;
    public final int pageIndex;
    public final int retryCount;

    /**
     * All fields are final, so every call to j repeats the same call with the same arguments.
     */
    public TripQueryAction(String tripId, String routeName, String origin, ix0 onSuccess, ix0 onError, String tag, ix0 onCancel, long timeoutMs, boolean isRetry, boolean cached, boolean force, mx0 factory, int pageSize, int pageIndex, int retryCount) {
        this.tripId = tripId;
        this.routeName = routeName;
        this.origin = origin;
        this.onSuccess = onSuccess;
        this.onError = onError;
        this.tag = tag;
        this.onCancel = onCancel;
        this.timeoutMs = timeoutMs;
        this.isRetry = isRetry;
        this.cached = cached;
        this.force = force;
        this.factory = factory;
        this.pageSize = pageSize;
        this.pageIndex = pageIndex;
        this.retryCount = retryCount;
    }

    /**
     * Passes the captured fields through to remoteCarDisconnectedDialog in constructor order, but
     * without pageSize and pageIndex, which become the two converted values below.
     */
    @Override
    public final Object j(Object composerArg, Object changedArg) {
        r10 composer = (r10) composerArg;
        ((Integer) changedArg).getClass();
        // Only pageSize gets bit 0 set; pageIndex is converted as is, and retryCount is passed
        // raw.
        int changed = e24.G(this.pageSize | 1);
        int changed1 = e24.G(this.pageIndex);
        HistoryScreenKt.remoteCarDisconnectedDialog(this.tripId, this.routeName, this.origin, this.onSuccess, this.onError, this.tag, this.onCancel, this.timeoutMs, this.isRetry, this.cached, this.force, this.factory, composer, changed, changed1, this.retryCount);
        return ak3.a;
    }
}
