/*
 * Maps a reward type string to its enum constant: "firstDaily" gives FIRST_DAILY_TYPE, and any
 * other string or null gives null.
 */
package com.briralin.model.dailyworship

enum class RewardTransactionType {
    FIRST_DAILY_TYPE;

    companion object {

        private const val FIRST_DAILY_REWARD_TYPE = "firstDaily"

        fun from(type: String?): RewardTransactionType? {
            return when (type) {
                FIRST_DAILY_REWARD_TYPE -> FIRST_DAILY_TYPE
                else -> null
            }
        }
    }
}
