/*
 * Describes one colour swatch: its fill colour, its label text and the label's text colour.
 */
package com.briralin.app.feature.profile.settings.rebrand

import androidx.annotation.ColorRes

data class RebrandColor(
    @ColorRes val colorId: Int,
    val label: String,
    @ColorRes val labelColorId: Int,
)
