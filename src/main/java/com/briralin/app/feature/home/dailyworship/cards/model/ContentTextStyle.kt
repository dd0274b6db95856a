/*
 * Pairs a text appearance with an all-caps flag that defaults to off.
 */
package com.briralin.app.feature.home.dailyworship.cards.model

data class ContentTextStyle(
    val textAppearance: ContentTextAppearance,
    val isAllCaps: Boolean = false
)
