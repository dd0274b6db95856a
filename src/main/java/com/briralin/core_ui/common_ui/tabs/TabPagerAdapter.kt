/*
 * Base for paged tab content on FragmentStateAdapter. Each subclass must also give the title
 * string resource for a page position.
 */
package com.briralin.core_ui.common_ui.tabs

import androidx.annotation.StringRes
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

abstract class TabPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
) : FragmentStateAdapter(fragmentManager, lifecycle) {
    @StringRes
    abstract fun getTabTitle(position: Int): Int
}
