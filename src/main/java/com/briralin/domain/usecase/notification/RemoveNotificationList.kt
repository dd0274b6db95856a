/*
 * Removes several notifications in one request: the given ids go unchanged to the repository's
 * bulk prayer removal, which runs through withContextAndException on Dispatchers.IO.
 */
package com.briralin.domain.usecase.notification

import com.briralin.data.network.WithContextAndException
import com.briralin.domain.repo.notification.NotificationsRepository
import kotlinx.coroutines.Dispatchers

class RemoveNotificationList(
    private val notificationsRepository: NotificationsRepository,
    private val withContextAndException: WithContextAndException,
) {
    suspend operator fun invoke(ids: List<String>) =
        withContextAndException(Dispatchers.IO) {
            notificationsRepository.removePrayerBulkNotifications(ids)
        }
}
