/*
 * Tracks device connectivity through the system ConnectivityManager and exposes it as two LiveData
 * values: general connection, and the not-metered flag published as the wifi value. The
 * constructor reads the active network's capabilities once to seed both values, then registers a
 * default-network callback that keeps them current. Each update is posted only when it differs
 * from the last posted value. postValue lets updates arrive from the callback thread.
 */
package com.briralin.app.util.internetconnection

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.lifecycle.MutableLiveData
import com.briralin.util.controller.InternetConnectionDetectionController

class InternetConnectionDetectionControllerImpl(
    context: Context
) : InternetConnectionDetectionController {

    private val connectivityManager: ConnectivityManager

    override val isConnected: MutableLiveData<Boolean> = MutableLiveData(true)
    override val isConnectedToWifi: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Null until the first post, so the first update for each value is always posted.
     */
    @Volatile private var postedConnected: Boolean? = null
    @Volatile private var postedWifi: Boolean? = null

    init {
        connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        val internetCap = activeNetworkCapabilities?.hasCapability(
            NetworkCapabilities.NET_CAPABILITY_NOT_METERED
        ) ?: false
        val wifiCap = activeNetworkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) ?: false
        // Example: an active metered network with internet gives wifi false and connected true;
        // with no active network both are false.
        updateWifiConnectivity(internetCap)
        updateConnectivity(internetCap || wifiCap)

        connectivityManager.registerDefaultNetworkCallback(InternetConnectivityCallback(::updateConnectivity, ::updateWifiConnectivity))
    }

    private fun updateConnectivity(isConnected: Boolean) {
        // Posts only when the value differs from the last posted one, so repeated callbacks with
        // the same state do not re-notify observers.
        if (postedConnected != isConnected) {
            postedConnected = isConnected
            this.isConnected.postValue(isConnected)
        }
    }

    private fun updateWifiConnectivity(isConnected: Boolean) {
        if (postedWifi != isConnected) {
            postedWifi = isConnected
            this.isConnectedToWifi.postValue(isConnected)
        }
    }

    override fun isNetworkAvailable(): Boolean {
        // Reads the main-thread value, which does not yet include a postValue still queued; null
        // reads as false.
        return this.isConnected.value ?: false
    }

    override fun sendNoInternetConnection() {
        // Recording false here means a later false from the callback is not reposted, while a true
        // one is.
        postedConnected = false
        isConnected.postValue(false)
    }
}
