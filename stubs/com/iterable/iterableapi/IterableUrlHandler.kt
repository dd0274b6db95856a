// Stand-in for Iterable's URL handler interface (com.iterable:iterableapi).
package com.iterable.iterableapi

import android.net.Uri

fun interface IterableUrlHandler {
    fun handleIterableURL(uri: Uri, actionContext: IterableActionContext): Boolean
}
