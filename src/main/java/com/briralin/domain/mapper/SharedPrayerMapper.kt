/*
 * Converts shared-prayer DTOs into models, turning missing strings into empty strings, numbers
 * into 0, flags into false, lists into empty lists and timestamps into OffsetDateTime.MIN.
 * toSharedPrayer builds a whole prayer by handing responders, stats, author and main audio to
 * other mappers, and the list variants map each element in order.
 */
package com.briralin.domain.mapper

import com.briralin.data.service.prayers.dto.SharedPrayerDto
import com.briralin.data.service.prayers.dto.SharedPrayerMemberDto
import com.briralin.data.service.prayers.dto.SharedPrayerResponseDto
import com.briralin.data.service.prayers.dto.SharedPrayerUpdateDto
import com.briralin.model.prayers.SharedPrayer
import com.briralin.model.prayers.SharedPrayerMember
import com.briralin.model.prayers.SharedPrayerResponse
import com.briralin.model.prayers.SharedPrayerUpdate
import java.time.OffsetDateTime

fun SharedPrayerMemberDto.toModel(): SharedPrayerMember {
    return SharedPrayerMember(
        id = id ?: "",
        nickname = nickname ?: "",
        profilePictureUrl = profilePictureUrl ?: "",
        isPending = isPending ?: false
    )
}

/**
 * Nickname and picture come from the nested user, and user itself gets no null check; a missing
 * createdTs becomes OffsetDateTime.MIN, which sorts before any real time.
 */
fun SharedPrayerResponseDto.toModel(): SharedPrayerResponse {
    return SharedPrayerResponse(
        id = id ?: "",
        userId = user.userId ?: "",
        nickname = user.nickname ?: "",
        profilePictureUrl = user.profilePictureUrl ?: "",
        prayerId = prayerId ?: "",
        duration = duration ?: 0,
        audioKey = audioKey ?: "",
        audioURL = audioURL ?: "",
        audioFrequencies = audioFrequencies ?: emptyList(),
        createdTs = createdTs ?: OffsetDateTime.MIN,
        notificationId = notificationId
    )
}

/**
 * hasMore does not come from the DTO; the caller supplies it, and the list variant stamps the same
 * value on every update.
 */
fun SharedPrayerUpdateDto.toModel(hasMore: Boolean): SharedPrayerUpdate {
    return SharedPrayerUpdate(
        id = id ?: "",
        prayerId = prayerId ?: "",
        duration = duration ?: 0,
        audioKey = audioKey ?: "",
        audioURL = audioURL ?: "",
        audioFrequencies = audioFrequencies ?: emptyList(),
        createdTs = createdTs ?: OffsetDateTime.MIN,
        notificationId = notificationId,
        hasMore = hasMore
    )
}

/**
 * A null list gives an empty list, so callers never receive null.
 */
fun List<SharedPrayerResponseDto>?.toModel(): List<SharedPrayerResponse> {
    return this?.map { it.toModel() } ?: emptyList()
}

fun List<SharedPrayerUpdateDto>?.toModel(hasMore: Boolean): List<SharedPrayerUpdate> {
    return this?.map { it.toModel(hasMore) } ?: emptyList()
}

/**
 * shareType is null whenever traits is null, and both counts default to 0; updatesCount is stored
 * as updatesNotificationsCount.
 */
fun SharedPrayerDto.toSharedPrayer(): SharedPrayer {
    return SharedPrayer(
        id = id,
        type = type,
        shareType = traits?.shareType,
        title = title,
        mainAudio = mainAudio?.toModel(),
        createdBy = createdBy?.toCreatedBy(),
        responders = responders.toModel(),
        stats = stats.toModel(),
        notificationCount = notificationCount ?: 0,
        notificationId = notificationId,
        updatesNotificationsCount = updatesCount ?: 0,
    )
}

fun List<SharedPrayerMemberDto>?.toSharedPrayerMember(): List<SharedPrayerMember> {
    return this?.map { it.toModel() } ?: emptyList()
}

/**
 * Unlike the member and response variants, this receiver is non-null, so callers must handle a
 * null list before calling.
 */
fun List<SharedPrayerDto>.toSharedPrayers(): List<SharedPrayer> {
    return this.map { it.toSharedPrayer() }
}
