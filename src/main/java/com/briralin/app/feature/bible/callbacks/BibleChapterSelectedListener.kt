/*
 * Lambda-friendly listener that receives the id of a selected chapter.
 */
package com.briralin.app.feature.bible.callbacks

fun interface BibleChapterSelectedListener
{
  fun onBibleChapterSelected(chapterId: String)
}
