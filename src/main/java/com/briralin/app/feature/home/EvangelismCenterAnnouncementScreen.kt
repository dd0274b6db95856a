/*
 * A stateless singleton ScreenType configured only with priority 40.
 */
package com.briralin.app.feature.home

data object EvangelismCenterAnnouncementScreen : ScreenType(
    priority = 40
)
