/*
 * Holds the app's shared fixed values in one object with nested groups: the deep link scheme and
 * paths, player volumes and durations, tutorial and persona type strings, deep link payload keys,
 * search debounce and store URLs. The const vals are copied into each using class at build time,
 * so changing one means rebuilding its callers. Two nested objects also hold small lookup
 * functions that pick a support URL or email address from a language code, and they keep the raw
 * addresses private.
 */
package com.briralin.app.util

object Constants {
    const val GUEST_USER_ID = "sample_onboarding_user"
    const val BRIRALIN_APP_SCHEME = "quiet-time-app"
    const val NON_BREAKING_SPACE = "\u2060" // This is not an empty char. Its a zero width no-break space.
    const val THIN_WHITE_SPACE = "\u200A"
    const val DASH_LINE_SEPARATOR = "-"
    const val NEW_LINE_CHARACTER = "\n"
    const val TRANSPARENT = 0f

    object AuthenticationNavigationLink {
        /**
         * Each link is the app scheme, then ://, then a path, all joined by string templates, so
         * changing the scheme value changes all three links.
         */
        const val SIGN_IN_NAVIGATION_LINK = "$BRIRALIN_APP_SCHEME://singIn"
        const val JOIN_US_NAVIGATION_LINK = "$BRIRALIN_APP_SCHEME://joinUs"
        const val JOIN_US_SWITCHBOARD_NAVIGATION_LINK = "$BRIRALIN_APP_SCHEME://joinUsSwitchboard"
    }

    object PlayerConstants {
        const val PLAYER_CHANNEL_ID = "PLAYER_CHANNEL_ID"
        const val PLAYER_CONTROLS_VISIBILITY_DURATION = 5000
        const val PLAYER_CONTROLS_NO_VISIBILITY_CHANGE_DURATION = -1
        /**
         * Player volumes use a float range from PLAYER_MUTE at 0 up to this maximum of 1, while
         * the slider tops out at 100, so on a linear mapping the 0.2 ambiance volume sits at 20.
         */
        const val PLAYER_MAX_VOLUME = 1f
        const val AMBIANCE_INITIAL_VOLUME = 0.2f
        const val PLAYER_MUTE = 0f
        const val VOLUME_SLIDER_MAX_VALUE = 100
        /**
         * Holds the same 0.2 as AMBIANCE_INITIAL_VOLUME but is a separate constant, so editing one
         * leaves the other unchanged.
         */
        const val AMBIANCE_PLAYER_INITIAL_VOLUME = 0.2f
    }

    object LoaderConstants {
        const val SWIPE_REFRESH_LOADER = "briralin_loader.json"
    }

    object Animation {
        const val LONG_ANIMATION_DURATION = 500L
        const val SMOOTH_SCROLL_DURATION = 200L

        /**
         * A property name held as a string, so a misspelling is not caught at build time.
         */
        const val SCROLL_Y = "scrollY"
    }

    object ReflectionConstants {
        /**
         * Both bias values lie on a 0 to 1 scale: 1 for the initial state and 0.5, halfway, on
         * completion.
         */
        const val DOWNLOAD_BUTTON_INITIAL_COMPLETION_HORIZONTAL_BIAS = 1f
        const val DOWNLOAD_BUTTON_COMPLETION_HORIZONTAL_BIAS = 0.5f
        const val MINIMUM_VOICE_OVER_OPTIONS_COUNT = 1
    }

    object TutorialConstants {
        /**
         * Tutorial types are lowercase snake_case strings that must match exactly wherever they
         * are compared.
         */
        const val USER_VERSE_TUTORIAL_TYPE = "verse"
        const val USER_BOOKMARK_TUTORIAL_TYPE = "bookmark"
        const val USER_JOURNAL_TUTORIAL_TYPE = "journal"

        const val USER_PROFILE_TUTORIAL_TYPE = "profile"

        const val USER_PASSAGE_NAVIGATION_TUTORIAL_TYPE = "passage_navigation"
        const val USER_PASSAGE_BUTTONS_TUTORIAL_TYPE = "passage_buttons"
        const val USER_PASSAGE_CONTEXT = "passage_context"
    }

    /**
     * DEEP_VIEW_ members hold snake_case names while KEY_ members hold mostly camelCase keys, and
     * both kinds sit together in this one object.
     */
    object DeepLinkBuilderKeys {
        const val KEY_DEVOTIONAL = "devotional"
        const val KEY_CONTENT = "content"
        const val KEY_PROFILE_PICTURE_URL = "profilePictureUrl"
        const val KEY_USER_NAME = "username"
        const val DEEP_VIEW_DESIGN = "new_deepview_design"
        const val KEY_TEXT = "text"
        const val DEEP_VIEW_NOTE = "new_deepview_note"
        const val KEY_NOTE = "note"
        const val KEY_BIBLE_VERSE = "bibleVerse"
        const val KEY_USER_ID = "userID"
        const val KEY_INSTALL_THE_APP = "installTheApp"
        const val KEY_VERSE_NUMBER = "verseNumber"
        const val KEY_EPISODE = "episode"
        const val KEY_REFERENCE = "reference"
        const val KEY_DATE = "date"
        const val KEY_CHAPTER_TITLE = "chapterTitle"
        const val KEY_CONTENT_ID = "contentID"
        /**
         * Differs from KEY_CONTENT_ID only in the case of its last letter, and string keys match
         * case-sensitively, so these are two distinct keys.
         */
        const val KEY_CONTENT_IT = "contentId"
        const val KEY_CONTENT_TITLE = "contentTitle"
        const val KEY_HAS_APP = "hasApp"
        const val KEY_INSTALL_APP = "installApp"
        const val KEY_BIBLE_VERSION = "bibleVersion"
        const val KEY_CURRENT_DAILY_WORSHIP_DATE = "currentDailyWorshipDate"
        const val KEY_TIME = "time"
        /**
         * The backslash escapes Kotlin's template sign, so this key and the other escaped keys
         * below start with a literal dollar sign.
         */
        const val KEY_ANDROID_DEEP_VIEW = "\$android_deepview"
        const val KEY_IOS_DEEP_VIEW = "\$ios_deepview"
        const val KEY_DEEP_VIEW_LOCALIZED_TEXTS = "deepviewLocalizedTexts"
        const val KEY_DEEP_LINK_ACTION = "\$deep_link_action"
        const val KEY_TITLE = "title"
        const val KEY_AUTHOR = "author"
        const val KEY_USER = "user"
        const val KEY_NICKNAME = "nickname"
        const val DEEP_VIEW_MEDIA = "new_design_media"
        const val KEY_LINK_TYPE = "linkType"
        const val KEY_TRACK = "track"
        const val KEY_HAS_BACKGROUND_MUSIC = "hasBackgroundMusic"
        const val DEEP_VIEW_DESIGN_QUOTE = "briralin_test_new_design_quote"
        const val DEEP_VIEW_DEVOTIONAL = "deep_view_devotional"
        const val KEY_OG_TITLE = "\$og_title"
        const val KEY_OG_DESCRIPTION = "\$og_description"
        const val KEY_OG_IMAGE_URL = "\$og_image_url"
        const val KEY_OG_AUDIO_TYPE = "\$og_audio_type"
        const val KEY_OG_AUDIO_URL = "\$og_audio"
        const val KEY_CHAPTER = "chapter"
        const val KEY_BOOK = "book"
        const val KEY_VERSES = "verses"
        const val KEY_VERSE_NOTE = "verseNote"
        const val KEY_JOIN_APP = "joinApp"
        const val KEY_HAS_APP_PRAYER_V2 = "hasAppPrayerV2"
        const val KEY_JOIN_APP_PRAYER_V2 = "joinAppPrayerV2"
        const val KEY_ACCOUNT_SOURCE = "accountSource"
        /**
         * userId here and userID in KEY_USER_ID are different keys, because matching is
         * case-sensitive.
         */
        const val KEY_SHARE_USER_ID = "userId"
    }

    object ContentNavigationLink {
        const val PLAYLIST = "playlist"
        const val COURSE = "courses"
        const val STORY = "story"
        const val EPISODE = "episode"
    }

    object PlayStore {
        const val PLAY_STORE_SUBSCRIPTION_URL = "https://play.google.com/store/account/subscriptions"
        const val PLAY_STORE_ACCOUNT_URL = "https://play.google.com/store/account"
    }

    object FeedConstants {
        const val NOTIFICATION_TARGET_TYPE_KEY = "targetType"
        const val NOTIFICATION_TARGET_ID_KEY = "targetId"
        const val FEED_FEATURE_BETA_FEEDBACK_URL = "https://docs.google.com/forms/d/e/1FAIpQLSdpoddqcqAJlBA2P8gVdaSDYj5C3UP7WHD-qc_cLkUdcX1UmQ/viewform"
        const val BIBLE_ANNOTATION = "bible_annotation"
    }

    object FacebookConstants {
        /**
         * Read these as a pair: the first is a parameter name and the second is a field name
         * passed in it.
         */
        const val FACEBOOK_FIELDS = "fields"
        const val FACEBOOK_EMAIL_FIELD = "email"
    }

    object SocialConstants {
        const val FACEBOOK_SOCIAL_TYPE = "facebook"
        const val GOOGLE_SOCIAL_TYPE = "google"
    }

    object SearchConstants {
        const val DEBOUNCE_PERIOD = 700L
    }

    object PersonaConstants {
        const val FC_TYPE = "FC"
        /**
         * Defined by reference to FC_TYPE, so the default follows any change made to FC_TYPE.
         */
        const val DEFAULT_TYPE = FC_TYPE
        const val QC_TYPE = "QC"
        const val EC_TYPE = "EC"
    }

    /**
     * Language specific constants
     * Be aware that language codes are cultural-specific
     * E.g. Portuguese from Brazil may have a different language code than Portuguese from Angola, Cabo Verde, Guiné-Bissau/Guinea-Bissau, Mozambique, Portugal etc
     */
    object TermsAndConditions {
        /**
         * The base ends in a slash and both path pieces start with one, and the language code goes
         * between them.
         */
        private const val BASE_URL_DOCS = "https://www.app-docs.example/"
        private const val URL_TERMS_CONDITIONS = "/terms-conditions/"
        private const val URL_PRIVACY_POLICY = "/privacy-policy/"
        private const val PARAM_MOBILE = "?mobile=1"
        /**
         * The when has only an else branch, so every language code takes the same path: base,
         * code, terms or privacy path, then the mobile query. For "pt" with isTerms true, the URL
         * ends in pt/terms-conditions/?mobile=1.
         */
        fun getCorrectUrl(currentLanguage: String, isTerms: Boolean): String = when (currentLanguage) {
            else -> "$BASE_URL_DOCS$currentLanguage${if (isTerms) URL_TERMS_CONDITIONS else URL_PRIVACY_POLICY}$PARAM_MOBILE"
        }
    }

    object FeedbackAndSupport {
        private const val EN_CONTACT_EMAIL = "support@app-support.example"
        private const val ES_CONTACT_EMAIL = "soporte@app-support.example"
        private const val PT_CONTACT_EMAIL = "contato@app-support.example"
        private const val EN_FEEDBACK_EMAIL = "feedback@app-support.example"
        private const val ES_FEEDBACK_EMAIL = "cuentanos@app-support.example"
        private const val PT_FEEDBACK_EMAIL = "feedback.br@app-support.example"

        /**
         * Apart from getCorrectEmail, this is the only public member here, and the addresses
         * themselves stay private.
         */
        const val URI_MAIL_TO = "mailto:"

        /**
         * Matches only the exact strings "pt" and "es". Any other value, including a region form
         * such as "pt-BR" or a different case, falls to the English addresses. isFeedback then
         * picks the feedback address over the contact one.
         */
        fun getCorrectEmail(currentLanguage: String, isFeedback: Boolean): String = when (currentLanguage) {
            "pt" -> if (isFeedback) PT_FEEDBACK_EMAIL else PT_CONTACT_EMAIL
            "es" -> if (isFeedback) ES_FEEDBACK_EMAIL else ES_CONTACT_EMAIL
            else -> if (isFeedback) EN_FEEDBACK_EMAIL else EN_CONTACT_EMAIL
        }
    }

    object AutomationConstants {
        const val FAVORITE_BUTTON_STATUS_UNFAVORITED = "unfavorited"
        const val FAVORITE_BUTTON_STATUS_FAVORITED = "favorited"
    }
}
