/*
 * Passes the given user to the notifications repository for identification, returning whatever the
 * repository call yields.
 */
package com.briralin.domain.usecase.notification

import com.briralin.domain.repo.notification.NotificationsRepository
import com.briralin.model.user.User

class IdentifyUserForNotification(
    private val notificationsRepository: NotificationsRepository,
) {
    suspend operator fun invoke(user: User) = notificationsRepository.identifyUser(user)
}
