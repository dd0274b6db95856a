/*
 * Mirrors the stored user and the last known subscription type in memory. Observers get the user
 * through LiveData, while the subscription type is a plain property. A single storage listener,
 * registered at construction, reloads whichever value matches the changed key and ignores the
 * rest.
 */
package com.briralin.util.accessor

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.briralin.model.subscription.UserSubscriptionType
import com.briralin.model.user.User
import com.briralin.util.manager.StorageManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

class UserAccessor(
    private val internalStorageManager: StorageManager,
) {
    /**
     * Seeded directly from storage at construction, while later reloads go through
     * getUserFromStorage on the IO dispatcher.
     */
    private val _liveUser = MutableLiveData(internalStorageManager.getUser())

    /**
     * Initialized before the listener is registered, so it holds the stored value from the start
     * and may be null.
     */
    var lastKnownSubscriptionType: UserSubscriptionType? = getLastKnownSubscriptionTypeFromStorage()
        private set

    private val userListenerFromInternalStorage =
        SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
            when (key) {
                internalStorageManager.getUserKey() -> {
                    val result = getUserFromStorage()
                    // Compares with equals against the current LiveData value, so rewriting an
                    // unchanged user notifies no observers.
                    if (user != result) {
                        // postValue works from any thread, but the new value reaches user and
                        // observers only once the main thread dispatches it.
                        _liveUser.postValue(result)
                    }
                }
                internalStorageManager.getUserLastKnownSubscriptionTypeKey() -> {
                    lastKnownSubscriptionType = getLastKnownSubscriptionTypeFromStorage()
                }
            }
        }

    init {
        internalStorageManager.registerOnSessionPrefChangeListener(
            listener = userListenerFromInternalStorage,
        )
    }

    private fun getLastKnownSubscriptionTypeFromStorage(): UserSubscriptionType? =
        runBlocking(Dispatchers.IO) {
            internalStorageManager.getUserLastKnownSubscriptionType()
        }

    private fun getUserFromStorage(): User? =
        runBlocking(Dispatchers.IO) {
            internalStorageManager.getUser()
        }

    val liveUser: LiveData<User?>
        get() = _liveUser

    /**
     * Returns the LiveData's current value, so it can lag behind a posted but not yet dispatched
     * update.
     */
    val user: User?
        get() = _liveUser.value

    /**
     * The same value as [user], for callers that ask for it as a function; its JVM name keeps it
     * apart from the property's getter.
     */
    @JvmName("getUserOrNull")
    fun getUser(): User? = user
}
