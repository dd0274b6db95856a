/*
 * Maps a DailyQuote onto the daily worship card model. The title is a localized string, so it
 * needs a Context, and the subtitle is the quote's reference. There is no duration or preview
 * image. Themes use the feather icon, and the only action offered is a read.
 */
package com.briralin.app.feature.home.dailyworship.extensions

import android.content.Context
import com.briralin.app.R
import com.briralin.app.feature.home.dailyworship.cards.model.CardStateThemes
import com.briralin.app.feature.home.dailyworship.cards.model.ContentTextAppearance
import com.briralin.app.feature.home.dailyworship.cards.model.ContentTextStyle
import com.briralin.app.feature.home.dailyworship.cards.model.PreviewImageInfo
import com.briralin.app.feature.home.dailyworship.interactions.DailyWorshipItemInteraction
import com.briralin.model.dailyworship.DailyQuote

/**
 * The title comes from a fixed resource, so every quote gets the same title text.
 */
fun DailyQuote.getTitle(context: Context) = context.getString(R.string.daily_quote_subtitle)
val DailyQuote.subtitle: String get() = this.reference
val DailyQuote.duration: Long? get() = null
val DailyQuote.contentTitleStyle: ContentTextStyle get() = ContentTextStyle(ContentTextAppearance.createFromTitle("body3"), true)
val DailyQuote.previewImageInfo: PreviewImageInfo? get() = null
/**
 * Same argument order as the other habit types: subtitle first, then title. Unlike a journey, the
 * title here is always non-null.
 */
fun DailyQuote.getHabitContent(context: Context): HabitContent = HabitContent(subtitle, getTitle(context))

// Default card themes, each with the daily quote icon.
fun DailyQuote.getCardStateThemes(): CardStateThemes {
    val defaultCardStateThemes = getDefaultCardStateThemes()
    // Only the icon changes in each of the four states; all other theme fields come from the
    // defaults.
    return defaultCardStateThemes.copy(
        activeIncompleteTheme = defaultCardStateThemes.activeIncompleteTheme.copy(
            icon = R.drawable.bic_feather_outline
        ),
        activeCompleteTheme = defaultCardStateThemes.activeCompleteTheme.copy(
            icon = R.drawable.bic_feather_outline
        ),
        inactiveIncompleteTheme = defaultCardStateThemes.inactiveIncompleteTheme.copy(
            icon = R.drawable.bic_feather_outline
        ),
        inactiveCompleteTheme = defaultCardStateThemes.inactiveCompleteTheme.copy(
            icon = R.drawable.bic_feather_outline
        )
    )
}

fun DailyQuote.getInteractions(context: Context): List<DailyWorshipItemInteraction> {
    // Tagged with this quote's id and the quote read type, so the click handler can route it.
    val readInteraction = DailyWorshipItemInteraction(
        dailyWorshipItemId = this.id,
        name = context.getString(R.string.read),
        type = DailyWorshipItemInteraction.Type.DAILY_QUOTE_READ
    )

    return listOf(readInteraction)
}
