/*
 * Binds one journal note row and reports taps on it with the note, its verse and its Bible
 * version. The note's type string decides which sections are shown: type "quote" shows a reference
 * header with quote body, "verse" shows a passage view, "text" shows an icon with body text. Any
 * other type that still has written text gets a separate note section. When a search highlight
 * result is present, its highlighted strings replace the note's plain strings.
 */
package com.briralin.app.feature.journal.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.briralin.app.databinding.ItemJournalItemBinding
import com.briralin.core_ui.common_ui.extensions.toSpannedString
import com.briralin.model.bible.BibleVerse
import com.briralin.model.bible.algolia.HighlightResult
import com.briralin.model.journal.JournalItem
import com.briralin.model.note.Note
import com.briralin.util.extension.isText

class JournalItemViewHolder(
    private val binding: ItemJournalItemBinding,
    private val onNoteClick: (note: Note, verse: BibleVerse?, version: String?) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Kept from the last bind so the single click listener reports whichever note is currently
     * shown.
     */
    private var note: Note? = null
    private var bibleVerse: BibleVerse? = null

    /**
     * Set once per holder, not in bind. Before the first bind the note is null, so taps do
     * nothing.
     */
    init {
        itemView.setOnClickListener {
            note?.let {
                onNoteClick(it, bibleVerse, it.bibleVersion)
            }
        }
    }

    fun bind(journalItem: JournalItem) {
        // Unpacks the item into note, verse and highlight result, in that order.
        val (note, bibleVerse, highlightResult) = journalItem
        this.note = note
        this.bibleVerse = bibleVerse

        // Only one of these three flags can be true for a given type. Every visibility below is
        // set on each bind, so a recycled row never keeps sections from its previous note.
        val header = note.type == "quote"
        val quoteBody = note.type == "verse"
        val quoteText = note.type == "text"
        // Notes of another type that still carry written text show it in a separate note section
        val textNote = !quoteText && note.isText()

        binding.textNoteIconIv.visibility = if (quoteText) View.VISIBLE else View.GONE
        binding.quoteHeaderLl.visibility = if (header) View.VISIBLE else View.GONE
        if (header) {
            binding.quoteTitleTv.text = getQuoteTitle(note, highlightResult)
        }

        binding.verseQuoteView.visibility = if (quoteBody) View.VISIBLE else View.GONE
        if (quoteBody) {
            if (highlightResult != null) {
                // Search results show the passage with matches marked.
                binding.verseQuoteView.setBiblePassage(
                    highlightResult.verseHighlightedText.toSpannedString(),
                    highlightResult.verseHighlightedTitle.toSpannedString()
                )
            } else {
                binding.verseQuoteView.setBiblePassage(
                    bibleVerse?.text.orEmpty(),
                    bibleVerse?.title.orEmpty()
                )
            }
        }

        binding.mainBodyTv.visibility = if (header || quoteText) View.VISIBLE else View.GONE
        // The empty string clears text left by a recycled row when the body is hidden.
        binding.mainBodyTv.text = when {
            header -> getQuoteBody(note, highlightResult)
            quoteText -> getTextBody(note, highlightResult)
            else -> ""
        }

        binding.journalItemDivider.visibility = if (textNote) View.VISIBLE else View.GONE
        binding.noteSectionLl.visibility = if (textNote) View.VISIBLE else View.GONE
        if (textNote) {
            binding.noteTv.text = getNoteText(note, highlightResult)
        }
    }

    private fun getQuoteTitle(note: Note, highlightResult: HighlightResult?): CharSequence {
        return highlightResult?.quoteHighlightedReference?.toSpannedString()
            ?: note.quote?.reference.orEmpty()
    }

    private fun getQuoteBody(note: Note, highlightResult: HighlightResult?): CharSequence {
        // A quote note that has written text gets highlighted text in its note section but plain
        // quote text here. For example, a "quote" note with text shows its quote unmarked while
        // the note below it is marked.
        return if (highlightResult != null && !note.isText()) {
            highlightResult.quoteHighlightedText.toSpannedString()
        } else {
            note.quote?.text.orEmpty()
        }
    }

    private fun getTextBody(note: Note, highlightResult: HighlightResult?): CharSequence {
        // This falls back to the raw note text when there is no highlight result or no highlighted
        // text.
        return highlightResult?.highlightedText?.toSpannedString()
            ?: note.text.orEmpty()
    }

    private fun getNoteText(note: Note, highlightResult: HighlightResult?): CharSequence {
        return highlightResult?.highlightedText?.toSpannedString()
            ?: note.text.orEmpty()
    }
}
