/*
 * Holds Android color and drawable resource IDs that style one card state; only the title text
 * color and icon must be given.
 */
package com.briralin.app.feature.home.dailyworship.cards.model

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

data class CardTheme(
    @ColorRes val backgroundColor: Int = android.R.color.transparent,
    @ColorRes val titleTextColor: Int,
    @DrawableRes val icon: Int,

    @ColorRes val completedCheckboxColor: Int? = null,

    @ColorRes val contentTitleTextColor: Int? = null,

    @ColorRes val contentSubtitleTextColor: Int? = null,

    @ColorRes val durationTextColor: Int? = null,

    @ColorRes val primaryButtonBackgroundColor: Int? = null,

    @ColorRes val primaryButtonTextColor: Int? = null,

    @ColorRes val secondaryButtonBackgroundColor: Int? = null,

    @ColorRes val secondaryButtonTextColor: Int? = null,
)
