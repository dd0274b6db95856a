/*
 * Holds the source and target navigation resources of a tab switch; either one may be null.
 */
package com.briralin.core_ui.navigation

import androidx.annotation.NavigationRes

data class TabChangeEvent(
    @NavigationRes val fromDestination: Int?,
    @NavigationRes val toDestination: Int?,
)
