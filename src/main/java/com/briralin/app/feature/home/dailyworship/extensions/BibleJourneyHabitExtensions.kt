/*
 * Maps a BibleJourney onto the daily worship card model. The card has no title, duration or
 * preview image, its category is empty and its subtitle is the journey's cardTitle. Themes and
 * interactions are built fresh on each call.
 */
package com.briralin.app.feature.home.dailyworship.extensions

import android.content.Context
import com.briralin.app.R
import com.briralin.app.feature.home.dailyworship.cards.model.CardStateThemes
import com.briralin.app.feature.home.dailyworship.cards.model.ContentTextAppearance
import com.briralin.app.feature.home.dailyworship.cards.model.ContentTextStyle
import com.briralin.app.feature.home.dailyworship.cards.model.PreviewImageInfo
import com.briralin.app.feature.home.dailyworship.interactions.DailyWorshipItemInteraction
import com.briralin.model.dailyworship.BibleJourney

val BibleJourney.title: String? get() = null
val BibleJourney.subtitle: String get() = this.cardTitle
val BibleJourney.duration: Long? get() = null
val BibleJourney.categoryName: String get() = ""
val BibleJourney.contentTitleStyle: ContentTextStyle get() = ContentTextStyle(ContentTextAppearance.BODY2)
val BibleJourney.previewImageInfo: PreviewImageInfo? get() = null
/**
 * The subtitle goes first and the title second, so the second argument is always null for a
 * journey.
 */
fun BibleJourney.getHabitContent(): HabitContent = HabitContent(subtitle, title)

// Default card themes, each with the Bible journey icon.
fun BibleJourney.getCardStateThemes(): CardStateThemes {
    // Starts from the shared defaults and swaps only the icon in each of the four states, so every
    // other theme field stays as the defaults give it.
    val defaultCardStateThemes = getDefaultCardStateThemes()
    return defaultCardStateThemes.copy(
        activeIncompleteTheme = defaultCardStateThemes.activeIncompleteTheme.copy(
            icon = R.drawable.bic_scroll_text_outline
        ),
        activeCompleteTheme = defaultCardStateThemes.activeCompleteTheme.copy(
            icon = R.drawable.bic_scroll_text_outline
        ),
        inactiveIncompleteTheme = defaultCardStateThemes.inactiveIncompleteTheme.copy(
            icon = R.drawable.bic_scroll_text_outline
        ),
        inactiveCompleteTheme = defaultCardStateThemes.inactiveCompleteTheme.copy(
            icon = R.drawable.bic_scroll_text_outline
        )
    )
}

fun BibleJourney.getInteractions(context: Context): List<DailyWorshipItemInteraction> {
    // The interaction carries this journey's id, so the click handler can find the item again. Its
    // label is the localized start string, and its type is the read type.
    val startInteraction = DailyWorshipItemInteraction(
        dailyWorshipItemId = this.id,
        name = context.getString(R.string.start),
        type = DailyWorshipItemInteraction.Type.BIBLE_JOURNEY_READ
    )

    // A journey always offers exactly one action, so callers get a one-element list.
    return listOf(startInteraction)
}
