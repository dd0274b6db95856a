/*
 * Stateless screen type with priority 5; data object prints as its name.
 */
package com.briralin.app.feature.home

data object NonActiveUserScreen : ScreenType(priority = 5)
