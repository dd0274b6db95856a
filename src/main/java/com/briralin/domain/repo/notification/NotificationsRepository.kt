/*
 * Connects app code to a local notification source and a remote one, without holding any state of
 * its own. Display data is converted to an entity and stored locally, and the flow maps stored
 * entities back to models for whoever collects it. The local display, channel and id calls run on
 * the caller's thread. The remote count and delete calls run through withContextAndException with
 * Dispatchers.IO. A locally stored flag limits how often the remote identify call is made.
 */
package com.briralin.domain.repo.notification

import android.app.Notification
import android.app.NotificationChannel

import com.briralin.data.datasource.notification.NotificationLocalSource
import com.briralin.data.datasource.notification.NotificationRemoteSource
import com.briralin.data.network.WithContextAndException
import com.briralin.data.service.notification.dto.DeleteBulkNotificationsRequest
import com.briralin.data.service.notification.dto.NotificationsCountDto
import com.briralin.domain.mapper.toEntity
import com.briralin.domain.mapper.toModel
import com.briralin.model.user.User
import com.briralin.util.notification.NotificationDisplayData

import java.time.OffsetDateTime

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class NotificationsRepository(
    private val withContextAndException: WithContextAndException,
    private val notificationLocalSource: NotificationLocalSource,
    private val notificationRemoteSource: NotificationRemoteSource,
) {
    fun createNotificationChannel(channel: NotificationChannel) {
        notificationLocalSource.createNotificationChannel(channel)
    }

    suspend fun forwardNotification(displayData: NotificationDisplayData) =
        notificationLocalSource.setNotificationData(displayData.toEntity())

    fun getNotificationFlow(): Flow<NotificationDisplayData> =
        notificationLocalSource.getNotificationDataFlow().map { it.toModel() }

    fun getNextNotificationId() = notificationLocalSource.getNextNotificationId()

    fun showNotification(notification: Notification, id: Int) {
        notificationLocalSource.showNotification(notification, id)
    }

    fun cancelNotification(id: Int) = notificationLocalSource.cancelNotification(id)

    fun isUserIdentified(): Boolean = notificationLocalSource.isUserIdentified()

    /**
     * identifyWithCustomerIo runs on every call, but setUserIdentify runs only while the local
     * flag is false. Its Boolean result is stored as the flag, so a false result means the next
     * call tries again.
     */
    suspend fun identifyUser(user: User) {
        notificationRemoteSource.identifyWithCustomerIo(user)
        if (!notificationLocalSource.isUserIdentified()) {
            val isIdentified = notificationRemoteSource.setUserIdentify(user)
            notificationLocalSource.setUserIdentified(isIdentified)
        }
    }

    suspend fun getNotificationsCount(): NotificationsCountDto = withContextAndException(Dispatchers.IO) {
        notificationRemoteSource.getNotificationsCount()
    }

    /**
     * The cutoff is taken at call time, so only friend-request notifications up to this moment are
     * removed.
     */
    suspend fun removeFellowshipNotifications(): Any? = withContextAndException(Dispatchers.IO) {
        val deleteUpTo = OffsetDateTime.now()
        notificationRemoteSource.removeFellowshipNotifications(FRIEND_REQUEST_NOTIFICATION_TYPE, deleteUpTo)
    }

    /**
     * As above, the deletion covers this prayer's notifications only up to the current time.
     */
    suspend fun removePrayerNotification(prayerId: String) = withContextAndException(Dispatchers.IO) {
        val deleteUpTo = OffsetDateTime.now()
        notificationRemoteSource.removePrayerNotification(prayerId, deleteUpTo)
    }

    /**
     * All ids go out together in one request body rather than one call per prayer.
     */
    suspend fun removePrayerBulkNotifications(prayerIds: List<String>) = withContextAndException(Dispatchers.IO) {
        notificationRemoteSource.removePrayerBulkNotifications(DeleteBulkNotificationsRequest(prayerIds))
    }

    fun disableNotifications() {
        notificationRemoteSource.disableNotifications()
    }

    companion object {
        /**
         * The type value is passed to the remote source to select which notifications are removed.
         */
        private const val FRIEND_REQUEST_NOTIFICATION_TYPE = "friendRequest"
    }
}
