/*
 * Creates a reminder by passing every argument unchanged, by name, to
 * ReminderRepository.addReminder and returning the Reminder it gives back. Nothing is checked
 * here, so the allowed ranges for days, hour and minutes are whatever the repository accepts.
 */
package com.briralin.domain.usecase.reminder

import com.briralin.domain.repo.reminder.ReminderRepository
import com.briralin.model.reminder.ExperienceType
import com.briralin.model.reminder.Reminder

class AddReminder (
    private val reminderRepository: ReminderRepository
) {
    suspend operator fun invoke(
        days: List<Int>,
        hour: Int,
        minutes: Int,
        isWakeUp: Boolean,
        experienceType: ExperienceType,
        notificationTitle: String,
        notificationText: String
    ): Reminder = reminderRepository.addReminder(
        days = days,
        hour = hour,
        minutes = minutes,
        isWakeUp = isWakeUp,
        experienceType = experienceType,
        notificationTitle = notificationTitle,
        notificationText = notificationText
    )
}
