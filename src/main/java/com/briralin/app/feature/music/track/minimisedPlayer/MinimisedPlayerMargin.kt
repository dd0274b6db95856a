/*
 * Lists each placement of the minimised player, each paired with the dimension resource id for its
 * margin. NONE uses the normal margin instead of a zero value.
 */
package com.briralin.app.feature.music.track.minimisedPlayer

import androidx.annotation.DimenRes
import com.briralin.app.R

/**
 * dimen is a resource id, not a pixel size, and has to be resolved through Resources before use.
 */
enum class MinimisedPlayerMargin(@DimenRes val dimen: Int) {
    BOTTOM_NAV(R.dimen.minimised_player_bottom_nav_visible_margin),
    BUTTON_ABOVE_COMPLETE_PASSAGE(R.dimen.minimised_player_above_complete_passage),
    BUTTON_ABOVE_BOTTOM_NAV(R.dimen.minimised_player_button_above_bottom_nav_visible_margin),
    BUTTON_ABOVE_BOTTOM_OF_SCREEN(R.dimen.minimised_player_button_bottom_margin),
    DOUBLE_BUTTON_ABOVE_BOTTOM_OF_DAILY_QUOTE(R.dimen.minimised_player_double_button_above_margin),
    NONE(R.dimen.minimised_player_normal_margin)
}
