/*
 * Identifies the given user for notifications only when the identification check returns false,
 * so repeated calls do nothing.
 */
package com.briralin.domain.usecase.notification

import com.briralin.model.user.User

class IdentifyUserForNotificationIfNeeded(
    private val isNotificationUserIdentified: IsNotificationUserIdentified,
    private val identifyUserForNotification: IdentifyUserForNotification
) {
    suspend operator fun invoke(user: User) {
        if (!isNotificationUserIdentified()) {
            identifyUserForNotification(user)
        }
    }
}
