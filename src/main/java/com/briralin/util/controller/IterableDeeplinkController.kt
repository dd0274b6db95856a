/*
 * Records deeplinks, and each check returns true only if a matching recorded link exists.
 */
package com.briralin.util.controller

import android.net.Uri

class IterableDeeplinkController {
    private val deeplinks: MutableList<Uri> = mutableListOf()

    fun addDeeplink(deeplink: Uri) {
        deeplinks.add(element = deeplink)
    }

    fun isDeeplinkFromIterable(deeplink: Uri?): Boolean {
        deeplink ?: return false
        // Removes one equal entry, so a link added once matches only once.
        return deeplinks.remove(deeplink)
    }
}
