/*
 * A stateless singleton ScreenType configured only with priority 7.
 */
package com.briralin.app.feature.home

data object HybridSponsorshipEndedScreen : ScreenType(
    priority = 7
)
