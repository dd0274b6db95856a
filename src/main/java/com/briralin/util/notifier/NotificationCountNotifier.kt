/*
 * Turns changes to two stored notification counters into a stream of NotificationCount values. A
 * listener registered with StorageManager at construction reacts to either counter key by
 * launching an IO coroutine that reads both counters and emits them together, and nothing is
 * emitted before the first such change.
 */
package com.briralin.util.notifier

import android.content.SharedPreferences
import com.briralin.model.prayers.NotificationCount
import com.briralin.util.manager.StorageManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class NotificationCountNotifier(
    private val storageManager: StorageManager,
) {
    private val scope = CoroutineScope(Dispatchers.IO + Job())

    /**
     * replay = 1 hands each new collector the latest pair at once.
     */
    private val _notificationCountFlow = MutableSharedFlow<NotificationCount>(replay = 1)
    val notificationCountFlow: SharedFlow<NotificationCount> = _notificationCountFlow.asSharedFlow()

    private val notificationCountListener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
        when (key) {
            "keyNotificationsTotalCount",
            "keyNotificationsFellowshipCount",
            -> {
                scope.launch {
                    NotificationCount(
                        totalCount = storageManager.notificationsTotalCount,
                        fellowshipCount = storageManager.notificationsFellowshipCount,
                    ).run { _notificationCountFlow.emit(this) }
                }
            }
        }
    }

    /**
     * Runs after the listener field is initialized, because property initializers and init blocks
     * execute in declaration order.
     */
    init {
        storageManager.registerOnSessionPrefChangeListener(notificationCountListener)
    }
}
