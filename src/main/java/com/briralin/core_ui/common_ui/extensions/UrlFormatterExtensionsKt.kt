/*
 * Appends the receiver, unencoded, to a fixed uploads base URL.
 */
package com.briralin.core_ui.common_ui.extensions

fun String.formatToStoryCategoryIconUrl(): String {
    return "https://www.api.app.example/api/v1/uploads/$this"
}
