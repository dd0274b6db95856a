/*
 * Converts app-side content eligibility types and share-source keys into the names used in
 * analytics payloads.
 */
package com.briralin.core.analytics

import com.briralin.model.listen.ContentEligibilityType

/**
 * Only three eligibility types have names; every other type gives null.
 */
fun ContentEligibilityType.getEligibilityAnalyticsName(): String? =
    when (this) {
        ContentEligibilityType.WAKE_UP -> "wake up"
        ContentEligibilityType.WIND_DOWN -> "wind down"
        ContentEligibilityType.REFLECTION -> "reflection"
        else -> null
    }

/**
 * Known keys get a fixed analytics name, for example "slInvite" becomes "SL_invite". Any
 * unrecognised string is returned unchanged, for example "foo" stays "foo".
 */
fun String.getSourceTypeAnalyticsName(): String =
    when (this) {
        "prayerV1" -> "receive_prayer_v1"
        "prayer" -> "prayer_share"
        "prayerShareInviteLink" -> "prayer_share_invite_link"
        "note" -> "note"
        "song" -> "song"
        "dailyWorship" -> "daily_worship"
        "slInviteLink" -> "SL_invite_link"
        "story" -> "story"
        "verse" -> "verse"
        "prayerAppInvite" -> "prayer_invite"
        "prayerShareSL" -> "prayer_share_SL"
        "befriend" -> "befriend_invite"
        "noteWithQuote" -> "note_with_quote"
        "noteWithVerse" -> "note_with_verse"
        "dailyQuote" -> "daily_quote"
        "playlist" -> "playlist"
        "slInvite" -> "SL_invite"
        else -> this
    }
