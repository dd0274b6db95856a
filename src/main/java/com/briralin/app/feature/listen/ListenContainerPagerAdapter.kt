/*
 * Supplies the three listen tabs to a pager. Each position from 0 to 2 maps to a fragment and to a
 * title string resource. getItemCount limits the pager to those positions. createFragment and
 * getTabTitle throw for any other position, so adding a tab means changing the count and both when
 * blocks together.
 */
package com.briralin.app.feature.listen

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import com.briralin.app.R
import com.briralin.app.feature.course.CourseFragment
import com.briralin.core_ui.common_ui.tabs.TabPagerAdapter

class ListenContainerPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : TabPagerAdapter(fragmentManager, lifecycle) {

    companion object {
        /**
         * Must equal the number of positions handled in createFragment and getTabTitle; a larger
         * value makes them throw.
         */
        const val LISTEN_CONTAINER_ITEMS_COUNT = 3
    }

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> MindFragment()
            1 -> MusicFragment()
            2 -> CourseFragment()
            else -> throw Exception("Invalid position $position for Listen tab!")
        }
    }

    override fun getTabTitle(position: Int): Int {
        return when (position) {
            0 -> R.string.listen_mind
            1 -> R.string.screen_title_listen_music
            2 -> R.string.screen_title_listen_course
            else -> throw Exception("Invalid position $position for Listen tab!")
        }
    }

    override fun getItemCount(): Int {
        return LISTEN_CONTAINER_ITEMS_COUNT
    }

}
