package com.briralin.multiplatform.biblesearch

/**
 * Word-level fuzzy matching helpers — edit distance, typo thresholds,
 * and prefix-aware matching.
 *
 * KMP-pure: uses only [String], [IntArray], and Kotlin standard library.
 * No platform-specific APIs.
 */
object TypoTolerance {

    /**
     * Maximum allowed edit distance for a word of [wordLength] characters.
     * 1–3 chars: 0 (exact match only), 4–7 chars: 1, 8+ chars: 2.
     */
    fun maxTypos(wordLength: Int): Int = when {
        // Example: "god" must match exactly, "heart" allows one edit, and "righteous" allows two.
        wordLength < 4 -> 0
        wordLength < 8 -> 1
        else -> 2
    }

    // ---------------------------------------------------------------------------
    // Word matching — returns Boolean, never throws
    // ---------------------------------------------------------------------------

    /**
     * Checks whether any of [queryWords] appears in [verseText] with allowed typos/prefix.
     * Splits [verseText] on whitespace + common punctuation for matching.
     */
    fun matchesAny(queryWords: List<String>, verseText: String): Boolean {
        if (queryWords.isEmpty()) return false
        val verseWords = splitWords(verseText)
        return queryWords.any { queryWord ->
            val maxT = maxTypos(queryWord.length)
            verseWords.any { fuzzyWordMatch(queryWord, it, maxT) }
        }
    }

    // ---------------------------------------------------------------------------
    // Highlighting — returns set of matched verse words for UI bolding
    // ---------------------------------------------------------------------------

    /**
     * Like [matchesAny], but returns the exact verse words that matched
     * any query word (fuzzy or exact). Used for keyword highlighting.
     */
    fun matchedVerseWords(queryWords: List<String>, verseText: String): Set<String> {
        if (queryWords.isEmpty()) return emptySet()
        val verseWords = splitWords(verseText)
        val result = mutableSetOf<String>()
        for (verseWord in verseWords) {
            val matched = queryWords.any { queryWord ->
                val maxT = maxTypos(queryWord.length)
                fuzzyWordMatch(queryWord, verseWord, maxT)
            }
            // The result holds lowercase verse words, so a word repeated in the verse appears
            // once.
            if (matched) result.add(verseWord)
        }
        return result
    }

    // ---------------------------------------------------------------------------
    // Internal matching
    // ---------------------------------------------------------------------------

    /**
     * Word-to-word fuzzy match:
     * 1. maxTypos == 0 → exact equality only
     * 2. Verse word starts with query word → true
     * 3. Edit distance ≤ maxTypos, against the whole verse word or one of its prefixes → true
     * 4. Otherwise → false
     */
    private fun fuzzyWordMatch(queryWord: String, verseWord: String, maxTypos: Int): Boolean {
        // Short words also skip prefix matching: "lov" does not match "love".
        if (maxTypos == 0) return queryWord == verseWord
        // A prefix matches whatever the length difference: "love" matches "lovely".
        if (verseWord.startsWith(queryWord)) return true
        val dist = editDistance(queryWord, verseWord, maxTypos)
        if (dist <= maxTypos) return true
        // Example: "heavn" reaches "heavenly" through the prefix "heave", one substitution away.
        if (queryWord.length >= 5 && verseWord.length > queryWord.length) {
            // Prefixes outside query length ± maxTypos differ in length by more than the limit and
            // can't pass. minLen of at least 1 keeps the prefix non-empty.
            val minLen = maxOf(1, queryWord.length - maxTypos)
            val maxLen = minOf(verseWord.length, queryWord.length + maxTypos)
            for (len in minLen..maxLen) {
                if (editDistance(queryWord, verseWord.substring(0, len), maxTypos) <= maxTypos) {
                    return true
                }
            }
        }
        return false
    }

    private fun splitWords(text: String): List<String> =
        text.lowercase().split(WORD_BOUNDARY).filter { it.isNotEmpty() }

    // Matches a single word: the complement of the WORD_BOUNDARY delimiter class.
    internal val WORD_TOKEN = Regex("[^\\s,.;:!?\"'\\-()\\[\\]]+")
    /**
     * RelevanceScorer splits verses with this as well, so changing the class shifts both scoring
     * and highlighting tokens. WORD_TOKEN must list the same characters.
     */
    internal val WORD_BOUNDARY = Regex("[\\s,.;:!?\"'\\-()\\[\\]]+")

    // ---------------------------------------------------------------------------
    // Edit distance (adjacent transpositions count as one edit); returns limit + 1
    // as soon as a whole row exceeds [limit]
    // ---------------------------------------------------------------------------

    internal fun editDistance(a: String, b: String, limit: Int = Int.MAX_VALUE): Int {
        val n = a.length; val m = b.length
        // The length difference alone is a lower bound on the distance.
        if (kotlin.math.abs(n - m) > limit) return limit + 1
        var prev = IntArray(m + 1)
        var curr = IntArray(m + 1)
        // This third row keeps row i-2 for the transposition step.
        var prevPrev = IntArray(m + 1)
        for (j in 0..m) prev[j] = j

        for (i in 1..n) {
            curr[0] = i
            var minIter = i
            for (j in 1..m) {
                val cost = if (a[i - 1] == b[j - 1]) 0 else 1
                val deletion = prev[j] + 1
                val insertion = curr[j - 1] + 1
                val substitution = prev[j - 1] + cost
                curr[j] = minOf(deletion, insertion, substitution)

                // A swapped adjacent pair costs one edit: "ab" against "ba" gives 1.
                if (i > 1 && j > 1 && a[i - 1] == b[j - 2] && a[i - 2] == b[j - 1]) {
                    curr[j] = minOf(curr[j], prevPrev[j - 2] + 1)
                }
                if (curr[j] < minIter) minIter = curr[j]
            }
            // No later cell can fall below this row's minimum, so once every cell exceeds limit
            // the result does too. Without this early exit the exact distance is returned, which
            // may also exceed limit.
            if (minIter > limit) return limit + 1
            // The rotation reuses the oldest array as curr; each of its cells is written before it
            // is read.
            val tmp = prevPrev; prevPrev = prev; prev = curr; curr = tmp
        }
        // After the last swap prev holds the final row. With an empty a, it is still the initial
        // row, giving m.
        return prev[m]
    }
}
