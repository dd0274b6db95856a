/*
 * Lists UI test entries, each with a display label and an optional line of extra detail. Entries
 * keep their declaration order, so any list built from entries or values() follows this order.
 */
package com.briralin.app.feature.profile.settings.ui_tests

/**
 * extraDetails is nullable, and only three entries set it, so code reading it must handle null.
 */
enum class UiTestType(val label: String, val extraDetails: String?) {
    /**
     * The detail text explains that the shown variant depends on how the app is configured, not on
     * this entry.
     */
    ANNOUNCEMENT_SPLASH_SCREEN(
        "Announcement splash screen",
        "This will show whichever version of the screen the app is configured with",
    ),
    AI_COMPANION(
        "AI Companion",
        null
    ),
    HYBRID_PAYWALL(
        "Hybrid Paywall",
        null
    ),
    HYBRID_PLAN_SELECTION(
        "Hybrid Plan Selection",
        null
    ),
    HYBRID_SPONSORSHIP(
        "Hybrid Sponsorship",
        null
    ),
    HYBRID_SPONSORSHIP_ENDED(
        "Hybrid Sponsorship Ended",
        null
    ),
    SPRIG_USER_SURVEY(
        "Sprig User Survey",
        null
    ),
    /**
     * Repeats the same extraDetails literal as PUBLIC_GROUPS_PROMO_AFTER_DAILY_WORSHIP_COMPLETION.
     * The two strings are separate, so editing one leaves the other unchanged.
     */
    GROUPS_PROMO_AFTER_DAILY_WORSHIP_COMPLETION(
        "Groups promo",
        "Shown after completion of Daily Worship"
    ),
    /**
     * The three groups promo entries below differ only by the membership case named in their
     * labels.
     */
    GROUPS_PROMO_NOT_GROUP_MEMBER(
        "Groups promo (not group member)",
        null
    ),
    GROUPS_PROMO_SINGLE_GROUP_MEMBER(
        "Groups promo (single group member)",
        null
    ),
    GROUPS_PROMO_MULTIPLE_GROUP_MEMBER(
        "Groups promo (multiple group member)",
        null
    ),
    PUBLIC_GROUPS_PROMO_AFTER_DAILY_WORSHIP_COMPLETION(
        "Public Groups promo",
        "Shown after completion of Daily Worship"
    ),
    FORCE_UPGRADE_SCREEN(
        "Force-upgrade screen",
        null
    ),
    DAILY_DEVOTIONAL_COMPLETE_STOREFRONT(
        "Daily Devotional Complete Storefront screen",
        null
    ),
    DAILY_DEVOTIONAL_COMPLETE(
        "Daily Devotional Complete screen",
        null
    ),
    TREE_COMPLETION_FRAGMENT(
        "Tree Completion Fragment",
        null
    ),
    BIBLE_HUB_ANNOUNCEMENT_DIALOG(
        "Bible Hub announcement dialog",
        null
    ),
    PROMO_CODE_DIALOG(
        "Promo Code",
        null
    ),
    /**
     * The trailing comma after null is allowed in Kotlin argument lists and has no effect.
     */
    FEED_BIBLE_ANNOTATION_DEEP_LINK(
        "Feed -> Bible Annotation deeplink",
        null,
    ),
    AUTO_APPLY_PROMO_CODE_ANNOUNCEMENT(
        "Auto-apply Promo Code Announcement",
        null,
    ),
    HYBRID_FAMILY_PLAN_SUBSCRIPTION_SUCCESS(
        "Family Plan subscription success",
        null,
    ),
    HYBRID_SUBSCRIPTION_SUCCESS(
        "Subscription success",
        null,
    ),
    HYBRID_FAMILY_PLAN_MANAGEMENT(
        "Family Plan management",
        null,
    ),
    HYBRID_FAMILY_PLAN_ANNOUNCEMENT(
        "Family Plan announcement",
        null,
    ),
    HYBRID_FAMILY_PLAN_WELCOME(
        "Family Plan Welcome",
        null,
    ),
    CHRISTMAS_STARTING_ANNOUNCEMENT(
        "Christmas Starting Announcement",
        null,
    ),
    CHRISTMAS_ENDING_ANNOUNCEMENT(
        "Christmas Ending Announcement",
        null,
    ),
    HYBRID_PROMPT_UPGRADE_OFFER(
        "Hybrid Prompt Upgrade Offer",
        null,
    ),
    ONBOARDING_SAMPLE_DAILY_WORSHIP(
        "Onboarding Sample Daily Worship",
        null
    ),
    ONBOARDING_REMINDER_SCREEN(
        "Onboarding Reminder Screen",
        null
    ),
    ONBOARDING_TREE_GROWTH_SCREEN(
        "Onboarding Tree Growth Screen",
        null
    ),
    ONBOARDING_WIDGET_SCREEN(
        "Onboarding Widget Screen",
        null
    ),
    SOFT_PROMPT_REVIEW_SCREEN(
        "Soft Prompt Review Screen",
        null
    ),
    EVANGELISM_LEADERBOARD(
        "Evangelism Leaderboard",
        null
    ),
    EVANGELISM_INVITE_FRIENDS(
        "Evangelism - Invite Friends",
        null
    ),
    EVANGELISM_CENTER_ANNOUNCEMENT(
        "Evangelism - Center Announcement",
        null
    ),
    /**
     * The semicolon closes the entry list. Each constant's name and ordinal come from its
     * identifier and position, so renaming or reordering entries changes those values for anything
     * that stores or compares them.
     */
    EVANGELISM_TREE(
        "Evangelism - My Tree",
        null
    );
}
