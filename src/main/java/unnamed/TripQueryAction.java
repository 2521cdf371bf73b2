/*
 * Compose restart lambda. j calls HistoryScreenKt.remoteCarDisconnectedDialog again with the
 * twelve values captured at construction, plus the composer, two changed-flag words and
 * retryCount, then returns Unit. All fields keep their constructor values.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TripQueryAction implements mx0 {
    public final String tripId;
    public final String routeName;
    public final String origin;
    public final Function0 onSuccess;
    public final Function0 onError;
    public final String tag;
    public final Function0 onCancel;
    public final long timeoutMs;
    public final boolean isRetry;
    public final boolean cached;
    public final boolean force;
    public final Function2 factory;
    public final int pageSize;
    public final int pageIndex;
    public final int retryCount;

    public TripQueryAction(String tripId, String routeName, String origin, Function0 onSuccess, Function0 onError, String tag, Function0 onCancel, long timeoutMs, boolean isRetry, boolean cached, boolean force, Function2 factory, int pageSize, int pageIndex, int retryCount) {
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

    @Override
    public final Object j(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // pageSize and pageIndex serve as the two changed-flag words. Only the first has bit 1 set
        // before updateChangedFlags.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.pageSize | 1);
        int changed1 = RecomposeScopeImplKt.updateChangedFlags(this.pageIndex);
        // retryCount is passed unconverted after the two flag words.
        HistoryScreenKt.remoteCarDisconnectedDialog(this.tripId, this.routeName, this.origin, this.onSuccess, this.onError, this.tag, this.onCancel, this.timeoutMs, this.isRetry, this.cached, this.force, this.factory, composer, changed, changed1, this.retryCount);
        return Unit.INSTANCE;
    }
}
