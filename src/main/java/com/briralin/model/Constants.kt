/*
 * Holds verse text markers and referral status strings. The markers come in open/close pairs and
 * are all single characters except the "<em>" highlight tags.
 */
package com.briralin.model

object Constants {

    object VersesConstants {
        const val HIGHLIGHT_PRE_TAG = "<em>"
        const val HIGHLIGHT_POST_TAG = "</em>"

        /**
         * "^", "$", "{" and "}" are regex metacharacters, so quote them before using them in a
         * Regex pattern.
         */
        const val BOLD_PRE_TAG = "^"
        const val BOLD_POST_TAG = "$"

        const val ITALIC_PRE_TAG = "{"
        const val ITALIC_POST_TAG = "}"

        const val CHAPTER_TITLE_AND_VERSE_NUMBER_SEPARATOR = ":"
        const val VERSE_ID_DELIMITER = "."

        const val VALUE_HIGHLIGHT = "highlight"
    }

    object ReferralStatus {
        const val STATUS_REFERRAL_DONE = "done"
        const val STATUS_REFERRAL_ACTIVE = "active"
    }
}
