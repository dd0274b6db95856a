/*
 * Removes fellowship notifications by passing Dispatchers.IO and the repository call to
 * withContextAndException, and returns whatever that wrapper yields.
 */
package com.briralin.domain.usecase.notification

import com.briralin.data.network.WithContextAndException
import com.briralin.domain.repo.notification.NotificationsRepository
import kotlinx.coroutines.Dispatchers

class RemoveFellowshipNotifications(
    private val notificationsRepository: NotificationsRepository,
    private val withContextAndException: WithContextAndException,
) {
    suspend operator fun invoke() =
        withContextAndException(Dispatchers.IO) {
            notificationsRepository.removeFellowshipNotifications()
        }
}
