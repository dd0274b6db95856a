/*
 * Groups string constants into nested objects: Identify, Params, and Events with one sub-object
 * per area. Every member is a const val, so the compiler copies each value into its use sites.
 * Renaming a constant is harmless, but changing a string changes every place that uses or compares
 * it, and any module compiled against the old value keeps that value until it is rebuilt. Nothing
 * here holds state or runs code. Values are not unique within or across groups, so a string cannot
 * be mapped back to a single constant.
 */
package com.briralin.model

/**
 * Has no members of its own and serves only as a namespace, so references read as
 * AnalyticsConstants.Params.X.
 */
object AnalyticsConstants {

    /**
     * Mostly snake_case names, mixed with a few camelCase or capitalised strings and some value
     * strings such as OS_ANDROID and the reminder type labels.
     */
    object Identify {
        const val NOTIFICATION_PERMISSION = "notification_permission"
        const val REGISTER_DATE = "register_date"
        const val REGISTER_STORE_LOCATION = "register_store_location"
        const val APP_LOCALE = "app_locale"
        const val NAME = "name"
        const val EMAIL = "email"
        const val CHURCH = "church"
        const val OS_TYPE = "os_type"
        const val DEVICE_LOCALE = "device_locale"
        const val USER_STORE_LOCATION = "user_store_location"
        const val LOCALE = "locale"
        const val CURRENT_STREAK = "current_streak"
        const val LONGEST_STREAK = "longest_streak"
        const val INITIAL_SUBSCRIPTION_PRICE = "initial_subscription_price"
        const val INITIAL_CURRENCY_CODE = "initial_currency_code"

        /**
         * A capitalised value rather than a snake_case name, and comparisons are case-sensitive,
         * so "android" would not equal it.
         */
        const val OS_ANDROID = "Android"

        const val ACCOUNT_CREATED_PROMO = "account_created_promo"
        /**
         * The value keeps the camelCase "isSet" that the constant name hides. IS_REFERRED and
         * IS_VERIFIED do the same, so raw-string matching must use these exact spellings.
         */
        const val HAS_PROFILE_PICTURE = "profile_picture_isSet"
        const val IS_REFERRED = "isReferred"
        const val REFERRER_ID = "referrer_id"
        const val REFERRAL_STATUS = "referral_status"
        const val REFERRAL_TYPE = "referral_type"
        const val IS_VERIFIED = "isVerified"
        const val WIDGET_SHARE = "widget_share"
        const val USERS_REFERRED_TOTAL = "users_referred_total"

        const val MUSIC_SECONDS = "music_seconds"
        const val MIND_SECONDS = "mind_seconds"
        const val DAILY_SESSIONS = "daily_sessions"
        const val ACTIVE_REMINDERS = "active_reminders"
        const val INACTIVE_REMINDERS = "inactive_reminders"
        const val ACTIVE_WIND_DOWN = "active_wind_down"
        const val INACTIVE_WIND_DOWN = "inactive_wind_down"
        const val ACTIVE_WAKE_UP = "active_wake_up"
        const val INACTIVE_WAKE_UP = "inactive_wake_up"
        const val PRAY_TIME = "pray_time"
        /**
         * These two values contain a space, so they differ from the underscore spelling inside
         * ACTIVE_WIND_DOWN and ACTIVE_WAKE_UP, and one cannot be built from the other by swapping
         * separators.
         */
        const val TYPE_WIND_DOWN = "wind down"
        const val TYPE_WAKE_UP = "wake up"

        const val APP_THEME = "app_theme"
        const val VOICE_SELECTION = "voice_selection"
        const val OS_THEME = "os_theme"

        // Experiment
        const val LAUNCH_TIME = "launch_time"
        /**
         * A complete mixed-case name with no trailing separator, unlike the prefix below it.
         */
        const val EXPERIMENT_MONETISATION_POC = "Experiment_Monetisation_POC"
        /**
         * Ends in a hyphen so it can be joined directly to a name, e.g. prefix + "test" =
         * "experiment-lanbedor-test".
         */
        const val EXPERIMENT_LANBEDOR_PREFIX = "experiment-lanbedor-"
    }


    /**
     * Name-like and value-like strings sit side by side here. Several share a string:
     * SCREEN_VIEW_PAYWALL and PAYWALL are both "paywall", and SCREEN_VIEW_OUT_OF_CANDLE and
     * OUT_OF_CANDLES are both "out_of_candles".
     */
    object Params {
        // Screen values
        const val SCREEN_VIEW_HOME = "menu_home"
        const val SCREEN_VIEW_JOURNAL = "menu_journal"
        const val SCREEN_VIEW_BIBLE = "menu_bible"
        const val SCREEN_VIEW_PAYWALL = "paywall"
        const val SCREEN_VIEW_OUT_OF_CANDLE = "out_of_candles"
        const val SCREEN_VIEW_REPAIR_STREAK = "repair_streak"
        const val SCREEN_VIEW_NON_ACTIVATED_USER_REWARD = "non_activated_user_reward"

        // Listen value
        const val LISTEN_MIND = "listen_mind"
        const val LISTEN_COURSE = "listen_course"
        const val LISTEN_MUSIC = "listen_music"
        const val SCREEN_MAIN_MIND = "main_mind"
        const val SCREEN_SEE_MORE_MIND = "see_more_mind"
        const val MAIN_MUSIC = "main_music"
        const val SEE_MORE_MUSIC = "see_more_music"
        const val MAIN_COURSE = "main_course"
        const val SEE_MORE_COURSE = "see_more_course"
        const val REFLECTION = "reflection"
        const val TYPE_READ = "read"
        const val TYPE_LISTEN = "listen"
        const val SONG_TYPE = "song"

        // Daily Worship Values
        const val DAILY_WORSHIP_TYPE = "daily_worship"
        const val DAILY_QUOTE_TYPE = "daily_quote"

        // Journal Values
        const val VERSE_TYPE = "verse"
        const val NOTE_TYPE = "note"
        const val NOTE_WITH_VERSE_TYPE = "note_with_verse"
        const val NOTE_WITH_QUOTE_TYPE = "note_with_quote"

        // Listen Screen Values
        const val CONTEXT_BIBLE = "bible"
        /**
         * Same string as TYPE_LISTEN. Likewise CONTEXT_DAILY_WORSHIP and CONTEXT_DAILY_QUOTE equal
         * DAILY_WORSHIP_TYPE and DAILY_QUOTE_TYPE, so comparing a string cannot tell which
         * constant produced it.
         */
        const val CONTEXT_LISTEN = "listen"
        const val CONTEXT_DAILY_WORSHIP = "daily_worship"
        const val CONTEXT_DAILY_QUOTE = "daily_quote"
        /**
         * The value reads "groups_courses", with an s on groups that the constant name lacks.
         */
        const val CONTEXT_GROUP_COURSES = "groups_courses"

        // Sharing Values
        const val CUSTOM_SHARING = "custom"
        const val DEFAULT_SHARING = "default"


        // Context Values
        const val CONTEXT_DEVOTIONAL = "devotional"
        const val CONTEXT_NOTE_PRAYER_DETAILS = "prayer_details"
        const val CONTEXT_NOTE_PRAYER_EXPERIENCE = "prayer_experience"
        const val CONTEXT_NOTE_PRAYER_CREATION = "prayer_creation"

        // Shared prayer context values
        const val CONTEXT_PRAYER_SHARED_SEND = "v2_shared_send"
        const val CONTEXT_PRAYER_SHARED_REQUEST = "v2_shared_request"
        const val CONTEXT_PRAYER_SHARED_UPDATE = "v2_shared_update"
        const val CONTEXT_PRAYER_SHARED_RECEIVER = "v2_shared_receiver"
        const val CONTEXT_PRAYER_SHARED_RESPONSE = "v2_shared_response"

        // Content Type Values
        const val TYPE_FAVOURITED_QUOTE = "favourited_quote"
        const val TYPE_FAVOURITED_NOTED_QUOTE = "favourited_noted_quote"
        const val TYPE_FAVOURITED_VERSE = "favourited_verse"
        const val TYPE_FAVOURITED_NOTED_VERSE = "favourited_noted_verse"
        const val TYPE_NOTED_QUOTE = "noted_quote"
        const val TYPE_NOTED_VERSE = "noted_verse"
        const val TYPE_FREE_TEXT_NOTE = "free_text_note"
        /**
         * Same string as REFLECTION above.
         */
        const val TYPE_REFLECTION = "reflection"

        /**
         * Same string as TYPE_PHONE_NUMBER in the referral block.
         */
        const val PHONE_NUMBER = "phone_number"

        // Launch Context Values
        const val LAUNCH_CONTEXT_FEATURED = "featured"
        const val LAUNCH_CONTEXT_MY_COURSES = "my_courses"
        /**
         * Explore maps to lowercase "all", while Events.Listen.TAG_ALL is "All", so the two do not
         * match under a case-sensitive equals.
         */
        const val LAUNCH_CONTEXT_EXPLORE = "all"

        // Unlock_Event Popover Type Values
        const val UNLOCK_EVENT_POPOVER_TYPE_SUBSCRIBE_ONLY = "subscribe_only"
        const val UNLOCK_EVENT_POPOVER_TYPE_UNLOCK_OR_SUBSCRIBE = "unlock_or_subscribe"

        // Unlock_Event CTA Values
        const val UNLOCK_EVENT_CTA_SUBSCRIBE = "subscribe"
        const val UNLOCK_EVENT_CTA_UNLOCK = "unlock"

        // Context Source Values
        const val CONTEXT_SHARED_CONTENT = "shared_content"
        const val CONTEXT_SOCIAL_LAYER_INVITE_LINK = "social_layer_invite_link"
        const val CONTEXT_PRAYER_CREATE_INVITE_LINK = "prayer_create_invite_link"
        const val CONTEXT_PRAYER_UPDATE_INVITE_LINK = "prayer_update_invite_link"

        // Non Activated Screen Values
        const val NON_ACTIVATED_USER = "non_activated_user"

        // Referral Params
        const val REFERRAL = "referral"
        const val REFERRAL_FRIEND_JOINED = "referral_friend_joined"
        /**
         * Same string as Identify.EMAIL.
         */
        const val TYPE_EMAIL = "email"
        const val TYPE_GOOGLE = "google"
        const val TYPE_FACEBOOK = "facebook"
        const val TYPE_PHONE_NUMBER = "phone_number"

        const val STORY_ACCOUNT_SOURCE_TYPE = "story"

        // V2 Invite
        const val PRAYER_V2_TYPE = "prayer_share"
        const val PRAYER_V2_INVITE_TYPE = "prayer_invite"


        // Generic Values
        const val ACCOUNT_TYPE = "account_type"
        const val PROFILE = "profile"
        const val SUBSCRIPTION = "subscription"
        const val DAYS = "days"
        const val PRAYER = "prayer"
        const val PLAYLIST_TYPE = "playlist"
        const val PAYWALL = "paywall"
        const val ENVIRONMENT = "environment"
        const val VERSION = "version"
        const val DEVICE_TIME = "device_time"

        // Days Values
        const val DAY_MON = "Mon"
        const val DAY_TUE = "Tue"
        const val DAY_WED = "Wed"
        const val DAY_THU = "Thu"
        const val DAY_FRI = "Fri"
        const val DAY_SAT = "Sat"
        const val DAY_SUN = "Sun"

        // Environment
        const val ENVIRONMENT_PRODUCTION = "production"
        const val ENVIRONMENT_TESTING = "testing"

        // App context
        const val CURRENT_STREAK_LAST_UPDATE = "current_streak_last_update"

        //Subscription V2
        const val TYPE_MONTHLY = "monthly"
        const val TYPE_MONTHLY_DISCOUNTED = "monthly_discounted"
        const val TYPE_MONTHLY_PROMO1 = "monthly_promo1"
        const val TYPE_MONTHLY_PROMO2 = "monthly_promo2"
        const val TYPE_MONTHLY_PROMO3 = "monthly_promo3"
        const val TYPE_MONTHLY_TRIAL2 = "monthly_trial2"
        const val TYPE_YEARLY = "yearly"

        // Subscription Tracker V1
        const val TYPE_HYBRID_ANNUAL_TIER1 = "hybrid_annual_tier_1"
        const val TYPE_HYBRID_ANNUAL_INTRODUCTORY1 = "hybrid_annual_introductory_1"
        const val TYPE_HYBRID_ANNUAL_INTRODUCTORY2 = "hybrid_annual_introductory_2"
        const val TYPE_HYBRID_MONTHLY_TIER1 = "hybrid_monthly_tier_1"
        const val TYPE_HYBRID_ANNUAL_DISCOUNTED = "hybrid_annual_discounted"

        // Subscription Tracker V2
        const val TYPE_PIF_MONTHLY_TIER1 = "pif_monthly_tier_1"
        const val TYPE_PIF_MONTHLY_TIER2 = "pif_monthly_tier_2"
        const val TYPE_PIF_MONTHLY_TIER3 = "pif_monthly_tier_3"

        // Experiment Params
        const val OUT_OF_CANDLES = "out_of_candles"

        // Daily Worship Challenge
        const val CHALLENGE_HERALD_LEVEL_DONE = "challenge_herald_level_"
        const val CHALLENGE_COMPANION_LEVEL_DONE = "challenge_companion_level_"
        const val CHALLENGE_PILGRIM_LEVEL_DONE = "challenge_pilgrim_level_"
        const val CHALLENGE_WEEKEND_WARRIOR_LEVEL_DONE = "challenge_weekend_warrior_level_"

        const val BRANCH_ONBOARDING = "branch_onboarding"

        const val BRANCH_ONBOARDING_TITLE = "branch_onboarding_title"

        // HOW - Website
        const val PRAYER_SHARE_INVITE_LINK_TYPE = "prayer_share_invite_link"
        const val PRAYER_SHARE_SL_TYPE = "prayer_share_SL"
        const val BEFRIEND_TYPE = "befriend_invite"
        const val SL_INVITE_TYPE = "SL_invite"
        const val SL_INVITE_LINK_TYPE = "SL_invite_link"
        const val PRAYER_V1_TYPE = "receive_prayer_v1"

        // Starting State Params
        const val STARTING_PERSONA_TYPE = "starting_persona_type"
        const val CURRENT_PERSONA_TYPE = "current_persona_type"

        const val PROMO_TYPE_PARTNERSHIP = "partnership"
        const val PROMO_TYPE_CAMPAIGN = "campaign"
    }

    /**
     * Event strings use capitalised words joined by underscores, unlike the lowercase Params
     * values, and three of them end in "_IT".
     */
    object Events {

        object DailyWorship {

            const val DEVOTIONAL_SHARED = "Devotional_Shared"
            /**
             * The trigger number sits in the middle of the value, e.g. IN_APP_BANNER_TRIGGER_2 is
             * "InApp_Banner_Trigger_2_Mind_IT", so numbered triggers cannot be formed by appending
             * a digit to a shared prefix.
             */
            const val IN_APP_BANNER_TRIGGER_1 = "InApp_Banner_Trigger_1_IT"
        }

        object Journal {
            const val VERSE_SHARED = "Verse_Shared"
            const val QUOTE_SHARED = "Quote_Shared"
            const val JOURNAL_ITEM_SHARED = "Journal_Item_Shared"
        }

        object Listen {

            const val TAG_ALL = "All"
            const val STORY_SHARED = "Story_Shared"
            const val COURSE_SHARED = "Course_Shared"
            const val COURSE_EPISODE_SHARED = "Course_Episode_Shared"
            const val PLAYLIST_SHARED = "Playlist_Shared"
            const val PLAYLIST_TRACK_SHARED = "Playlist_Track_Shared"
            const val IN_APP_BANNER_TRIGGER_2 = "InApp_Banner_Trigger_2_Mind_IT"
            const val IN_APP_BANNER_TRIGGER_3 = "InApp_Banner_Trigger_3_Music_IT"
        }

        /**
         * SL_INVITE_SENT is the one entry here not ending in "_Shared".
         */
        object Prayer {
            const val PRAYER_SHARED = "Prayer_Shared"
            const val SL_INVITE_SENT = "SL_Invite_Sent"
        }

    }

}
