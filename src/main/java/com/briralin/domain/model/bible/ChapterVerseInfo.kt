/*
 * Parcelable chapter-and-verse position that sorts by chapter number, then by verse when both
 * sides have one.
 */
package com.briralin.domain.model.bible

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ChapterVerseInfo(
    val id: String,
    val chapterId: String,
    val chapterNumber: Int,
    val verse: Int? = null
) : Comparable<ChapterVerseInfo>, Parcelable {
    override fun compareTo(other: ChapterVerseInfo): Int {
        val chapterNumTest = this.chapterNumber.compareTo(other.chapterNumber)
        if (chapterNumTest != 0) return chapterNumTest

        // Verses are only compared when both sides have one
        if (this.verse != null && other.verse != null)
            return this.verse.compareTo(other.verse)

        // Equal chapters with a missing verse tie, so chapter 3 with no verse returns 0 against
        // chapter 3 verse 5; id and chapterId never affect ordering.
        return 0
    }
}
