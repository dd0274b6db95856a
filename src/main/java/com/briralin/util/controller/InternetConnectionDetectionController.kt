package com.briralin.util.controller

import androidx.lifecycle.LiveData

interface InternetConnectionDetectionController {
    val isConnected: LiveData<Boolean>

    /**
     * The same value as [isConnected], for callers that ask for it as a function; another JVM name
     * keeps it apart from the property's getter.
     */
    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("isConnectedLiveData")
    fun isConnected(): LiveData<Boolean> = isConnected
    val isConnectedToWifi: LiveData<Boolean>

    /**
     * Immediate check, in contrast to the observed isConnected and isConnectedToWifi values.
     */
    fun isNetworkAvailable(): Boolean
    fun sendNoInternetConnection()
}
