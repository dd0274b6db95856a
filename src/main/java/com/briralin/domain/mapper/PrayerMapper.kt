/*
 * Turns prayer-related network DTOs into app models, with one reverse mapping from UpdatePrayer to
 * its request DTO. Each list extension maps element by element through a single-item converter,
 * and toPrivatePrayer reuses the topic and note converters for its nested fields. Nullable counts,
 * flags and lists are given defaults (0, false, empty) so the models receive plain values. All
 * functions are stateless and can be called in any order.
 */
package com.briralin.domain.mapper

import com.briralin.data.service.prayers.dto.CreatedByDto
import com.briralin.data.service.prayers.dto.MainAudioDto
import com.briralin.data.service.prayers.dto.PrayerNoteDto
import com.briralin.data.service.prayers.dto.PrayerRespondersDto
import com.briralin.data.service.prayers.dto.PrayerStatsDto
import com.briralin.data.service.prayers.dto.PrayerTopicDto
import com.briralin.data.service.prayers.dto.PrayerUserDto
import com.briralin.data.service.prayers.dto.PrivatePrayerDto
import com.briralin.data.service.prayers.dto.UpdatePrayerDto
import com.briralin.model.prayers.CreatedBy
import com.briralin.model.prayers.MainAudio
import com.briralin.model.prayers.PrayerNote
import com.briralin.model.prayers.PrayerResponders
import com.briralin.model.prayers.PrayerStats
import com.briralin.model.prayers.PrayerTopic
import com.briralin.model.prayers.PrayerUser
import com.briralin.model.prayers.PrivatePrayer
import com.briralin.model.prayers.UpdatePrayer

/**
 * Element order is kept, and an empty list gives an empty list.
 */
fun List<PrayerTopicDto>.convertToModel(): List<PrayerTopic> {
    return map { it.toTopic() }
}

fun PrayerTopicDto.toTopic(): PrayerTopic {
    return PrayerTopic(id, title, iconKey, iconDarkKey, localiseKey, iconURL, iconDarkURL)
}

fun List<PrivatePrayerDto>.toPrivatePrayers(): List<PrivatePrayer> {
    return map { it.toPrivatePrayer() }
}

fun PrivatePrayerDto.toPrivatePrayer(): PrivatePrayer {
    // A null duration becomes 0 and null prayerNotes become an empty list, so the model always
    // gets a number and a list.
    return PrivatePrayer(
        id = id,
        type = type,
        title = title,
        duration = duration ?: 0,
        topic = topic.toTopic(),
        createdTs = createdTs,
        updatedTs = updatedTs,
        prayerNotes = prayerNotes.orEmpty().toModel(),
    )
}

/**
 * The call inside the lambda resolves to the single-note toModel by its receiver type.
 */
fun List<PrayerNoteDto>.toModel(): List<PrayerNote> = map { it.toModel() }

/**
 * Only an isChecked of exactly 1 gives true; 0, 2 or any other value gives false.
 */
fun PrayerNoteDto.toModel() = PrayerNote(id, content, isChecked == 1)

/**
 * The DTO's profilePictureUrl is stored as the model's profilePicture.
 */
fun PrayerUserDto.toPrayerUser() = PrayerUser(
    id = id,
    nickname = nickname,
    profilePicture = profilePictureUrl,
    profilePictureUploadId = profilePictureUploadId,
    profilePictureUploadKey = profilePictureUploadKey,
)

fun PrayerStatsDto.toModel() = PrayerStats(
    count = count,
    users = users.map {
        // Each user is converted on its own. count is copied as sent, not taken from the size of
        // users.
        it.toPrayerUser()
    },
)

/**
 * The five fields are copied unchanged, in the direction from model to DTO.
 */
fun UpdatePrayer.toDto() = UpdatePrayerDto(
    fellowship = fellowship,
    users = users,
    phones = phones,
    allFellowship = allFellowship,
    ignoreFellowship = ignoreFellowship,
)

/**
 * A missing isResponder is treated as false.
 */
fun PrayerRespondersDto.toModel() = PrayerResponders(
    count = count,
    isResponder = isResponder ?: false,
)

/**
 * profilePictureUrl becomes profilePicture, and the key is copied as is.
 */
fun CreatedByDto.toCreatedBy(): CreatedBy {
    return CreatedBy(
        id = this.id,
        nickname = this.nickname,
        profilePictureKey = this.profilePictureKey,
        profilePicture = this.profilePictureUrl
    )
}

/**
 * A null audioKey becomes "" and a null duration becomes 0. audioURL and createdTs are passed
 * through unchanged.
 */
fun MainAudioDto.toModel(): MainAudio {
    return MainAudio(
        audioKey = audioKey.orEmpty(),
        audioFrequencies = audioFrequencies,
        duration = duration ?: 0,
        audioURL = audioURL,
        createdTs = createdTs
    )
}
