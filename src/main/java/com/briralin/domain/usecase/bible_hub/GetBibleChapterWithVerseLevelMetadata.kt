/*
 * Builds a chapter view with per-verse metadata by fetching the chapter's metadata and then
 * looking up each of its keys as a verse. Each verse found is paired with that key's metadata
 * value.
 */
package com.briralin.domain.usecase.bible_hub

import com.briralin.domain.model.bible.BibleChapterMetadata
import com.briralin.domain.model.bible.BibleChapterWithVerseLevelMetadata
import com.briralin.domain.model.bible.BibleVerseWithVerseLevelMetadata
import com.briralin.domain.usecase.bible.GetBibleVerse
import com.briralin.model.bible.BibleChapter
import com.briralin.model.bible.bookId
import com.briralin.model.bible.chapterId

class GetBibleChapterWithVerseLevelMetadata(
    private val getBibleChapterMetadata: GetBibleChapterMetadata,
    private val getBibleVerse: GetBibleVerse,
) {
    /**
     * Verses are fetched one at a time, in the metadata map's iteration order. An entry whose
     * lookup returns null is dropped, so the result can hold fewer verses than the map has keys.
     */
    private suspend fun BibleChapterMetadata.toBibleChapterWithVerseLevelMetadata(
        bibleChapter: BibleChapter
    ): BibleChapterWithVerseLevelMetadata {
        return BibleChapterWithVerseLevelMetadata(
            bibleChapter = bibleChapter,
            verses = bibleMetadataById.mapNotNull {
                val verse = getBibleVerse(
                    version = "",
                    bookId = bibleChapter.bookId,
                    chapterId = bibleChapter.chapterId,
                    verseId = it.key
                )

                if (verse != null) BibleVerseWithVerseLevelMetadata(verse, it.value)
                else null
            }
        )
    }

    /**
     * Metadata is requested by chapterNumber, while the verse lookups use the chapterId extension
     * of the same chapter.
     */
    suspend operator fun invoke(bibleChapter: BibleChapter): BibleChapterWithVerseLevelMetadata {
        return getBibleChapterMetadata(bibleChapter.bookId, bibleChapter.chapterNumber)
            .let {
                it.toBibleChapterWithVerseLevelMetadata(
                    bibleChapter = bibleChapter
                )
            }
    }
}
