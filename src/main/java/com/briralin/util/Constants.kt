/*
 * Groups the app's constant values into nested objects by feature area: time units, prayer timings
 * and text formats, theme names, share-link source types, journal tabs, course, music and story
 * IDs, supported languages, and gamification notification settings. Only getCountryForLanguage
 * contains logic; every other member is a compile-time constant that callers read directly.
 */
package com.briralin.util

object Constants {

    object TimeConstants {
        const val ONE_HOUR_IN_SECONDS = 3600
        /**
         * 86400 is 24 × ONE_HOUR_IN_SECONDS, that is 24 × 3600.
         */
        const val ONE_DAY_IN_SECONDS = 86400
        const val MINUTE_DURATION = 60
        const val ZERO_TIME_UNIT = 0
        const val MILLIS_IN_SECOND = 1_000
        /**
         * Equals SECONDS_IN_MINUTE × MILLIS_IN_SECOND, 60 × 1000.
         */
        const val MILLIS_IN_MINUTE = 60_000
        const val SECONDS_IN_MINUTE = 60
    }

    object PrayerConstants {
        const val TYPE_SHARED_PRAYER = "shared"
        const val TYPE_PRIVATE_PRAYER = "private"
        const val LONG_VIBRATION_DURATION = 1_000L
        const val REFRESH_LIST_AFTER_CHANGES_DELAY = 150L
        const val PRAYER_UI_CHANGES_DELAY = 10L
        const val VIBRATION_DURATION = 50L
        const val VIBRATION_AMPLITUDE = 16
        const val AMPLITUDE_SCALE = 1_000
        const val MIN_AMPLITUDE = 10
        const val MAX_AMPLITUDE = 9_000
        const val LOW_VIBRATION_AMPLITUDE = 8
        const val DOT_RESET_ANIMATION_DURATION = 400L
        const val FADE_ANIMATION_DURATION = 500L
        const val PRAYER_PLAYER_CHANNEL_ID = "PRAYER_PLAYER_CHANNEL_ID"
        const val PERCENT = 100
        const val MAX_NOTIFICATION_COUNT_TO_DISPLAY = 99
        /**
         * Each field is zero-padded to two digits, so 5 and 7 format as "05:07"; TIMER_FORMAT_LONG
         * adds a third leading field in the same style.
         */
        const val TIMER_FORMAT = "%02d:%02d"
        const val TIMER_FORMAT_LONG = "%02d:%02d:%02d"
        /**
         * %01d sets a minimum width of one, so nothing is padded: 3 and 45 format as "3 MIN, 45
         * SEC".
         */
        const val PRIVATE_PRAYER_TIME_FORMAT_FULL = "%01d MIN, %01d SEC"
        const val PRIVATE_PRAYER_TIME_FORMAT_MIN = "%01d MIN"
        const val PRIVATE_PRAYER_TIME_FORMAT_SEC = "%01d SEC"
        const val PRAYING_HANDS_VIBRATION_DURATION = 25L
        const val PRAYING_HANDS_VIBRATION_AMPLITUDE = 80
        const val PRAYING_HANDS_VIBRATION_DELAY = 1_200L
        const val IS_CHECKED_VALUE = 1
        const val WAVE_PROGRESS_TICK_INTERVAL = 500L
        const val NO_PROGRESS = 0f
        const val AMP_DIGIT_SCALE = 1_000f
        const val MAX_SCALED_AMPLITUDE = 1_000
        /**
         * In standard date pattern letters this renders a short weekday, the day without padding
         * and a short month name.
         */
        const val PRAYER_DATE_FORMAT = "EEE, d MMM"
        const val PRAYER_DETAILS_DATE_PATTERN = "d MMMM yyyy"
        const val KEY_NOTIFICATIONS_TOTAL_COUNT = "keyNotificationsTotalCount"
        const val KEY_NOTIFICATIONS_FELLOWSHIP_COUNT = "keyNotificationsFellowshipCount"
    }

    object Theme {
        const val TYPE_LIGHT = "light"
        const val TYPE_DARK = "dark"
        const val TYPE_AUTO = "auto"
    }

    object LoaderConstants {
        const val SWIPE_REFRESH_LOADER = "briralin_loader.json"
    }

    object ShareLinkSourceType {
        const val DEVOTIONAL_SOURCE_TYPE = "devotional"
        const val COURSE_SOURCE_TYPE = "course"
        const val DAILY_QUOTE_SOURCE_TYPE = "dailyQuote"
        const val DAILY_WORSHIP_SOURCE_TYPE = "dailyWorship"
        const val PLAYLIST_SOURCE_TYPE = "playlist"
        const val SONG_SOURCE_TYPE = "song"
        const val PRAYER_SHARE_SL_SOURCE_TYPE = "prayerShareSL"

        const val PRAYER_SHARE_INVITE_SOURCE_TYPE = "prayerShareInviteLink"
        const val SL_INVITE_SOURCE_TYPE = "slInvite"

        /**
         * The two prayer versions carry different strings: V1 uses "prayerV1" and V2 uses the bare
         * "prayer".
         */
        const val PRAYER_V1_SOURCE_TYPE = "prayerV1"
        const val PRAYER_V2_SOURCE_TYPE = "prayer"

        const val NOTE_WITH_VERSE_SOURCE_TYPE = "noteWithVerse"
        const val NOTE_WITH_QUOTE_SOURCE_TYPE = "noteWithQuote"
        const val NOTE_SOURCE_TYPE = "note"
        const val VERSE_SOURCE_TYPE = "verse"

        const val BEFRIEND_SOURCE_TYPE = "befriend"

        const val PRAYER_APP_INVITE = "prayerAppInvite"

        const val STORY_SOURCE_TYPE = "story"
        const val EPISODE_SOURCE_TYPE = "episode"

        const val SL_INVITE_LINK_SOURCE_TYPE = "slInviteLink"
    }

    object JournalConstants {
        const val JOURNAL_DATE_FORMAT = "EEE, d MMMM"

        const val TYPE_TEXT = "text"
        const val TYPE_QUOTE = "quote"
        const val TYPE_VERSE = "verse"

        /**
         * Zero-based indexes 0 to 3, in the order All, Highlights, Notes, Quotes.
         */
        const val ALL_POSITION = 0
        const val HIGHLIGHTS_POSITION = 1
        const val NOTES_POSITION = 2
        const val QUOTES_POSITION = 3

        const val NAV_ARGS_SHOULD_SHOW_BOTTOM_NAV = "shouldShowBottomNav"
    }

    object CourseConstants {
        const val ID_COURSES = "courses"
        const val KEY_COURSE_ID = "courseID"
        const val ID_FAVORITES = "favoriteSongs"
        const val ID_FEATURED = "featured"
        /**
         * 60000 is the same value as TimeConstants.MILLIS_IN_MINUTE.
         */
        const val DISAPPEAR_DELAY = 60000L
        const val FAVORITES_COVER_IMAGE_LIMIT = 4
    }

    /**
     * Repeats the values in CourseConstants for favorites, featured, delay and cover limit; both
     * ID_FAVORITES fields are "favoriteSongs".
     */
    object MusicConstants {
        const val ID_PLAYLISTS = "playlists"
        const val KEY_PLAYLIST_ID = "playlistID"
        const val ID_FAVORITES = "favoriteSongs"
        const val ID_FEATURED = "featured"
        const val DISAPPEAR_DELAY = 60000L
        const val FAVORITES_COVER_IMAGE_LIMIT = 4
    }

    object StoryConstants {
        const val ID_DOWNLOADS = "downloads"
        const val ID_LISTEN_AGAIN = "listenAgain"
        const val ID_FAVORITE = "favorite"
        const val ID_FEATURED = "featured"
        const val FAVORITE_DOWNLOAD_LIMIT = 3
        const val PROGRESS_THRESHOLD = 5L
    }

    object SupportedLanguages {
        const val ENGLISH_LANGUAGE_ISO = "en"
        const val SPANISH_LANGUAGE_ISO = "es"
        const val PORTUGUESE_LANGUAGE_IS0 = "pt"
        const val SPANISH_COUNTRY_ISO = "es"
        const val PORTUGUESE_COUNTRY_ISO = "BR"

        /**
         * Matches the exact string: "en" returns null, "es" returns "es" and "pt" returns "BR".
         * Any other value, including a different case such as "EN" or an empty string, throws a
         * plain Exception, so callers must pass one of these three codes or catch it.
         */
        fun getCountryForLanguage(lang: String): String? {
            return when (lang) {
                ENGLISH_LANGUAGE_ISO -> null
                SPANISH_LANGUAGE_ISO -> SPANISH_COUNTRY_ISO
                PORTUGUESE_LANGUAGE_IS0 -> PORTUGUESE_COUNTRY_ISO
                else -> throw Exception("Language not supported!")
            }
        }
    }

    object GamificationConstants {
        const val NO_CURRENCY = 0
        const val CONFETTI_INITIAL_DELAY = 200L
        const val LOTTIE_LOOP_COUNT = 1
        const val NAVIGATION_ANIMATION_DURATION = 500L
        /**
         * Hours 6 and 20 and the 2 additional hours are plain integers; the unit and the use of
         * the range depend on the scheduling code that reads them.
         */
        const val KEEP_IT_FREE_NOTIFICATION_FIRST_HOUR_TO_SCHEDULE = 6
        const val KEEP_IT_FREE_NOTIFICATION_LAST_HOUR_TO_SCHEDULE = 20
        const val KEEP_IT_FREE_NOTIFICATION_ADDITIONAL_HOURS = 2
        /**
         * Combined with STREAK_LOST_NOTIFICATION_MINUTES, this names the time 19:00.
         */
        const val STREAK_LOST_NOTIFICATION_HOUR = 19
        const val STREAK_LOST_NOTIFICATION_MINUTES = 0

        /**
         * Campaign names are full literal strings; the bracketed tags and spacing are part of each
         * value, so any change alters the exact text that callers use.
         */
        const val CAMPAIGN_NAME_KEEP_IT_FREE_BASIC = "[ALL] [GF] [1:1,Push] [Ret] IOTMAD, 1st Day DW, Basic"
        const val CAMPAIGN_NAME_KEEP_IT_FREE_PLUS  = "[ALL] [GF] [1:1,Push] [Ret] IOTMAD, 1st Day DW, Plus"
        const val CAMPAIGN_NAME_REMINDER_DW        = "[ALL] [GF] [1:1,Push] [Ret] Daily Worship Reminder"
        const val CAMPAIGN_NAME_MUSIC_REMINDER     = "[ALL] [GF] [1:1,Push] [Ret] Music Reminder"
        const val CAMPAIGN_NAME_MIND_REMINDER      = "[ALL] [GF] [1:1,Push] [Ret] Mind Reminder"
        const val CAMPAIGN_NAME_STREAK_LOST_BASIC  = "[ALL] [GF] [1:1,Push] [Ret] IOTMAD, Streak Lost, Basic"
        const val CAMPAIGN_NAME_STREAK_LOST_PLUS   = "[ALL] [GF] [1:1,Push] [Ret] IOTMAD, Streak Lost, Plus"

        const val TYPE_UNLOCK_CONTENT = "contentUnlock"

        const val CAMPAIGN_NAME_WEEKEND_WARRIOR_BASIC = "[ALL] [GF] [1:1,Push] [Ret] IOTMAD, Weekend Warrior, Basic"
        const val CAMPAIGN_NAME_WEEKEND_WARRIOR_PLUS  = "[ALL] [GF] [1:1,Push] [Ret] IOTMAD, Weekend Warrior, Plus"
    }

    object UserFavoritesConstants {
        const val TYPE_DAILY_WORSHIP = "dailyWorship"
    }
}
