package com.briralin.util.extension

import com.briralin.model.note.Note

/**
 * A note counts as a highlight only when favoriteTs is non-null and non-empty.
 */
val Note.isHighlight: Boolean get() = !favoriteTs.isNullOrEmpty()
val Note.isQuote: Boolean get() = quote != null
val Note.isText: Boolean get() = !text.isNullOrEmpty()

val Note.isHighlightedQuote: Boolean get() = isHighlight && isQuote

val Note.isTextNoteQuote: Boolean get() = isText && isQuote

val Note.isHighlightedTextNote: Boolean get() = isHighlight && isText

/**
 * All three flags must hold.
 */
val Note.isHighlightedTextNoteQuote: Boolean
    get() = isHighlight && isText && isQuote
