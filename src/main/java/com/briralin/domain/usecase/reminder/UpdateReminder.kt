/*
 * Passes a reminder id to ReminderRepository.updateReminder together with the new days, time,
 * wake-up flag, experience type and notification texts, and returns the Reminder it gives back.
 */
package com.briralin.domain.usecase.reminder

import com.briralin.domain.repo.reminder.ReminderRepository
import com.briralin.model.reminder.ExperienceType
import com.briralin.model.reminder.Reminder

class UpdateReminder(
    private val reminderRepository: ReminderRepository
) {
    /**
     * The parameters mirror AddReminder with the id added, and none of them is validated here.
     */
    suspend operator fun invoke(
        id: String,
        days: List<Int>,
        hour: Int,
        minutes: Int,
        isWakeUp: Boolean,
        experienceType: ExperienceType,
        notificationTitle: String,
        notificationText: String
    ): Reminder = reminderRepository.updateReminder(
        id = id,
        days = days,
        hour = hour,
        minutes = minutes,
        isWakeUp = isWakeUp,
        experienceType = experienceType,
        notificationTitle = notificationTitle,
        notificationText = notificationText
    )
}
