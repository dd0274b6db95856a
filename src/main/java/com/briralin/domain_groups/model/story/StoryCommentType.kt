/*
 * Maps comment type strings to enum values.
 */
package com.briralin.domain_groups.model.story

enum class StoryCommentType(val value: String) {
    TEXT("text"), REACTION("reaction");

    companion object {
        /**
         * Unknown strings fall back to TEXT rather than failing.
         */
        fun fromString(value: String): StoryCommentType {
            return values().firstOrNull { it.value == value } ?: TEXT
        }
    }
}
