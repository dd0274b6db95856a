package com.briralin.util.controller

import androidx.lifecycle.LiveData

interface InternetConnectionDetectionController {
    val isConnected: LiveData<Boolean>
    val isConnectedToWifi: LiveData<Boolean>

    /**
     * Immediate check, in contrast to the observed isConnected and isConnectedToWifi values.
     */
    fun isNetworkAvailable(): Boolean
    fun sendNoInternetConnection()
}
