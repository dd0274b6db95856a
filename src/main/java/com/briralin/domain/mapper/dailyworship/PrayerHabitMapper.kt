/*
 * Builds a PrayerHabit from its DTO by turning each present voice recording, male and female, into
 * a PrayerAudioAndText pair, then splitting the pairs into parallel lists of voice-over options
 * and text sequence options. Captions become TextSegments carrying their millisecond timings. The
 * single voiceOver and textSequence fields are left null, so only the option lists, tagged by
 * voice type, carry the content.
 */
package com.briralin.domain.mapper.dailyworship

import com.briralin.data.service.dailyworship.dto.PrayerAudioDto
import com.briralin.data.service.dailyworship.dto.PrayerHabitDto
import com.briralin.data.service.dailyworship.dto.SrtCaptionDataDto
import com.briralin.model.dailyworship.PrayerHabit
import com.briralin.model.dailyworship.TextSegment
import com.briralin.model.dailyworship.TextSequenceOption
import com.briralin.model.dailyworship.VoiceOverOption

private const val TYPE_MALE: String = "male"
private const val TYPE_FEMALE: String = "female"

//region Map PrayerHabitDto to PrayerHabit
fun PrayerHabitDto.toModel(): PrayerHabit {
    // Either voice may be absent, and a null DTO gives a null pair that drops out of both lists
    // below.
    val maleAudioAndText = this.maleAudio?.toModel(TYPE_MALE)
    val femaleAudioAndText = this.femaleAudio?.toModel(TYPE_FEMALE)

    // Order is male then female, and both lists come from the same pairs, so an index refers to
    // the same voice in each.
    val voiceOverOptions = listOfNotNull(
        maleAudioAndText?.voiceOverOption,
        femaleAudioAndText?.voiceOverOption
    )
    val textSequenceOption = listOfNotNull(
        maleAudioAndText?.textSequenceOption,
        femaleAudioAndText?.textSequenceOption
    )

    // time prefers the female duration, then the male one, then 0. For example, female 120 and
    // male 90 gives 120, and male 90 alone gives 90.
    return PrayerHabit(
        id = this.id,
        title = this.title,
        textSequence = null,
        time = this.femaleAudio?.durationSeconds ?: this.maleAudio?.durationSeconds ?: 0L,
        textSequenceOptions = textSequenceOption,
        backgroundImageUrl = this.backgroundImageUrl,
        voiceOver = null,
        voiceOverOptions = voiceOverOptions
    )
}

/**
 * The voice type string is stored as the type of both options, which marks which voice each
 * belongs to.
 */
private fun PrayerAudioDto.toModel(type: String): PrayerAudioAndText {
    return PrayerAudioAndText(
        voiceOverOption = VoiceOverOption(
            type = type,
            audio = this.audioUrl,
            duration = this.durationSeconds
        ),
        textSequenceOption = TextSequenceOption(
            type = type,
            textSequence = this.captions.map { it.toModel() }
        )
    )
}

private fun SrtCaptionDataDto.toModel(): TextSegment {
    return TextSegment(
        startTimeMillis = this.startTimeMillis,
        endTimeMillis = this.endTimeMillis,
        content = this.content
    )
}
//endregion
