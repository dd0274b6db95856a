/*
 * Models the rows of a scrolling text list: a text segment tagged with its place relative to the
 * current one, or one trailing spacer row.
 */
package com.briralin.core_ui.common_ui.textsequence.scrolling

sealed interface TextSegmentItem {
    data class ContentWithPosition(
        val id: Long,
        val content: String,
        val position: Position
    ) : TextSegmentItem {
        enum class Position {
            CURRENT,
            IMMEDIATE_PREVIOUS,
            OTHER_PREVIOUS,
            IMMEDIATE_UPCOMING,
            OTHER_UPCOMING
        }
    }

    data object EndSpacer: TextSegmentItem
}
