package com.briralin.model.reminder

import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime

/**
 * @property [id] Reminder entry id
 * @property [isWakeUp] Whether this is a wake-up reminder
 * @property [hour] Reminder entry hour
 * @property [minutes] Reminder entry minute
 * @property [repeatDays] Reminder entry repeat days
 * @property [isEnabled] Reminder entry enable status
 * @property [content] Selected reminder content
 * @property [experienceType] Experience type
 * @property [notificationTitle] Reminder notification title
 * @property [notificationText] Reminder notification text
 * @property [notificationButton] Reminder notification button text
 * @property [createdAt] Entry created datetime
 * @property [campaignTitle] Campaign title
 */
@JsonClass(generateAdapter = true)
data class Reminder(
    val id: String,
    val isWakeUp: Boolean,
    val hour: Int,
    val minutes: Int,
    val repeatDays: List<Int>,
    val isEnabled: Boolean,
    val content: List<Content>?,
    val experienceType: ExperienceType,
    val notificationTitle: String?,
    val notificationText: String?,
    val notificationButton: String? = null,
    val createdAt: OffsetDateTime? = null,
    val campaignTitle: String? = null,
)

/**
 * Returns a new [Reminder] with the given values, taking any value not given from this one.
 */
fun Reminder.copy(
    id: String = this.id,
    isWakeUp: Boolean = this.isWakeUp,
    hour: Int = this.hour,
    minutes: Int = this.minutes,
    repeatDays: List<Int> = this.repeatDays,
    isEnabled: Boolean = this.isEnabled,
    content: List<Content>? = this.content,
    experienceType: ExperienceType = this.experienceType,
    notificationTitle: String? = this.notificationTitle,
    notificationText: String? = this.notificationText,
    notificationButton: String? = this.notificationButton,
    createdAt: OffsetDateTime? = this.createdAt,
    campaignTitle: String? = this.campaignTitle,
): Reminder = Reminder(
    id,
    isWakeUp,
    hour,
    minutes,
    repeatDays,
    isEnabled,
    content,
    experienceType,
    notificationTitle,
    notificationText,
    notificationButton,
    createdAt,
    campaignTitle,
)
