/*
 * Serves Bible text for a named version: the whole Bible comes from the local cache or, on a miss,
 * from the provider, and lookups narrow from books to a chapter to the verses flattened from its
 * paragraphs. Interval queries read chapter and verse numbers out of dot-separated verse ids and
 * join the start, middle and end chapters. Version listing and the default version are passed
 * straight to the versions provider.
 */
package com.briralin.domain.repo.bible

import com.briralin.data.datasource.bible.BibleLocalSource
import com.briralin.domain.model.bible.BibleVersion
import com.briralin.model.bible.Bible
import com.briralin.model.bible.BibleBook
import com.briralin.model.bible.BibleChapter
import com.briralin.model.bible.BibleVerse

class BibleRepository(
    private val bibleProvider: BibleProvider,
    private val bibleVersionsProvider: BibleVersionsProvider,
    private val localSource: BibleLocalSource,
) {

    /**
     * On a cache miss the provider's Bible is cached before it is returned, so later calls for the
     * same version name are served locally.
     */
    private suspend fun getBible(bibleVersionName: String): Bible {
        return localSource.get(bibleVersionName) ?: run {
            val bible = bibleProvider.getBible(bibleVersionName)
            localSource.cache(bibleVersionName, bible)
            bible
        }
    }

    // Verse ids are dot-separated: the second part is the chapter, the last part the verse number
    private fun getChapterId(verseId: String): String {
        // An id with no dot throws IndexOutOfBoundsException; for example, "GEN.3.16" gives "3".
        return verseId.split(".")[1]
    }

    private fun getVerseNumber(verseId: String): Int {
        // A last part that is not an integer throws NumberFormatException.
        return verseId.split(".").last().toInt()
    }

    private suspend fun getVerses(
        bibleVersionName: String,
        bookId: String,
        chapterId: String
    ): List<BibleVerse> {
        // A missing chapter or null paragraphs give an empty list rather than an error; verses
        // keep their paragraph order.
        val chapter = getBibleChapter(bibleVersionName, bookId, chapterId) ?: return emptyList()
        val paragraphs = chapter.paragraphs ?: return emptyList()
        val verses = mutableListOf<BibleVerse>()
        paragraphs.forEach { paragraph ->
            verses.addAll(paragraph.verses)
        }
        return verses
    }

    fun getAllBibleVersions(): List<BibleVersion> {
        return bibleVersionsProvider.getAllBibleVersions()
    }

    suspend fun getBibleBooks(bibleVersion: String): List<BibleBook> {
        return getBible(bibleVersion).books
    }

    suspend fun getBibleChapter(
        bibleVersion: String,
        bibleBookId: String,
        bibleChapterId: String
    ): BibleChapter? {
        val books = getBibleBooks(bibleVersion)
        val book = books.firstOrNull { it.id == bibleBookId }
        return book?.chapters?.firstOrNull {
            // Both chapter id forms are accepted; with book "GEN" and chapter "3", an id of "3" or
            // "GEN.3" matches.
            it.id == bibleChapterId || it.id == "$bibleBookId.$bibleChapterId"
        }
    }

    fun getBibleVersions(): List<BibleVersion> {
        return bibleVersionsProvider.getBibleVersions()
    }

    suspend fun getVerse(
        bibleVersionName: String,
        bookId: String,
        chapterId: String,
        verse: String
    ): BibleVerse? {
        return getVerses(
            bibleVersionName = bibleVersionName,
            bookId = bookId,
            chapterId = chapterId
        ).firstOrNull { it.id == verse }
    }

    suspend fun getVersesFromInterval(
        bibleVersionName: String,
        bookId: String,
        verseStart: String,
        verseEnd: String
    ): List<BibleVerse> {
        // This is only a prefix check on the raw string.
        require(verseStart.startsWith(bookId)) { "verseStart $verseStart is not from specified bookId $bookId"}
        require(verseEnd.startsWith(bookId)) { "verseEnd $verseEnd is not from specified bookId $bookId" }

        val startChapterId = getChapterId(verseStart)
        val startChapter = startChapterId.toInt()
        val endChapterId = getChapterId(verseEnd)
        val endChapter = endChapterId.toInt()
        // Only chapters are compared here; in a single chapter, a start verse above the end verse
        // gives an empty range and so an empty result.
        require(startChapter <= endChapter) { "start chapter ($verseStart) is greater than end chapter " +
                "($verseEnd)" }
        val startVerse = getVerseNumber(verseStart)
        val endVerse = getVerseNumber(verseEnd)
        val startVerses = getVerses(bibleVersionName, bookId, startChapterId)
        if (startChapter == endChapter) {
            // For example, "GEN.3.5" to "GEN.3.7" keeps verses 5, 6 and 7.
            return startVerses.filter { it.number in startVerse..endVerse }
        }
        val endVerses = getVerses(bibleVersionName, bookId, endChapterId)
        val versesListOfStartChapter = startVerses.filter {
            it.number >= startVerse
        }
        val versesListOfEndChapter = endVerses.filter {
            it.number <= endVerse
        }

        // Only chapters strictly between the ends are included: 3 to 6 gives "4" and "5", fetched
        // whole, and adjacent chapters give none.
        val fillerChapters = (startChapter+1..<endChapter).map { it.toString() }
        val fillerVerses = mutableListOf<BibleVerse>()
        fillerChapters.forEach {
            fillerVerses.addAll(getVerses(bibleVersionName, bookId, it))
        }
        // The result keeps reading order: the tail of the start chapter, then the whole middle
        // chapters, then the head of the end chapter.
        return versesListOfStartChapter + fillerVerses + versesListOfEndChapter
    }

    fun setDefaultVersion(bibleVersion: String) {
        bibleVersionsProvider.setDefaultVersion(bibleVersion)
    }
}
