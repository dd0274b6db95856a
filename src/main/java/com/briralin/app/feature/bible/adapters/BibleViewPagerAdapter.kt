/*
 * Backs a two-tab pager in which position 0 creates an OldTestamentFragment and position 1 a
 * NewTestamentFragment, and getTabTitle gives each tab its string resource.
 */
package com.briralin.app.feature.bible.adapters

import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import com.briralin.app.R
import com.briralin.app.feature.bible.fragments.NewTestamentFragment
import com.briralin.app.feature.bible.fragments.OldTestamentFragment
import com.briralin.core_ui.common_ui.tabs.TabPagerAdapter

@StabilityInferred(parameters = 0)
class BibleViewPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : TabPagerAdapter(fragmentManager, lifecycle) {

    /**
     * This count must match the positions handled by both when blocks below, so adding a tab means
     * raising NUMBER_OF_FRAGMENTS and adding a branch to each block.
     */
    override fun getItemCount(): Int = NUMBER_OF_FRAGMENTS

    override fun getTabTitle(position: Int): Int =
        when (position) {
            OLD_TESTAMENT_POSITION -> R.string.bible_old_testament
            NEW_TESTAMENT_POSITION -> R.string.bible_new_testament
            else -> throw IllegalArgumentException(
                "Unknown tab position: $position"
            )
        }

    /**
     * Returns a new fragment on every call, and any position other than 0 or 1 throws, as it does
     * in getTabTitle.
     */
    override fun createFragment(position: Int): Fragment = when (position) {
        OLD_TESTAMENT_POSITION -> OldTestamentFragment()
        NEW_TESTAMENT_POSITION -> NewTestamentFragment()
        else -> throw IllegalArgumentException(
            "Unknown fragment for position $position"
        )
    }

    companion object {
        private const val NUMBER_OF_FRAGMENTS = 2
        private const val OLD_TESTAMENT_POSITION = 0
        private const val NEW_TESTAMENT_POSITION = 1
    }
}
