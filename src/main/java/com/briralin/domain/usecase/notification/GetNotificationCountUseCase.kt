/*
 * Loads the notification count DTO from the notifications repository on the IO dispatcher, running
 * the call through the injected WithContextAndException helper rather than plain withContext;
 * callers must handle a null result.
 */
package com.briralin.domain.usecase.notification

import com.briralin.data.network.WithContextAndException
import com.briralin.data.service.notification.dto.NotificationsCountDto
import com.briralin.domain.repo.notification.NotificationsRepository
import kotlinx.coroutines.Dispatchers

class GetNotificationCountUseCase(
    private val notificationsRepository: NotificationsRepository,
    private val withContextAndException: WithContextAndException,
) {
    suspend operator fun invoke(): NotificationsCountDto? =
        withContextAndException(Dispatchers.IO) {
            notificationsRepository.getNotificationsCount()
        }
}
