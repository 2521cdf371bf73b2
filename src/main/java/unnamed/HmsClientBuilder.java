/*
 * Builder the client framework calls to create an HmsConnectionClient. Before construction it sets
 * the two API names on the client settings.
 */
package unnamed;

import android.content.Context;

import com.huawei.hms.common.internal.AbstractClientBuilder;
import com.huawei.hms.common.internal.AnyClient;
import com.huawei.hms.common.internal.BaseHmsClient;
import com.huawei.hms.common.internal.ClientSettings;

import java.util.Arrays;

public final class HmsClientBuilder extends AbstractClientBuilder {
    @Override
    public final AnyClient buildClient(Context context, ClientSettings clientSettings, BaseHmsClient.OnConnectionFailedListener onConnectionFailedListener, BaseHmsClient.ConnectionCallbacks connectionCallbacks) {
        // The names are written into the caller's ClientSettings, and that same object is then
        // handed to the new client.
        clientSettings.setApiName(Arrays.asList("HuaweiPush.API", "Core.API"));
        return new HmsConnectionClient(context, clientSettings, onConnectionFailedListener, connectionCallbacks);
    }
}
