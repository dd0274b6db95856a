package com.briralin.model.gamification

enum class ChallengeType {
    STREAK,
    REFERRAL,
    WEEKEND,
    COMPANION,
    ;

    companion object {
        /**
         * Depends on declaration order; an ordinal with no constant throws NoSuchElementException.
         */
        fun from(ordinal: Int): ChallengeType = values().first { it.ordinal == ordinal }

        /**
         * Translates a type key, compared case-insensitively with the enum names, into an
         * instance of [ChallengeType].
         */
        fun from(value: String): ChallengeType {
            // Matches enum names ignoring case, so "streak" gives STREAK; no match throws.
            val type: ChallengeType = values().firstOrNull { it.name.equals(value, true) }
                ?: throw IllegalArgumentException("ChallengeType not handled!")

            return type
        }
    }
}
