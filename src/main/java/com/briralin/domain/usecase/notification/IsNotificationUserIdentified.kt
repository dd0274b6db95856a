/*
 * Asks the notifications repository whether a user is already identified and returns the answer
 * synchronously, without suspending.
 */
package com.briralin.domain.usecase.notification

import com.briralin.domain.repo.notification.NotificationsRepository

class IsNotificationUserIdentified(
    private val notificationsRepository: NotificationsRepository
) {
    operator fun invoke(): Boolean {
        return notificationsRepository.isUserIdentified()
    }
}
