/*
 * Registers an Android NotificationChannel through the notifications repository, passing on the
 * channel object the caller built.
 */
package com.briralin.domain.usecase.notification

import android.app.NotificationChannel
import com.briralin.domain.repo.notification.NotificationsRepository

class CreateNotificationChannel(private val repository: NotificationsRepository) {
    operator fun invoke(channel: NotificationChannel) {
        repository.createNotificationChannel(channel)
    }
}
