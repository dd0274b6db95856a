/*
 * Maps a PrayerHabit to card values in the same shape as the other item types: themes with the
 * prayers icon in every state, content text, styles, duration and actions. The title can be
 * withheld through isTitleSameAsCardTitle, and there is never a subtitle or a preview image.
 * Actions follow the passage rules: listen only when a voice-over exists, then read.
 */
package com.briralin.app.feature.home.dailyworship.extensions

import android.content.Context
import com.briralin.app.R
import com.briralin.app.feature.home.dailyworship.cards.model.CardStateThemes
import com.briralin.app.feature.home.dailyworship.cards.model.ContentTextAppearance
import com.briralin.app.feature.home.dailyworship.cards.model.ContentTextStyle
import com.briralin.app.feature.home.dailyworship.cards.model.PreviewImageInfo
import com.briralin.app.feature.home.dailyworship.interactions.DailyWorshipItemInteraction
import com.briralin.model.dailyworship.PrayerHabit

fun PrayerHabit.getCardStateThemes(): CardStateThemes {
    val cardStateThemes = getDefaultCardStateThemes()
    return CardStateThemes(
        activeIncompleteTheme = cardStateThemes.activeIncompleteTheme.copy(
            icon = R.drawable.bic_prayers_outline
        ),
        activeCompleteTheme = cardStateThemes.activeCompleteTheme.copy(
            icon = R.drawable.bic_prayers_outline
        ),
        inactiveIncompleteTheme = cardStateThemes.inactiveIncompleteTheme.copy(
            icon = R.drawable.bic_prayers_outline
        ),
        inactiveCompleteTheme = cardStateThemes.inactiveCompleteTheme.copy(
            icon = R.drawable.bic_prayers_outline
        )
    )
}

fun PrayerHabit.getHabitContent(): HabitContent =
    HabitContent(
        title = getTitle()
    )

fun PrayerHabit.getInteractions(context: Context): List<DailyWorshipItemInteraction> = listOfNotNull(
    if (voiceOver != null || voiceOverOptions?.isEmpty() == false) {
        DailyWorshipItemInteraction(
            dailyWorshipItemId = id,
            name = context.getString(R.string.listen),
            type = DailyWorshipItemInteraction.Type.PRAYER_LISTEN
        )
    } else {
        null
    },
    DailyWorshipItemInteraction(
        dailyWorshipItemId = id,
        name = context.getString(R.string.read),
        type = DailyWorshipItemInteraction.Type.PRAYER_READ
    )
)

/**
 * Returns null when isTitleSameAsCardTitle is true, and title otherwise. getHabitContent passes
 * this straight through, so HabitContent can receive a null title.
 */
fun PrayerHabit.getTitle(): String? =
    title.takeIf { !isTitleSameAsCardTitle }

fun PrayerHabit.getCategoryName(): String = ""

/**
 * Typed Nothing?, so null is the only value it can return, and prayer cards get no subtitle from
 * here.
 */
fun PrayerHabit.getSubtitle(): Nothing? = null

fun PrayerHabit.getContentTitleStyle(): ContentTextStyle =
    ContentTextStyle(
        textAppearance = ContentTextAppearance.BODY3
    )

fun PrayerHabit.getPreviewImageInfo(): PreviewImageInfo? = null

fun PrayerHabit.getDuration(): Long =
    time
