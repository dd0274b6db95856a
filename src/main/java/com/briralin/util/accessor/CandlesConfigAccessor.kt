/*
 * Keeps an in-memory copy of the candle reward configuration, loaded from storage at construction
 * and reloaded when its preference key changes. The getters read only this cached copy.
 */
package com.briralin.util.accessor

import android.content.SharedPreferences
import com.briralin.model.gamification.CandlesConfig
import com.briralin.util.manager.StorageManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlin.math.abs

class CandlesConfigAccessor(private val internalStorageManager: StorageManager) {

    private var config: CandlesConfig? = null

    /**
     * Reloads the cache only for the reward key and ignores changes to other preferences.
     */
    private val candlesConfigListenerFromInternalStorage =
        SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
            if (key == internalStorageManager.getCandlesRewardKey()) config = getConfigFromStorage()
        }

    /**
     * The listener is registered before the first read, so a change made during the initial load
     * still triggers a reload.
     */
    init {
        internalStorageManager.registerOnAppPrefChangeListener(candlesConfigListenerFromInternalStorage)
        config = getConfigFromStorage()
    }

    /**
     * Blocks the calling thread until the IO-dispatched read returns, and a null result clears the
     * cache.
     */
    private fun getConfigFromStorage(): CandlesConfig? = runBlocking(Dispatchers.IO) {
        internalStorageManager.getGamificationCandleRewardsConfig()
    }

    /**
     * A missing config yields 0, and a stored -5 is returned as 5.
     */
    fun getReferredFriendRewardAmount() = abs(config?.referredFriendRewardAmount ?: 0)
    fun getReferAFriendRewardAmount() = abs(config?.referAFriendRewardAmount ?: 0)
    fun getFirstDailyWorshipAmount() = abs(config?.firstDailyWorshipAmount ?: 0)
    fun getDailyWorshipDoneAmount() = abs(config?.dailyWorshipDoneAmount ?: 0)
    fun getDailyWorshipUnlockAmount() = abs(config?.dailyWorshipUnlockAmount ?: 0)
    fun getContentUnlockAmount() = abs(config?.contentUnlockAmount ?: 0)
    fun getNonActivatedUserAmount() = abs(config?.nonActivatedUserAmount ?: 0)
    fun getSharedPrayerAmount() = abs(config?.sharedPrayerAmount ?: 0)
}
