/*
 * Defines the fixed set of looks for the PIF reminder screen. Each look is a singleton that holds
 * resource IDs for the header image, texts, icon and two colours, plus a card margin and a flag
 * for showing items. The screen takes one object and reads its fields, and every variant shown
 * keeps showItems false.
 */
package com.briralin.app.feature.pif.reminder

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.briralin.app.R
import com.briralin.core_ui.extensions.dp

/**
 * Subtitle and verse are nullable so a variant may leave either out, and callers must check for
 * null before resolving them as strings.
 */
sealed class PifReminderVariant(
    @DrawableRes val headerImage: Int,
    @StringRes val title: Int,
    @StringRes val subtitle: Int? = null,
    @StringRes val verse: Int? = null,
    @DrawableRes val iconRes: Int,
    @ColorRes val primaryColor: Int,
    @ColorRes val secondaryColor: Int,
    val cardViewMargin: Int = 0.dp,
    val showItems: Boolean = false
) {
    /**
     * Default has a card margin of 0, Community 8, and Connection and Bible 16, so the card inset
     * differs between variants.
     */
    data object Default : PifReminderVariant(
        headerImage = R.drawable.ic_open_hands_sun_purple,
        title = R.string.pif_reminder_default_title,
        subtitle = R.string.pif_reminder_default_subtitle,
        verse = null,
        iconRes = R.drawable.ic_heart_colored_yellow,
        primaryColor = R.color.purple_pastel,
        secondaryColor = R.color.purple,
        cardViewMargin = 0.dp,
        showItems = false
    )

    data object Community : PifReminderVariant(
        headerImage = R.drawable.ic_hand_holding_flower_red,
        title = R.string.pif_reminder_community_title,
        subtitle = R.string.pif_reminder_community_subtitle,
        verse = null,
        iconRes = R.drawable.ic_heart_colored,
        primaryColor = R.color.red_pastel,
        secondaryColor = R.color.red,
        cardViewMargin = 8.dp,
        showItems = false
    )

    data object Connection : PifReminderVariant(
        headerImage = R.drawable.ic_clasping_hands_orange,
        title = R.string.pif_reminder_connection_title,
        subtitle = R.string.pif_reminder_connection_subtitle,
        verse = null,
        iconRes = R.drawable.ic_open_hands_with_heart,
        primaryColor = R.color.orange_pastel,
        secondaryColor = R.color.orange,
        cardViewMargin = 16.dp,
        showItems = false
    )

    /**
     * Bible is the only variant with a verse, and it uses the accent colour in place of a named
     * secondary colour.
     */
    data object Bible : PifReminderVariant(
        headerImage = R.drawable.ic_bible_cross_blue,
        title = R.string.pif_reminder_bible_title,
        subtitle = R.string.pif_reminder_bible_subtitle,
        verse = R.string.pif_reminder_bible_verse,
        iconRes = R.drawable.ic_bible_colored,
        primaryColor = R.color.blue_pastel,
        secondaryColor = R.color.colorAccent,
        cardViewMargin = 16.dp,
        showItems = false
    )
}
