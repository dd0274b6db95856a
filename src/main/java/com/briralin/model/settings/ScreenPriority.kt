/*
 * Holds a list of intro screen types, kept in list order.
 */
package com.briralin.model.settings

data class ScreenPriority (
    val screens: List<IntroScreenPriorityType>
)
