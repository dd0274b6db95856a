/*
 * Picks one voice-over option from a list by narrator type, comparing types without regard to
 * case. It then wraps that option's audio or video together with its name and duration. Audio and
 * video use the same selection rule.
 */
package com.briralin.app.extensions

import com.briralin.app.data.model.NarratorVoices
import com.briralin.app.data.model.worship.PreferredAudio
import com.briralin.app.data.model.worship.PreferredVideo
import com.briralin.model.dailyworship.StoryVoiceOverOption
import com.briralin.util.extension.sizeSafely

fun List<StoryVoiceOverOption>.getPreferredAudio(preferredNarrator: String?): PreferredAudio {
    // The preferred narrator counts only when there are two or more options. Otherwise Male wins
    // if present, else Female, so a list holding only a female option yields it even when "Male"
    // is preferred.
    val preferredStoryVoiceOver = if (hasMultipleStoryVoiceOverOptions()) {
        getPreferredStoryVoiceOver(preferredNarrator)
    } else {
        when {
            hasStoryVoiceOverOption(NarratorVoices.Male.name) ->
                getPreferredStoryVoiceOver(NarratorVoices.Male.name)
            else -> getPreferredStoryVoiceOver(NarratorVoices.Female.name)
        }
    }
    // If nothing matched, for example an empty list or a preferred type that no option has, all
    // three fields are null.
    return PreferredAudio(
        preferredStoryVoiceOver?.audio,
        preferredStoryVoiceOver?.name,
        preferredStoryVoiceOver?.duration
    )
}

fun List<StoryVoiceOverOption>.getPreferredStoryVoiceOver(narratorVoice: String?): StoryVoiceOverOption? {
    // When several options share a type, the first one in list order wins.
    return firstOrNull { it.type.equals(narratorVoice, ignoreCase = true) }
}

fun List<StoryVoiceOverOption>.getPreferredVideo(preferredNarrator: String?): PreferredVideo {
    // Uses the same selection rule as getPreferredAudio, but takes the video instead of the audio.
    val preferredStoryVoiceOver = if (hasMultipleStoryVoiceOverOptions()) {
        getPreferredStoryVoiceOver(preferredNarrator)
    } else {
        when {
            hasStoryVoiceOverOption(NarratorVoices.Male.name) ->
                getPreferredStoryVoiceOver(NarratorVoices.Male.name)
            else -> getPreferredStoryVoiceOver(NarratorVoices.Female.name)
        }
    }
    return PreferredVideo(
        preferredStoryVoiceOver?.video,
        preferredStoryVoiceOver?.name,
        preferredStoryVoiceOver?.duration
    )
}

fun List<StoryVoiceOverOption>.hasMultipleStoryVoiceOverOptions(): Boolean =
    sizeSafely > 1

/**
 * Uses the same case-insensitive type match as getPreferredStoryVoiceOver.
 */
fun List<StoryVoiceOverOption>.hasStoryVoiceOverOption(option: String?): Boolean =
    firstOrNull { it.type.equals(option, ignoreCase = true) } != null
