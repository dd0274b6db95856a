package com.briralin.model.reminder

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime
import kotlinx.parcelize.Parcelize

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
@Parcelize
@JsonClass(generateAdapter = true)
open class Reminder(
    open val id: String,
    val isWakeUp: Boolean,
    open val hour: Int,
    open val minutes: Int,
    open val repeatDays: List<Int>,
    val isEnabled: Boolean,
    val content: List<Content>?,
    open val experienceType: ExperienceType,
    open val notificationTitle: String?,
    open val notificationText: String?,
    open val notificationButton: String? = null,
    open val createdAt: OffsetDateTime? = null,
    open val campaignTitle: String? = null
) : Parcelable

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
