/*
 * A stateless singleton ScreenType whose only configuration is priority 140.
 */
package com.briralin.app.feature.home

data object AnnouncementScreen : ScreenType(
    priority = 140
)
