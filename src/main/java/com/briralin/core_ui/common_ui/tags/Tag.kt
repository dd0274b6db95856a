/*
 * Immutable tag value: a title plus a selection flag that defaults to unselected.
 */
package com.briralin.core_ui.common_ui.tags

data class Tag(
    val title: String,
    val isSelected: Boolean = false,
)
