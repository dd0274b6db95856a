/*
 * Feeds the prayers pager its two tabs, mapping each position to a new fragment and a title string
 * resource through the positions defined in PrayerTabsEnum. createFragment and getTabTitle only
 * accept those two enum positions and throw IllegalArgumentException for anything else, so
 * getItemCount must never exceed them.
 */
package com.briralin.app.feature.prayers

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import com.briralin.app.R
import com.briralin.app.feature.prayers.privateprayers.fragment.PrivatePrayersFragment
import com.briralin.app.feature.prayers.sharedprayers.fragment.SharedPrayersFragment
import com.briralin.core_ui.common_ui.tabs.TabPagerAdapter
import com.briralin.model.prayers.PrayerTabsEnum

class PrayersPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : TabPagerAdapter(fragmentManager, lifecycle) {

    /**
     * Returns a new fragment instance on every call; no fragment is cached here.
     */
    override fun createFragment(position: Int): Fragment =
        when (position) {
            PrayerTabsEnum.PRIVATE_PRAYERS.position -> PrivatePrayersFragment()
            PrayerTabsEnum.SHARED_PRAYERS.position -> SharedPrayersFragment()
            else -> throw IllegalArgumentException("Unknown fragment for position $position")
        }

    override fun getItemCount(): Int = NUMBER_OF_FRAGMENTS

    override fun getTabTitle(position: Int): Int =
        when (position) {
            PrayerTabsEnum.SHARED_PRAYERS.position -> R.string.prayers_shared_tab_title
            PrayerTabsEnum.PRIVATE_PRAYERS.position -> R.string.prayers_private_tab_title
            else -> throw IllegalArgumentException("Unknown tab position: $position")
        }

    companion object {

        /**
         * Must equal the number of positions handled above; a larger count would make
         * createFragment throw for the extra page.
         */
        private const val NUMBER_OF_FRAGMENTS = 2
    }
}
