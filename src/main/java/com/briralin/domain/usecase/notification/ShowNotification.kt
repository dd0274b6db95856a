/*
 * Shows an Android Notification by handing it and its integer id straight to the notifications
 * repository.
 */
package com.briralin.domain.usecase.notification

import android.app.Notification
import com.briralin.domain.repo.notification.NotificationsRepository

/**
 * Shows a notification to the user.
 */
class ShowNotification(private val notificationsRepository: NotificationsRepository) {
    /**
     * Not a suspend function, so it can be called outside a coroutine.
     */
    operator fun invoke(notification: Notification, id: Int) {
        notificationsRepository.showNotification(notification, id)
    }
}
