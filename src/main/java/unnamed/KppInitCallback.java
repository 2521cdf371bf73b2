/*
 * Adapts the SDK's init callback to Kotlin functions. Success calls $onReady, failure passes the
 * exception to $onError, and a root CA request is routed through the manager.
 */
package unnamed;

import com.fennetix.kppsdkv2.digitalkey.callback.KPPSdkInitCallback;
import com.fennetix.kppsdkv2.digitalkey.callback.RootCACallback;
import com.fennetix.kppsdkv2.digitalkey.exception.KPPException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class KppInitCallback extends KPPSdkInitCallback {
    public final Function1 $onError;
    public final Function0 $onReady;
    public final DigitalKeyManager manager;

    public KppInitCallback(final Function0 $onReady, final Function1 $onError, final DigitalKeyManager manager) {
        this.$onReady = $onReady;
        this.$onError = $onError;
        this.manager = manager;
    }

    @Override
    public final void onGetRootCA(final RootCACallback rootCACallback) {
        final DigitalKeyManager manager = this.manager;
        // The manager receives a RootCaFetcher built from this request and from itself, plus the
        // request's onGetRootCAFailure as a second function.
        manager.notifyStateChange((kotlin.jvm.functions.Function1) new RootCaFetcher(rootCACallback, manager), rootCACallback::onGetRootCAFailure);
    }

    @Override
    public final void onKppSdkInitFailure(final KPPException ex) {
        this.$onError.invoke(ex);
    }

    @Override
    public final void onKppSdkInitSuccess() {
        this.$onReady.invoke();
    }
}
