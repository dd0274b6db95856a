/*
 * Action that scrolls the fragment's container vertically to where one verse span sits in the
 * verses text.
 */
package com.briralin.app.feature.bible.fragments

import android.text.Spannable
import com.briralin.app.extensions.getSpanPosition
import com.briralin.core_ui.common_ui.spans.VerseClickableSpan

internal class ScrollToVerseAction(
    private val fragment: BibleReadingChapterFragment, private val spannable: Spannable, private val span: VerseClickableSpan
) : () -> Unit {

    override fun invoke() {
        // The horizontal offset stays at zero, and the vertical offset is the span's position in
        // the text view.
        fragment.binding.containerSv.scrollTo(
            0, fragment.binding.versesTv.getSpanPosition(spannable, span)
        )
    }
}
