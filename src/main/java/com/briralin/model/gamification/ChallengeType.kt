package com.briralin.model.gamification

enum class ChallengeType {
    STREAK,
    REFERRAL,
    ;

    companion object {
        /**
         * Depends on declaration order; ordinals other than 0 or 1 throw NoSuchElementException.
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
