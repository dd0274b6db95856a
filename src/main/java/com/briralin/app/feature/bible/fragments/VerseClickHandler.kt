/*
 * Builds a lambda that passes each string it receives to the fragment's onVerseClick.
 */
package com.briralin.app.feature.bible.fragments

internal fun BibleReadingChapterFragment.verseClickHandler(): (String) -> Unit = {
    onVerseClick(it)
}
