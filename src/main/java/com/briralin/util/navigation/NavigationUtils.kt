package com.briralin.util.navigation

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.annotation.IdRes
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavOptions
import io.embrace.android.embracesdk.Embrace

/**
 * Every message is logged to Embrace at info level, prefixed with "Navigate with ".
 */
fun logNavigationMessage(message: String) {
    Embrace.getInstance().logInfo("Navigate with $message")
}

/**
 * hierarchy includes the destination and its parent graphs, so a tab id on a parent graph also
 * matches.
 */
private fun NavDestination.matchDestination(@IdRes destId: Int): Boolean =
    hierarchy.any { it.id == destId }

private fun openTab(menuItem: MenuItem, navController: NavController, args: Bundle?): Boolean {
    // Single top avoids stacking a second copy of the tab; restore state brings back the tab's
    // saved back stack.
    val builder = NavOptions.Builder()
        .setLaunchSingleTop(true)
        .setRestoreState(true)
    // Pop up to the navigation graph: its start destination, the splash, is no longer on the back
    // stack once Today opens.
    if ((menuItem.order and Menu.CATEGORY_SECONDARY) == 0) {
        // Primary items pop to the graph and save state; secondary-category items skip the pop.
        builder.setPopUpTo(
            navController.graph.id,
            inclusive = false,
            saveState = true
        )
    }
    return try {
        navController.navigate(menuItem.itemId, args, builder.build())
        navController.currentDestination?.matchDestination(menuItem.itemId) ?: false
    } catch (e: IllegalArgumentException) {
        false
    }
}

/**
 * This utility switches to one of bottom navigation view's tabs (given by param) with provided navigation args.
 */
fun switchToTabWithNavigationArgs(
    navController: NavController,
    bottomNavigationMenuItem: MenuItem,
    navigationArgs: Bundle?
): Boolean {
    // True only when the tab's destination is current after navigating.
    return openTab(bottomNavigationMenuItem, navController, navigationArgs)
}
