/*
 * Points the shared tab fields at the rebrand views of ItemTabBinding. On every bind it hides the
 * legacy views that the same layout also contains.
 */
package com.briralin.core_ui.common_ui.tabs

import com.briralin.core_ui.common_ui.extensions.gone
import com.briralin.core_ui.databinding.ItemTabBinding

class WrapTabContentConfig(override val binding: ItemTabBinding) : TabContentConfig(binding) {
    override val tabIndicator get() = binding.tabIndicator
    override val tabTitle get() = binding.tabTitle
    override val badgeView get() = binding.badgeView

    override fun init() {
        binding.apply {
            tabIndicatorLegacy.gone()
            tabTitleLegacy.gone()
            badgeViewLegacy.gone()
        }
    }
}
