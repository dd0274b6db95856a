/*
 * Pairs the current verse with its spannable text for display.
 */
package com.briralin.app.feature.dailyworship.habit_helpers

import android.text.Spannable

import com.briralin.model.bible.BibleVerse

data class SetCurrentVerseResult(
    val currentVerse: BibleVerse,
    val spannableVerse: Spannable,
)
