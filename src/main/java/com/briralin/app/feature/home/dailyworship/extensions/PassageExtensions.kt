/*
 * Maps a Passage to what a daily worship card shows: themes, content text, text styles, duration
 * and the actions on offer. Each card state keeps the default theme and only swaps in the
 * open-book icon. The title is the verse interval and the subtitle is the passage name. A listen
 * action appears only when some voice-over exists, and a read action is always added after it. No
 * preview image is ever produced.
 */
package com.briralin.app.feature.home.dailyworship.extensions

import android.content.Context
import com.briralin.app.R
import com.briralin.app.feature.home.dailyworship.cards.model.CardStateThemes
import com.briralin.app.feature.home.dailyworship.cards.model.ContentTextAppearance
import com.briralin.app.feature.home.dailyworship.cards.model.ContentTextStyle
import com.briralin.app.feature.home.dailyworship.cards.model.PreviewImageInfo
import com.briralin.app.feature.home.dailyworship.interactions.DailyWorshipItemInteraction
import com.briralin.model.dailyworship.Passage

fun Passage.getCardStateThemes(): CardStateThemes {
    // Starts from the shared defaults, so only the icon differs from the base theme in all four
    // states.
    val cardStateThemes = getDefaultCardStateThemes()
    return CardStateThemes(
        activeIncompleteTheme = cardStateThemes.activeIncompleteTheme.copy(
            icon = R.drawable.bic_book_open_outline
        ),
        activeCompleteTheme = cardStateThemes.activeCompleteTheme.copy(
            icon = R.drawable.bic_book_open_outline
        ),
        inactiveIncompleteTheme = cardStateThemes.inactiveIncompleteTheme.copy(
            icon = R.drawable.bic_book_open_outline
        ),
        inactiveCompleteTheme = cardStateThemes.inactiveCompleteTheme.copy(
            icon = R.drawable.bic_book_open_outline
        )
    )
}

fun Passage.getHabitContent(): HabitContent =
    HabitContent(
        title = getTitle()
    )

fun Passage.getInteractions(context: Context): List<DailyWorshipItemInteraction> = listOfNotNull(
    if (voiceOver != null || voiceOverOptions?.isEmpty() == false) {
        DailyWorshipItemInteraction(
            dailyWorshipItemId = id,
            name = context.getString(R.string.listen),
            type = DailyWorshipItemInteraction.Type.PASSAGE_LISTEN
        )
    } else {
        // listOfNotNull drops this null, so the result holds one or two entries, and read is
        // always last.
        null
    },
    DailyWorshipItemInteraction(
        dailyWorshipItemId = id,
        name = context.getString(R.string.read),
        type = DailyWorshipItemInteraction.Type.PASSAGE_READ
    )
)

fun Passage.getTitle(): String =
    versesInterval

fun Passage.getSubtitle(): String =
    name

fun Passage.getContentTitleStyle(): ContentTextStyle =
    ContentTextStyle(
        textAppearance = ContentTextAppearance.BODY2
    )

fun Passage.getPreviewImageInfo(): PreviewImageInfo? = null

/**
 * Passes time through unchanged, in whatever unit the model stores it.
 */
fun Passage.getDuration(): Long =
    time
