package com.briralin.app.feature.profile.settings.debug_menu

/**
 * Equality compares action by reference, so equal text alone does not make two configs equal.
 */
internal data class DebugItemConfig(
    val text: String,
    val action: () -> Unit,
)
