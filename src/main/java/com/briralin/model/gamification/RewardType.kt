/*
 * Lists the two reward kinds. from maps only the exact strings "candles" and "plusDays" and throws
 * IllegalArgumentException for any other value.
 */
package com.briralin.model.gamification

/**
 * Supported types of reward
 *
 */
enum class RewardType {
    CANDLE, PLUS;

    companion object {
        private const val REWARD_TYPE_CANDLES = "candles"
        private const val REWARD_TYPE_PLUS = "plusDays"

        /**
         * Matching is case-sensitive.
         */
        fun from(value: String): RewardType {
            return when (value) {
                REWARD_TYPE_CANDLES -> CANDLE
                REWARD_TYPE_PLUS -> PLUS
                else -> throw IllegalArgumentException("RewardType not handled!")
            }
        }
    }
}
