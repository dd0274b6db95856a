/*
 * Pairs one voice's audio option with its matching caption text option.
 */
package com.briralin.domain.mapper.dailyworship

import com.briralin.model.dailyworship.TextSequenceOption
import com.briralin.model.dailyworship.VoiceOverOption

internal data class PrayerAudioAndText(
    val voiceOverOption: VoiceOverOption,
    val textSequenceOption: TextSequenceOption
)
