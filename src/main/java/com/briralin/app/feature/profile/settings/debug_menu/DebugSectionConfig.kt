/*
 * Holds one debug section's title, expand flag, icon resource and sub-items.
 */
package com.briralin.app.feature.profile.settings.debug_menu

data class DebugSectionConfig(
    val sectionName: String,
    val isExpanded: Boolean,
    val icon: Int, // Drawable resource resId
    val debugSubItems: List<DebugItemConfig>
)
