/*
 * Callback interface with two hooks for returning to today.
 */
package com.briralin.app.feature.offline

interface BackToTodayListener {
    fun selectToday()
    fun goBackToToday()
}
