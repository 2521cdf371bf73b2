/*
 * A ConnectivityManager callback that writes a Boolean into a Compose MutableState. It writes true
 * or false for NET_CAPABILITY_INTERNET on each capability change, and false on loss. Compose
 * readers recompose on each write.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import androidx.compose.runtime.MutableState;

/** Keeps the state on whether the default network reaches the internet. */
public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
    public final Context context;
    public final MutableState state;

    public NetworkStateCallback(Context context, MutableState state) {
        this.context = context;
        this.state = state;
    }

    @Override
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
        // Each capability update overwrites the state, whichever network the callback is told
        // about.
        this.state.setValue(capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET));
    }

    @Override
    public final void onLost(Network network) {
        // Loss always writes false, even if another network still reaches the internet.
        this.state.setValue(Boolean.FALSE);
    }
}
