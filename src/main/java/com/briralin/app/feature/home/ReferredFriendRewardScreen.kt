/*
 * Singleton screen type with priority 110, far above every other value here.
 */
package com.briralin.app.feature.home

data object ReferredFriendRewardScreen : ScreenType(priority = 110)
