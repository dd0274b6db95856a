/*
 * Returns the fragment's chapter view binding directly, under a second name.
 */
package com.briralin.app.feature.bible.fragments

import com.briralin.app.databinding.FragmentBibleReadingChapterBinding

internal fun BibleReadingChapterFragment.requireBackTutorialBinding(): FragmentBibleReadingChapterBinding {
    return binding
}
