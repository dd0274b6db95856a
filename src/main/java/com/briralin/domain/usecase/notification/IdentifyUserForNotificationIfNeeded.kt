/*
 * Identifies the user for notifications with the given email only when the identification check
 * returns false, so repeated calls do nothing.
 */
package com.briralin.domain.usecase.notification

class IdentifyUserForNotificationIfNeeded(
    private val isNotificationUserIdentified: IsNotificationUserIdentified,
    private val identifyUserForNotification: IdentifyUserForNotification
) {
    operator fun invoke(email: String) {
        if (!isNotificationUserIdentified()) {
            identifyUserForNotification(email)
        }
    }
}
