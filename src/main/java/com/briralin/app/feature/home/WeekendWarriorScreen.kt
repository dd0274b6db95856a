/*
 * Singleton screen type with priority 7, just below CongratulationScreen's 8.
 */
package com.briralin.app.feature.home

data object WeekendWarriorScreen : ScreenType(
    priority = 7,
)
