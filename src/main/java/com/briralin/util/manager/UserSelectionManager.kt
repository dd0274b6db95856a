/*
 * Declares per-user counters, flags, timestamps and selections, each read and written by passing a
 * user id. Most entries come as set, get and sometimes clear or increment groups over the same
 * key. Several parameters are nullable Strings, so an implementation must decide how to handle a
 * null user or narrator id instead of receiving a guaranteed value. A few members take no user id
 * and so are shared across users.
 */
package com.briralin.util.manager

import com.briralin.model.bible.BibleBookmark
import com.briralin.model.prayers.SharedPrayerType
import kotlinx.coroutines.flow.MutableStateFlow
import java.time.OffsetDateTime

interface UserSelectionManager {
    /**
     * The result is a List of user ids, which can be used to walk the users this manager holds
     * values for, for example before calling resetKeys on each.
     */
    fun getUserIds(): List<String>

    fun isOldAccessToken(userId: String?): Boolean

    fun getPurchaseOrderIds(userId: String?): Set<String>

    fun incrementUserReflectionCount(userId: String)

    fun getUserReflectionCount(userId: String): Int

    fun setHasDoneDemoPrayer(userId: String)

    fun getHasDoneDemoPrayer(userId: String?): Boolean

    /**
     * A Set is used for order ids, so duplicate ids passed in collapse to one entry.
     */
    fun setPurchaseOrderIds(userId: String, orderId: Set<String>)

    fun setHasUserSeenTutorial(userId: String, tutorialType: String)

    fun getHasUserSeenTutorial(userId: String, tutorialType: String): Boolean

    fun resetKeys(userId: String)

    fun clearHasUserSeenTutorial(userId: String, tutorialType: String)

    fun clearNarratorVoiceSelection(userId: String)

    fun setNarratorVoiceSelection(userId: String, narrator: String)

    fun getNarratorVoiceSelection(userId: String?): String?

    fun updateToNewTokenVersion(userId: String)

    fun incrementUserPassageReadingCount(userId: String)

    fun overrideUserPassageReadingCount(userId: String, newValue: Int)

    fun getUserPassageReadingCount(userId: String): Int

    /**
     * Narrator entries are keyed by both userId and narrator, and both are nullable. Counts,
     * timestamps and ratings are tracked per pair.
     */
    fun incrementReflectionSeenForNarrator(userId: String?, narrator: String?)

    fun getUserNarratorCount(userId: String?, narrator: String?): Int

    fun setLastReflectionTimestampForNarrator(
        userId: String?,
        timestamp: Long,
        narrator: String?,
    )

    fun getLastReflectionTimestampForNarrator(userId: String?, narrator: String?): Long

    fun setNarratorRated(userId: String?, narrator: String?, wasRated: Boolean)

    fun getWasNarratorRated(userId: String?, narrator: String?): Boolean

    fun setHasUserSeenPrayerTypeDialog(userId: String, type: SharedPrayerType)

    fun getHasUserSeenPrayerTypeDialog(userId: String?, type: SharedPrayerType): Boolean

    fun setHasUserSeenDailyWorshipItem(userId: String, itemId: String, hasUserSeen: Boolean)

    fun getHasUserSeenDailyWorshipItem(userId: String, itemId: String): Boolean

    fun setDailyWorshipItemTimestamp(userId: String, itemId: String)

    /**
     * The return type is a non-null OffsetDateTime, so an implementation must return some date
     * even for an item never passed to setDailyWorshipItemTimestamp.
     */
    fun getDailyWorshipItemTimestamp(userId: String, itemId: String): OffsetDateTime

    fun setTreeWelcomeTimestamp(id: String?)

    /**
     * The getter is non-null while the id is nullable. The result must be a date even after
     * resetTreeWelcomeTimestamp or for a null id.
     */
    fun getTreeWelcomeTimestamp(id: String?): OffsetDateTime

    fun resetTreeWelcomeTimestamp(id: String?)

    fun setAnimatedProfilePictureCount(userId: String, count: Int)

    fun getAnimatedProfilePictureCount(userId: String): Int

    /**
     * This takes no user id and returns a MutableStateFlow, so it is one value shared by all users
     * that any caller can change.
     */
    fun isBibleReadingPublicAnnotationsEnabled(): MutableStateFlow<Boolean>

    fun setBibleReadingBookmark(userId: String, bibleVersion: String, bibleBookmark: BibleBookmark)
    fun clearBibleReadingBookmark(userId: String, bibleVersion: String)
    /**
     * Bookmarks are keyed by user and Bible version together. A bookmark saved under one version
     * is not returned for another, and the nullable result covers the case where none was set.
     */
    fun getBibleReadingBookmark(userId: String, bibleVersion: String): BibleBookmark?

    fun incrementEndDailyWorshipCount(userId: String)
    fun getEndDailyWorshipCount(userId: String): Int

    /**
     * Epoch milliseconds of the user's last prayer sent that counted for gamification; 0 when
     * there is none.
     */
    fun setLastSentPrayerForGamificationTimestamp(userId: String, timestamp: Long)

    fun getLastSentPrayerForGamificationTimestamp(userId: String): Long

    /**
     * This has the same name and parameter types as the method in StorageManager, so one
     * implementation serves both interfaces.
     */
    fun setShouldShowReferredFriendRewardScreen(userId: String, shouldShow: Boolean)

    fun setHasUserReviewedApp(userId: String)
    fun clearHasUserReviewedApp(userId: String)
    fun hasUserReviewedApp(userId: String): Boolean
}
