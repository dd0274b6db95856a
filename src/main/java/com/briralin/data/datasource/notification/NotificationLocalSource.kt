/*
 * Wraps the platform NotificationManager and a StorageManager flag so callers can create channels,
 * post and cancel notifications, get ids and pass notification payloads to collectors. The manager
 * is looked up lazily and may be null, and then the channel, show and cancel calls do nothing. Ids
 * come from an in-memory counter, so each new instance starts again from the same value. Payloads
 * sent through setNotificationData reach only collectors active at that moment, because the shared
 * flow keeps no replay.
 */
package com.briralin.data.datasource.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context

import com.briralin.data.service.notification.entity.NotificationDataEntity
import com.briralin.util.manager.StorageManager

import java.util.concurrent.atomic.AtomicInteger

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class NotificationLocalSource(
    private val context: Context,
    private val storageManager: StorageManager
) {
    private val notificationManager: NotificationManager? by lazy {
        context.getSystemService(NotificationManager::class.java)
    }

    /**
     * getAndIncrement returns the current value and then advances it, so the first id is 1000 and
     * the next is 1001. Being atomic, two concurrent callers never receive the same id.
     */
    private val notificationId = AtomicInteger(INITIAL_NOTIFICATION_ID)
    /**
     * Created with no replay and no buffer, so emit suspends until the current collectors take the
     * value. With no collectors, the value is dropped.
     */
    private val notificationDataFlow = MutableSharedFlow<NotificationDataEntity>()

    fun cancelNotification(id: Int) {
        notificationManager?.cancel(id)
    }

    fun createNotificationChannel(channel: NotificationChannel) {
        notificationManager?.createNotificationChannel(channel)
    }

    fun getNextNotificationId(): Int {
        return notificationId.getAndIncrement()
    }

    /**
     * Exposes the flow read-only, so only setNotificationData can emit into it.
     */
    fun getNotificationDataFlow(): SharedFlow<NotificationDataEntity> =
        notificationDataFlow.asSharedFlow()

    fun isUserIdentified(): Boolean {
        return storageManager.wasUserIdentifiedForPushNotifications
    }

    suspend fun setNotificationData(notificationDataEntity: NotificationDataEntity) {
        notificationDataFlow.emit(
            notificationDataEntity
        )
    }

    fun setUserIdentified(identified: Boolean) {
        storageManager.wasUserIdentifiedForPushNotifications = identified
    }

    fun showNotification(notification: Notification, id: Int) {
        notificationManager?.notify(id, notification)
    }

    companion object {
        private const val INITIAL_NOTIFICATION_ID = 1000
    }
}
