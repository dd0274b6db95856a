package com.briralin.util.navigation

/**
 * shouldZoom defaults to false, so zoom is only enabled when a caller passes true.
 */
interface CustomWebViewNavigation {

    /**
     * Navigates to a web view with the given [url] and [title].
     */
    fun navigateToWebView(url: String, title: String, shouldZoom: Boolean = false)

}
