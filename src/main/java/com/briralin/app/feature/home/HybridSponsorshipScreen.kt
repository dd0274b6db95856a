/*
 * A stateless singleton ScreenType configured only with priority 20.
 */
package com.briralin.app.feature.home

data object HybridSponsorshipScreen : ScreenType(
    priority = 20
)
