/*
 * Supplies the two pages of the calendar tab pager and their tab titles. Positions 0 and 1 map to
 * the calendar page and the daily worship favorites page. Any other position throws
 * IllegalArgumentException. getItemCount must stay equal to the number of handled positions.
 */
package com.briralin.app.feature.calendar

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle

import com.briralin.app.R
import com.briralin.core_ui.common_ui.tabs.TabPagerAdapter

/**
 * The FragmentManager and Lifecycle go straight to TabPagerAdapter, which owns the created page
 * fragments.
 */
class CalendarViewPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : TabPagerAdapter(fragmentManager, lifecycle) {

    companion object {

        private const val CALENDAR_POSITION = 0
        private const val DAILY_WORSHIP_FAVORITES_POSITION = 1
        /**
         * Must match the count of positions handled in createFragment and getTabTitle.
         */
        private const val NUMBER_OF_FRAGMENTS = 2
    }

    /**
     * Returns a new fragment instance on each call, with no caching here.
     */
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            CALENDAR_POSITION -> CalendarFragment()
            DAILY_WORSHIP_FAVORITES_POSITION -> DailyWorshipFavoritesFragment()
            else -> throw IllegalArgumentException("Unknown fragment for position $position")
        }
    }

    override fun getItemCount(): Int = NUMBER_OF_FRAGMENTS

    /**
     * Returns a string resource id rather than text, using the same position mapping as
     * createFragment.
     */
    override fun getTabTitle(position: Int): Int {
        return when (position) {
            CALENDAR_POSITION -> R.string.today_calendar_button_text
            DAILY_WORSHIP_FAVORITES_POSITION -> R.string.daily_worship_favorites_button_title
            else -> throw IllegalArgumentException("Unknown tab position: $position")
        }
    }
}
