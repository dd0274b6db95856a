/*
 * Defers chapter setup until the observed view's next layout pass, then runs it once for each time
 * the listener is registered.
 */
package com.briralin.app.feature.bible.fragments

import android.view.View
import com.briralin.model.bible.BibleChapter

class ChapterLayoutListener(
    private val fragment: BibleReadingChapterFragment, private val chapter: BibleChapter
) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        v: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        // Unregisters first, so later layout passes don't repeat the setup.
        v.removeOnLayoutChangeListener(this)

        // Verses are set before initViews runs on the same chapter.
        fragment.setVerses(chapter).also {
            fragment.initViews(chapter)
        }
    }
}
