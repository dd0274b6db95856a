/*
 * Supplies one BibleReadingChapterFragment page per entry in chapters, and takes the page count
 * from that list's size.
 */
package com.briralin.app.feature.bible.adapters

import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.briralin.app.feature.bible.fragments.BibleReadingChapterFragment
import com.briralin.model.bible.BibleChapter

@StabilityInferred(parameters = 0)
class BibleReadingViewPagerAdapter(
    private val bookId: String,
    private val paragraphId: String?,
    private val isFromBookmarkBtnAction: Boolean,
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {
    /**
     * Replacing this list does not notify the pager by itself, so callers must signal the change
     * before getItemCount and createFragment see the new list; an empty list means no pages.
     */
    var chapters: List<BibleChapter> = listOf()

    /**
     * Only the chapter id and selectedVerse vary with position, while bookId, paragraphId (which
     * may be null) and the bookmark flag are the same for every page.
     */
    override fun createFragment(position: Int): Fragment =
        BibleReadingChapterFragment.newInstance(
            chapters[position].id,
            chapters[position].selectedVerse,
            bookId,
            paragraphId,
            isFromBookmarkBtnAction
        )

    override fun getItemCount(): Int = chapters.size
}
