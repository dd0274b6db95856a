/*
 * A companion message is either formatted, with a required title and optional caption and body, or
 * plain text.
 */
package com.briralin.app.util.helper

sealed class CompanionMessage {
    data class Formatted(
        val title: String,
        val caption: String? = null,
        val body: String? = null
    ) : CompanionMessage()

    data class Normal(val text: String) : CompanionMessage()
}
