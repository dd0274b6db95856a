package com.briralin.core_ui.common_ui.textsequence

/**
 * Represents a text segment that contains the current timestamp, and any segments that immediately
 * precede it or follow it
 * @param [current] the text segment that contains the current timestamp
 * @param [previous] text segments that immediately precede the current segment
 * @param [upcoming] text segments that immediately follow the current segment
 */
data class CurrentTextSegmentAndSurrounding(
    val current: String,
    val previous: List<String>,
    val upcoming: List<String>
)
