/*
 * Routes Firebase push messages and token refreshes between Customer.io, Iterable and the app's
 * own notifications. A message Customer.io claims stops there. Otherwise the first data value
 * becomes display data and a built notification, shown on a background coroutine, and any
 * exception sends the message to Iterable. Background work shares one IO scope that onDestroy
 * cancels.
 */
package com.briralin.app.feature.notification

import com.briralin.domain.repo.device.DeviceRepository
import com.briralin.domain.usecase.notification.GetNotificationDisplayFromMessage
import com.briralin.domain.usecase.notification.ShowAndForwardNotification
import com.briralin.util.notification.NotificationHelper
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.iterable.iterableapi.IterableFirebaseMessagingService
import io.customer.messagingpush.CustomerIOFirebaseMessagingService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

class PushNotificationsService : FirebaseMessagingService() {
    private val notificationHelper: NotificationHelper by inject()
    private val getNotificationDisplayFromMessage: GetNotificationDisplayFromMessage by inject()
    private val showAndForwardNotification: ShowAndForwardNotification by inject()
    private val deviceRepository: DeviceRepository by inject()
    /**
     * SupervisorJob keeps one failed launch from cancelling the other coroutines in this scope.
     */
    private val job = SupervisorJob()
    private val scope = CoroutineScope(Dispatchers.IO + job)

    override fun onDestroy() {
        super.onDestroy()
        job.cancel()
    }

    override fun onMessageReceived(message: RemoteMessage) {
        when {
            // A true result means Customer.io handled the message, so no other path runs.
            CustomerIOFirebaseMessagingService.onMessageReceived(this, message) -> {
                return
            }

            else -> {
                // Messages that cannot be parsed into our own notification are handed to Iterable
                try {
                    // With an empty data map this throws, which routes the message to Iterable.
                    val applicationId = message.data.values.toList()[0]
                    val notificationDisplayData =
                        getNotificationDisplayFromMessage.invoke(applicationId)
                    notificationHelper.createNotification(notificationDisplayData) { builder ->
                        scope.launch {
                            showAndForwardNotification(
                                builder.build(),
                                notificationDisplayData
                            )
                        }
                    }
                } catch (ignored: Exception) {
                    // Only exceptions thrown synchronously land here; a failure inside the
                    // launched coroutine never reaches Iterable.
                    IterableFirebaseMessagingService.handleMessageReceived(this, message)
                }
            }
        }
    }

    override fun onNewToken(token: String) {
        CustomerIOFirebaseMessagingService.onNewToken(this, token)
        IterableFirebaseMessagingService.handleTokenRefresh()
        scope.launch {
            // Runs in the service scope, so destroying the service first cancels the registration.
            deviceRepository.registerDevice(token)
        }
    }
}
