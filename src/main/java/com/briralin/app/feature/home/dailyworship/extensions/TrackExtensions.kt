/*
 * Maps a TrackHabit to card values. The music icon is used in every card state, the content text
 * is the title with the artist as subtitle, and there is a single start action for the track
 * detail listen. A preview image is built from imageUrl when it is not blank. The duration is
 * returned as a Long, matching the other item types.
 */
package com.briralin.app.feature.home.dailyworship.extensions

import android.content.Context
import com.briralin.app.R
import com.briralin.app.feature.home.dailyworship.cards.model.CardStateThemes
import com.briralin.app.feature.home.dailyworship.cards.model.ContentTextAppearance
import com.briralin.app.feature.home.dailyworship.cards.model.ContentTextStyle
import com.briralin.app.feature.home.dailyworship.cards.model.PreviewImageInfo
import com.briralin.app.feature.home.dailyworship.interactions.DailyWorshipItemInteraction
import com.briralin.model.dailyworship.TrackHabit

fun TrackHabit.getCardStateThemes(): CardStateThemes {
    val cardStateThemes = getDefaultCardStateThemes()
    return CardStateThemes(
        activeIncompleteTheme = cardStateThemes.activeIncompleteTheme.copy(
            icon = R.drawable.bic_music_outline
        ),
        activeCompleteTheme = cardStateThemes.activeCompleteTheme.copy(
            icon = R.drawable.bic_music_outline
        ),
        inactiveIncompleteTheme = cardStateThemes.inactiveIncompleteTheme.copy(
            icon = R.drawable.bic_music_outline
        ),
        inactiveCompleteTheme = cardStateThemes.inactiveCompleteTheme.copy(
            icon = R.drawable.bic_music_outline
        )
    )
}

/**
 * Fills both slots: title from getTitle and artist from getSubtitle, styled HEADING3 and BODY4 by
 * the functions below.
 */
fun TrackHabit.getHabitContent(): HabitContent =
    HabitContent(
        title = getTitle(),
        subtitle = getSubtitle()
    )

/**
 * One Start action of type TRACK_DETAIL_LISTEN, added whatever other fields are set.
 */
fun TrackHabit.getInteractions(context: Context): List<DailyWorshipItemInteraction> = listOf(
    DailyWorshipItemInteraction(
        dailyWorshipItemId = id,
        name = context.getString(R.string.start),
        type = DailyWorshipItemInteraction.Type.TRACK_DETAIL_LISTEN
    )
)

/**
 * A null or blank imageUrl yields null. Otherwise imageUploadId is passed as the signature.
 */
fun TrackHabit.getPreviewImageInfo(): PreviewImageInfo? =
    imageUrl
        ?.takeIf { it.isNotBlank() }
        ?.let { url ->
            PreviewImageInfo(
                imageUrl = url,
                signature = imageUploadId
            )
        }

fun TrackHabit.getTitle(): String =
    title

/**
 * The category name and the title return the same field.
 */
fun TrackHabit.getCategoryName(): String =
    title

fun TrackHabit.getSubtitle(): String =
    artist

fun TrackHabit.getContentTitleStyle(): ContentTextStyle =
    ContentTextStyle(
        textAppearance = ContentTextAppearance.HEADING3
    )

fun TrackHabit.getContentSubtitleStyle(): ContentTextStyle =
    ContentTextStyle(
        textAppearance = ContentTextAppearance.BODY4
    )

/**
 * Converts duration with toLong() so the result has the Long type that the other getDuration
 * functions return.
 */
fun TrackHabit.getDuration(): Long =
    duration.toLong()
