/*
 * Adds no behaviour of its own: it passes the context, client settings, failure listener and
 * connection callbacks straight to the HmsClient base constructor.
 */
package unnamed;

import android.content.Context;

import com.huawei.hms.common.internal.BaseHmsClient;
import com.huawei.hms.common.internal.ClientSettings;
import com.huawei.hms.common.internal.HmsClient;

public final class HmsConnectionClient extends HmsClient {
    public HmsConnectionClient(Context context, ClientSettings clientSettings, BaseHmsClient.OnConnectionFailedListener listener, BaseHmsClient.ConnectionCallbacks callbacks) {
        super(context, clientSettings, listener, callbacks);
    }
}
