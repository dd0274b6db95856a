/*
 * Translates between three-letter biblical book IDs, localized book names and testaments. Two
 * fixed tables drive it: one maps each book ID to its testament, and the other maps each name
 * string resource to a book ID. On first use, the second table becomes a map from the resolved
 * name text to the book ID. Lookups from name to ID and from ID to name both read that resolved
 * map, while testament lookups use only the ID table.
 */
package com.briralin.app.data.model.bible

import android.content.Context
import com.briralin.app.R
import com.briralin.domain.model.bible.BibleBookNameMappingProvider
import com.briralin.domain.model.bible.BibleTestament

/**
 * Uses the Context only to resolve string resources. Nothing else in the class touches Android.
 */
class BibleBookNameMappingProviderImpl(context: Context) : BibleBookNameMappingProvider {

    /**
     * Holds the application context, which lives as long as the process, rather than the passed
     * context. This object keeps it until the lazy name map is first built.
     */
    private val applicationContext = context.applicationContext

    /**
     * Map of biblical book IDs to the testaments to which they belong.
     */
    private val bookIdsToTestamentIds = mapOf(
        "GEN" to BibleTestament.OLD,
        "EXO" to BibleTestament.OLD,
        "LEV" to BibleTestament.OLD,
        "NUM" to BibleTestament.OLD,
        "DEU" to BibleTestament.OLD,
        "JOS" to BibleTestament.OLD,
        "JDG" to BibleTestament.OLD,
        "RUT" to BibleTestament.OLD,
        "1SA" to BibleTestament.OLD,
        "2SA" to BibleTestament.OLD,
        "1KI" to BibleTestament.OLD,
        "2KI" to BibleTestament.OLD,
        "1CH" to BibleTestament.OLD,
        "2CH" to BibleTestament.OLD,
        "EZR" to BibleTestament.OLD,
        "NEH" to BibleTestament.OLD,
        "EST" to BibleTestament.OLD,
        "JOB" to BibleTestament.OLD,
        "PSA" to BibleTestament.OLD,
        "PRO" to BibleTestament.OLD,
        "ECC" to BibleTestament.OLD,
        "SNG" to BibleTestament.OLD,
        "ISA" to BibleTestament.OLD,
        "JER" to BibleTestament.OLD,
        "LAM" to BibleTestament.OLD,
        "EZK" to BibleTestament.OLD,
        "DAN" to BibleTestament.OLD,
        "HOS" to BibleTestament.OLD,
        "JOL" to BibleTestament.OLD,
        "AMO" to BibleTestament.OLD,
        "OBA" to BibleTestament.OLD,
        "JON" to BibleTestament.OLD,
        "MIC" to BibleTestament.OLD,
        "NAM" to BibleTestament.OLD,
        "HAB" to BibleTestament.OLD,
        "ZEP" to BibleTestament.OLD,
        "HAG" to BibleTestament.OLD,
        "ZEC" to BibleTestament.OLD,
        "MAL" to BibleTestament.OLD,
        "MAT" to BibleTestament.NEW,
        "MRK" to BibleTestament.NEW,
        "LUK" to BibleTestament.NEW,
        "JHN" to BibleTestament.NEW,
        "ACT" to BibleTestament.NEW,
        "ROM" to BibleTestament.NEW,
        "1CO" to BibleTestament.NEW,
        "2CO" to BibleTestament.NEW,
        "GAL" to BibleTestament.NEW,
        "EPH" to BibleTestament.NEW,
        "PHP" to BibleTestament.NEW,
        "COL" to BibleTestament.NEW,
        "1TH" to BibleTestament.NEW,
        "2TH" to BibleTestament.NEW,
        "1TI" to BibleTestament.NEW,
        "2TI" to BibleTestament.NEW,
        "TIT" to BibleTestament.NEW,
        "PHM" to BibleTestament.NEW,
        "HEB" to BibleTestament.NEW,
        "JAS" to BibleTestament.NEW,
        "1PE" to BibleTestament.NEW,
        "2PE" to BibleTestament.NEW,
        "1JN" to BibleTestament.NEW,
        "2JN" to BibleTestament.NEW,
        "3JN" to BibleTestament.NEW,
        "JUD" to BibleTestament.NEW,
        "REV" to BibleTestament.NEW
    )

    /**
     * Map of string resource IDs for book names to biblical book IDs.
     */
    private fun getBookIdsByNameStringResourceId() = mapOf(
        R.string.bible_book_genesis to "GEN",
        R.string.bible_book_exodus to "EXO",
        R.string.bible_book_leviticus to "LEV",
        R.string.bible_book_numbers to "NUM",
        R.string.bible_book_deuteronomy to "DEU",
        R.string.bible_book_joshua to "JOS",
        R.string.bible_book_judges to "JDG",
        R.string.bible_book_ruth to "RUT",
        R.string.bible_book_1_samuel to "1SA",
        R.string.bible_book_2_samuel to "2SA",
        R.string.bible_book_1_kings to "1KI",
        R.string.bible_book_2_kings to "2KI",
        R.string.bible_book_1_chronicles to "1CH",
        R.string.bible_book_2_chronicles to "2CH",
        R.string.bible_book_ezra to "EZR",
        R.string.bible_book_nehemiah to "NEH",
        R.string.bible_book_esther to "EST",
        R.string.bible_book_job to "JOB",
        // Both the plural and the singular name of Psalms map to PSA
        R.string.bible_book_psalms to "PSA",
        R.string.bible_book_psalm_singular to "PSA",
        R.string.bible_book_proverbs to "PRO",
        R.string.bible_book_ecclesiastes to "ECC",
        R.string.bible_book_song_of_solomon to "SNG",
        R.string.bible_book_isaiah to "ISA",
        R.string.bible_book_jeremiah to "JER",
        R.string.bible_book_lamentations to "LAM",
        R.string.bible_book_ezekiel to "EZK",
        R.string.bible_book_daniel to "DAN",
        R.string.bible_book_hosea to "HOS",
        R.string.bible_book_joel to "JOL",
        R.string.bible_book_amos to "AMO",
        R.string.bible_book_obadiah to "OBA",
        R.string.bible_book_jonah to "JON",
        R.string.bible_book_micah to "MIC",
        R.string.bible_book_nahum to "NAM",
        R.string.bible_book_habakkuk to "HAB",
        R.string.bible_book_zephaniah to "ZEP",
        R.string.bible_book_haggai to "HAG",
        R.string.bible_book_zechariah to "ZEC",
        R.string.bible_book_malachi to "MAL",
        R.string.bible_book_matthew to "MAT",
        R.string.bible_book_mark to "MRK",
        R.string.bible_book_luke to "LUK",
        R.string.bible_book_john to "JHN",
        R.string.bible_book_acts to "ACT",
        R.string.bible_book_romans to "ROM",
        R.string.bible_book_1_corinthians to "1CO",
        R.string.bible_book_2_corinthians to "2CO",
        R.string.bible_book_galatians to "GAL",
        R.string.bible_book_ephesians to "EPH",
        R.string.bible_book_philippians to "PHP",
        R.string.bible_book_colossians to "COL",
        R.string.bible_book_1_thessalonians to "1TH",
        R.string.bible_book_2_thessalonians to "2TH",
        R.string.bible_book_1_timothy to "1TI",
        R.string.bible_book_2_timothy to "2TI",
        R.string.bible_book_titus to "TIT",
        R.string.bible_book_philemon to "PHM",
        R.string.bible_book_hebrews to "HEB",
        R.string.bible_book_james to "JAS",
        R.string.bible_book_1_peter to "1PE",
        R.string.bible_book_2_peter to "2PE",
        R.string.bible_book_1_john to "1JN",
        R.string.bible_book_2_john to "2JN",
        R.string.bible_book_3_john to "3JN",
        R.string.bible_book_jude to "JUD",
        R.string.bible_book_revelation to "REV"
    )

    /**
     * Matches the name exactly as resolved from resources, so a difference in case, spacing or
     * spelling returns null. Both Psalms resources are in the map, so either the plural or the
     * singular form returns PSA.
     */
    override fun getBookIdForBookName(bookName: String): String? {
        return bookNamesToBookIds[bookName]
    }

    /**
     * Map of resolved book names to biblical book IDs.
     */
    private val bookNamesToBookIds by lazy {
        // Built lazily, so resources are read only when a name lookup first happens, and the text
        // is kept for the life of the object. associate keeps insertion order, and if two
        // resources resolve to the same text, the later entry wins. The two Psalms resources stay
        // as two separate keys unless their text is equal.
        getBookIdsByNameStringResourceId().entries.associate { entry ->
            applicationContext.getString(entry.key) to entry.value
        }
    }

    /**
     * Scans all 66 entries on each call. OLD returns 39 IDs from GEN to MAL, NEW returns 27 IDs
     * from MAT to REV, and a testament with no entries returns an empty list.
     */
    override fun getBookIdsForTestament(testament: BibleTestament): List<String> {
        return bookIdsToTestamentIds.asSequence()
            .filter { it.value == testament }
            .map { it.key }
            // mapOf keeps insertion order, so the books come out in declaration order
            .toList()
    }

    override fun getBookNameForBookId(bookId: String, referenceHasChapter: Boolean): String? {
        return when {
            // Psalms is checked before the general lookup because two resolved names map to PSA,
            // and a reverse search would return only the first. A reference without a chapter gets
            // the plural resource, while one with a chapter, such as chapter 23, gets the singular
            // one.
            bookId == "PSA" && !referenceHasChapter -> {
                applicationContext.getString(R.string.bible_book_psalms)
            }
            bookId == "PSA" && referenceHasChapter -> {
                applicationContext.getString(R.string.bible_book_psalm_singular)
            }
            else -> {
                // Searches the resolved map in reverse and returns the first name whose ID
                // matches, in table order. An ID not in the table, including a lowercase form of a
                // listed one, returns null.
                bookNamesToBookIds.entries.firstOrNull { entry -> entry.value == bookId }?.key
            }
        }
    }

    /**
     * Looks the ID up directly in the ID table. Only the exact uppercase codes listed there match,
     * and anything else returns null.
     */
    override fun getTestamentForBookId(bookId: String): BibleTestament? {
        return bookIdsToTestamentIds[bookId]
    }
}
