/*
 * Represents a tappable verse that passes its verse id to an optional callback and underlines
 * itself once tapped.
 */
package com.briralin.core_ui.common_ui.spans

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.briralin.model.bible.BibleVerse

class VerseClickableSpan(
    bibleVerse: BibleVerse,
    var isSelected: Boolean,
    private val onVerseClick: ((verseId: String) -> Unit)?
) : ClickableSpan() {

    val verseId = bibleVerse.id
    val verseNumber = bibleVerse.number

    override fun onClick(widget: View) {
        onVerseClick?.invoke(verseId)
        isSelected = true
        // Redraws the widget so that updateDrawState picks up the new underline state.
        widget.invalidate()
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = isSelected
    }
}
