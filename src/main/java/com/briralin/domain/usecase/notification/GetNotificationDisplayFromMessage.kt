/*
 * Parses a JSON message with Moshi into a notification DTO and converts it to display data,
 * accepting only types listed in NotificationTypes.
 */
package com.briralin.domain.usecase.notification

import com.briralin.data.service.notification.dto.NotificationMessageDto
import com.briralin.util.notification.NotificationDisplayData
import com.briralin.util.notification.NotificationTypes
import com.squareup.moshi.Moshi

class GetNotificationDisplayFromMessage(
    private val getNotificationDisplayFromDto: GetNotificationDisplayFromDto,
    private val moshi: Moshi,
) {
    operator fun invoke(message: String): NotificationDisplayData {
        // A null parse result throws a bare Exception, as does a type matching no entry below, so
        // callers must catch both.
        val dto =
            moshi
                .adapter(NotificationMessageDto::class.java)
                .fromJson(message) ?: throw Exception()
        NotificationTypes.values().forEach {
            if (it.type == dto.type) {
                return getNotificationDisplayFromDto(dto)
            }
        }
        throw Exception()
    }
}
