/*
 * Loads the reminder list from the repository and forwards every argument to it unchanged, by
 * name.
 */
package com.briralin.domain.usecase.reminder

import com.briralin.domain.repo.reminder.ReminderRepository
import com.briralin.model.reminder.Reminder

class GetReminders(
    private val reminderRepository: ReminderRepository
) {
    /**
     * The text arguments are only passed through for the repository to use. setContent is read
     * only by the repository, so what that flag changes is decided there.
     */
    suspend operator fun invoke(
        setContent: Boolean,
        dailyWorshipText: String,
        wakeUpTitle: String,
        wakeUpText: String,
        windDownTitle: String,
        meditationWindDownText: String,
        musicWindDownText: String
    ): List<Reminder> =
        reminderRepository.getReminders(
            setContent = setContent,
            dailyWorshipText = dailyWorshipText,
            wakeUpTitle = wakeUpTitle,
            wakeUpText = wakeUpText,
            windDownTitle = windDownTitle,
            meditationWindDownText = meditationWindDownText,
            musicWindDownText = musicWindDownText
        )
}
