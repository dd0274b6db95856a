package com.briralin.app.feature.home.dailyworship.extensions

import androidx.annotation.ColorRes
import com.briralin.app.R

/**
 * Holds color resource ids for a card. Unless it is passed explicitly, the inactive complete
 * checkbox reuses the active background.
 */
class Colors(
    @ColorRes val activeBackground: Int,
    @ColorRes val inactiveBackground: Int = R.color.colorPrimary,
    @ColorRes val inactiveCompleteCheckbox: Int = activeBackground
)
