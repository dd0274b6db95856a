/*
 * Turns the "type" string of a link payload, with an optional promo code, into one of a fixed set
 * of link kinds. The JSONObject overload reads "type" and "code" and passes them to the string
 * overload. That overload's when expression picks the kind by exact, case-sensitive string match.
 * Shared kinds are refined through SharedItemType.from, and promo codes are wrapped in Code. Every
 * listed screen name collapses into the one Deeplink object, and any unlisted value, including
 * null, becomes Unknown.
 */
package com.briralin.app.data.model

import com.briralin.model.paywall.Code
import org.json.JSONObject

sealed class BranchItemType {

    /**
     * sharedItemType is nullable because it comes straight from SharedItemType.from.
     */
    data class Shared(val sharedItemType: SharedItemType?) : BranchItemType()
    object Referral : BranchItemType()
    object Invite : BranchItemType()
    object Deeplink : BranchItemType()
    object Unknown : BranchItemType()

    companion object {
        /**
         * These public values resolve to Shared, Invite, Referral or PromoCode.
         */
        const val TYPE_SHARED_DAILY_QUOTE = "sharedDailyQuote"
        const val TYPE_SHARED_VERSE = "sharedVerse"
        const val TYPE_SHARED_STORY = "sharedStory"
        const val TYPE_SHARED_DEVOTIONAL = "sharedDevotional"
        const val TYPE_SHARED_DAILY_WORSHIP = "sharedDailyWorship"
        const val TYPE_RECEIVE_PRAYER = "receivePrayer"
        const val TYPE_RECEIVER_PRAYER_V2 = "prayerV2Share"
        const val TYPE_SMALL_GROUPS_SPACE = "sharedGroupSpace"
        const val TYPE_SMALL_GROUP_INVITATION = "groupInvitation"
        const val TYPE_INVITE_LINK = "inviteLink"
        const val TYPE_PROMO_CODE = "promoCode"
        const val TYPE_SHARED_NOTE = "sharedNote"
        const val TYPE_SHARED_SONG = "shareSong"
        const val TYPE_SHARED_PLAYLIST = "sharePlaylist"
        const val TYPE_INVITE = "invite"
        const val TYPE_BEFRIEND_INVITE = "befriendInvite"
        const val TYPE_REFERRAL = "referral"

        /**
         * These private screen names all resolve to the single Deeplink object, so the specific
         * screen is not kept in the result.
         */
        private const val TYPE_PRAYERS_DEEPLINK = "prayers"
        private const val TYPE_LISTEN_DEEPLINK = "listen"
        private const val TYPE_GENERIC_DEEPLINK = "generic"
        private const val TYPE_PIF_HOME = "pif_home"
        private const val TYPE_MIND_DEEPLINK = "mind"
        private const val TYPE_WIND_DOWN_DEEPLINK = "wind_down"
        private const val TYPE_WAKE_UP_DEEPLINK = "wake_up"
        private const val TYPE_PROFILE_DEEPLINK = "profile"
        private const val TYPE_JOURNAL_DEEPLINK = "journal"
        private const val TYPE_MUSIC_DEEPLINK = "music"
        private const val TYPE_REMINDERS_DEEPLINK = "reminders"
        private const val TYPE_BIBLE_DEEPLINK = "bible"
        private const val TYPE_HOME_DEEPLINK = "home"

        /**
         * For example, "sharedVerse" gives Shared(SharedItemType.from("sharedVerse")), while
         * "SharedVerse" or null gives Unknown. The code argument is read only in the promoCode
         * branch.
         */
        fun from(value: String?, code: String? = null): BranchItemType {
            return when (value) {
                TYPE_REFERRAL -> Referral
                TYPE_INVITE -> Invite
                // A promoCode type with a null code falls back to Unknown rather than building a
                // PromoCode.
                TYPE_PROMO_CODE -> if (code != null) PromoCode(Code(code)) else Unknown
                TYPE_PRAYERS_DEEPLINK,
                TYPE_LISTEN_DEEPLINK,
                TYPE_GENERIC_DEEPLINK,
                TYPE_PIF_HOME,
                TYPE_MIND_DEEPLINK,
                TYPE_WIND_DOWN_DEEPLINK,
                TYPE_WAKE_UP_DEEPLINK,
                TYPE_PROFILE_DEEPLINK,
                TYPE_JOURNAL_DEEPLINK,
                TYPE_MUSIC_DEEPLINK,
                TYPE_REMINDERS_DEEPLINK,
                TYPE_BIBLE_DEEPLINK,
                TYPE_HOME_DEEPLINK,
                TYPE_NO_TYPE_DEEPLINK -> Deeplink
                TYPE_SHARED_DAILY_QUOTE,
                TYPE_SHARED_VERSE,
                TYPE_SHARED_STORY,
                TYPE_SHARED_DEVOTIONAL,
                TYPE_SHARED_DAILY_WORSHIP,
                TYPE_RECEIVE_PRAYER,
                TYPE_RECEIVER_PRAYER_V2,
                TYPE_SMALL_GROUPS_SPACE,
                TYPE_SMALL_GROUP_INVITATION,
                TYPE_INVITE_LINK,
                TYPE_SHARED_NOTE,
                TYPE_SHARED_SONG,
                TYPE_SHARED_PLAYLIST,
                TYPE_BEFRIEND_INVITE -> Shared(SharedItemType.from(value))
                else -> Unknown
            }
        }

        /**
         * optString returns an empty string rather than null for a missing key, so both arguments
         * reach the string overload as non-null values.
         */
        fun from(jsonObject: JSONObject): BranchItemType = from(jsonObject.optString("type"), jsonObject.optString("code"))

        private const val TYPE_NO_TYPE_DEEPLINK = ""
    }

    /**
     * In this file, only the promoCode branch of from builds this variant.
     */
    data class PromoCode(val code: Code) : BranchItemType()
}
