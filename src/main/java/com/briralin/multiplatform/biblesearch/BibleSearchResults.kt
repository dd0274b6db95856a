package com.briralin.multiplatform.biblesearch

/**
 * totalResults must stay declared before totalMatchesBeforeCap, whose default reads it.
 */
data class BibleSearchResults(
    val totalResults: Int,
    /** Match count before the results were capped; defaults to [totalResults]. */
    val totalMatchesBeforeCap: Int = totalResults,
    val results: List<BibleSearchResult>
)
