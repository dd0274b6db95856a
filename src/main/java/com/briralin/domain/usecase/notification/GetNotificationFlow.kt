/*
 * Exposes the repository's stream of notification display data as a Flow; nothing is collected
 * here, so collection is left to the caller.
 */
package com.briralin.domain.usecase.notification

import com.briralin.domain.repo.notification.NotificationsRepository
import com.briralin.util.notification.NotificationDisplayData
import kotlinx.coroutines.flow.Flow

class GetNotificationFlow(
    private val notificationsRepository: NotificationsRepository,
) {
    operator fun invoke(): Flow<NotificationDisplayData> {
        return notificationsRepository.getNotificationFlow()
    }
}
