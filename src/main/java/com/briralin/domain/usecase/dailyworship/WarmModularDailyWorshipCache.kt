package com.briralin.domain.usecase.dailyworship

import android.util.Log

/**
 * Loads the Modularized Daily Worship for a date so that it is cached,
 * logging any error instead of throwing it.
 */
class WarmModularDailyWorshipCache(
    private val getModularDailyWorship: GetModularDailyWorship
) {

    /* Invoke Modularized Daily Worship*/
    suspend operator fun invoke(date: String) =
        try {
            // The result is discarded; the call is made only for its side effects.
            getModularDailyWorship(date)
        } catch (ex: Exception) {
            // Failures are logged at debug level and swallowed, so warming never throws to the
            // caller.
            Log.d(TAG, "Error warming daily worship cache", ex)
        }

    companion object {
        private const val TAG = "WarmModularDailyWorshipCache"
    }
}
