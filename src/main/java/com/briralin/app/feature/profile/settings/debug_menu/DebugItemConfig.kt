package com.briralin.app.feature.profile.settings.debug_menu

/**
 * Equality compares itemClickAction by reference, so an equal itemTitle alone does not make two configs equal.
 */
data class DebugItemConfig(
    val itemTitle: String,
    val itemClickAction: () -> Unit,
)
