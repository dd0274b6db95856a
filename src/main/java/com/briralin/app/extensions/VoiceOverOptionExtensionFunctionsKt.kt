/*
 * Picks a narrator voice-over from a list of options by matching each option's type to a narrator
 * name, ignoring case. Both pickers honour the requested narrator only when there are two or more
 * options. Otherwise they fall back to a fixed narrator: the preferred picker tries Male first,
 * and the default picker tries Female first.
 */
package com.briralin.app.extensions

import com.briralin.app.data.model.NarratorVoices
import com.briralin.app.data.model.worship.PreferredVoiceOver
import com.briralin.model.dailyworship.VoiceOverOption
import com.briralin.model.media.VoiceOver
import com.briralin.util.extension.sizeSafely

fun List<VoiceOverOption>.getPreferredVoiceOver(preferredNarrator: String?): PreferredVoiceOver {
    if (hasMultipleOptions()) {
        // The requested narrator is returned even when nothing matches. With types Male and
        // Female, asking for "child" yields a null VoiceOver.
        return PreferredVoiceOver(getVoiceOverForNarratorChoice(preferredNarrator), preferredNarrator)
    }

    // With zero or one option, Male wins when present. Otherwise Female is returned, and its
    // VoiceOver is null for an empty list.
    return if (hasVoiceOverOption(NarratorVoices.Male.name)) {
        PreferredVoiceOver(getVoiceOverForNarratorChoice(NarratorVoices.Male.name), NarratorVoices.Male.name)
    } else {
        PreferredVoiceOver(getVoiceOverForNarratorChoice(NarratorVoices.Female.name), NarratorVoices.Female.name)
    }
}

fun List<VoiceOverOption>.getDefaultVoiceOver(preferredNarrator: String?): PreferredVoiceOver {
    if (hasMultipleOptions()) {
        // Unlike getPreferredVoiceOver, an unmatched narrator falls through to the
        // Female-then-Male fallback.
        getVoiceOverForNarratorChoice(preferredNarrator)?.let {
            return PreferredVoiceOver(it, preferredNarrator)
        }
    }

    return if (hasVoiceOverOption(NarratorVoices.Female.name)) {
        PreferredVoiceOver(getVoiceOverForNarratorChoice(NarratorVoices.Female.name), NarratorVoices.Female.name)
    } else {
        PreferredVoiceOver(getVoiceOverForNarratorChoice(NarratorVoices.Male.name), NarratorVoices.Male.name)
    }
}

fun List<VoiceOverOption>.getVoiceOverForNarratorChoice(narratorVoice: String?): VoiceOver? {
    // If several options share a type, the first one wins.
    val voiceOverOption = this.firstOrNull { voiceOption ->
        voiceOption.type.equals(narratorVoice, true)
    }

    return voiceOverOption?.let {
        VoiceOver(it.audio, it.duration)
    }
}

/**
 * True only when there are two or more options.
 */
fun List<VoiceOverOption>.hasMultipleOptions(): Boolean = sizeSafely > 1

fun List<VoiceOverOption>.hasVoiceOverOption(option: String?): Boolean {
    return any {
        it.type.equals(option, true)
    }
}
