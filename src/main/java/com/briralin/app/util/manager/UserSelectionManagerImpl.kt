/*
 * Keeps per-user flags, counters, timestamps and selections in a single encrypted
 * SharedPreferences file. Each value's key is built by joining a constant prefix with a user id,
 * and sometimes with an item id, a type name or a narrator. Reads return a fixed default when the
 * key is absent (false, 0, null or an empty set), and every write goes through edit() and apply().
 * Only the public-annotations setting is exposed as a flow: a SharedPrefsMutableStateFlow is
 * cached per key, and the key is chosen from the user that UserAccessor currently returns. Bible
 * bookmarks are stored as Moshi JSON of a DTO mapped to and from the domain BibleBookmark. The
 * narrator methods map "FEMALE" or "MALE" to a key prefix and throw for any other value.
 */
package com.briralin.app.util.manager

import android.content.SharedPreferences
import com.briralin.core.sharedpreferences.SharedPrefsMutableStateFlow
import com.briralin.data.service.bible.dto.BibleBookmarkDto
import com.briralin.domain.mapper.toBibleBookmark
import com.briralin.domain.mapper.toBibleBookmarkDto
import com.briralin.model.bible.BibleBookmark
import com.briralin.model.prayers.SharedPrayerType
import com.briralin.util.EncryptedSharedPreferencesUtil
import com.briralin.util.accessor.UserAccessor
import com.briralin.util.manager.UserSelectionManager
import com.briralin.util.service.DateTimeService
import com.squareup.moshi.Moshi
import java.time.OffsetDateTime
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * apply() updates the in-memory preferences at once and writes to disk later, so a read made right
 * after a write in this class already sees the new value.
 */
class UserSelectionManagerImpl(
    encryptedSharedPreferencesUtil: EncryptedSharedPreferencesUtil,
    private val dateTimeService: DateTimeService,
    private val moshi: Moshi,
    private val userAccessor: UserAccessor
) : UserSelectionManager {
    /**
     * All users share this one file under a fixed name, so users are kept apart only by the id
     * that is part of each key.
     */
    private val userSelectionPreferences: SharedPreferences =
        encryptedSharedPreferencesUtil.getSharedPreferences(
            KEY_ENCRYPTED_USER_SELECTION_PREFERENCES
        )

    /**
     * The key is built from the user id read on each access, and one flow is kept per key. With
     * no user, the key is the bare constant. The default is
     * true.
     */
    private val bibleReadingPublicAnnotationsFlows = HashMap<String, MutableStateFlow<Boolean>>()

    /**
     * Unlike most keys here, the user id comes before the constant, for example
     * "u1keyIsBibleReadingPublicAnnotationsEnabled". The lock makes two threads asking for the
     * same key receive the same flow instance rather than two separate flows backed by one
     * preference.
     */
    private val bibleReadingPublicAnnotationsEnabled: MutableStateFlow<Boolean>
        get() {
            val key = "${getUserId().orEmpty()}$KEY_ID_BIBLE_READING_PUBLIC_ANNOTATIONS_ENABLED"
            return synchronized(bibleReadingPublicAnnotationsFlows) {
                bibleReadingPublicAnnotationsFlows.getOrPut(key) {
                    SharedPrefsMutableStateFlow(
                        userSelectionPreferences,
                        key,
                        true
                    )
                }
            }
        }

    /**
     * After the current user changes, this returns a different flow, so a caller that still holds
     * an earlier flow keeps observing the previous user's value.
     */
    override fun isBibleReadingPublicAnnotationsEnabled(): MutableStateFlow<Boolean> =
        bibleReadingPublicAnnotationsEnabled

    /**
     * Writing false marks this user's token as current; isOldAccessToken reads an absent key as
     * true. The presence of this key is also what getUserIds scans for.
     */
    override fun updateToNewTokenVersion(userId: String) {
        userSelectionPreferences.edit()
            .putBoolean("$KEY_ACCESS_TOKEN_VERSION$userId", false)
            .apply()
    }

    /**
     * Stored as "keyAnimationProfilePictureCount" followed by the user id; a user with no entry
     * reads as 0.
     */
    override fun getAnimatedProfilePictureCount(userId: String) =
        userSelectionPreferences.getInt("$KEY_ANIMATION_PROFILE_PICTURE_COUNT$userId", 0)

    override fun setAnimatedProfilePictureCount(userId: String, count: Int) {
        userSelectionPreferences.edit()
            .putInt("$KEY_ANIMATION_PROFILE_PICTURE_COUNT$userId", count)
            .apply()
    }

    /**
     * A null user gives false, while a known user whose key was never written gives true until
     * updateToNewTokenVersion runs for them.
     */
    override fun isOldAccessToken(userId: String?): Boolean {
        return userId?.let {
            userSelectionPreferences.getBoolean("$KEY_ACCESS_TOKEN_VERSION$userId", true)
        } ?: false
    }

    /**
     * The key is the user id alone with no constant prefix; with no entry the result is null.
     */
    override fun getNarratorVoiceSelection(userId: String?): String? {
        return userSelectionPreferences.getString(userId, null)
    }

    override fun setNarratorVoiceSelection(userId: String, narrator: String) {
        userSelectionPreferences.edit().putString(userId, narrator).apply()
    }

    /**
     * After removal, getNarratorVoiceSelection returns null again.
     */
    override fun clearNarratorVoiceSelection(userId: String) {
        userSelectionPreferences.edit().remove(userId).apply()
    }

    /**
     * Stores the current time as epoch milliseconds; a null id is interpolated as the text "null"
     * and so still forms a key.
     */
    override fun setTreeWelcomeTimestamp(id: String?) {
        userSelectionPreferences.edit().putLong(
            "$KEY_TREE_WELCOME_TIMESTAMP$id", dateTimeService.now().toInstant().toEpochMilli()
        ).apply()
    }

    /**
     * A missing entry and one cleared by resetTreeWelcomeTimestamp both read as 0, so callers
     * cannot tell them apart.
     */
    override fun getTreeWelcomeTimestamp(id: String?): OffsetDateTime {
        val timestamp = userSelectionPreferences.getLong("$KEY_TREE_WELCOME_TIMESTAMP$id", 0)
        return dateTimeService.getDateForMillis(timestamp)
    }

    /**
     * Writes 0 instead of removing the key, which getTreeWelcomeTimestamp reads the same as a
     * missing entry.
     */
    override fun resetTreeWelcomeTimestamp(id: String?) {
        userSelectionPreferences.edit().putLong("$KEY_TREE_WELCOME_TIMESTAMP$id", 0).apply()
    }

    /**
     * Both a null user and a missing entry give an empty set, so callers never get null.
     */
    override fun getPurchaseOrderIds(userId: String?): Set<String> {
        if (userId == null) return emptySet()
        return userSelectionPreferences.getStringSet(
            "$KEY_PURCHASE_ORDER_ID$userId", null
        ) ?: emptySet()
    }

    /**
     * Replaces the whole stored set, so to add an order id a caller must pass the old ids together
     * with the new one.
     */
    override fun setPurchaseOrderIds(userId: String, orderId: Set<String>) {
        userSelectionPreferences.edit().putStringSet("$KEY_PURCHASE_ORDER_ID$userId", orderId)
            .apply()
    }

    /**
     * The key joins prefix, user id and enum name, for example user "u1" and a type named T give
     * "keyHasSeenPrayerTypesu1T". A null user always gives false.
     */
    override fun getHasUserSeenPrayerTypeDialog(userId: String?, type: SharedPrayerType): Boolean {
        return userId?.let {
            userSelectionPreferences.getBoolean(
                "$KEY_HAS_SEEN_PRAYER_TYPES$userId${type.name}",
                false
            )
        } ?: false
    }

    /**
     * Only ever writes true; no method here sets the flag back to false or removes it.
     */
    override fun setHasUserSeenPrayerTypeDialog(userId: String, type: SharedPrayerType) {
        userSelectionPreferences.edit()
            .putBoolean("$KEY_HAS_SEEN_PRAYER_TYPES$userId${type.name}", true)
            .apply()

    }

    override fun getUserPassageReadingCount(userId: String): Int {
        return userSelectionPreferences.getInt("$KEY_USER_PASSAGE_READING_COUNT$userId", 0)
    }

    /**
     * Sets the stored count to exactly newValue, with no regard for the previous count.
     */
    override fun overrideUserPassageReadingCount(userId: String, newValue: Int) {
        val prefs = userSelectionPreferences.edit()
        prefs.putInt("$KEY_USER_PASSAGE_READING_COUNT$userId", newValue)
        prefs.apply()
    }

    /**
     * Reads the current count and then writes it plus one, so a stored 4 becomes 5 and a missing
     * entry becomes 1.
     */
    override fun incrementUserPassageReadingCount(userId: String) {
        val currentCount = getUserPassageReadingCount(userId)
        userSelectionPreferences.edit().putInt(
            "$KEY_USER_PASSAGE_READING_COUNT$userId",
            currentCount + 1
        ).apply()
    }

    /**
     * A null user, or a user with no entry, reads as false.
     */
    override fun getHasDoneDemoPrayer(userId: String?): Boolean {
        return userId?.let {
            userSelectionPreferences.getBoolean("$KEY_HAS_DONE_DEMO_PRAYER$userId", false)
        } ?: false
    }

    override fun setHasDoneDemoPrayer(userId: String) {
        userSelectionPreferences.edit().putBoolean(
            "$KEY_HAS_DONE_DEMO_PRAYER$userId",
            true
        ).apply()
    }

    // User ids are the suffixes of the stored access-token-version keys
    override fun getUserIds(): List<String> {
        // Keeps only keys that begin with the access-token prefix, such as
        // "keyTheAccessTokenVersionIsOldu1". Only users that have gone through
        // updateToNewTokenVersion are found.
        val list =
            userSelectionPreferences.all.keys.filter { it.matches("^\\b$KEY_ACCESS_TOKEN_VERSION.*".toRegex()) }
        // Removing the prefix's length leaves the id, so "keyTheAccessTokenVersionIsOldu1" becomes
        // "u1".
        return list.map { it.substring(KEY_ACCESS_TOKEN_VERSION.length) }
    }

    override fun setHasUserReviewedApp(userId: String) {
        userSelectionPreferences.edit().putBoolean("$KEY_HAS_USER_REVIEWED_APP$userId", true)
            .apply()
    }

    /**
     * Defaults to false until setHasUserReviewedApp is called for this user.
     */
    override fun hasUserReviewedApp(userId: String): Boolean {
        return userSelectionPreferences.getBoolean("$KEY_HAS_USER_REVIEWED_APP$userId", false)
    }

    /**
     * Removing the key brings hasUserReviewedApp back to its default of false.
     */
    override fun clearHasUserReviewedApp(userId: String) {
        userSelectionPreferences.edit().remove("$KEY_HAS_USER_REVIEWED_APP$userId").apply()
    }

    /**
     * Read then write of count plus one, in the same way as incrementUserPassageReadingCount.
     */
    override fun incrementUserReflectionCount(userId: String) {
        val currentCount = getUserReflectionCount(userId)
        val editor = userSelectionPreferences.edit()
        editor.putInt("$KEY_USER_REFLECTION_COUNT$userId", currentCount + 1)
        editor.apply()
    }

    override fun getUserReflectionCount(userId: String): Int {
        return userSelectionPreferences.getInt("$KEY_USER_REFLECTION_COUNT$userId", 0)
    }

    /**
     * A null userId makes requireNotNull throw IllegalArgumentException, and so does any narrator
     * other than "FEMALE" or "MALE" when the key is built. For example, "MALE" with "u1" reads
     * "keyUserMaleNarratorReflectionCountu1".
     */
    override fun getUserNarratorCount(userId: String?, narrator: String?): Int {
        requireNotNull(userId)
        return userSelectionPreferences.getInt(
            "${getKeyCountForNarrator(narrator)}$userId", 0
        )
    }

    /**
     * The current-count read already checks userId and narrator, so bad input throws before
     * anything is written.
     */
    override fun incrementReflectionSeenForNarrator(userId: String?, narrator: String?) {
        val currentCount = getUserNarratorCount(userId, narrator)
        requireNotNull(userId)
        userSelectionPreferences.edit().putInt(
            "${getKeyCountForNarrator(narrator)}$userId",
            currentCount + 1
        ).apply()
    }

    /**
     * A user or narrator with no stored timestamp reads as 0.
     */
    override fun getLastReflectionTimestampForNarrator(userId: String?, narrator: String?): Long {
        requireNotNull(userId)
        return userSelectionPreferences.getLong(
            "${getKeyReflectionTimestampForNarrator(narrator)}$userId", 0
        )
    }

    /**
     * narrator comes after timestamp in this signature, unlike the other narrator methods.
     */
    override fun setLastReflectionTimestampForNarrator(
        userId: String?,
        timestamp: Long,
        narrator: String?
    ) {
        requireNotNull(userId)
        userSelectionPreferences.edit().putLong(
            "${getKeyReflectionTimestampForNarrator(narrator)}$userId",
            timestamp
        ).apply()
    }

    /**
     * Stores the given value, true or false, under the narrator's rated prefix joined with the
     * user id.
     */
    override fun setNarratorRated(userId: String?, narrator: String?, wasRated: Boolean) {
        requireNotNull(userId)
        userSelectionPreferences.edit().putBoolean(
            "${getKeyRatedForNarrator(narrator)}$userId",
            wasRated
        ).apply()
    }

    /**
     * Defaults to false when nothing was stored for this narrator and user.
     */
    override fun getWasNarratorRated(userId: String?, narrator: String?): Boolean {
        requireNotNull(userId)
        return userSelectionPreferences.getBoolean(
            "${getKeyRatedForNarrator(narrator)}$userId", false
        )
    }

    /**
     * The key is user id, then constant, then version, such as "u1keyBibleBookmarkV", so each user
     * keeps one bookmark per Bible version and a new one replaces the old.
     */
    override fun setBibleReadingBookmark(
        userId: String,
        bibleVersion: String,
        bibleBookmark: BibleBookmark
    ) {

        // The domain bookmark is first mapped to its DTO, and only the DTO is serialized to JSON.
        val json = moshi.adapter(BibleBookmarkDto::class.java).toJson(bibleBookmark.toBibleBookmarkDto())

        val editor = userSelectionPreferences.edit()
        val ss = "${userId}${KEY_BIBLE_BOOKMARK}$bibleVersion"
        editor.putString(ss, json).apply()
        editor.apply()
    }

    /**
     * The default is "", so a missing entry and an empty stored string both return null.
     */
    override fun getBibleReadingBookmark(userId: String, bibleVersion: String): BibleBookmark? {
        val string =
            userSelectionPreferences.getString("${userId}${KEY_BIBLE_BOOKMARK}$bibleVersion", "")
        if (string.isNullOrEmpty()) {
            return null
        }
        // A parse exception or a null result from fromJson yields null, so a damaged entry reads
        // as no bookmark instead of throwing.
        return try {
            moshi.adapter(BibleBookmarkDto::class.java)
                .fromJson(string)?.toBibleBookmark()
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Removes the same user-plus-version key that setBibleReadingBookmark writes.
     */
    override fun clearBibleReadingBookmark(userId: String, bibleVersion: String) {
        val editor = userSelectionPreferences.edit()
        val ss = "${userId}${KEY_BIBLE_BOOKMARK}$bibleVersion"
        editor.remove(ss).apply()
    }

    /**
     * The timestamp is stored exactly as passed; no clock is read here.
     */
    override fun setLastSentPrayerForGamificationTimestamp(userId: String, timestamp: Long) {
        userSelectionPreferences.edit()
            .putLong("$KEY_LAST_SENT_PRAYER_FOR_GAMIFICATION_TIMESTAMP$userId", timestamp).apply()
    }

    /**
     * Returns 0L when no timestamp was stored for the user.
     */
    override fun getLastSentPrayerForGamificationTimestamp(userId: String): Long =
        userSelectionPreferences.getLong("$KEY_LAST_SENT_PRAYER_FOR_GAMIFICATION_TIMESTAMP$userId", 0L)

    /**
     * The flag is keyed by prefix plus user id and holds whatever value is passed.
     */
    override fun setShouldShowReferredFriendRewardScreen(userId: String, shouldShow: Boolean) {
        userSelectionPreferences.edit()
            .putBoolean("$KEY_SHOULD_SHOW_REFERRED_FRIEND_REWARD_SCREEN$userId", shouldShow).apply()
    }

    /**
     * The count defaults to 0 for a user with no entry.
     */
    override fun getEndDailyWorshipCount(userId: String): Int {
        return userSelectionPreferences.getInt("$KEY_DAILY_WORSHIP_COMPLETED_COUNT$userId", 0)
    }

    /**
     * Read then write of count plus one, so a missing entry becomes 1.
     */
    override fun incrementEndDailyWorshipCount(userId: String) {
        val currentCount = getEndDailyWorshipCount(userId)
        userSelectionPreferences.edit().putInt(
            "$KEY_DAILY_WORSHIP_COMPLETED_COUNT$userId",
            currentCount + 1
        ).apply()
    }

    /**
     * The key is the item id followed by the user id with no constant prefix, for example item
     * "d7" and user "u1" give "d7u1".
     */
    override fun setHasUserSeenDailyWorshipItem(
        userId: String,
        itemId: String,
        hasUserSeen: Boolean
    ) {
        val id = getConcatenatedId(userId, itemId)
        val editor = userSelectionPreferences.edit()
        editor.putBoolean(id, hasUserSeen)
        editor.apply()
    }

    override fun getHasUserSeenDailyWorshipItem(userId: String, itemId: String): Boolean {
        val id = getConcatenatedId(userId, itemId)
        return userSelectionPreferences.getBoolean(id, false)
    }

    /**
     * The key adds the timestamp prefix to that same concatenation,
     * "keyDailyWorshipItemTimestampd7u1", so it never overwrites the item's seen flag.
     */
    override fun setDailyWorshipItemTimestamp(userId: String, itemId: String) {
        val key = dailyWorshipTimestampKey(userId, itemId)
        val editor = userSelectionPreferences.edit()
        editor.putLong(key, dateTimeService.now().toInstant().toEpochMilli())
        editor.apply()
    }

    /**
     * With nothing stored, 0 is passed to getDateForMillis.
     */
    override fun getDailyWorshipItemTimestamp(userId: String, itemId: String): OffsetDateTime {
        val key = dailyWorshipTimestampKey(userId, itemId)
        val timestamp = userSelectionPreferences.getLong(key, 0)
        return dateTimeService.getDateForMillis(timestamp)
    }

    /**
     * The tutorial type acts as the key prefix, followed by the user id.
     */
    override fun setHasUserSeenTutorial(userId: String, tutorialType: String) {
        userSelectionPreferences.edit().putBoolean("$tutorialType$userId", true).apply()
    }

    override fun getHasUserSeenTutorial(userId: String, tutorialType: String): Boolean {
        return userSelectionPreferences.getBoolean("$tutorialType$userId", false)
    }

    override fun clearHasUserSeenTutorial(userId: String, tutorialType: String) {
        val editor = userSelectionPreferences.edit()
        editor.remove("$tutorialType$userId")
        editor.apply()
    }

    /**
     * Null when UserAccessor has no user, which leaves the annotations key without a user part.
     */
    private fun getUserId(): String? {
        return userAccessor.getUser()?.userId
    }

    private fun dailyWorshipTimestampKey(userId: String, dailyWorshipItemId: String) =
        KEY_DAILY_WORSHIP_ITEM_TIMESTAMP + getConcatenatedId(userId, dailyWorshipItemId)

    /**
     * The other id comes first and the user id last.
     */
    private fun getConcatenatedId(userId: String, otherId: String) = otherId + userId

    /**
     * Matching is exact and case-sensitive; null or any other text throws
     * IllegalArgumentException, which the public narrator methods pass on.
     */
    private fun getKeyCountForNarrator(narrator: String?): String {
        return when (narrator) {
            "FEMALE" -> KEY_USER_FEMALE_NARRATOR_REFLECTION_COUNT
            "MALE" -> KEY_USER_MALE_NARRATOR_REFLECTION_COUNT
            else -> throw IllegalArgumentException("Narrator voice option not handled!")
        }
    }

    private fun getKeyReflectionTimestampForNarrator(narrator: String?): String {
        return when (narrator) {
            "FEMALE" -> KEY_LAST_REFLECTION_SEEN_TIMESTAMP_FEMALE
            "MALE" -> KEY_LAST_REFLECTION_SEEN_TIMESTAMP_MALE
            else -> throw IllegalArgumentException("Narrator voice option not handled!")
        }
    }

    private fun getKeyRatedForNarrator(narrator: String?): String {
        return when (narrator) {
            "FEMALE" -> KEY_USER_FEMALE_NARRATOR_REFLECTION_RATED
            "MALE" -> KEY_USER_MALE_NARRATOR_REFLECTION_RATED
            else -> throw IllegalArgumentException("Narrator voice option not handled!")
        }
    }

    /**
     * Only resets the animated profile picture count to 0; every other key for the user stays as
     * it was.
     */
    override fun resetKeys(userId: String) {
        setAnimatedProfilePictureCount(userId, 0)
    }

    /**
     * These constants are the stored key prefixes, so changing one leaves values written under the
     * old text unreachable.
     */
    companion object {
        /**
         * This name selects the encrypted preferences file, not a key inside it.
         */
        private const val KEY_ENCRYPTED_USER_SELECTION_PREFERENCES = "keyUserSelectionPrefs"
        private const val KEY_ACCESS_TOKEN_VERSION = "keyTheAccessTokenVersionIsOld"
        private const val KEY_HAS_SEEN_PRAYER_TYPES = "keyHasSeenPrayerTypes"
        private const val KEY_TREE_WELCOME_TIMESTAMP = "keyTreeWelcomeTS"
        private const val KEY_PURCHASE_ORDER_ID = "keyPurchaseOrderId"
        private const val KEY_USER_PASSAGE_READING_COUNT = "keyUserPassageReadingCount"
        private const val KEY_HAS_DONE_DEMO_PRAYER = "keyHasDoneDemoPrayer"
        private const val KEY_HAS_USER_REVIEWED_APP = "keyHasUserReviewedApp"
        private const val KEY_USER_SELECTION_PREFERENCES = "keyUserSelectionPreferences"

        private const val KEY_USER_REFLECTION_COUNT = "keyUserReflectionCount"
        private const val KEY_USER_FEMALE_NARRATOR_REFLECTION_COUNT =
            "keyUserFemaleNarratorReflectionCount"
        private const val KEY_USER_MALE_NARRATOR_REFLECTION_COUNT =
            "keyUserMaleNarratorReflectionCount"
        private const val KEY_LAST_REFLECTION_SEEN_TIMESTAMP_FEMALE =
            "keyLastReflectionSeenTimestampFemale"
        private const val KEY_LAST_REFLECTION_SEEN_TIMESTAMP_MALE =
            "keyLastReflectionSeenTimestampMale"

        private const val KEY_USER_FEMALE_NARRATOR_REFLECTION_RATED =
            "keyUserFemaleNarratorReflectionRated"
        private const val KEY_USER_MALE_NARRATOR_REFLECTION_RATED =
            "keyUserMaleNarratorReflectionRated"
        private const val KEY_BIBLE_BOOKMARK = "keyBibleBookmark"
        private const val KEY_DAILY_WORSHIP_COMPLETED_COUNT = "keyDailyWorshipCompletedCount"
        private const val KEY_LAST_SENT_PRAYER_FOR_GAMIFICATION_TIMESTAMP = "keyLastSentPrayerForGamificationTimestamp"
        private const val KEY_SHOULD_SHOW_REFERRED_FRIEND_REWARD_SCREEN = "keyShouldShowReferredFriendRewardScreen"
        private const val KEY_DAILY_WORSHIP_ITEM_TIMESTAMP = "keyDailyWorshipItemTimestamp"
        private const val KEY_ID_BIBLE_READING_PUBLIC_ANNOTATIONS_ENABLED =
            "keyIsBibleReadingPublicAnnotationsEnabled"
        private const val KEY_ANIMATION_PROFILE_PICTURE_COUNT = "keyAnimationProfilePictureCount"
    }
}
