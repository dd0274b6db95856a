/*
 * Holds a BriralinActivity and forwards each suspending invoke, with its Int-keyed menu config
 * map, to that activity.
 */
package com.briralin.app

import com.briralin.core_ui.bottom_nav_menu.MenuItemConfig

/** Class whose [invoke] dispatches to [BriralinActivity.updateBottomNavMenu]. */
internal class BottomNavMenuUpdater(private val activity: BriralinActivity) {
    /**
     * Suspends for as long as updateBottomNavMenu does.
     */
    suspend operator fun invoke(bottomNavMenuConfig: Map<Int, MenuItemConfig>) {
        activity.updateBottomNavMenu(bottomNavMenuConfig)
    }
}
