package com.briralin.app.feature.home

/**
 * Reordering or inserting constants changes ordinals, while names stay the same.
 */
enum class TodayScreen {
    DAILY_WORSHIP_COMPLETION,
    IN_APP_RATING,
    FIRST_DAILY_WORSHIP,
    LISTEN_TAB,
    LISTEN_TAB_COURSES,
    ANNOUNCEMENT,
    NOTIFICATIONS_SURVEY,
    CREATE_REMINDERS,
    GROUPS_PROMO,
    PIF_ANNOUNCEMENT,
    PIF_SCREEN,
    PUBLIC_GROUPS_PROMO
}
