/*
 * Stateless screen type with priority 2; Pif screens here use 1 to 3.
 */
package com.briralin.app.feature.home

data object PifGratitudeCardScreen : ScreenType(
    priority = 2,
)
