/*
 * Supplies four journal tabs, each with a content fragment and a title. Position p, from 0 to 3,
 * creates JournalContentFragment with type p and uses the matching string as its title. Any other
 * position throws in both methods, so getItemCount must stay in step with the when branches.
 */
package com.briralin.app.feature.journal

import androidx.annotation.StringRes
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import com.briralin.app.R
import com.briralin.app.feature.journal.fragment.JournalContentFragment
import com.briralin.core_ui.common_ui.tabs.TabPagerAdapter

@StabilityInferred(parameters = 0)
class JournalPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle,
) : TabPagerAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int = NUMBER_OF_FRAGMENTS

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            // The position is passed straight through as the fragment type, so tab 2 builds a
            // fragment with type 2, titled by tab_notes.
            0 -> JournalContentFragment.newInstance(type = 0)
            1 -> JournalContentFragment.newInstance(type = 1)
            2 -> JournalContentFragment.newInstance(type = 2)
            3 -> JournalContentFragment.newInstance(type = 3)
            else -> throw IllegalArgumentException("Unknown fragment for position $position")
        }
    }

    @StringRes
    override fun getTabTitle(position: Int): Int {
        return when (position) {
            0 -> R.string.tab_all
            1 -> R.string.tab_highlights
            2 -> R.string.tab_notes
            3 -> R.string.tab_quotes
            else -> throw IllegalArgumentException("Unknown tab position: $position")
        }
    }

    companion object {
        /**
         * This count must equal the number of branches in createFragment and getTabTitle. A larger
         * value would ask for positions that throw.
         */
        private const val NUMBER_OF_FRAGMENTS = 4
    }

}
