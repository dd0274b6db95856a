/*
 * Helpers for Bible hub screens: a spaced RecyclerView divider, field-based equality checks for
 * references and authors, and suspend lookups of verse text. Verse lookups use the stored default
 * Bible version and the reference's starting chapter and verse, so they must run inside a
 * coroutine.
 */
package com.briralin.app.feature.bible_hub

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.briralin.app.R
import com.briralin.core_ui.common_ui.extensions.addSpacedItemDivider
import com.briralin.domain.model.bible.BibleReferenceInfo
import com.briralin.domain.model.bible.verseId
import com.briralin.domain.model.social.ContentAuthor
import com.briralin.domain.repo.bible.BibleVersionsProvider
import com.briralin.domain.usecase.bible.GetBibleVerse
import com.briralin.model.bible.BibleVerse

fun RecyclerView.addBibleHubItemDivider(
  layoutManager: LinearLayoutManager,
  isLastItemDecorated: Boolean = false
) {
  addSpacedItemDivider(R.dimen.spacing_md)
}

/**
 * Two infos count as the same when their reference strings are equal, whatever their other fields
 * hold.
 */
fun areBibleReferenceInfosTheSame(info1: BibleReferenceInfo, info2: BibleReferenceInfo): Boolean {
  return info1.reference == info2.reference
}

/**
 * All three fields must match, so a changed name or profile image makes the authors differ.
 */
fun areContentAuthorsTheSame(author1: ContentAuthor, author2: ContentAuthor): Boolean {
  return author1.userId == author2.userId
    && author1.name == author2.name
    && author1.profileImageUrl == author2.profileImageUrl
}

suspend fun BibleReferenceInfo.getBibleVerse(
  getBibleVerse: GetBibleVerse,
  bibleVersionsProvider: BibleVersionsProvider
): BibleVerse? {
  // If startChapterVerseInfo is null, empty strings are passed for both the chapter id and the
  // verse id.
  return getBibleVerse(
    bibleVersionsProvider.getStoredDefaultVersion(),
    bookId,
    startChapterVerseInfo?.chapterId ?: "",
    startChapterVerseInfo?.verseId ?: ""
  )
}

suspend fun BibleReferenceInfo.getPassageText(
  getBibleVerse: GetBibleVerse,
  bibleVersionsProvider: BibleVersionsProvider
): String? {
  // Returns null whenever the verse lookup returns null.
  return getBibleVerse(getBibleVerse, bibleVersionsProvider)?.text
}
