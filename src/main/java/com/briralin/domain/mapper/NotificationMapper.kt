/*
 * Maps notification data between a server message DTO, a stored entity and the display model. The
 * DTO path picks a localized message and flattens the nested user. The entity and display
 * conversions copy the same ten fields in each direction.
 */
package com.briralin.domain.mapper

import com.briralin.data.service.notification.dto.NotificationMessageDto
import com.briralin.data.service.notification.entity.NotificationDataEntity
import com.briralin.util.notification.NotificationDisplayData

/**
 * id comes from the caller, not from the DTO.
 */
fun NotificationMessageDto.toModel(
    id: Int,
    currentLanguageCode: String
): NotificationDisplayData {

    // Only "pt" and "es" select their own texts, and any other code, such as "fr", reads the
    // English entry. A missing entry or message for the chosen language gives an empty string and
    // does not fall back to English.
    val message = when (currentLanguageCode) {
        "pt" -> localizedTexts.pt?.message
        "es" -> localizedTexts.es?.message
        else -> localizedTexts.en?.message
    } ?: ""

    // The title is the sender's nickname, or empty when there is no user. `isCreator == true`
    // turns a null flag into false.
    return NotificationDisplayData(
        id = id,
        title = user?.nickname ?: "",
        message = message,
        type = type,
        userId = user?.id,
        nickname = user?.nickname,
        profilePictureUrl = user?.profilePictureUrl,
        prayerId = prayerId,
        isCreator = isCreator == true,
        payload = payload
    )
}

fun NotificationDataEntity.toModel(): NotificationDisplayData {
    return NotificationDisplayData(
        id = id,
        title = title,
        message = message,
        type = type,
        userId = userId,
        nickname = nickname,
        profilePictureUrl = profilePictureUrl,
        prayerId = prayerId,
        isCreator = isCreator,
        payload = payload
    )
}

fun NotificationDisplayData.toEntity(): NotificationDataEntity {
    return NotificationDataEntity(
        id = id,
        title = title,
        message = message,
        type = type,
        userId = userId,
        nickname = nickname,
        profilePictureUrl = profilePictureUrl,
        prayerId = prayerId,
        isCreator = isCreator,
        payload = payload
    )
}
