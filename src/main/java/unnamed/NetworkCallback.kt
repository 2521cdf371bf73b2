package unnamed

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import com.dream.pan3car.DiscoveryController

/**
 * Follows the local networks the head unit can be reached over (Wi-Fi or Ethernet, as
 * DiscoveryController.hasUsableTransport decides): discovery starts on such a network and stops
 * when it is lost.
 */
class NetworkCallback(private val controller: DiscoveryController) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        if (controller.hasUsableTransport(network) && controller.activeNetwork != network) controller.startDiscovery(network)
    }

    override fun onLost(network: Network) {
        if (controller.activeNetwork == network) {
            controller.activeNetwork = null
            controller.stopDiscovery()
        }
    }
}

/** Starts looking for the head unit with this configuration on the local networks NetworkCallback follows. */
fun DiscoveryController.start(configuration: VehicleDesktopConnectionConfiguration) {
    synchronized(lock) {
        this.configuration = configuration
        running = true
    }
    val callback = NetworkCallback(this)
    networkCallback = callback
    val request = NetworkRequest.Builder().addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        .addTransportType(NetworkCapabilities.TRANSPORT_ETHERNET).build()
    connectivityManager.registerNetworkCallback(request, callback)
}
