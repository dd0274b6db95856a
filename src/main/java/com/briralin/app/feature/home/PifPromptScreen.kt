/*
 * Singleton screen type with priority 3; data object prints as its name.
 */
package com.briralin.app.feature.home

data object PifPromptScreen : ScreenType(
    priority = 3,
)
