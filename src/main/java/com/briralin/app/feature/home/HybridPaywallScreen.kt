/*
 * A stateless singleton ScreenType configured only with priority 30.
 */
package com.briralin.app.feature.home

data object HybridPaywallScreen : ScreenType(
    priority = 30
)
