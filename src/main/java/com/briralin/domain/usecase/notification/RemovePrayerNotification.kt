/*
 * Removes one prayer notification by its id, passing Dispatchers.IO and the repository call to
 * withContextAndException and returning whatever that wrapper yields.
 */
package com.briralin.domain.usecase.notification

import com.briralin.data.network.WithContextAndException
import com.briralin.domain.repo.notification.NotificationsRepository
import kotlinx.coroutines.Dispatchers

class RemovePrayerNotification(
    private val notificationsRepository: NotificationsRepository,
    private val withContextAndException: WithContextAndException,
) {
    suspend operator fun invoke(notificationId: String) =
        withContextAndException(Dispatchers.IO) {
            notificationsRepository.removePrayerNotification(notificationId)
        }
}
