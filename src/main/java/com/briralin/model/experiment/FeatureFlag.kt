/*
 * Lists feature flags as enum constants, each implementing Flag by passing its string key through
 * the constructor. Any constant can therefore be handed wherever a Flag is expected, and its key
 * read without knowing the concrete enum.
 */
package com.briralin.model.experiment

/**
 * The enum name is not the key, so match external values against key rather than name(); every key
 * listed here is distinct, and a new one should stay unique.
 */
enum class FeatureFlag(override val key: String) : Flag {
    ANNOUNCEMENT_SPLASH_SCREEN("release-announcement-android"),
    GROUPS_MASTER_SWITCH("groups-master-switch"),
    PUBLIC_GROUPS("public-groups"),
    GROUPS_CHAT("groups-chat"),
    BIBLE_HUB_MVP("bible-hub-mvp"),
    /**
     * The key differs from the constant name: FEED maps to "feed-mvp".
     */
    FEED("feed-mvp"),
    AI_COMPANION("ai-companion"),
    TREE_GROWTH_REFACTOR("tree-growth-refactor"),
    HYBRID_PROMO_CODE("hybrid-promo-code"),
    WIDGET_LOCAL_FEATURE_FLAG("widget-local-feature-flag"),
    TODAY_TAB_COURSES("today-tab-courses"),
    FAMILY_PLAN("family-plan"),
    HOLIDAY_SPECIAL_2025_START_ANNOUNCEMENT("holiday-special-2025-start-announcement"),
    PRODUCTION_TOOLS("production-tools"),
    NO_MONTHLY_FREE_TRIAL("no-monthly-free-trial"),
    MONTHLY_TO_ANNUAL_UPGRADE_OFFER("monthly-to-annual-upgrade-offer"),
    /**
     * Here too the key, "evangelism-space", does not follow the constant name.
     */
    EVANGELISM_CENTER("evangelism-space"),
    REMOVE_ALGOLIA("remove-algolia"),
    DW_MUSIC_HABIT_SHARE_KILLSWITCH("dw-music-habit-share-killswitch"),
    FOREGROUND_SERVICE_CRASH_FIX("foreground-service-crash-fix"),
    GROUPS_AMA_REMINDER("groups-ama-reminder"),
    GROUPS_AMA_SPACE("groups-ama-space"),
    GROUPS_COURSE_PROMO("groups-course-promo"),
    HIDE_PHONE_REGISTRATION_FLOW("hide-phone-registration-flow"),
    HYBRID_GLOBAL_LAUNCH("hybrid-global-launch"),
    HYBRID_MODEL("hybrid-model"),
    HYBRID_PARTIAL_LOCK_DEVOTIONAL_READ("hybrid-partial-lock-devotional-read"),
    PIF_GRATITUDE_CARD("pif-gratitude-card"),
    PIF_NEW_HOME("pif-new-home"),
    SMALL_GROUPS_VIDEO_STORIES("small-groups-video-stories"),
    SPACE_ARCHIVE("space-archive"),
}
