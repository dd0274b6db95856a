/*
 * Declares a singleton screen type built on ScreenType with the argument 60.
 */
package com.briralin.app.feature.home

data object TreeWelcomeScreen : ScreenType(60)
