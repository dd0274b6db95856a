/*
 * Holds four match signals for a verse and weights them into one score.
 */
package com.briralin.multiplatform.biblesearch

data class VerseScore(
    val exactMatch: Boolean,
    val wordCoverage: Double,
    val proximity: Double,
    val density: Double
) {
    /**
     * The weights sum to 1.0.
     */
    fun getScore() = (0.3 * (if (exactMatch) 1.0 else 0.0)) +
            (0.35 * wordCoverage) +
            (0.20 * proximity) +
            (0.15 * density)
}
