package com.briralin.app.feature.dailyworship.completion

/**
 * The tree's progress as the completion screens show it: the level reached, as the server sends
 * it, and how many trees have been grown.
 */
data class TreeProgressInfo(
    val actualLevel: String,
    val treesGrown: Int,
)
