/*
 * Lists the design sample sections as enum entries, each with a display label and optional extra
 * details text.
 */
package com.briralin.app.feature.profile.settings.rebrand

enum class RebrandItem(
    val label: String,
    val extraDetails: String? = null,
) {
    FONTS(
        label = "Fonts",
    ),
    COLORS(
        label = "Colors",
    ),
    TYPOGRAPHY(
        label = "Typography",
    ),
    BUTTONS(
        label = "Buttons",
    ),
    FORMS(
        label = "Forms",
    ),
}
