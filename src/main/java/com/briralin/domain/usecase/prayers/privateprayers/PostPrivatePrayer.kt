/*
 * Creates a private prayer by passing title, duration, topic id and note texts to the repository
 * by position, so reordering these parameters changes their meaning.
 */
package com.briralin.domain.usecase.prayers.privateprayers

import com.briralin.domain.repo.prayers.PrivatePrayersRepository

class PostPrivatePrayer(private val privatePrayersRepository: PrivatePrayersRepository) {
    suspend operator fun invoke(
        title: String?,
        duration: Int,
        topicId: String?,
        prayerNotes: List<String>?
    ) =
        privatePrayersRepository.postPrayer(
            title,
            duration,
            topicId,
            prayerNotes
        )
}
