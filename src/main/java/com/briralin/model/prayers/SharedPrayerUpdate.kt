/*
 * Carries one audio update to a shared prayer, with playback state and a hasMore flag.
 */
package com.briralin.model.prayers

import java.time.OffsetDateTime

/**
 * hasMore has no default and follows defaulted fields, so callers name it or also pass
 * waveProgress and isPlaying.
 */
data class SharedPrayerUpdate(
    val id: String,
    val prayerId: String,
    val duration: Int,
    val audioKey: String,
    val audioURL: String,
    val audioFrequencies: List<Float>,
    val createdTs: OffsetDateTime,
    val notificationId: String?,
    var waveProgress: Float = 0f,
    var isPlaying: Boolean = false,
    val hasMore: Boolean
)
