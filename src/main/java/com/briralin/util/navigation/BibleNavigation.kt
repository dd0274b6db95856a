package com.briralin.util.navigation

/**
 * Opens the Bible screen with no arguments; callers depend only on this contract, not on a
 * destination id.
 */
interface BibleNavigation {

    /**
     * Opens the Bible screen.
     */
    fun openBible()
}
