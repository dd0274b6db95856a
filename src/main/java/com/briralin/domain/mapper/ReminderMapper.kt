/*
 * Converts reminder DTOs into Reminder models and maps API experience strings to ExperienceType
 * and back. toReminder is given a title and text chosen beforehand. getNotificationTitle and
 * getNotificationText make that choice from the wake-up flag and experience type, and daily
 * worship is checked before wake-up. An experience string outside the three keys throws, which
 * makes the whole reminder mapping fail.
 */
package com.briralin.domain.mapper

import androidx.annotation.VisibleForTesting

import com.briralin.data.service.reminder.dto.ReminderContentDto
import com.briralin.data.service.reminder.dto.ReminderDto
import com.briralin.model.listen.ListenItemPreview
import com.briralin.model.reminder.Content
import com.briralin.model.reminder.ExperienceType
import com.briralin.model.reminder.Reminder

/**
 * These keys are used in both directions, so string-to-type and type-to-string stay in step.
 */
@VisibleForTesting
internal const val KEY_DAILY_WORSHIP = "dailyWorship"

@VisibleForTesting
internal const val KEY_MEDITATION = "meditation"

@VisibleForTesting
internal const val KEY_MUSIC = "music"

/**
 * Only the exact string "wakeUp" counts as wake-up. Any other type, including "WakeUp", counts as
 * wind-down.
 */
internal fun String.isWakeUp() = this == "wakeUp"

/**
 * Matching is exact. For example, "Music" throws instead of mapping to MUSIC.
 */
internal fun String.toExperienceType(): ExperienceType {
    return when (this) {
        KEY_MEDITATION -> ExperienceType.MEDITATION
        KEY_DAILY_WORSHIP -> ExperienceType.DAILY_WORSHIP
        KEY_MUSIC -> ExperienceType.MUSIC
        else -> throw Exception("String not supported for ExperienceType")
    }
}

internal fun ExperienceType.toApiString(): String {
    return when (this) {
        ExperienceType.MEDITATION -> KEY_MEDITATION
        ExperienceType.DAILY_WORSHIP -> KEY_DAILY_WORSHIP
        ExperienceType.MUSIC -> KEY_MUSIC
        else -> throw Exception("String not supported for ExperienceType")
    }
}

/**
 * When a story is present it is used and the song is ignored. When both are null the preview is
 * null. A null duration becomes 0L. Only the song preview carries the content's playlistId.
 */
internal fun ReminderContentDto.toContent() = Content(
    day,
    story?.let {
        ListenItemPreview(
            id = it.id,
            title = it.title,
            image = it.imageId,
            duration = it.duration?.toLong() ?: 0L,
            author = it.narrator.orEmpty(),
        )
    } ?: song?.let {
        ListenItemPreview(
            id = it.id,
            title = it.title,
            image = it.imageId,
            duration = it.duration?.toLong() ?: 0L,
            author = it.artist,
            playlistId = playlistId,
        )
    }
)

/**
 * A null content list stays null instead of becoming empty.
 */
internal fun ReminderDto.toReminder(
    notificationTitle: String,
    notificationText: String
) = Reminder(
    id,
    type.isWakeUp(),
    hour,
    minutes,
    days,
    isActive,
    content?.map { it.toContent() },
    experienceType.toExperienceType(),
    notificationTitle,
    notificationText
)

fun getNotificationTitle(
    wakeUpTitle: String,
    windDownTitle: String,
    isWakeUp: Boolean,
    experienceType: ExperienceType
): String {
    // DAILY_WORSHIP always gets an empty title, even when isWakeUp is true.
    return when {
        experienceType == ExperienceType.DAILY_WORSHIP -> {
            ""
        }

        isWakeUp -> {
            wakeUpTitle
        }

        else -> {
            windDownTitle
        }
    }
}

fun getNotificationText(
    dailyWorshipText: String,
    wakeUpText: String,
    meditationWindDownText: String,
    musicWindDownText: String,
    isWakeUp: Boolean,
    experienceType: ExperienceType
): String {
    // The checks run in order: daily worship, then wake-up, then music. Any other wind-down, such
    // as MEDITATION, gets the meditation text.
    return when {
        experienceType == ExperienceType.DAILY_WORSHIP -> {
            dailyWorshipText
        }

        isWakeUp -> {
            wakeUpText
        }

        experienceType == ExperienceType.MUSIC -> {
            musicWindDownText
        }

        else -> {
            meditationWindDownText
        }
    }
}
