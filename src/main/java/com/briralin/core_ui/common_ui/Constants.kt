/*
 * Shared UI constants for a default picture letter, list positions, full opacity, animation
 * durations and the markers used in verse text.
 */
package com.briralin.core_ui.common_ui

object Constants {

    const val DEFAULT_PICTURE_LETTER = "G"

    const val FIRST_POSITION = 0
    const val SECOND_POSITION = 1

    /**
     * Alpha value for a fully opaque view.
     */
    const val OPAQUE = 1f

    const val WHITE_SPACE = " "

    object Animation {
        const val MEDIUM_ANIMATION_DURATION = 300L
        const val LONG_ANIMATION_DURATION = 500L
        /**
         * Lottie progress runs from 0 to 1, so 1 is the animation's last frame.
         */
        const val LOTTIE_MAX_PROGRESS = 1f
    }

    object VersesConstants {
        const val VALUE_HIGHLIGHT = "highlight"
        /**
         * Highlighted fragments arrive wrapped in these HTML emphasis tags.
         */
        const val HIGHLIGHT_PRE_TAG = "<em>"
        const val HIGHLIGHT_POST_TAG = "</em>"
        const val BOLD_PRE_TAG = "^"
        const val BOLD_POST_TAG = "$"
        const val ITALIC_PRE_TAG = "{"
        const val ITALIC_POST_TAG = "}"
        const val CHAPTER_TITLE_AND_VERSE_NUMBER_SEPARATOR = ":"
        const val VERSE_ID_DELIMITER = "."
    }
}
