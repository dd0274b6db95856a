/*
 * Maps a text-appearance title string to a style resource, falling back to BODY2 when no entry's
 * title matches.
 */
package com.briralin.app.feature.home.dailyworship.cards.model

import androidx.annotation.StyleRes
import com.briralin.app.R

enum class ContentTextAppearance(val title: String, @StyleRes val styleResId: Int) {
    BODY2("body2", R.style.Body2),
    BODY3("body3", R.style.Body3),
    BODY4("subtitle1", R.style.Body4),
    HEADING3("heading3", R.style.Heading3);

    companion object {
        private val default = BODY2

        fun createFromTitle(title: String): ContentTextAppearance {
            // Matching is exact and case-sensitive, so "Heading3" yields BODY2 rather than
            // HEADING3.
            return values().firstOrNull { title.equals(it.title) } ?: default
        }
    }
}
