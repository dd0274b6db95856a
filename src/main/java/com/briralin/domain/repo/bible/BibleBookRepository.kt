/*
 * Turns Bible verse IDs in dot form (book, chapter, verse) and typed references such as "John
 * 5:10-15" into BibleReferenceInfo objects. Both public entry points split their input into start
 * and end chapter/verse parts and build ChapterVerseInfo values with createChapterVerseInfo. They
 * then pass these to getBibleReferenceInfo, which looks up the testament and builds a display
 * reference through getReference. Book names, book IDs and testaments all come from the injected
 * BibleBookNameMappingProvider, and the class keeps no other state.
 */
package com.briralin.domain.repo.bible

import com.briralin.domain.model.bible.BibleBookNameMappingProvider
import com.briralin.domain.model.bible.BibleReferenceInfo
import com.briralin.domain.model.bible.BibleTestament
import com.briralin.domain.model.bible.ChapterVerseInfo

class BibleBookRepository(
    private val bibleBookNameMappingProvider: BibleBookNameMappingProvider
) {

    /**
     * Returns null only when the start ID cannot be parsed; an end ID that cannot be parsed just
     * leaves the range open. It can still throw through getTestamentForBookId when the provider
     * has no testament for the book.
     */
    fun getBibleReferenceInfoForVerseId(
        startVerseId: String,
        endVerseId: String? = null
    ): BibleReferenceInfo? {
        val startParsedVerseId = getParsedVerseId(startVerseId)
        startParsedVerseId ?: return null
        val endParsedVerseId = if (endVerseId != null) getParsedVerseId(endVerseId) else null

        val startChapterVerseInfo = createChapterVerseInfo(
            startParsedVerseId.chapterId,
            startParsedVerseId.chapterNumber,
            startParsedVerseId.verseNumber
        )
        // There is no end info if the end ID lacks a numeric chapter, because
        // createChapterVerseInfo needs a chapter number.
        val endChapterVerseInfo = endParsedVerseId?.let {
            createChapterVerseInfo(
                it.chapterId, it.chapterNumber, it.verseNumber
            )
        }

        return getBibleReferenceInfo(
            startParsedVerseId.bookId,
            startParsedVerseId.bookName,
            startChapterVerseInfo,
            endChapterVerseInfo
        )
    }

    fun getBibleReferenceInfoForBibleReference(reference: String): BibleReferenceInfo? {
        // The groups are: 1 the book name (an optional leading 1-3, then letters and spaces), 2
        // the start chapter, 3 the start verse, 4 the end chapter or end verse, and 5 the end
        // verse. Any group may match empty, and an empty group becomes null through toIntOrNull.
        // For "John 5-6", group 3 is empty and group 4 is 6, which gives a chapter range.
        val regex = Regex("([1-3 ]?[a-zA-Z ]*)\\s*([0-9]*):?([0-9]*)-?([0-9]*):?([0-9]*)")
        val trimmedReference = reference.trim()
        val matchResult = regex.find(trimmedReference)
        val bookName = matchResult?.groups?.get(1)?.value?.trim()
        bookName ?: return null
        // An unknown book name returns null here rather than throwing.
        val bookId = bibleBookNameMappingProvider.getBookIdForBookName(bookName)
        bookId ?: return null

        val startChapterNumber = matchResult.groups[2]?.value?.trim()?.toIntOrNull()
        val startChapterId = if (startChapterNumber != null) "$bookId.$startChapterNumber" else null
        val startVerseNumber = matchResult.groups[3]?.value?.trim()?.toIntOrNull()
        var endChapterNumber = matchResult.groups[4]?.value?.trim()?.toIntOrNull()
        var endVerseNumber = matchResult.groups[5]?.value?.trim()?.toIntOrNull()
        // With chapters only, as in "John 5-6", both verses stay null and endChapterNumber 6 is
        // kept.
        if (startVerseNumber == null) {
            // If no start verse is specified, ignore any end verse set.
            endVerseNumber = null
        } else if (endVerseNumber == null) {
            // If there is only one additional verse number set, we have a reference like
            // "<Book> <Start Chapter>:<Start Verse>-<End Verse>" like "John 5:10-15"
            // We interpret this as "John 5:10-5:15", so it's getting a regular verse range.
            endVerseNumber = endChapterNumber
            // This could make no chapter end number set.
            endChapterNumber = if (endVerseNumber == null) null else startChapterNumber
        }
        // This reads endChapterNumber after the branch above may have rewritten it, so it must
        // stay below that branch.
        val endChapterId = if (endChapterNumber != null) "$bookId.$endChapterNumber" else null

        val startChapterVerseInfo = createChapterVerseInfo(
            startChapterId, startChapterNumber, startVerseNumber
        )
        val endChapterVerseInfo = createChapterVerseInfo(
            endChapterId, endChapterNumber, endVerseNumber
        )

        return getBibleReferenceInfo(
            bookId, bookName, startChapterVerseInfo, endChapterVerseInfo
        )
    }

    fun getTestamentForBookId(bookId: String): BibleTestament {
        return bibleBookNameMappingProvider.getTestamentForBookId(bookId) ?: throw RuntimeException(
            "No testament found for book ID ${bookId}"
        )
    }

    /**
     * "JHN.5.10" gives bookId JHN, chapter 5, chapterId "JHN.5" and verse 10. "JHN" alone gives
     * chapterId "JHN" with a null chapter and verse. Parts that are not numbers become null. The
     * result is null only when the provider has no name for the book; the second argument tells
     * the provider whether a chapter was present.
     */
    private fun getParsedVerseId(verseId: String): ParsedVerseId? {
        val components = verseId.split(".")
        val bookId = components.getOrNull(0) ?: return null
        val chapterNumber = components.getOrNull(1)?.toIntOrNull()
        val chapterId = buildString {
            append(bookId)
            if (chapterNumber != null) {
                append(".${chapterNumber}")
            }
        }
        val bookName = bibleBookNameMappingProvider.getBookNameForBookId(
            bookId,
            chapterNumber != null
        ) ?: return null
        val verseNumber = components.getOrNull(2)?.toIntOrNull()

        return ParsedVerseId(bookId, bookName, chapterId, chapterNumber, verseNumber)
    }

    data class ParsedVerseId(
        val bookId: String,
        val bookName: String,
        val chapterId: String,
        val chapterNumber: Int?,
        val verseNumber: Int?
    )

    /**
     * Returns null when the chapter number or ID is missing, so a reference to a book alone has no
     * start info. The verse ID is the chapter ID with ".verse" added when a verse is given; for
     * example, "JHN.5" with verse 10 gives "JHN.5.10".
     */
    private fun createChapterVerseInfo(
        chapterId: String?,
        chapterNumber: Int?,
        verseNumber: Int?
    ): ChapterVerseInfo? {
        chapterNumber ?: return null
        chapterId ?: return null
        val verseId = buildString {
            append(chapterId)
            if (verseNumber != null) {
                append(".$verseNumber")
            }
        }
        return ChapterVerseInfo(verseId, chapterId, chapterNumber, verseNumber)
    }

    private fun getBibleReferenceInfo(
        bookId: String,
        bookName: String,
        startChapterVerseInfo: ChapterVerseInfo?,
        endChapterVerseInfo: ChapterVerseInfo?
    ): BibleReferenceInfo {
        // Throws RuntimeException for a book ID that has no testament, even though the book name
        // lookup succeeded.
        val testament = getTestamentForBookId(bookId)
        val reference = getReference(bookName, startChapterVerseInfo, endChapterVerseInfo)
        return BibleReferenceInfo(
            reference,
            bookName,
            testament,
            bookId,
            startChapterVerseInfo,
            endChapterVerseInfo
        )
    }

    /**
     * Writes the book name, then " chapter[:verse]". An end in a different chapter adds
     * "-chapter[:verse]", and an end in the same chapter adds only "-verse". Start 5:10 with end
     * 5:15 gives "John 5:10-15", and start 5 with end 6 gives "John 5-6". End info is ignored when
     * there is no start info, and an end in the same chapter with no verse adds nothing.
     */
    private fun getReference(
        bookName: String,
        startChapterVerseInfo: ChapterVerseInfo?,
        endChapterVerseInfo: ChapterVerseInfo?
    ): String {
        return buildString {
            append(bookName)
            if (startChapterVerseInfo != null) {
                append(" ${startChapterVerseInfo.chapterNumber}")
                val startVerse = startChapterVerseInfo.verse
                if (startVerse != null) {
                    append(":$startVerse")
                }

                if (endChapterVerseInfo != null) {
                    if (endChapterVerseInfo.chapterNumber != startChapterVerseInfo.chapterNumber){
                        append("-${endChapterVerseInfo.chapterNumber}")

                        val endVerse = endChapterVerseInfo.verse
                        if (endVerse != null) {
                            append(":$endVerse")
                        }
                    } else {
                        val endVerse = endChapterVerseInfo.verse
                        if (endVerse != null) {
                            append("-$endVerse")
                        }
                    }
                }
            }
        }
    }
}
