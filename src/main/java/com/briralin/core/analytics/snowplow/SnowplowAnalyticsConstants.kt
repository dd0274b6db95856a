/*
 * Holds analytics strings as compile-time constants, grouped into nested objects by the area or
 * kind of event they describe. No logic runs here, and each use site gets the literal inlined when
 * it is compiled. EVENT_NAME is the only constant that shown code uses: CustomEvent.toMap uses it
 * as the key for an event's name. Many strings appear in more than one group, and some constant
 * names do not match their values. Trace an emitted value by searching for the string itself
 * rather than for a constant name.
 */
package com.briralin.core.analytics.snowplow

object SnowplowAnalyticsConstants {

    /**
     * An Iglu schema URI in vendor/name/format/version form. Changing any segment, including the
     * 1-1-0 version, points at a different schema.
     */
    const val SCHEMA = "iglu:com.briralin.data/taxonomic_rank/jsonschema/1-1-0"
    /**
     * CustomEvent.toMap puts eventName under this key first and then adds eventProperties with +,
     * so a property with the same key wins. For example, eventName "a" with properties
     * {custom_event_name: "b"} yields "b".
     */
    const val EVENT_NAME = "custom_event_name"

    // Taxonomic rank
    const val KINGDOM = "kingdom"
    /**
     * Together with KINGDOM above, these seven keys run from the broadest rank down to the
     * narrowest, SPECIES.
     */
    const val PHYLUM = "phylum"
    const val CLASS = "class"
    const val ORDER = "order"
    const val FAMILY = "family"
    const val GENUS = "genus"
    const val SPECIES = "species"

    /**
     * TODAY here is the same "today" string as Context.TODAY and AppSection.TODAY, so the value
     * alone does not show which constant produced it.
     */
    object ScreenView {
        const val SCREEN_VIEW = "screen_view"
        const val TODAY = "today"
        const val GROUPS_HOME = "groups"
        const val GROUPS_SPACES = "groups_spaces"
        /**
         * The name says activity summary, but the value is "groups_recent_activity", the same
         * string as Context.GROUPS_RECENT_ACTIVITY.
         */
        const val GROUPS_ACTIVITY_SUMMARY = "groups_recent_activity"
        const val GROUPS_STORY_VIEWER = "groups_story"
        const val GROUPS_STORY_CHAT_VIEWER = "groups_story_chat"
        const val GROUPS_STORY_COMMENTS = "groups_story_comments"
        const val PLAN_SELECTION = "plan_selection"
        const val SPONSORSHIP_GRATITUDE = "sponsorship_gratitude"
        const val SPONSORSHIP_REDEEM = "sponsorship_redeem"

        object Today {
            const val TODAY_CALENDAR = "today_calendar"
            const val TODAY_FAVORITES = "today_favorites"
            const val TODAY_DEVOTIONAL_READ = "today_devotional_read"
            const val TODAY_DEVOTIONAL_LISTEN = "today_devotional_listen"
            const val TODAY_PRAYER_LISTEN = "today_prayer_listen"
            const val TODAY_PASSAGE = "today_passage"
            const val TODAY_ADDITIONAL = "today_additional"
        }

        object Context {
            const val PAYWALL = "paywall"
            /**
             * The value "auto_offer_prompt" does not follow the constant's name, and
             * SPONSORSHIP_ENDED below likewise holds "sponsorship_end".
             */
            const val AUTO_APPLY_PROMO_CODE_ANNOUNCEMENT = "auto_offer_prompt"
            const val UPGRADE_OFFER_PROMPT = "upgrade_offer_prompt"
            const val SPONSORSHIP_ENDED = "sponsorship_end"
            const val REMINDER = "reminder"
            const val NOTIFICATION = "notification"
            const val TODAY = "today"
            const val GROUPS_SPACES = "groups_spaces"
            const val GROUPS_RECENT_ACTIVITY = "groups_recent_activity"
            const val STORY_CREATION = "story_creation"
            const val DEVOTIONAL_READ = "devotional_read"
            const val DEVOTIONAL = "devotional"
        }

        /**
         * These two lie directly in ScreenView, not in Today or Context. COMPANION_PAYWALL_MODAL
         * holds the same "paywall_modal" as AppSection.PAYWALL_MODAL.
         */
        const val COMPANION_CHAT_SCREEN = "chat_screen"
        const val COMPANION_PAYWALL_MODAL = "paywall_modal"
    }

    object Favorites {
        const val DAILY_WORSHIP_FAVORITE_INTERACTION = "today_engagement"
    }

    object ScreenTransition {
        const val SCREEN_TRANSITION = "screen_transition"
    }

    object ScreenClose {
        const val SCREEN_CLOSE = "screen_close"
    }

    /**
     * PAYWALL and TODAY repeat ScreenView strings, while COMPANION and HYBRID hold "ai_companion"
     * and "hybrid_subscription", which differ from their names.
     */
    object AppSection {

        const val PAYWALL = "paywall"
        const val PAYWALL_MODAL = "paywall_modal"
        const val TODAY = "today"
        const val MIND = "mind"
        const val PIF = "pif"
        const val BIBLE = "bible"
        const val JOURNAL = "journal"
        const val MUSIC = "music"
        const val COMPANION = "ai_companion"
        const val GROUPS = "groups"
        const val PROFILE = "profile"
        const val REFERRALS = "referrals"
        const val REPAIR_STREAK = "repair_streak"
        const val PRAYER_HABIT = "prayer_habit"
        const val COURSES = "courses"
        const val HYBRID = "hybrid_subscription"
        const val TOPICAL_BIBLE_JOURNEY = "topical_bible_journey"
    }

    /**
     * These values carry no area prefix, so they can equal strings in other groups. For example,
     * LISTEN is the same "listen" as Shared.LISTEN.
     */
    object Action {

        const val START = "start"
        const val OPENED = "opened"
        const val CLOSED = "closed"
        const val COMPLETED = "completed"
        const val DOWNLOADED = "downloaded"
        const val CHANGED = "changed"
        const val RATED = "rated"
        const val FAVORITED = "favorited"
        const val UNFAVORITED = "unfavorited"

        const val READ = "read"
        const val LISTEN = "listen"
        const val WATCH = "watch"
        const val NEXT = "next"
        const val BUTTON_TAP = "button_tap"
        const val DISABLED = "disabled"
        const val BACK = "back"
    }

    /**
     * TYPE_EPISODE holds "course" while TYPE_COURSES holds "courses", one letter apart. TYPE_DWWG
     * holds the same "dwwg" as Shared.DAILY_WALK_WITH_GOD.
     */
    object Engagement {

        const val CONTENT_START = "content_start"
        const val CONTENT_END = "content_end"
        const val CORE_COMPLETE = "core_complete"
        const val TODAY_COMPLETE = "today_complete"

        const val TYPE_DWWG = "dwwg"
        const val TYPE_DAILY_PRAYER = "daily_prayer"
        const val TYPE_DEVOTIONAL = "devotional"
        const val TYPE_PASSAGE = "passage"
        const val TYPE_QUOTE = "quote"
        const val TYPE_MUSIC = "music"
        const val TYPE_MIND = "mind"
        const val TYPE_PRAYER_HABIT = "prayer_habit"
        const val TYPE_BIBLE_JOURNEY = "topical_bible_journey"
        const val TYPE_COURSES = "courses"
        const val TYPE_EPISODE = "course"
    }

    object Experiment {

        const val FEATURE_REJECTED = "feature_rejected"
        const val FEATURE_EXPOSED = "feature_exposed"
        const val FEATURE_ENGAGED = "feature_engaged"
    }

    object Interaction {

        const val DAILY_HABIT_RATING = "daily_habit_rating"
        const val QUOTE_FAVORITED = "quote_favorited"
        const val PLAYLIST_OPENED = "playlist_opened"
        const val PLAYLIST_TRACK_FAVORITED = "playlist_track_favorited"
        const val PLAYLIST_TRACK_UNFAVORITED = "playlist_track_unfavorited"
        const val STORY_RATING = "story_rating"
        const val STORY_FAVORITED = "story_favorited"
        const val STORY_UNFAVORITED = "story_unfavorited"
        const val STORY_DOWNLOADED = "story_downloaded"
        const val BACKGROUND_CHANGED = "background_changed"
        const val PASSAGE_NAVIGATION = "passage_navigation"
        const val PASSAGE_CONTEXT_CLOSED = "passage_context_closed"
        const val PASSAGE_CONTEXT_OPENED = "passage_context_opened"
        const val COURSE_OPENED = "course_opened"
        const val COURSE_LOOP = "course_loop"
        const val COURSE_CAST = "course_cast"
        const val MUSIC_CAST = "music_cast"
        const val MUSIC_LOOP = "music_loop"
        const val CONTENT_INTERACTION = "content_interaction"
    }

    object Paywall {

        const val USER_SUBSCRIPTION_START = "subscription_start"
        const val USER_SUBSCRIPTION_SUCCESS = "subscription_success"
        const val USER_SUBSCRIPTION_FAILURE = "subscription_failure"
        const val USER_FREE_TRIAL_START = "free_trial_start"
        const val USER_FREE_TRIAL_SUCCESS = "free_trial_success"
        const val USER_FREE_TRIAL_FAILURE = "free_trial_failure"

        const val USER_SUBSCRIPTION_TYPE_FREE_TRIAL = "free_trial"

        const val USER_SUBSCRIPTION_RECURRENCE_TYPE_MONTHLY = "monthly"
        const val USER_SUBSCRIPTION_RECURRENCE_TYPE_ANNUAL = "annual"
        /**
         * This is the four-letter text "null", not a Kotlin null. A map entry holding it is kept,
         * whereas CustomEvent documents null values as dropped by some providers.
         */
        const val USER_SUBSCRIPTION_RECURRENCE_TYPE_NULL = "null"
        /**
         * This has one %s placeholder, so String.format(it, "weekly") gives "other: weekly".
         * Formatting it with no argument throws MissingFormatArgumentException.
         */
        const val USER_SUBSCRIPTION_RECURRENCE_TYPE_OTHER_FORMAT = "other: %s"
    }

    object Registration {

        const val REGISTRATION_START = "registration_start"
        const val REGISTRATION_SUCCESS = "registration_success"
        const val REGISTRATION_FAILURE = "registration_failure"

        const val REGISTRATION_CONTEXT_GROUP_INVITE = "group_invite"
    }

    object Session {

        const val CATEGORY = "session"
        const val SESSION_START = "session_start"
        const val SESSION_END = "session_end"
    }

    object Shared {

        /**
         * SHARED_CONTENT ("shared_content") and CONTENT_SHARED ("content_shared") are different
         * strings with the words in reverse order.
         */
        const val SHARED_CONTENT = "shared_content"

        const val DAILY_PRAYER = "daily_prayer"
        const val DAILY_WALK_WITH_GOD = "dwwg"
        const val DAILY_WORSHIP = "daily_worship"
        const val VOTD = "votd"
        const val PLAYLIST = "playlist"
        const val MUSIC = "music"
        const val STORY = "story"
        const val TRACK = "track"
        const val LISTEN = "listen"

        const val DEVOTIONAL = "devotional"
        const val COURSE = "course"
        const val COURSES = "courses"
        const val EPISODE = "episode"
        const val JOURNAL_ITEM = "journal_item"
        const val VERSE = "verse"
        const val CONTENT_SHARED = "content_shared"
        const val SUMMARY = "summary"
    }

    object Onboarding {

        const val ONBOARDING = "onboarding"
        const val ONBOARDING_QUESTION = "onboarding_question"
        const val ONBOARDING_ANSWER = "onboarding_answer"

        /**
         * Read value for the lowercase string, not name. PLANT_SEED.name is "PLANT_SEED" but its
         * value is "plant_seed". Reordering entries changes ordinal but not value.
         */
        enum class ScreenName(val value: String) {
            SPLASH("splash"),
            PLANT_SEED("plant_seed"),
            DEMO_WORSHIP("demo_worship"),
            TREE("tree"),
            REMINDERS("reminders");
        }

        enum class ButtonTitle(val value: String) {
            TRY_IT_OUT("try_it_out"),
            PLANT("plant"),
            SKIP("skip"),
            CONTINUE("continue");
        }
    }

    object Notifications {
        const val REMINDER_NOTIFICATION_OPENED = "reminder_push_opened"

        /**
         * This is the same "groups" string as AppSection.GROUPS and ScreenView.GROUPS_HOME.
         */
        const val FEATURE_GROUPS = "groups"
    }

    object Hybrid {
        const val ABOUT_OUR_SPONSORSHIP_PROGRAM = "about_our_sponsorship_program"

        const val INTRO_VIDEO_NAME = "intro"
        const val WAITLIST_JOIN_SUCCESS = "waitlist_join_success"
    }

    object Companion {
        const val PROMPT_PRAYER = "prompt_prayer"
        const val PROMPT_REGULAR = "prompt_regular"
        const val USER_INPUT = "user_input"
        const val CHAT_SUBMITTED = "companion_chat_submitted"
    }
}
