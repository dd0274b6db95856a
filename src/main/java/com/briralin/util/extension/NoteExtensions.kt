/*
 * Classifies a note by which of its highlight timestamp, quote and text fields are filled, and
 * combines these checks in pairs and a triple.
 */
package com.briralin.util.extension

import com.briralin.model.note.Note

/**
 * An empty timestamp counts the same as null.
 */
fun Note.isHighlight(): Boolean = !favoriteTs.isNullOrEmpty()
fun Note.isQuote(): Boolean = quote != null
fun Note.isText(): Boolean = !text.isNullOrEmpty()

fun Note.isHighlightedQuote(): Boolean = isHighlight() && isQuote()

fun Note.isTextNoteQuote(): Boolean = isText() && isQuote()

fun Note.isHighlightedTextNote(): Boolean = isHighlight() && isText()

fun Note.isHighlightedTextNoteQuote(): Boolean =
    isHighlight() && isText() && isQuote()
