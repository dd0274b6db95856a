/*
 * Carries one shared prayer's audio clip with its sender's nickname and picture, plus playback
 * state.
 */
package com.briralin.model.prayers

import java.time.OffsetDateTime

/**
 * Only waveProgress and isPlaying are var, starting at 0f and false.
 */
data class SharedPrayerResponse(
    val id: String,
    val userId: String,
    val nickname: String,
    val profilePictureUrl: String,
    val prayerId: String,
    val duration: Int,
    val audioKey: String,
    val audioURL: String,
    val audioFrequencies: List<Float>,
    val createdTs: OffsetDateTime,
    val notificationId: String?,
    var waveProgress: Float = 0f,
    var isPlaying: Boolean = false
)
