package com.briralin.multiplatform.biblesearch

import kotlinx.serialization.json.Json

/**
 * Bible search engine. Requires [load] before [search].
 *
 * Thread-safe: every public entry point takes the same lock, and every read path
 * ([search], [searchByReference], and the paginate/topN/result-building they call) runs
 * inside [synchronized].
 */
class BibleSearchEngine {
    private val lock = Any()
    private val json = Json {
        ignoreUnknownKeys = true
        coerceInputValues = true
    }

    private var verses: List<BibleVerse> = emptyList()

    private var storedLoaded: String? = null

    val loadedVersion: String?
        get() = synchronized(lock) { storedLoaded }

    private var storedPending: String? = null

    val pendingVersion: String?
        get() = synchronized(lock) { storedPending }

    private var pendingGetBibleJson: (() -> String)? = null

    /**
     * Records [versionKey] and a lambda that loads that version's raw JSON, without yet
     * parsing it; parsing is deferred to [load]. Calling this again overwrites the pending
     * version, and if [versionKey] is already loaded the pending version is cleared.
     */
    fun initialize(versionKey: String, getBibleJson: () -> String) {
        synchronized(lock) {
            // Re-initializing with the loaded version drops any pending one. The next load() is
            // then a no-op and the current verses stay.
            if (storedLoaded == versionKey) {
                storedPending = null
                pendingGetBibleJson = null
                return
            }
            storedPending = versionKey
            pendingGetBibleJson = getBibleJson
        }
    }

    val isInitialized: Boolean
        get() = synchronized(lock) { storedLoaded != null || storedPending != null }

    val isLoaded: Boolean
        get() = synchronized(lock) { storedLoaded != null }

    fun load() {
        synchronized(lock) {
            // No-op if there's nothing pending to parse (already loaded, or never initialized).
            val getJson = pendingGetBibleJson ?: return
            val bibleVersion = storedPending ?: return
            val bible: BibleJson
            try {
                // Nothing is assigned before decoding succeeds. On failure, the loaded verses and
                // version are unchanged and the pending lambda stays, so load() can be retried.
                bible = json.decodeFromString<BibleJson>(BibleJson.serializer(), getJson())
            } catch (e: Throwable) {
                throw BibleLoadException("Failed to load Bible version '$bibleVersion'", e)
            }
            // verses is replaced as a whole, and only on a successful decode.
            verses = flattenVerses(bible)
            storedLoaded = bibleVersion
            storedPending = null
            pendingGetBibleJson = null
        }
    }

    fun isReference(query: String): Boolean {
        val trimmed = query.trim()
        // Surrounding whitespace is ignored when matching a reference.
        return REFERENCE_PATTERN.matches(trimmed)
    }

    /**
     * Standard (non-reference) search, paginated like [searchByReference]: returns the
     * best-matching [page] of results (capped at [pageSize] per page) alongside the total
     * match count, so callers can render paging controls without a second call.
     *
     * @param maxResults caps the total number of scored candidates retained (default 1000);
     *   ranking uses a bounded top-K buffer rather than sorting every matching verse, and
     *   everything after is derived from that capped set.
     */
    fun search(
        query: String,
        page: Int = 0,
        pageSize: Int = 20,
        maxResults: Int = 1000,
    ): BibleSearchResults = synchronized(lock) {
        validatePagination(page, pageSize, maxResults)
        requireLoaded()
        // The lock is already held here and searchByReference takes it again. This relies on the
        // lock being reentrant.
        if (isReference(query)) return searchByReference(query, page, pageSize, maxResults)

        val words = query.lowercase().split(Regex("\\s+")).filter { it.isNotEmpty() }
        // A query with no words, such as an empty or all-whitespace string, matches every loaded
        // verse.
        val overallMatches = (if (words.isEmpty()) verses else verses.filter { TypoTolerance.matchesAny(words, it.text) })

        // Scoring receives the raw query, while filtering and highlighting use the lowercased
        // words.
        val scored = overallMatches.map { verse -> verse to RelevanceScorer.score(verse.text, query) }
        val totalOverallMatches = scored.size
        // topN keeps the smallest elements by the comparator. RelevanceScorer.comparator must
        // therefore order the best matches first.
        val topScored = scored.topN(maxResults, compareBy(RelevanceScorer.comparator) { it.second })
        val topResults = topScored.map { (verse, scoreBreakdown) -> verse to scoreBreakdown.getScore() }

        paginate(
            scored = topResults,
            referenceHighlightWords = tokenizeQuery(query),
            bodyHighlightWordsFor = { verse -> TypoTolerance.matchedVerseWords(words, verse.text) },
            page = page,
            pageSize = pageSize,
            totalMatchesBeforeCap = totalOverallMatches,
        )
    }

    fun searchByReference(
        query: String,
        page: Int = 0,
        pageSize: Int = 20,
        maxResults: Int = 1000,
    ): BibleSearchResults = synchronized(lock) {
        validatePagination(page, pageSize, maxResults)
        requireLoaded()
        // A non-reference query yields an empty result with total 0 instead of throwing.
        if (!isReference(query)) return BibleSearchResults(totalResults = 0, results = emptyList())

        val normalizedQuery = query.lowercase().trim()
        val scored = verses.asSequence()
            .map { verse ->
                val reference = "${verse.bookName} ${verse.chapter}:${verse.verse}".lowercase()
                val maxLength = maxOf(normalizedQuery.length, reference.length)
                // The edit-distance bound, 0.7 of the longer length, matches the 0.3 similarity
                // cutoff below. For a length of 10, a distance of 7 gives 1 - 7/10 = 0.3, which
                // still passes.
                val distance = TypoTolerance.editDistance(normalizedQuery, reference, (0.7 * maxLength).toInt())
                // Similarity in [0, 1] derived from the edit distance relative to the longer string.
                verse to (if (maxLength > 0) 1.0 - distance / maxLength.toDouble() else 0.0)
            }
            .filter { (_, score) -> score >= 0.3 }
            .toList()
            .sortedByDescending { it.second }
        // Cap the candidate pool before paginating/materializing any result, mirroring [search].
        val cappedScored = scored.take(maxResults)
        paginate(
            scored = cappedScored,
            referenceHighlightWords = tokenizeQuery(query),
            bodyHighlightWordsFor = { emptySet() },
            page = page,
            pageSize = pageSize,
            totalMatchesBeforeCap = scored.size,
        )
    }

    /** Throws if no Bible version has been loaded via [load] yet. */
    private fun requireLoaded() {
        // check throws IllegalStateException when nothing is loaded.
        check(storedLoaded != null) { "BibleSearchEngine.load() must be called before search()" }
    }

    private fun validatePagination(page: Int, pageSize: Int, maxResults: Int) {
        // page must be non-negative, pageSize and maxResults positive. Violations throw
        // IllegalArgumentException before any work.
        require(page >= 0) { "page must be >= 0, got $page" }
        require(pageSize > 0) { "pageSize must be > 0, got $pageSize" }
        require(maxResults > 0) { "maxResults must be > 0, got $maxResults" }
    }

    private fun tokenizeQuery(query: String): Set<String> =
        TypoTolerance.WORD_TOKEN.findAll(query.lowercase()).map { it.value }.toSet()

    private fun flattenVerses(bible: BibleJson): List<BibleVerse> =
        bible.books.flatMap { book ->
            book.chapters.flatMap { chapter ->
                chapter.paragraphs.flatMap { paragraph ->
                    paragraph.verses
                        .filter { !it.text.isBlank() }
                        .map { verse ->
                            BibleVerse(verse.id, book.id, book.name, chapter.number, verse.number, verse.text)
                        }
                }
            }
        }

    private fun paginate(
        scored: List<Pair<BibleVerse, Double>>,
        referenceHighlightWords: Set<String>,
        bodyHighlightWordsFor: (BibleVerse) -> Set<String>,
        page: Int,
        pageSize: Int,
        totalMatchesBeforeCap: Int,
    ): BibleSearchResults {
        // This total counts only the capped candidates. The full match count is passed separately.
        val total = scored.size
        // Multiplies in Long so a large page cannot overflow Int. For example, page 1,048,576
        // times pageSize 4,096 is 2^32, which would wrap as an Int. The result is then clamped to
        // total, so toInt() is exact.
        val fromIndex = (page.toLong() * pageSize).coerceAtMost(total.toLong()).toInt()
        val toIndex = (fromIndex.toLong() + pageSize).coerceAtMost(total.toLong()).toInt()
        // fromIndex equals total when the page lies past the last result. That page is empty and
        // does not throw.
        val pageSlice = if (fromIndex >= total) emptyList() else scored.subList(fromIndex, toIndex)
        val version = storedLoaded ?: ""
        return BibleSearchResults(
            totalResults = total,
            totalMatchesBeforeCap = totalMatchesBeforeCap,
            results = pageSlice.map { (verse, score) ->
                val reference = "${verse.bookName} ${verse.chapter}:${verse.verse}"
                BibleSearchResult(
                    id = verse.id,
                    book = verse.bookName,
                    chapter = verse.chapter.toString(),
                    verseStart = verse.verse.toString(),
                    verseEnd = verse.verse.toString(),
                    verses = reference,
                    text = verse.text,
                    bibleVersion = version,
                    score = score,
                    highlightedVerses = Highlighter.highlight(reference, referenceHighlightWords),
                    highlightedText = Highlighter.highlight(verse.text, bodyHighlightWordsFor(verse)),
                )
            },
        )
    }

    /**
     * Keeps only the [n] smallest elements by [comparator], sorted, without ever sorting
     * more than [n] + 1 elements at once (binary-inserts into a bounded buffer for each
     * new element).
     */
    private fun <T> List<T>.topN(n: Int, comparator: Comparator<T>): List<T> {
        if (n <= 0) return emptyList()
        // A list that already fits is sorted directly, with no buffer needed.
        if (this.size <= n) return this.sortedWith(comparator)
        val buffer = ArrayList<T>(n + 1)
        for (element in this) {
            if (buffer.size < n) {
                val index = buffer.binarySearch(element, comparator)
                // A negative binarySearch result encodes the insertion point as -index - 1. For
                // example, -3 means insert at 2.
                buffer.add(if (index >= 0) index else -index - 1, element)
            } else if (comparator.compare(element, buffer.last()) < 0) {
                val index = buffer.binarySearch(element, comparator)
                // Inserting first and then removing index n keeps the buffer at exactly n
                // elements. It briefly holds n + 1, which is why the capacity is n + 1.
                buffer.add(if (index >= 0) index else -index - 1, element)
                buffer.removeAt(n)
            }
        }
        return buffer
    }

    companion object {
        /**
         * `Book 3`, `1 Corinthians 13`, `1 Corinthians 13:4`.
         */
        private val REFERENCE_PATTERN = Regex(
            pattern = """^(?:\d\s*)?[a-zA-Z]+(?:\s+of\s+[a-zA-Z]+)?\s+\d+(?::\d+)?$""",
            option = RegexOption.IGNORE_CASE,
        )

    }
}
