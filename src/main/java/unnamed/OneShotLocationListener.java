package unnamed;

import android.os.Handler;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

/**
 * The one-shot location session's listener: the first result ends the session (the client is released)
 * and goes to the callback, a fix as (location, null) and a failure as (null, its error text).
 */
public final class OneShotLocationListener implements AMapLocationListener {
    public final Function2 callback;
    public final Ref.BooleanRef finished;
    public final Ref.ObjectRef timeoutRef;
    public final Ref.ObjectRef listenerRef;
    public final Handler handler;
    public final AMapLocationClient client;

    public OneShotLocationListener(Function2 callback, Ref.BooleanRef finished, Ref.ObjectRef timeoutRef, Ref.ObjectRef listenerRef, Handler handler,
            AMapLocationClient client) {
        this.callback = callback;
        this.finished = finished;
        this.timeoutRef = timeoutRef;
        this.listenerRef = listenerRef;
        this.handler = handler;
        this.client = client;
    }

    @Override
    public final void onLocationChanged(AMapLocation location) {
        if (finished.element) {
            return;
        }
        finished.element = true;
        VehicleUiKt.releaseLocationClient(handler, timeoutRef, client, listenerRef);
        if (location != null && location.getErrorCode() == 0) {
            callback.invoke(location, null);
        } else {
            callback.invoke(null, location != null ? location.getErrorInfo() : null);
        }
    }
}
