/*
 * Shows one TabItem through the TabContentConfig it was built with, and reports taps by adapter
 * position. bind sets indicator visibility, the title's selected state and text, and badge
 * visibility. On automation builds it then sets a content description. Last, it calls the config's
 * init hook.
 */
package com.briralin.core_ui.common_ui.tabs

import android.content.res.Configuration
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.briralin.core_ui.common_ui.extensions.setSafeGuardOnClickListener
import com.briralin.model.isAutomationBuild
import com.briralin.util.accessor.BuildConfigAccessor
import java.util.Locale
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class TabViewHolder(
    private val contentConfig: TabContentConfig,
    private val onItemClick: (Int) -> Unit
) : RecyclerView.ViewHolder(contentConfig.binding.root), KoinComponent {

    private val buildConfigAccessor: BuildConfigAccessor by inject()

    init {
        contentConfig.binding.root.setSafeGuardOnClickListener {
            // -1 is RecyclerView.NO_POSITION, which a tap gets while the holder's item is being
            // removed or the holder is detached. Passing it on would hand the listener an invalid
            // index.
            if (bindingAdapterPosition != -1) {
                onItemClick(bindingAdapterPosition)
            }
        }
    }

    fun bind(tabItem: TabItem) {
        contentConfig.tabIndicator.isVisible = tabItem.isSelected
        contentConfig.tabTitle.isSelected = tabItem.isSelected
        contentConfig.tabTitle.text = itemView.context.getString(tabItem.title)
        contentConfig.badgeView.isVisible = tabItem.shouldShowBadge


        if (buildConfigAccessor.environment.isAutomationBuild()) {
            val isOpened = if (tabItem.isSelected) "open" else "closed"

            // Create a new configuration based on the item view's current configuration.
            val config = Configuration(itemView.resources.configuration)
            // Set the locale of the configuration to English.
            config.setLocale(Locale.ENGLISH)
            // Create a context with the updated configuration.
            val context = itemView.context.createConfigurationContext(config)
            // The title is read through an English configuration, so the description stays the
            // same in any device language, in the form "<English title>|open" or "|closed".
            val titleWithoutTranslation = context.resources.getString(tabItem.title)
            contentConfig.binding.root.contentDescription = "$titleWithoutTranslation|$isOpened"
        }


        // Runs last, after the shared views are set, so a config can adjust or hide views on every
        // rebind.
        contentConfig.init()
    }
}
