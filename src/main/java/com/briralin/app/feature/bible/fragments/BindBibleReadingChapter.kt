/*
 * Holds the generated binding's bind function as a value, mapping a root view to its chapter
 * binding.
 */
package com.briralin.app.feature.bible.fragments

import android.view.View
import com.briralin.app.databinding.FragmentBibleReadingChapterBinding

internal val bindBibleReadingChapter: (View) -> FragmentBibleReadingChapterBinding =
    FragmentBibleReadingChapterBinding::bind
