/*
 * Enumerates the kinds of shared item and maps incoming string keys to them through from.
 */
package com.briralin.app.data.model

enum class SharedItemType {
    SHARED_NOTE,
    SHARED_VERSE,
    SHARED_PLAYLIST,
    SHARED_SONG,
    SHARED_STORY,
    SHARED_DAILY_QUOTE,
    SHARED_DEVOTIONAL,
    RECEIVE_PRAYER,
    SHARED_DAILY_WORSHIP,
    BEFRIEND_INVITE,
    INVITE_LINK,
    SMALL_GROUP_INVITATION,
    SMALL_GROUPS_SPACE;

    companion object {
        /**
         * Matching is exact and case-sensitive, and both "receivePrayer" and "prayerV2Share" map
         * to RECEIVE_PRAYER. A null value or any unlisted key returns null, so callers must handle
         * the missing case. For example, "sharedNote" gives SHARED_NOTE but "SharedNote" gives
         * null.
         */
        fun from(value: String?): SharedItemType? {
            return when (value) {
                "sharedNote" -> SHARED_NOTE
                "sharedVerse" -> SHARED_VERSE
                "shareSong" -> SHARED_SONG
                "sharePlaylist" -> SHARED_PLAYLIST
                "sharedStory" -> SHARED_STORY
                "sharedDailyQuote" -> SHARED_DAILY_QUOTE
                "sharedDevotional" -> SHARED_DEVOTIONAL
                "receivePrayer", "prayerV2Share" -> RECEIVE_PRAYER
                "sharedDailyWorship" -> SHARED_DAILY_WORSHIP
                "befriendInvite" -> BEFRIEND_INVITE
                "inviteLink" -> INVITE_LINK
                "groupInvitation" -> SMALL_GROUP_INVITATION
                "sharedGroupSpace" -> SMALL_GROUPS_SPACE
                else -> null
            }
        }
    }
}
