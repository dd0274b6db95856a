/*
 * Maps an EpisodeHabit onto the daily worship card in the same shape as the devotional mapping. It
 * uses a heading-sized title, the artist as subtitle and a single start interaction. Its habit
 * content carries both title and subtitle, and its state themes differ from the defaults only by a
 * headphones icon.
 */
package com.briralin.app.feature.home.dailyworship.extensions

import android.content.Context

import com.briralin.app.R
import com.briralin.app.feature.home.dailyworship.cards.model.CardStateThemes
import com.briralin.app.feature.home.dailyworship.cards.model.ContentTextAppearance
import com.briralin.app.feature.home.dailyworship.cards.model.ContentTextStyle
import com.briralin.app.feature.home.dailyworship.cards.model.PreviewImageInfo
import com.briralin.app.feature.home.dailyworship.interactions.DailyWorshipItemInteraction
import com.briralin.model.dailyworship.EpisodeHabit

fun EpisodeHabit.getPreviewImageInfo(): PreviewImageInfo? {
    // A missing or blank imageUrl yields no preview at all rather than an empty one, and the
    // upload id is passed along only when a URL exists.
    return imageUrl?.takeIf { it.isNotBlank() }?.let {
        PreviewImageInfo(it, imageUploadId)
    }
}

/**
 * Category name and title both return the same title field.
 */
fun EpisodeHabit.getCategoryName(): String = title

fun EpisodeHabit.getContentTitleStyle() = ContentTextStyle(textAppearance = ContentTextAppearance.HEADING3)

fun EpisodeHabit.getTitle(): String = title

fun EpisodeHabit.getSubtitle(): String = artist

fun EpisodeHabit.getContentSubtitleStyle() = ContentTextStyle(textAppearance = ContentTextAppearance.BODY4)

fun EpisodeHabit.getHabitContent() = HabitContent(title = getTitle(), subtitle = getSubtitle())

fun EpisodeHabit.getDuration() = duration

fun EpisodeHabit.getInteractions(context: Context): List<DailyWorshipItemInteraction> {
    // There is always exactly one interaction, so episodes never offer a separate read option.
    return listOf(
        DailyWorshipItemInteraction(
            id,
            context.getString(R.string.start),
            type = DailyWorshipItemInteraction.Type.EPISODE_DETAIL_LISTEN,
        ),
    )
}

fun EpisodeHabit.getCardStateThemes(): CardStateThemes {
    val defaultThemes = getDefaultCardStateThemes()
    val headphonesIcon = R.drawable.bic_headphones_dark_outline

    return defaultThemes.copy(
        activeIncompleteTheme = defaultThemes.activeIncompleteTheme.copy(icon = headphonesIcon),
        activeCompleteTheme = defaultThemes.activeCompleteTheme.copy(icon = headphonesIcon),
        inactiveIncompleteTheme = defaultThemes.inactiveIncompleteTheme.copy(icon = headphonesIcon),
        inactiveCompleteTheme = defaultThemes.inactiveCompleteTheme.copy(icon = headphonesIcon),
    )
}
