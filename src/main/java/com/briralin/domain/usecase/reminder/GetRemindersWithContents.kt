/*
 * Hands an existing reminder list to the repository and returns the list it gives back, without
 * changing either list here.
 */
package com.briralin.domain.usecase.reminder

import com.briralin.domain.repo.reminder.ReminderRepository
import com.briralin.model.reminder.Reminder

class GetRemindersWithContents(
    private val reminderRepository: ReminderRepository
) {
    suspend operator fun invoke(reminders: List<Reminder>): List<Reminder> =
        reminderRepository.getRemindersWithContents(reminders = reminders)
}
