/*
 * Edits an existing note, found by its id, with new content and returns the note the repository
 * hands back afterwards.
 */
package com.briralin.domain.usecase.prayers

import com.briralin.domain.repo.prayers.PrayersRepository
import com.briralin.model.prayers.PrayerNote

class UpdatePrayerNote(private val prayersRepository: PrayersRepository) {
    suspend operator fun invoke(
        prayerNoteId: String,
        content: String
    ): PrayerNote = prayersRepository.updatePrayerNote(
        prayerNoteId = prayerNoteId,
        content = content
    )
}
