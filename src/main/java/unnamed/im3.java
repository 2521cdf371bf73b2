package unnamed;

import android.os.Handler;

import com.amap.api.location.AMapLocationClient;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

/** The one-shot location session's timeout: with no result yet, the session ends and the callback gets no location. */
public final class im3 implements Runnable {
    public final Function2 callback;
    public final Ref.BooleanRef finished;
    public final Ref.ObjectRef timeoutRef;
    public final Ref.ObjectRef listenerRef;
    public final Handler handler;
    public final AMapLocationClient client;

    public im3(Function2 callback, Ref.BooleanRef finished, Ref.ObjectRef timeoutRef, Ref.ObjectRef listenerRef, Handler handler,
            AMapLocationClient client) {
        this.callback = callback;
        this.finished = finished;
        this.timeoutRef = timeoutRef;
        this.listenerRef = listenerRef;
        this.handler = handler;
        this.client = client;
    }

    @Override
    public final void run() {
        if (finished.element) {
            return;
        }
        finished.element = true;
        VehicleUiKt.releaseLocationClient(handler, timeoutRef, client, listenerRef);
        callback.invoke(null, null);
    }
}
