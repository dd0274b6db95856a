/*
 * Carries a search's result count as a display item alongside the hits.
 */
package com.briralin.domain.model.bible

data class BibleSearchStats(
    val nbResults: Int
) : BibleSearchDisplayItem()
