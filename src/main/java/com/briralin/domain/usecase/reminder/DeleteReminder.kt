/*
 * Deletes the reminder with the given id by handing the id straight to the repository.
 */
package com.briralin.domain.usecase.reminder

import com.briralin.domain.repo.reminder.ReminderRepository

class DeleteReminder (
    private val reminderRepository: ReminderRepository
) {
    suspend operator fun invoke(id: String) {
        reminderRepository.deleteReminder(id)
    }
}
