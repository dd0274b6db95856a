/*
 * Turns a navigation graph id into a MenuItemConfig by picking the icon and title resources for
 * that destination, carrying the caller's priority through unchanged. Every property in
 * DefaultMenuItemConfigs.kt routes through here, so each id they pass needs a branch below.
 */
package com.briralin.app.bottom_nav_menu

import androidx.annotation.IdRes
import com.briralin.app.R
import com.briralin.core_ui.bottom_nav_menu.MenuItemConfig

/**
 * Priority is copied as given and not checked; for example createMenuItem(R.id.bible_graph, 30)
 * yields bottom_nav_book_open_state, home_bottom_navigation_second_button_text and priority 30.
 */
fun createMenuItem(@IdRes navigationId: Int, priority: Int): MenuItemConfig {
    return when (navigationId) {
        R.id.today_graph -> {
            MenuItemConfig(
                navigationId = navigationId,
                iconId = R.drawable.bottom_nav_circle_check_state,
                titleId = R.string.home_bottom_navigation_third_button_text,
                priority = priority
            )
        }
        R.id.listen_graph -> {
            MenuItemConfig(
                navigationId = navigationId,
                iconId = R.drawable.bottom_nav_headphones_state,
                titleId = R.string.tab_bar_explore,
                priority = priority
            )
        }
        R.id.bible_graph -> {
            MenuItemConfig(
                navigationId = navigationId,
                iconId = R.drawable.bottom_nav_book_open_state,
                titleId = R.string.home_bottom_navigation_second_button_text,
                priority = priority
            )
        }
        R.id.prayer_graph -> {
            MenuItemConfig(
                navigationId = navigationId,
                iconId = R.drawable.bottom_nav_prayers_state,
                titleId = R.string.home_bottom_navigation_fourth_button_text,
                priority = priority
            )
        }
        R.id.journal_graph -> {
            MenuItemConfig(
                navigationId = navigationId,
                iconId = R.drawable.bottom_nav_pen_nib_state,
                titleId = R.string.home_bottom_navigation_fifth_button_text,
                priority = priority
            )
        }
        R.id.companion_graph -> {
            MenuItemConfig(
                navigationId = navigationId,
                iconId = R.drawable.bottom_nav_ai_companion_state,
                titleId = R.string.home_bottom_navigation_companion,
                priority = priority
            )
        }
        // Feed and small groups share one branch and the same title resource. Only the icon
        // differs, chosen by comparing navigationId with feed_graph, so small_groups_graph gets
        // bottom_nav_users_state.
        R.id.feed_graph,
        R.id.small_groups_graph -> {
            MenuItemConfig(
                navigationId = navigationId,
                iconId = if (navigationId == R.id.feed_graph) R.drawable.bottom_nav_feed_state else R.drawable.bottom_nav_users_state,
                titleId = R.string.home_bottom_navigation_small_groups,
                priority = priority
            )
        }
        R.id.evangelism_center_graph -> {
            MenuItemConfig(
                navigationId = navigationId,
                iconId = R.drawable.ic_evangelism_center,
                titleId = R.string.home_bottom_navigation_evangelism_center,
                priority = priority
            )
        }
        else -> {
            // Any id without a branch fails here, so a new menu property needs its own case above,
            // or reading that property will throw.
            throw IllegalArgumentException("Unsupported menu item")
        }
    }
}
