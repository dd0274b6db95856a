/*
 * Cancels the notification with the given integer id through the notifications repository, without
 * suspending.
 */
package com.briralin.domain.usecase.notification

import com.briralin.domain.repo.notification.NotificationsRepository

class CancelNotificationUseCase(private val notificationsRepository: NotificationsRepository) {
    operator fun invoke(id: Int) {
        notificationsRepository.cancelNotification(id = id)
    }
}
