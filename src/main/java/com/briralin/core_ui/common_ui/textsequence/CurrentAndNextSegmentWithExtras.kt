package com.briralin.core_ui.common_ui.textsequence

/**
 * Container for a segment and the segment immediately after it.
 */
internal data class CurrentAndNextSegmentWithExtras(
    val current: TextSegmentWithExtras,
    val next: TextSegmentWithExtras?
)
