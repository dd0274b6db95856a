/*
 * Sends create and update requests for private prayers through the shared remote source: create
 * fixes the type to "private", and update maps the prayer from the response.
 */
package com.briralin.domain.repo.prayers

import com.briralin.data.datasource.prayers.PrayersRemoteSource
import com.briralin.data.service.prayers.dto.CreatePrayerDto
import com.briralin.data.service.prayers.dto.UpdatePrivatePrayerDto
import com.briralin.domain.mapper.toPrivatePrayer
import com.briralin.model.prayers.PrivatePrayer

class PrivatePrayersRepository(
    private val prayersRemoteSource: PrayersRemoteSource
) {

    suspend fun postPrayer(
        title: String?,
        duration: Int,
        topicId: String?,
        prayerNotes: List<String>?
    ): Any? {
        // The type is hard-coded to "private", and null title, topicId or notes are passed through
        // as given; the raw result is returned as Any?.
        return prayersRemoteSource.postPrivatePrayer(
            CreatePrayerDto(
                type = "private",
                title = title,
                duration = duration,
                topicId = topicId,
                prayerNotes = prayerNotes
            )
        )
    }

    /**
     * duration and title default to null, but prayerNotes has no default, so callers must pass it,
     * even as null.
     */
    suspend fun updatePrayer(
        prayerId: String, duration: Int? = null, title: String? = null,
        prayerNotes: List<String>?
    ): PrivatePrayer {
        // Unwraps the prayer field of the response before converting it with toPrivatePrayer.
        return prayersRemoteSource.updatePrivatePrayer(
            prayerId,
            UpdatePrivatePrayerDto(title, duration, prayerNotes)
        ).prayer.toPrivatePrayer()
    }
}
