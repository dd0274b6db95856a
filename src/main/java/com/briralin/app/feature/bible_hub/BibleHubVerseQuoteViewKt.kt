/*
 * Fills a verse quote view from a BiblePassage using the verse text and the reference string.
 */
@file:JvmName("BibleHubVerseQuoteViewKt")

package com.briralin.app.feature.bible_hub

import com.briralin.domain.model.bible.BiblePassage

fun BibleHubVerseQuoteView.setBiblePassage(biblePassage: BiblePassage) {
  setBiblePassage(
    passageText = biblePassage.bibleVerse.text,
    passageReference = biblePassage.bibleReferenceInfo.reference
  )
}
