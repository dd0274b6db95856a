/*
 * Shows one debug menu entry as a button that displays the config's title and runs the config's
 * action when tapped.
 */
package com.briralin.app.feature.profile.settings.debug_menu

import com.briralin.app.databinding.ItemDebugMenuButtonBinding
import com.briralin.groups.ui.home.GroupsHomeItemViewHolder

internal class DebugMenuSectionButtonItemViewHolder(
    private val binding: ItemDebugMenuButtonBinding,
) :
    GroupsHomeItemViewHolder(binding) {
    private fun initListeners(debugItemConfig: DebugItemConfig) {
        binding.debugMenuButtonItem.setOnClickListener { debugItemConfig.itemClickAction.invoke() }
    }

    private fun initViews(debugItemConfig: DebugItemConfig) {
        binding.debugMenuButtonItem.text = debugItemConfig.itemTitle
    }

    /**
     * Each bind replaces the earlier click listener, so a reused holder runs only the action of
     * the config it last bound.
     */
    fun bind(debugItemConfig: DebugItemConfig) {
        initViews(debugItemConfig)
        initListeners(debugItemConfig)
    }
}
