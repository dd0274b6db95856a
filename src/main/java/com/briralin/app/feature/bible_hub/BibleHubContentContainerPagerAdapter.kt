/*
 * Supplies fragments and tab titles to a tabbed pager from a list of Page entries that updatePages
 * replaces as a whole before refreshing every position. createFragment and getTabTitle read the
 * same list by position and throw IllegalArgumentException outside it, e.g. position 3 when three
 * pages are set.
 */
package com.briralin.app.feature.bible_hub

import android.annotation.SuppressLint
import androidx.annotation.StringRes
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import com.briralin.core_ui.common_ui.tabs.TabPagerAdapter

@StabilityInferred(parameters = 0)
class BibleHubContentContainerPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : TabPagerAdapter(
    fragmentManager = fragmentManager,
    lifecycle = lifecycle
) {

    private val pages: MutableList<Page> = mutableListOf()

    /**
     * Invokes the page's factory, so each call builds a new fragment instance.
     */
    override fun createFragment(position: Int): Fragment =
        pages.getOrNull(index = position)?.fragmentFactory?.invoke()
            ?: throw IllegalArgumentException("Unknown fragment for position $position")

    override fun getItemCount(): Int = pages.size

    override fun getTabTitle(position: Int): Int =
        pages.getOrNull(position)?.tabTitleResId
            ?: throw IllegalArgumentException("Unknown tab position: $position")

    @SuppressLint("NotifyDataSetChanged")
    fun updatePages(pages: List<Page>) {
        this.pages.apply {
            clear()
            addAll(pages)
        }
        // The lint suppression covers this full refresh, used because any entry may have changed.
        notifyDataSetChanged()
    }

    @StabilityInferred(parameters = 1)
    data class Page(val fragmentFactory: () -> Fragment, @StringRes val tabTitleResId: Int)

}
