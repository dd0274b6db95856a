/*
 * Lists the fixed set of experience kinds a Reminder can carry.
 */
package com.briralin.model.reminder

enum class ExperienceType {
    MEDITATION,
    DAILY_WORSHIP,
    MUSIC,
    KEEP_IT_FREE,
    STREAK_LOST,
    RECONNECT_WITH_GOD,
}
