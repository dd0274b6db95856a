/*
 * Lists seven fixed contexts for notification permission, and declaration order sets each ordinal.
 */
package com.briralin.model.notifications

enum class NotificationPermissionContext {
    NOTIFICATION_SETTINGS,
    PRAYER_SENT,
    CONNECTION_REQUEST_ACCEPTED,
    FELLOWSHIP_SCREEN,
    ONBOARDING,
    REMINDER,
    PAYWALL_SCREEN
}
