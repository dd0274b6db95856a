package com.briralin.core_ui.common_ui.textsequence

import com.briralin.model.dailyworship.TextSegment

/**
 * Container for a [TextSegment] and a list order, together with its time offset from the start
 * and whether it is a placeholder.
 */
data class TextSegmentWithExtras(
    val segment: TextSegment,
    val index: Int,
    val timeDifferenceFromStart: Long = 0,
    val isPlaceholder: Boolean = false
)
