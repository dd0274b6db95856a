/*
 * Suspends to fetch the full, unpaged list of prayer topics in one repository call.
 */
package com.briralin.domain.usecase.prayers

import com.briralin.domain.repo.prayers.PrayersRepository
import com.briralin.model.prayers.PrayerTopic

class GetPrayerTopics(private val prayersRepository: PrayersRepository) {
    suspend operator fun invoke(): List<PrayerTopic> = prayersRepository.getPrayerTopics()
}
