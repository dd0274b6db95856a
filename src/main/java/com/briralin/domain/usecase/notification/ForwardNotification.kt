/*
 * Hands notification display data to the notifications repository for forwarding, switching to the
 * IO dispatcher so the repository call runs there whatever dispatcher the caller uses.
 */
package com.briralin.domain.usecase.notification

import com.briralin.domain.repo.notification.NotificationsRepository
import com.briralin.util.notification.NotificationDisplayData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ForwardNotification(
    private val notificationsRepository: NotificationsRepository,
) {
    suspend operator fun invoke(p: NotificationDisplayData) =
        withContext(Dispatchers.IO) {
            notificationsRepository.forwardNotification(
                p,
            )
        }
}
