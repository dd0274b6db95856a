/*
 * Sorts elements by ascending priority; every element must be a MenuItemConfig, even though the
 * type is the generic T. For example, priorities 1 and 3 give a negative result, which puts the
 * first item ahead.
 */
package com.briralin.app

import com.briralin.core_ui.bottom_nav_menu.MenuItemConfig

class MenuItemPriorityComparator<T> : Comparator<T> {

    override fun compare(item1: T, item2: T): Int {
        val item1Priority = (item1 as MenuItemConfig).priority
        val item2Priority = (item2 as MenuItemConfig).priority
        return compareValues(item1Priority, item2Priority)
    }

}
