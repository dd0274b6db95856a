/*
 * Base view model holding screen arguments as observable data and a navigation action, with
 * navigation messages logged to Embrace.
 */
package com.briralin.app.util

import android.annotation.SuppressLint
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.briralin.util.SingleLiveEvent
import io.embrace.android.embracesdk.Embrace

@SuppressLint("CheckResult")
open class ArgumentsViewModel<T> : ViewModel() {
    val _arguments = MutableLiveData<T>()
    val _navigateAway = SingleLiveEvent<() -> Unit>()

    /**
     * Exposes the public mutable field as read-only LiveData for observers.
     */
    val arguments: LiveData<T> get() = _arguments
    val navigateAway: LiveData<() -> Unit> get() = _navigateAway

    fun logNavigationMessage(message: String) {
        Embrace.getInstance().logInfo("Navigate with $message")
    }
}
