/*
 * Lists two reaction item types, each tied to a string value that getByValue maps back.
 */
package com.briralin.domain.model.social

enum class ReactionStatsType(val value: String) {
    GROUPS_STORY("story"),
    GROUPS_STORY_COMMENT("storyComment");

    companion object {
        /**
         * Matching is exact and case-sensitive, so "Story" throws rather than returning null.
         */
        fun getByValue(value: String): ReactionStatsType {
            return values().firstOrNull { it.value == value }
                ?: throw Exception("Unrecognized reaction stats type: $value")
        }
    }
}
