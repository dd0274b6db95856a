/*
 * Maps sort strings to sort types, and falls back to POPULARITY for any unrecognized string
 * instead of throwing.
 */
package com.briralin.domain.model.feed

enum class FeedSortType(val value: String) {
    POPULARITY("popularity");

    companion object {
        val default: FeedSortType
            get() = POPULARITY

        fun from(value: String) = values().find { it.value == value } ?: default
    }
}
