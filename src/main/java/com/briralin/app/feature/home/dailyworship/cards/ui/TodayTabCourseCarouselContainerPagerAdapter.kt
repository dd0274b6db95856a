/*
 * Supplies the two pages of the Today tab course carousel: position 0 is the user's courses and
 * position 1 the featured courses. createFragment and getTabTitle must use the same position
 * mapping, and both throw for any position outside 0 and 1.
 */
package com.briralin.app.feature.home.dailyworship.cards.ui

import androidx.annotation.StringRes
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import com.briralin.app.R
import com.briralin.app.feature.home.courses_tabs.MyCoursesTabFragment
import com.briralin.app.feature.home.courses_tabs.TodayTabFeaturedCoursesFragment
import com.briralin.core_ui.common_ui.tabs.TabPagerAdapter

@StabilityInferred(parameters = 0)
class TodayTabCourseCarouselContainerPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : TabPagerAdapter(fragmentManager, lifecycle) {
    companion object{
        /**
         * Must equal the number of positions handled in createFragment and getTabTitle, or the
         * pager requests a position that throws.
         */
        const val TODAY_TAB_COURSE_CAROUSEL_CONTAINER_ITEMS_COUNT = 2
    }


    override fun getItemCount(): Int = TODAY_TAB_COURSE_CAROUSEL_CONTAINER_ITEMS_COUNT

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> MyCoursesTabFragment()
            1 -> TodayTabFeaturedCoursesFragment()
            else -> throw Exception("Invalid position $position for Today tab Courses Section!")
        }
    }

    @StringRes
    override fun getTabTitle(position: Int): Int {
        return when (position) {
            0 -> R.string.today_course_section_tab_layout_my_courses_title
            1 -> R.string.today_course_section_tab_layout_featured_title
            else -> throw Exception("Invalid position $position for Today tab Courses Section!")
        }
    }
}
