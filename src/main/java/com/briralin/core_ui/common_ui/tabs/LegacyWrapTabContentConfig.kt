/*
 * Points the tab config at the legacy views of a shared tab item binding, and hides that item's
 * standard indicator, title and badge.
 */
package com.briralin.core_ui.common_ui.tabs

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.briralin.core_ui.common_ui.extensions.gone
import com.briralin.core_ui.databinding.ItemTabBinding

class LegacyWrapTabContentConfig(
    override val binding: ItemTabBinding
) : TabContentConfig(binding) {

    override val tabIndicator: ImageView get() = binding.tabIndicatorLegacy
    override val tabTitle: TextView get() = binding.tabTitleLegacy
    override val badgeView: View get() = binding.badgeViewLegacy

    /**
     * Hides the non-legacy views so they do not appear alongside the legacy ones that this config
     * returns.
     */
    override fun init() {
        binding.tabIndicator.gone()
        binding.tabTitle.gone()
        binding.badgeView.gone()
    }
}
