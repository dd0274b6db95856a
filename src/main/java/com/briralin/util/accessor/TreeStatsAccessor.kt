/*
 * Keeps an in-memory copy of the stored tree stats. It loads the copy once at construction and
 * reloads it whenever the storage manager's listener reports a change to the tree stats key.
 * Changes to any other key are ignored.
 */
package com.briralin.util.accessor

import android.content.SharedPreferences
import com.briralin.model.modularized_daily_worship.DailyWorshipTreeStats
import com.briralin.util.manager.StorageManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

class TreeStatsAccessor(
    private val internalStorageManager: StorageManager,
) {
    /**
     * Loaded before the listener field and the init block run, so the value is set from the first
     * read. It stays null when storage holds nothing.
     */
    var treeStats: DailyWorshipTreeStats? = getTreeStatsFromStorage()
        private set

    private val treeStatsListenerFromInternalStorage =
        SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
            when (key) {
                internalStorageManager.getTreeStatsKey() -> {
                    treeStats = getTreeStatsFromStorage()
                }
            }
        }

    init {
        internalStorageManager.registerOnSessionPrefChangeListener(
            listener = treeStatsListenerFromInternalStorage,
        )
    }

    private fun getTreeStatsFromStorage(): DailyWorshipTreeStats? =
        runBlocking(Dispatchers.IO) {
            internalStorageManager.getTreeStats()
        }
}
