/*
 * Backs the lost streak screen: on creation it records in storage that the lost streak was shown,
 * and on request it reports whether the user has the basic role. Read-only LiveData views sit over
 * private mutable holders.
 */
package com.briralin.app.feature.gamification.loststreak

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.briralin.model.gamification.LostStreakInfo
import com.briralin.util.SingleLiveEvent
import com.briralin.util.manager.PaywallManager
import com.briralin.util.manager.StorageManager

class LostStreakViewModel(
    private val paywallManager: PaywallManager,
    private val internalStorageManager: StorageManager
) : ViewModel() {

    private var _error = SingleLiveEvent<String>()
    val error: LiveData<String>
        get() {
            return _error
        }

    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean>
        get() = _isLoading

    /**
     * Runs once per ViewModel instance, so the flag is saved as soon as the ViewModel is created.
     */
    init {
        markStreakLostAsShown()
    }

    private fun markStreakLostAsShown() {
        // With no stored info this returns early and saves nothing. copy keeps every other field
        // and changes only wasStreakLostShown.
        val lostStreakInfo: LostStreakInfo = internalStorageManager.getLostStreakInfo() ?: return
        val updatedInfo = lostStreakInfo.copy(wasStreakLostShown = true)
        internalStorageManager.saveLostStreakInfo(updatedInfo)
    }

    /**
     * Asks PaywallManager on every call and caches nothing, so a role change shows up on the next
     * call.
     */
    fun isBasicUser(): Boolean {
        return paywallManager.isBasicUserRole()
    }
}
