/*
 * Defines the bottom navigation entries as properties that build a new MenuItemConfig on each read
 * through createMenuItem, pairing a navigation graph id with a priority. baseMenuItemConfigs reads
 * five of them and indexes them by priority.
 */
package com.briralin.app.bottom_nav_menu

import com.briralin.app.R
import com.briralin.core_ui.bottom_nav_menu.MenuItemConfig

val todayMenuItemConfig: MenuItemConfig
    get() = createMenuItem(R.id.today_graph, 0)

val exploreMenuItemConfig: MenuItemConfig
    get() = createMenuItem(R.id.listen_graph, 20)

val bibleMenuItemConfig: MenuItemConfig
    get() = createMenuItem(R.id.bible_graph, 30)

val prayersMenuItemConfig: MenuItemConfig
    get() = createMenuItem(R.id.prayer_graph, 40)

val journalMenuItemConfig: MenuItemConfig
    get() = createMenuItem(R.id.journal_graph, 50)

val aiCompanionMenuItemConfig: MenuItemConfig
    get() = createMenuItem(R.id.companion_graph, 50)

val evangelismCenterMenuItemConfig: MenuItemConfig
    get() = createMenuItem(R.id.evangelism_center_graph, 50)

val feedMenuItemConfig: MenuItemConfig
    get() = createMenuItem(R.id.feed_graph, 10)

val groupsMenuItemConfig: MenuItemConfig
    get() = createMenuItem(R.id.small_groups_graph, 10)

/**
 * Default menu items keyed by their priority.
 */
val baseMenuItemConfigs: Map<Int, MenuItemConfig>
    get() {
        val today = todayMenuItemConfig
        val explore = exploreMenuItemConfig
        val bible = bibleMenuItemConfig
        val prayers = prayersMenuItemConfig
        val journal = journalMenuItemConfig
        // mapOf keeps the last pair when keys repeat, so the five priorities here (0, 20, 30, 40,
        // 50) must stay distinct. 50 is also used by the companion and evangelism center items,
        // and 10 by both feed and groups.
        return mapOf(
            today.priority to today,
            explore.priority to explore,
            bible.priority to bible,
            prayers.priority to prayers,
            journal.priority to journal
        )
    }
