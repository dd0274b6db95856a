/*
 * A ScreenType at priority 130 carrying a destination string, which data-class equality compares.
 */
package com.briralin.app.feature.home

public data class DeeplinkScreen(
    public val destination: String
) : ScreenType(
    priority = 130
)
