/*
 * A stateless singleton ScreenType configured only with priority 5.
 */
package com.briralin.app.feature.home

data object FamilyPlanWelcomeScreen : ScreenType(
    priority = 5
)
