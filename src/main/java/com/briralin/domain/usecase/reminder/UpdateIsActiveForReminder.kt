/*
 * Sets the active flag of the reminder with the given id through the repository and returns the
 * Reminder it gives back.
 */
package com.briralin.domain.usecase.reminder

import com.briralin.domain.repo.reminder.ReminderRepository
import com.briralin.model.reminder.Reminder

class UpdateIsActiveForReminder(
    private val reminderRepository: ReminderRepository
) {
    /**
     * The same text arguments as in GetReminders travel along unchanged, by name. This class keeps
     * no state, so each call is independent.
     */
    suspend operator fun invoke(
        reminderId: String,
        isActive: Boolean,
        dailyWorshipText: String,
        wakeUpTitle: String,
        wakeUpText: String,
        windDownTitle: String,
        meditationWindDownText: String,
        musicWindDownText: String
    ): Reminder = reminderRepository.updateIsActiveForReminder(
        reminderId = reminderId,
        isActive = isActive,
        dailyWorshipText = dailyWorshipText,
        wakeUpTitle = wakeUpTitle,
        wakeUpText = wakeUpText,
        windDownTitle = windDownTitle,
        meditationWindDownText = meditationWindDownText,
        musicWindDownText = musicWindDownText
    )
}
