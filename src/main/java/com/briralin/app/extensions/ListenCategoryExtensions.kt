/*
 * Reports whether a listen category's id is one of four fixed functional ids.
 */
package com.briralin.app.extensions

import com.briralin.model.listen.ListenCategory

fun ListenCategory.isFunctional(): Boolean {
    return when (id) {
        "featured",
        "favorite",
        "listenAgain",
        "downloads" -> true
        else -> false
    }
}
