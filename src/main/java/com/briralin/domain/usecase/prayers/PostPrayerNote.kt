/*
 * Creates a prayer note from text content through the repository and returns the note the
 * repository produces.
 */
package com.briralin.domain.usecase.prayers

import com.briralin.domain.repo.prayers.PrayersRepository
import com.briralin.model.prayers.PrayerNote

class PostPrayerNote(private val prayersRepository: PrayersRepository) {
    suspend operator fun invoke(
        content: String
    ): PrayerNote = prayersRepository.postPrayerNote(
        content = content
    )
}
