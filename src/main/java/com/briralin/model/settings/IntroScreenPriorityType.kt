/*
 * Maps the string type names of intro screens onto enum values, and from returns null for any
 * unrecognised string.
 */
package com.briralin.model.settings

enum class IntroScreenPriorityType {
    STREAK_LOST,
    WELCOME_BACK,
    ANNOUNCEMENT;

    companion object {
        private const val TYPE_STREAK_LOST = "StreakLost"
        private const val TYPE_WELCOME_BACK = "WelcomeBack"
        private const val TYPE_ANNOUNCEMENT = "Announcement"

        /**
         * Matching is exact and case-sensitive, so "streaklost" yields null.
         */
        fun from(value: String): IntroScreenPriorityType? =
            when (value) {
                TYPE_STREAK_LOST -> STREAK_LOST
                TYPE_WELCOME_BACK -> WELCOME_BACK
                TYPE_ANNOUNCEMENT -> ANNOUNCEMENT
                else -> null
            }
    }
}
