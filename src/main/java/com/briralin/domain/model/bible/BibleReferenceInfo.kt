/*
 * Models a Bible passage as a book plus optional start and end chapter/verse points, and derives
 * an id and range relationships from it. Every range check goes through getStartAndEnd, which
 * treats a missing end as a one-point range and throws if start sorts after end; intersectsRange
 * reuses isContainedWithinRange before testing endpoint overlap.
 */
package com.briralin.domain.model.bible

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BibleReferenceInfo(
    val reference: String,
    val bookName: String,
    val testament: BibleTestament,
    val bookId: String,
    val startChapterVerseInfo: ChapterVerseInfo? = null,
    val endChapterVerseInfo: ChapterVerseInfo? = null
) : Parcelable

/**
 * True only when a start exists and no end does, so a reference with neither is not a single
 * verse.
 */
val BibleReferenceInfo.hasSingleVerse: Boolean
    get() = startChapterVerseInfo != null && endChapterVerseInfo == null

val BibleReferenceInfo.id: String
    get() {
        // Joins book id, chapter and verse with dots, stopping at the first absent part, e.g.
        // bookId "GEN", chapter 1, verse 3 gives "GEN.1.3", and no start gives just "GEN".
        return buildString {
            append(bookId)
            startChapterVerseInfo?.let {
                append(".")
                append(it.chapterNumber)
                it.verse?.let {
                    append(".")
                    append(it)
                }
            }
        }
    }

private fun BibleReferenceInfo.getStartAndEnd(): Pair<ChapterVerseInfo, ChapterVerseInfo>? {
    val start = startChapterVerseInfo ?: return null
    val end = endChapterVerseInfo ?: start

    require(start <= end) {
        "startChapterVerseInfo > endChapterVerseInfo"
    }

    return start to end
}

val ChapterVerseInfo.verseId: String?
    get() = verse?.let {
        "$chapterId.$it"
    }

fun BibleReferenceInfo.intersectsRange(range: BibleReferenceInfo): Boolean {
    // Containment either way counts as intersecting, and a reference without a start never
    // intersects anything.
    if (isContainedWithinRange(range) || range.isContainedWithinRange(this)) return true

    val (start, end) = getStartAndEnd() ?: return false
    val (rangeStart, rangeEnd) = range.getStartAndEnd() ?: return false

    // Where V represents an endpoint and — represents a within range relationship,
    // V——————V
    //    V——————V
    return start >= rangeStart && start <= rangeEnd || end >= rangeStart && end <= rangeEnd
}

fun BibleReferenceInfo.isContainedWithinRange(range: BibleReferenceInfo): Boolean {
    val (start, end) = getStartAndEnd() ?: return false
    val (rangeStart, rangeEnd) = range.getStartAndEnd() ?: return false

    // Where V represents an endpoint and — represents a within range relationship,
    // V————————V
    //   V———V
    return rangeStart <= start && rangeEnd >= end
}
