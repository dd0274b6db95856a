package com.briralin.multiplatform.biblesearch

/**
 * Computes and compares relevance scores for Bible search results.
 *
 * ### Priority order (highest weight first)
 * 1. **Exact phrase match** — the full query string appears verbatim in the verse.
 * 2. **Word coverage** — how many query words does the verse contain.
 * 3. **Word proximity** — how close together the matched words appear in the verse.
 * 4. **Match density** — ratio of matched characters to total verse length.
 *
 * A verse that has all query words ranks higher than one with only some,
 * regardless of match density or proximity.
 */
object RelevanceScorer {

    /**
     * Higher score = more relevant = should appear earlier.
     * Pre-computes all scores ONCE to avoid re-splitting strings during sort.
     */
    fun score(verseText: String, query: String): VerseScore {
        val verseLower = verseText.lowercase()
        val queryLower = query.lowercase()

        // Query words are split on whitespace only and keep any punctuation. Verse words never
        // contain WORD_BOUNDARY characters, so a query word with punctuation never equals a verse
        // word.
        val queryWords = queryLower.split(Regex("\\s+")).filter { it.isNotEmpty() }
        val verseWords = verseLower.split(TypoTolerance.WORD_BOUNDARY).filter { it.isNotEmpty() }

        // This is a raw lowercase substring test, not aligned to words: "love" also matches inside
        // "beloved". An empty query never counts as an exact match.
        val exactPhraseMatch = queryLower.isNotEmpty() && verseLower.contains(queryLower)
        val wordCoverage = wordCoverage(verseWords, queryWords)
        val proximity = wordProximity(verseWords, queryWords)
        val density = if (queryWords.isNotEmpty()) {
            matchDensity(verseLower, verseWords, queryWords)
        } else 0.0

        return VerseScore(
            exactMatch = exactPhraseMatch,
            wordCoverage = wordCoverage,
            proximity = proximity,
            density = density,
        )
    }

    // ---------------------------------------------------------------------------
    // Scoring helpers — called ONCE per verse during score()
    // ---------------------------------------------------------------------------

    /**
     * Fraction of query words found in the verse.
     */
    private fun wordCoverage(verseWords: List<String>, queryWords: List<String>): Double {
        if (queryWords.isEmpty()) return 0.0
        // Only exact word equality counts here; fuzzy matches don't raise relevance. Repeated
        // query words count each time: "love love god" against a verse holding only "love" gives
        // 2/3.
        val matchedWords = queryWords.count { word -> word in verseWords }
        return matchedWords.toDouble() / queryWords.size
    }

    /**
     * Measures how close together the matched query words appear.
     * A verse with "heart" at word 5 and "trusts" at word 8 scores better than one
     * with "heart" at word 50 and "trusts" at word 150.
     *
     * Uses the **smallest covering span** algorithm: finds the shortest contiguous
     * range of the verse that contains at least one occurrence of every matched word.
     * Returns 0.0 for verses with fewer than 2 matched words.
     */
    private fun wordProximity(verseWords: List<String>, queryWords: List<String>): Double {
        if (verseWords.isEmpty()) return 0.0
        val queryUnique = queryWords.toSet()
        // Duplicate query words collapse here, unlike in coverage and density.
        val matchedPositions = queryUnique.associateWith { word -> indicesOf(verseWords, word) }
            .filter { (_, indices) -> indices.isNotEmpty() }
        // At least two distinct matched words are needed; a single match or none gives 0.0.
        if (matchedPositions.size < 2) return 0.0

        val covSpan = smallestCoveringSpan(matchedPositions.values.toList())
        // Example: in a 10-word verse with matches at indices 2 and 5, the span is 3 and the ratio
        // 3/9, so proximity is about 0.67. The floor of 1 keeps the divisor non-zero.
        val verseSpan = (verseWords.size - 1).coerceAtLeast(1)
        val spanRatio = covSpan.toDouble() / verseSpan
        // Invert and normalise: smaller span → higher proximity
        return (1.0 - spanRatio).coerceIn(0.0, 1.0)
    }

    /** Returns the shortest contiguous range covering at least one index from each list. */
    private fun smallestCoveringSpan(lists: List<List<Int>>): Int {
        val k = lists.size
        data class Entry(val index: Int, val listId: Int)

        // Each verse index lands in exactly one list, since a verse word equals at most one
        // distinct query word. Sorting merges the lists for the sliding window.
        val flat = lists.flatMapIndexed { id, indices ->
            indices.map { Entry(it, id) }
        }.sortedBy { it.index }

        var left = 0
        var best = Int.MAX_VALUE
        val counts = IntArray(k) { 0 }
        var uniqueCovered = 0

        for (right in flat.indices) {
            val entry = flat[right]
            val cid = entry.listId
            if (counts[cid] == 0) uniqueCovered++
            counts[cid]++

            while (uniqueCovered == k) {
                // The span is an index difference, so adjacent words give 1, not 2.
                best = minOf(best, flat[right].index - flat[left].index)
                val rm = flat[left].listId
                counts[rm]--
                if (counts[rm] == 0) uniqueCovered--
                left++
            }
        }
        // This is only reached when some list is empty, and the caller filters those out.
        return if (best == Int.MAX_VALUE) 0 else best
    }

    /**
     * All word indices where [word] appears in [words] (0-based).
     */
    private fun indicesOf(words: List<String>, word: String): List<Int> {
        val result = mutableListOf<Int>()
        for (i in words.indices) {
            if (words[i] == word) result.add(i)
        }
        return result
    }

    /**
     * Ratio of characters that belong to matched query words vs total verse length.
     * Shorter, more focused verses score higher — tiebreaker when coverage and
     * proximity are equal.
     */
    private fun matchDensity(verseLower: String, verseWords: List<String>, queryWords: List<String>): Double {
        if (verseLower.isEmpty()) return 0.0
        // Each matched query word counts once, however often it appears in the verse, but repeats
        // in the query count again. The denominator includes spaces and punctuation: "love god"
        // against "God is love." gives 7/12, about 0.58.
        val matchedChars = queryWords.filter { word -> word in verseWords }.sumOf { it.length }
        return matchedChars.toDouble() / verseLower.length
    }

    // ---------------------------------------------------------------------------
    // Multi-level comparator — uses pre-computed scores
    // ---------------------------------------------------------------------------

    /**
     * Comparator for sorting by descending relevance. Since the score involves string
     * splitting, all scores are pre-computed outside sort and compared here.
     * Returns a Comparator<VerseScore>; the caller pairs verses with scores before sorting.
     */
    val comparator: Comparator<VerseScore> = compareByDescending<VerseScore> {
        // Fields compare in order: a lower field only breaks exact ties in every field above it,
        // so an exact phrase outranks any coverage.
        if (it.exactMatch) 1 else 0
    }.thenByDescending<VerseScore> {
        it.wordCoverage
    }.thenByDescending<VerseScore> {
        it.proximity
    }.thenByDescending<VerseScore> {
        it.density
    }
}
