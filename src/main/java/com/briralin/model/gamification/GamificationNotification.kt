/*
 * Holds the title, text and button label of a notification for one experience type, with an
 * optional start time that defaults to null.
 */
package com.briralin.model.gamification

import com.briralin.model.reminder.ExperienceType
import java.time.OffsetDateTime

data class GamificationNotification(
    val experienceType: ExperienceType,
    val title: String,
    val text: String,
    val button: String,
    val startDate: OffsetDateTime? = null
)
