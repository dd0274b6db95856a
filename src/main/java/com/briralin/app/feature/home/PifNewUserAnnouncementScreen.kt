/*
 * Singleton screen type with priority 1, the lowest value among these screens.
 */
package com.briralin.app.feature.home

data object PifNewUserAnnouncementScreen : ScreenType(
    priority = 1,
)
