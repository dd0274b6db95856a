/*
 * Chooses a narrator for worship content from its narration or media options, writes the chosen
 * option back onto the object and returns the narrator name. The Passage and Devotional variants
 * return null and change nothing when voiceOverOptions is null. The PrayerHabit variants call the
 * option lists directly. For text sequences, the caller's narrator is used only when more than one
 * option exists; otherwise Male is used if present, else Female. A Reflection takes the audio path
 * when it already has audio, and the video path otherwise.
 */
package com.briralin.app.extensions

import com.briralin.app.data.model.NarratorVoices
import com.briralin.model.dailyworship.Devotional
import com.briralin.model.dailyworship.Passage
import com.briralin.model.dailyworship.PrayerHabit
import com.briralin.model.dailyworship.Reflection
import com.briralin.model.dailyworship.TextSegment
import com.briralin.model.dailyworship.TextSequenceOption
import com.briralin.util.extension.sizeSafely

fun Passage.determineAndSetAppropriateNarratorVoice(preferredNarrator: String?): String? {
    return this.voiceOverOptions?.let {
        val preferred = it.getPreferredVoiceOver(preferredNarrator)
        // The voice-over is replaced only when the chosen option carries one, so a null choice
        // leaves the existing voiceOver in place while the narrator is still returned.
        preferred.voiceOver?.let { voiceOver -> this.voiceOver = voiceOver }
        preferred.narrator
    }
}
fun Passage.getDefaultNarratorVoice(preferredNarrator: String?): String? {
    return this.voiceOverOptions?.let {
        val preferred = it.getDefaultVoiceOver(preferredNarrator)
        preferred.voiceOver?.let { voiceOver -> this.voiceOver = voiceOver }
        preferred.narrator
    }
}
fun Devotional.determineAndSetAppropriateNarratorVoice(preferredNarrator: String?): String? {
    return this.voiceOverOptions?.let {
        val preferred = it.getPreferredVoiceOver(preferredNarrator)
        preferred.voiceOver?.let { voiceOver -> this.voiceOver = voiceOver }
        preferred.narrator
    }
}
fun Devotional.getDefaultNarratorVoice(preferredNarrator: String?): String? {
    return this.voiceOverOptions?.let {
        val preferred = it.getDefaultVoiceOver(preferredNarrator)
        preferred.voiceOver?.let { voiceOver -> this.voiceOver = voiceOver }
        preferred.narrator
    }
}
fun PrayerHabit.determineAndSetAppropriateNarratorVoice(preferredNarrator: String?): String? {
    val preferred = this.voiceOverOptions.getPreferredVoiceOver(preferredNarrator)
    preferred.voiceOver?.let { this.voiceOver = it }
    return preferred.narrator
}
fun PrayerHabit.determineAndSetAppropriateNarratorTextSequence(preferredNarrator: String?): String? {
    val preferred = this.textSequenceOptions.getPreferredTextSequence(preferredNarrator)
    preferred.textSequence?.let { this.textSequence = it }
    return preferred.narrator
}
fun List<TextSequenceOption>.getPreferredTextSequence(preferredNarrator: String?): PreferredTextSequence {
    val textSequence: List<TextSegment>?
    val narratorVoice: String?
    if (this.hasMultipleOptions()) {
        // With two or more options the caller's name is used unchecked, so a null or unmatched
        // name gives a null textSequence but still returns that name as narrator.
        narratorVoice = preferredNarrator
        textSequence = this.getTextSequenceForNarratorChoice(narratorVoice)
    } else if (this.hasTextSequenceOption(NarratorVoices.Male.name)) {
        narratorVoice = NarratorVoices.Male.name
        textSequence = this.getTextSequenceForNarratorChoice(narratorVoice)
    } else {
        // Female is chosen without a lookup, so for an empty list textSequence is null while
        // narrator is still "Female".
        narratorVoice = NarratorVoices.Female.name
        textSequence = this.getTextSequenceForNarratorChoice(narratorVoice)
    }
    return PreferredTextSequence(
        textSequence = textSequence,
        narrator = narratorVoice
    )
}
fun List<TextSequenceOption>.getTextSequenceForNarratorChoice(
    narratorVoice: String?
): List<TextSegment>? {
    // Types are compared ignoring case, and find returns the first match when several options
    // share a type.
    val foundNarratorTextSequenceOption = this.find { textSequenceOption ->
        textSequenceOption.type.equals(narratorVoice, ignoreCase = true)
    }
    return foundNarratorTextSequenceOption?.textSequence
}
private fun List<TextSequenceOption>.hasMultipleOptions(): Boolean {
    return this.sizeSafely > 1
}
fun List<TextSequenceOption>.hasTextSequenceOption(option: String?): Boolean {
    val foundNarratorTextSequenceOption = this.find { textSequenceOption ->
        textSequenceOption.type.equals(option, ignoreCase = true)
    }
    return foundNarratorTextSequenceOption != null
}
fun Reflection.setAppropriateNarratorVoice(narrator: String?)
{
    // The current audio value alone picks the path, so a reflection without audio always goes to
    // the video path.
    if (this.audio != null)
        this.setPreferredAudio(narrator)
    else
        this.setPreferredVideo(narrator)
}
fun Reflection.setPreferredAudio(narrator: String?) {
    val preferred = this.voiceOverOptions?.getPreferredAudio(narrator)
    // Each field falls back to its current value, so missing options or null fields in the chosen
    // option leave the reflection unchanged.
    this.narrator = preferred?.narrator ?: this.narrator
    this.duration = preferred?.duration ?: this.duration
    this.audio = preferred?.audio ?: this.audio
}
fun Reflection.setPreferredVideo(narrator: String?) {
    val preferred = this.voiceOverOptions?.getPreferredVideo(narrator)
    this.narrator = preferred?.narrator ?: this.narrator
    this.duration = preferred?.duration ?: this.duration
    this.video = preferred?.video ?: this.video
}
