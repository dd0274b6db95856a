/*
 * Declares one method with no parameters and no result, for implementers to supply.
 */
package com.briralin.app.feature.home

interface UnsupportedDeeplinkNavigation {
    fun navigateToUnsupportedDeeplink()
}
