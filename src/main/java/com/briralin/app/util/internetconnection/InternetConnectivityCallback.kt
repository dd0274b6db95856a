/*
 * Turns default-network callbacks into two boolean callbacks. onAvailable reports connected, and
 * onLost reports both values false. A capability change reports the not-metered flag as the wifi
 * value. It reports connected when either the not-metered or the internet capability is present.
 */
package com.briralin.app.util.internetconnection

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities

class InternetConnectivityCallback(
    private val onNetworkConnectivityChanged: (isConnected: Boolean) -> Unit,
    private val onConnectionToWifiChanged: (isConnectedToWifi: Boolean) -> Unit,
) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        super.onAvailable(network)
        onNetworkConnectivityChanged(true)
    }

    override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
        super.onCapabilitiesChanged(network, networkCapabilities)
        val hasTransportInternet = networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED)
        val hasTransportWifi = networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        // The wifi value is reported before connectivity, the same order used in onLost.
        onConnectionToWifiChanged(hasTransportInternet)
        // Example: a metered network with internet gives wifi false and connected true.
        onNetworkConnectivityChanged(hasTransportInternet || hasTransportWifi)
    }

    override fun onLost(network: Network) {
        super.onLost(network)
        onConnectionToWifiChanged(false)
        onNetworkConnectivityChanged(false)
    }
}
