package com.briralin.model.gamification

import com.briralin.model.reminder.ExperienceType
import com.briralin.model.reminder.Reminder
import com.briralin.model.user.UserRoleUIState
import com.squareup.moshi.JsonClass
import java.time.OffsetDateTime
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * Always reaches Reminder as enabled, not a wake-up reminder and without content. A fresh random UUID is used
 * when no id is given, so otherwise equal instances differ. userRole defaults to BASIC and is not
 * passed to Reminder.
 */
@Parcelize
@JsonClass(generateAdapter = true)
data class GamificationReminder(

    override val id: String = UUID.randomUUID().toString(),
    override val hour: Int,
    override val minutes: Int,
    override val repeatDays: List<Int>,
    override val experienceType: ExperienceType,
    override val notificationTitle: String?,
    override val notificationText: String?,
    override val notificationButton: String?,
    override val campaignTitle: String?,
    override val createdAt: OffsetDateTime?,

    val userRole: UserRoleUIState = UserRoleUIState.BASIC
) : Reminder(
    id = id,
    isWakeUp = false,
    hour = hour,
    minutes = minutes,
    repeatDays = repeatDays,
    isEnabled = true,
    content = null,
    experienceType = experienceType,
    notificationTitle = notificationTitle,
    notificationText = notificationText,
    notificationButton = notificationButton,
    createdAt = createdAt,
    campaignTitle = campaignTitle
)
