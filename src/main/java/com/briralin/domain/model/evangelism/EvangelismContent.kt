/*
 * Describes one shareable item: required identity and text, plus optional image, description,
 * share count and sharers.
 */
package com.briralin.domain.model.evangelism

data class EvangelismContent(
    val id: String,
    val objectType: Type,
    val objectId: String,
    val title: String,
    val subtitle: String,
    val imageUrl: String? = null,
    val description: String? = null,
    val shareCount: Int? = null,
    val sharers: List<EvangelismContentSharer> = emptyList(),
) {
    enum class Type(val value: String) {
        STORY("mind"),
        MUSIC_PLAYLIST("playlist"),
        MUSIC_INDIVIDUAL("song"),
        COURSE("course"),
        COURSE_EPISODE("episode");

        companion object {
            /**
             * Matches entry values first, then also accepts "story" as STORY, so "mind" and
             * "story" both give STORY; any other string throws IllegalArgumentException.
             */
            fun fromString(value: String): Type =
                entries.find { it.value == value }
                    ?: when (value) {
                        "story" -> STORY
                        else -> throw IllegalArgumentException("Unhandled evangelism content type: $value")
                    }
        }
    }
}
