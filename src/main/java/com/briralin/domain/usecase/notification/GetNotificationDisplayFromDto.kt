/*
 * Converts a notification message DTO into display data through the toModel mapper, supplying an
 * id from the notifications repository and the current language code from LanguageService.
 */
package com.briralin.domain.usecase.notification

import com.briralin.data.service.notification.dto.NotificationMessageDto
import com.briralin.domain.mapper.toModel
import com.briralin.domain.repo.notification.NotificationsRepository
import com.briralin.util.notification.NotificationDisplayData
import com.briralin.util.service.LanguageService

class GetNotificationDisplayFromDto(
    private val languageService: LanguageService,
    private val notificationsRepository: NotificationsRepository,
) {
    operator fun invoke(notificationMessageDto: NotificationMessageDto): NotificationDisplayData {
        // Each call asks the repository for the next notification id, so converting twice requests
        // two ids.
        return notificationMessageDto.toModel(
            id = notificationsRepository.getNextNotificationId(),
            currentLanguageCode = languageService.getCurrentLanguage(),
        )
    }
}
