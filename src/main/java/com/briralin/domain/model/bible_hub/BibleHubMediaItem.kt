/*
 * Describes one media item tied to a verse, with a type parsed from its string value and a step id
 * that defaults to null.
 */
package com.briralin.domain.model.bible_hub

data class BibleHubMediaItem(
    val id: String,
    val type: Type,
    val title: String,
    val imageUrl: String?,
    val author: String?,
    val stepId: String? = null
) {
    enum class Type(val value: String) {
        DEVOTIONAL_HABIT("devotionalHabit"),
        STORY("mind"),
        MUSIC_PLAYLIST(""),
        MUSIC_INDIVIDUAL("song"),
        COURSE("course"),
        COURSE_EPISODE("");

        companion object {
            /**
             * Returns the first entry in declaration order whose value equals the input, and
             * throws IllegalArgumentException for any value that matches none.
             */
            fun fromString(value: String): Type {
                return entries.firstOrNull { it.value == value }
                    ?: throw IllegalArgumentException("Unhandled Bible media type: $value")
            }
        }
    }
}
