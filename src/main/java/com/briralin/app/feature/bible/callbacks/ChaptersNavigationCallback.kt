/*
 * Chapter fragment contract: navigation hooks, a stop notice and its chapter id.
 */
package com.briralin.app.feature.bible.callbacks

interface ChaptersNavigationCallback
{
  fun onNavigateToPreviousChapter()

  fun onNavigateUp()

  fun onFragmentStopped()

  val bibleChapterId: String
}
