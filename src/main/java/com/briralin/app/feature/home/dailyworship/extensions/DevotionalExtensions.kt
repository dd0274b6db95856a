/*
 * Maps a Devotional onto the daily worship card: text styles, title and subtitle, habit content,
 * duration, interactions and state themes. The verses text serves as the title, and the habit
 * content carries only that title. No preview image is ever supplied.
 */
package com.briralin.app.feature.home.dailyworship.extensions

import android.content.Context

import com.briralin.app.R
import com.briralin.app.feature.home.dailyworship.cards.model.CardStateThemes
import com.briralin.app.feature.home.dailyworship.cards.model.ContentTextAppearance
import com.briralin.app.feature.home.dailyworship.cards.model.ContentTextStyle
import com.briralin.app.feature.home.dailyworship.cards.model.PreviewImageInfo
import com.briralin.app.feature.home.dailyworship.interactions.DailyWorshipItemInteraction
import com.briralin.model.dailyworship.Devotional

fun Devotional.getPreviewImageInfo(): PreviewImageInfo? = null

fun Devotional.getContentTitleStyle() = ContentTextStyle(textAppearance = ContentTextAppearance.BODY3)

/**
 * Title and subtitle are crossed against the field names: verses becomes the title and the
 * devotional's title becomes the subtitle.
 */
fun Devotional.getTitle(): String = verses

fun Devotional.getSubtitle(): String = title

fun Devotional.getHabitContent() = HabitContent(title = getTitle())

fun Devotional.getDuration() = time

fun Devotional.getInteractions(context: Context): List<DailyWorshipItemInteraction> {
    // listOfNotNull drops a null listen entry, so the result is listen then read, or read alone.
    // For example, voiceOver null with voiceOverOptions empty gives just the read entry.
    return listOfNotNull(
        if (voiceOver != null || !voiceOverOptions.isNullOrEmpty()) {
            DailyWorshipItemInteraction(
                id,
                context.getString(R.string.listen),
                type = DailyWorshipItemInteraction.Type.DEVOTIONAL_LISTEN,
            )
        } else {
            null
        },
        DailyWorshipItemInteraction(
            id,
            context.getString(R.string.read),
            type = DailyWorshipItemInteraction.Type.DEVOTIONAL_READ,
        ),
    )
}

/**
 * Keeps every default theme field except the icon, which becomes the message icon in all four
 * active/inactive and complete/incomplete states.
 */
fun Devotional.getCardStateThemes(): CardStateThemes {
    val defaultThemes = getDefaultCardStateThemes()
    val messageIcon = R.drawable.bic_message_outline

    return defaultThemes.copy(
        activeIncompleteTheme = defaultThemes.activeIncompleteTheme.copy(icon = messageIcon),
        activeCompleteTheme = defaultThemes.activeCompleteTheme.copy(icon = messageIcon),
        inactiveIncompleteTheme = defaultThemes.inactiveIncompleteTheme.copy(icon = messageIcon),
        inactiveCompleteTheme = defaultThemes.inactiveCompleteTheme.copy(icon = messageIcon),
    )
}
