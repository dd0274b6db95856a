/*
 * A public stateless singleton ScreenType configured only with priority 70.
 */
package com.briralin.app.feature.home

public data object LostStreakScreen : ScreenType(
    priority = 70
)
