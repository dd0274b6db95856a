/*
 * Stores app settings, per-user flags, the signed-in user, the auth token, reminders and several
 * JSON lists in two SharedPreferences stores obtained at construction. Values in
 * sessionPreferences are emptied by clearSession, while appPreferences keeps its values. Scalars
 * go through the nested InternalStorageFieldDelegate delegates. Lazy StateFlow properties wrap one
 * key each in SharedPrefsMutableStateFlow, and callbackFlow properties push later changes of one
 * key. Structured values are turned into JSON with the injected Moshi and parsed again on every
 * read. Many keys are prefixed with the id of the user that saveUser stored under KEY_USER, so
 * per-user keys resolve only after saveUser has run.
 */
package com.briralin.app.util.manager

import android.content.SharedPreferences
import androidx.core.content.edit
import com.briralin.app.util.clear
import com.briralin.core.sharedpreferences.SharedPrefsMutableStateFlow
import com.briralin.model.gamification.CandlesConfig
import com.briralin.model.gamification.GamificationReminder
import com.briralin.model.gamification.LostStreakInfo
import com.briralin.model.modularized_daily_worship.DailyWorshipTreeStats
import com.briralin.model.notifications.NotificationPermissionContext
import com.briralin.model.reminder.ExperienceType
import com.briralin.model.reminder.Reminder
import com.briralin.model.reminder.copy
import com.briralin.model.settings.ShareSettingItem
import com.briralin.model.subscription.UserSubscriptionType
import com.briralin.model.user.User
import com.briralin.util.EncryptedSharedPreferencesUtil
import com.briralin.util.manager.StorageManager
import com.briralin.util.manager.StorageManager.UserLaunchedBibleHub
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.time.OffsetDateTime
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.update
import org.json.JSONObject

class InternalStorageManager(
    encryptedSharedPreferencesUtil: EncryptedSharedPreferencesUtil,
    private val moshi: Moshi,
) : StorageManager {

    /**
     * Both stores come from the injected util under the names in KEY_ENCRYPTED_APP_PREFERENCES and
     * KEY_ENCRYPTED_SESSION_PREFERENCES. Renaming either constant points this class at a different
     * store and leaves the old values unread. Which store a value goes to decides whether it
     * survives clearSession.
     */
    private val appPreferences = encryptedSharedPreferencesUtil.getSharedPreferences(KEY_ENCRYPTED_APP_PREFERENCES)
    /**
     * Holds the user JSON, the auth token, reminders and the other values that clearSession
     * removes together.
     */
    private val sessionPreferences = encryptedSharedPreferencesUtil.getSharedPreferences(KEY_ENCRYPTED_SESSION_PREFERENCES)

    /**
     * Each delegate reads its key on every access and writes through the androidx edit helper,
     * which applies asynchronously. SharedPreferences updates its in-memory map at once, so a read
     * right after a write already sees the new value. This flag reads true until false is written.
     */
    override var isFreshInstall: Boolean by InternalStorageFieldDelegate.Boolean(appPreferences, KEY_IS_FRESH_INSTALL, defaultValue = true)
    override var wasSettingsLoaded: Boolean by InternalStorageFieldDelegate.Boolean(appPreferences, KEY_WAS_SETTINGS_LOADED, defaultValue = false)
    override var shouldRecreateActivity: Boolean by InternalStorageFieldDelegate.Boolean(appPreferences, KEY_SHOULD_RECREATE_ACTIVITY, defaultValue = false)

    // Onboarding
    override var isOnBoardingComplete: Boolean by InternalStorageFieldDelegate.Boolean(
        appPreferences,
        KEY_ONBOARDING_COMPLETED,
        defaultValue = false
    )

    /**
     * ambianceIndex and dqAmbianceIndex use different keys (KEY_AMBIANCE_INDEX and
     * KEY_DAILY_QUOTE_AMBIANCE_INDEX), so changing one never changes the other.
     */
    override var ambianceIndex: Int by InternalStorageFieldDelegate.Int(appPreferences, KEY_AMBIANCE_INDEX, defaultValue = 0)

    /**
     * Built on first access by a companion factory that receives this instance. Lazy keeps the
     * same flow object for the whole lifetime of the manager.
     */
    override val dqAmbianceIndex: MutableStateFlow<Int> by lazy { createDqAmbianceIndexFlow(this) }

    override var ambianceTimestamp: Long by InternalStorageFieldDelegate.Long(appPreferences, KEY_AMBIANCE_LATEST_TIMESTAMP, defaultValue = 0L)

    /**
     * Kept in sessionPreferences, so clearSession resets it to 0.
     */
    override var updatedRemindersTimestamp: Long by InternalStorageFieldDelegate.Long(sessionPreferences, KEY_REMINDERS_UPDATED, defaultValue = 0L)

    override var isPassageListenTutorialViewed by InternalStorageFieldDelegate.Boolean(appPreferences, KEY_IS_PASSAGE_LISTEN_TUTORIAL_VIEWED, defaultValue = false)
    override var isPassageReadingTutorialViewed by InternalStorageFieldDelegate.Boolean(appPreferences, KEY_IS_PASSAGE_READING_TUTORIAL_VIEWED, defaultValue = false)
    override var isReflectionTutorialViewed by InternalStorageFieldDelegate.Boolean(appPreferences, KEY_IS_REFLECTION_TUTORIAL_VIEWED, defaultValue = false)

    /**
     * The playback-state fields sit in appPreferences and survive clearSession. The Long and Int
     * positions read 0 until a value is written.
     */
    override var audioHabitDestroyedPosition by InternalStorageFieldDelegate.Long(appPreferences, KEY_PLAYER_DESTROYED_POSITION, defaultValue = 0L)
    /**
     * A String delegate with a null default reads null while the key is unset. Assigning null
     * removes the entry, because SharedPreferences treats putString with null as a remove.
     */
    override var audioHabitDestroyedWorshipItemId by InternalStorageFieldDelegate.String(appPreferences, KEY_AUDIO_HABIT_DESTROYED_WORSHIP_ITEM_ID, defaultValue = null)
    override var musicDestroyedPosition by InternalStorageFieldDelegate.Long(appPreferences, KEY_MUSIC_PLAYER_DESTROYED_POSITION, defaultValue = 0L)
    override var worshipIndexDestroyedPosition by InternalStorageFieldDelegate.Int(appPreferences, KEY_WORSHIP_INDEX_DESTROYED_POSITION, defaultValue = 0)
    /**
     * Volumes read 1.0 for the narrator and 0.2 for ambiance until written. Nothing here clamps
     * the stored range.
     */
    override var narratorVolume by InternalStorageFieldDelegate.Float(appPreferences, KEY_NARRATOR_VOLUME, defaultValue = 1.0f)
    override var ambianceVolume by InternalStorageFieldDelegate.Float(appPreferences, KEY_AMBIANCE_VOLUME, defaultValue = 0.2f)
    override var wasLastTrackFinished by InternalStorageFieldDelegate.Boolean(appPreferences, KEY_WAS_LAST_TRACK_FINISHED, false)
    /**
     * Uses an anonymous subclass of the Int delegate, which only compiles because that delegate
     * class is open. clearFontSizeIndex removes KEY_FONT_SIZE, so this property reads 1 again
     * afterwards.
     */
    override var fontSizeIndex by object : InternalStorageFieldDelegate.Int(appPreferences, KEY_FONT_SIZE, defaultValue = 1) {}

    override var playerLastPosition by InternalStorageFieldDelegate.Long(appPreferences, KEY_PLAYER_LAST_POSITION, defaultValue = 0L)
    override var osTheme by InternalStorageFieldDelegate.String(appPreferences, KEY_OS_DARK_MODE, defaultValue = "light")

    // push Notification
    override var wasUserIdentifiedForPushNotifications by InternalStorageFieldDelegate.Boolean(sessionPreferences, KEY_WAS_USER_IDENTIFIED_FOR_PUSH_NOTIFICATIONS, false)
    /**
     * The token is kept in appPreferences, while the identified flag above it is in
     * sessionPreferences. After clearSession the flag reads false but the last token remains.
     */
    override var lastRegisteredFcmToken: String? by InternalStorageFieldDelegate.String(appPreferences, KEY_LAST_REGISTERED_FCM_TOKEN, null)

    // contacts upload
    override var contactsUploadSize: Int by InternalStorageFieldDelegate.Int(sessionPreferences, KEY_CONTACTS_UPLOAD_SIZE, defaultValue = DEFAULT_CONTACTS_UPLOAD_SIZE)
    override var wasContactsUploadDone: Boolean by InternalStorageFieldDelegate.Boolean(sessionPreferences, KEY_CONTACTS_WAS_UPLOAD_DONE, false)
    /**
     * All three contacts-upload values live in sessionPreferences. The upload size defaults to
     * DEFAULT_CONTACTS_UPLOAD_SIZE (1000) and the batch starts at INITIAL_CONTACTS_BATCH_COUNT
     * (0), so clearSession returns both to these numbers.
     */
    override var contactBatchToUpload: Int by InternalStorageFieldDelegate.Int(sessionPreferences, KEY_CONTACTS_BATCH_TO_UPLOAD, INITIAL_CONTACTS_BATCH_COUNT)

    // notifications

    override var notificationsFellowshipCount: Int by InternalStorageFieldDelegate.Int(sessionPreferences, KEY_NOTIFICATIONS_FELLOWSHIP_COUNT, DEFAULT_NOTIFICATIONS_COUNT)
    /**
     * Both counters default to DEFAULT_NOTIFICATIONS_COUNT (0) and are reset by clearSession.
     */
    override var notificationsTotalCount: Int by InternalStorageFieldDelegate.Int(sessionPreferences, KEY_NOTIFICATIONS_TOTAL_COUNT, DEFAULT_NOTIFICATIONS_COUNT)

    /**
     * Both overlay flags default to true. They read true until false is written, and they survive
     * clearSession.
     */
    override var shouldShowPrivatePrayerTutorialOverlay: Boolean by InternalStorageFieldDelegate.Boolean(
        appPreferences,
        KEY_SHOULD_SHOW_PRIVATE_PRAYER_TUTORIAL_OVERLAY,
        defaultValue = true
    )

    override var shouldShowSharedPrayerTutorialOverlay: Boolean by InternalStorageFieldDelegate.Boolean(
        appPreferences,
        KEY_SHOULD_SHOW_SHARED_PRAYER_TUTORIAL_OVERLAY,
        defaultValue = true
    )

    /**
     * The three first-ever flags start true and live in sessionPreferences, so clearSession makes
     * each of them true again.
     */
    override var isFirstPassageEver by InternalStorageFieldDelegate.Boolean(
        sessionPreferences,
        KEY_IS_FIRST_PASSAGE_DONE_EVER,
        defaultValue = true
    )

    override var isFirstDevotionEver by InternalStorageFieldDelegate.Boolean(
        sessionPreferences,
        KEY_IS_FIRST_DEVOTION_DONE_EVER,
        defaultValue = true
    )

    override var isFirstReflectionEver by InternalStorageFieldDelegate.Boolean(
        sessionPreferences,
        KEY_IS_FIRST_REFLECTION_DONE_EVER,
        defaultValue = true
    )

    override var lastSavedArgumentsTimestamp by InternalStorageFieldDelegate.Long(sessionPreferences, KEY_LAST_SAVED_ARGUMENTS_TIMESTAMP, defaultValue = 0L)

    /**
     * NullableBoolean tells an absent key (read as null) apart from a stored false. Assigning null
     * removes the key, so the property reads null again.
     */
    override var hasUserJoinedSmallGroup by InternalStorageFieldDelegate.NullableBoolean(sessionPreferences, KEY_HAS_USER_JOINED_SMALL_GROUP, null)

    /**
     * Emits only on later changes. The listener does not send the current value when collection
     * starts, so a collector sees nothing until the key is written. A null key is what the
     * platform passes after clear() on newer Android versions. The contains check then drops that
     * event, and a removal of the key never emits either.
     */
    override val observableHasUserJoinedSmallGroup = callbackFlow {
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { preferences, key ->
            if (key == KEY_HAS_USER_JOINED_SMALL_GROUP || key == null) {
                if (preferences.contains(KEY_HAS_USER_JOINED_SMALL_GROUP))
                    trySend(preferences.getBoolean(KEY_HAS_USER_JOINED_SMALL_GROUP, false))
            }
        }
        // Each collector registers its own listener on sessionPreferences. awaitClose keeps the
        // flow open and unregisters that listener when the collector is cancelled.
        registerOnSessionPrefChangeListener(listener)
        awaitClose { unregisterOnSessionPrefChangeListener(listener) }
    }.filterNotNull()

    /**
     * Same pattern as observableHasUserJoinedSmallGroup, but on appPreferences and watching
     * KEY_MEDIA_PLAYBACK_SPEED exactly as written. The contains check rules out a missing key, so
     * the 1f passed to getFloat does not apply in that case.
     */
    override val mediaPlaybackSpeed = callbackFlow {
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { preferences, key ->
            if (key == KEY_MEDIA_PLAYBACK_SPEED || key == null) {
                if (preferences.contains(KEY_MEDIA_PLAYBACK_SPEED))
                    trySend(preferences.getFloat(KEY_MEDIA_PLAYBACK_SPEED, 1f))
            }
        }
        registerOnAppPrefChangeListener(listener)
        awaitClose {
            unregisterOnAppPrefChangeListener(listener)
        }
    }.filterNotNull()

    /**
     * Per-user lazy flows embed the current user id in their key when first read. Lazy runs its
     * factory once, so a later change of the stored user does not move an existing flow to the new
     * user's key.
     */
    override val hasUserSeenBibleFeatureSinceBibleHubLaunch: MutableStateFlow<Boolean> by lazy { createHasUserSeenBibleFeatureSinceBibleHubLaunchFlow(this) }

    override val hasUserSeenBibleHubAnnouncementDialog: MutableStateFlow<Boolean> by lazy { createHasUserSeenBibleHubAnnouncementDialogFlow(this) }

    override val hasUserSeenPassageReadBibleHubCoachMark: MutableStateFlow<Boolean> by lazy { createHasUserSeenPassageReadBibleHubCoachMarkFlow(this) }

    override val hasUserSeenPassageListenBibleHubCoachMark: MutableStateFlow<Boolean> by lazy { createHasUserSeenPassageListenBibleHubCoachMarkFlow(this) }

    override val hasUserSeenPrayerHabitListenCoachMark: MutableStateFlow<Boolean> by lazy { createHasUserSeenPrayerHabitListenCoachMarkFlow(this) }

    override val hasUserSeenFeedTutorials: MutableStateFlow<Boolean> by lazy { createHasUserSeenFeedTutorialsFlow(this) }

    /**
     * The bookmark coach-mark flow and the Bible-books tutorial flow default to true. The other
     * seen-flags in this group default to false.
     */
    override val hasUserSeenBibleBookmarkCoachMark: MutableStateFlow<Boolean> by lazy { createHasUserSeenBibleBookmarkCoachMarkFlow(this) }

    override val hasUserSeenBibleBooksTutorials: MutableStateFlow<Boolean> by lazy { createHasUserSeenBibleBooksTutorialsFlow(this) }

    override val hasUserSeenBibleReadingTutorials: MutableStateFlow<Boolean> by lazy { createHasUserSeenBibleReadingTutorialsFlow(this) }

    /**
     * The sponsorship flags and the community-reactions flag use per-user keys in
     * sessionPreferences, so clearSession removes their stored values. The ended-screen flag
     * defaults to true and the two other sponsorship flags to false.
     */
    override val shouldUserBeAbleToSeeSponsorshipEndedScreen: MutableStateFlow<Boolean> by lazy { createShouldUserBeAbleToSeeSponsorshipEndedScreenFlow(this) }

    override val shouldUserBeAbleToSeeSponsorshipEndedScreenInPaywall: MutableStateFlow<Boolean> by lazy {
        createShouldUserBeAbleToSeeSponsorshipEndedScreenInPaywallFlow(this)
    }

    override val shouldUserBeAbleToSeeSponsorshipStartedScreen: MutableStateFlow<Boolean> by lazy { createShouldUserBeAbleToSeeSponsorshipStartedScreenFlow(this) }

    /**
     * Private backing field. isCommunityReactionsOn returns this same instance on every call, so
     * readers and writers share one flow.
     */
    private val communityReactionsOn: MutableStateFlow<Boolean> by lazy { createIsCommunityReactionsOnFlow(this) }

    override fun isCommunityReactionsOn(): MutableStateFlow<Boolean> = communityReactionsOn

    override val hasSeenUpgradeOfferPrompt: MutableStateFlow<Boolean> by lazy { createHasSeenUpgradeOfferPromptFlow(this) }

    /**
     * Holds a single version name under KEY_DEFAULT_BIBLE_VERSION in appPreferences. The
     * per-language map is kept separately in sessionPreferences, and setDefaultBibleVersionName
     * updates both.
     */
    override val defaultBibleVersionName: MutableStateFlow<String> by lazy { createDefaultBibleVersionNameFlow(this) }

    /**
     * DEFAULT_VALUE is 0L, so an unset date or an unset update time reads 0.
     */
    override var lastKnownDailyWorshipDate: Long by InternalStorageFieldDelegate.Long(sessionPreferences, KEY_LAST_KNOWN_COMPLETED_DAILY_WORSHIP, defaultValue = DEFAULT_VALUE)

    /**
     * saveUser sets this to System.currentTimeMillis() on every save.
     */
    override var lastUserInfoUpdate: Long by InternalStorageFieldDelegate.Long(sessionPreferences, KEY_LAST_USER_INFO_UPDATE, defaultValue = DEFAULT_VALUE)
    override var advertisingId by InternalStorageFieldDelegate.String(sessionPreferences, KEY_ADVERTISING_ID, defaultValue = null)
    /**
     * lastSyncedLanguage is in appPreferences and survives clearSession. advertisingId above it is
     * in sessionPreferences and does not.
     */
    override var lastSyncedLanguage by InternalStorageFieldDelegate.String(appPreferences, KEY_LAST_SYNCED_LANGUAGE, defaultValue = null)

    override val hasEvangelismCenterNotification: MutableStateFlow<Boolean> by lazy { createHasEvangelismCenterNotificationFlow(this) }
    override var lastB2BPromoCodeApplied: String? by InternalStorageFieldDelegate.String(sessionPreferences, KEY_LAST_B2B_PROMO_CODE_APPLIED, defaultValue = null)

    /**
     * In-memory only: nothing writes this list to either store. It starts empty with each new
     * manager, and clearSession does not touch it.
     */
    private val _userLaunchedBibleHub = MutableStateFlow<Iterable<UserLaunchedBibleHub>>(setOf())

    /**
     * Read-only view of the state flow. Because a StateFlow backs it, each new collector receives
     * the latest list, and equal consecutive values are skipped.
     */
    override val userLaunchedBibleHub = _userLaunchedBibleHub.asSharedFlow()

    /**
     * The key uses ${user?.userId} without orEmpty(). With no stored user this template renders
     * the text null as the prefix, while keys built with orEmpty() get no prefix. Moving a key
     * from one form to the other leaves values stored under the old key unread.
     */
    override val hasSeenPifNonPayingHome: Boolean
        get() = appPreferences.getBoolean("${user?.userId}$KEY_HAS_SEEN_PIF_NON_PAYING_HOME", false)

    /**
     * Only ever writes true. This class has no reset for the flag, so it stays true for that user
     * key.
     */
    override fun setHasSeenPifNonPayingHome() {
        appPreferences.edit {
            putBoolean("${user?.userId}$KEY_HAS_SEEN_PIF_NON_PAYING_HOME", true)
        }
    }

    /**
     * The caller passes the user id, unlike most per-user keys here, so this works even when no
     * user is stored.
     */
    override fun setShouldShowReferredFriendRewardScreen(userId: String, shouldShow: Boolean) {
        appPreferences.edit { putBoolean("$userId$KEY_SHOULD_SHOW_REFERRED_FRIEND_REWARD_SCREEN", shouldShow) }
    }

    /**
     * The key is the given user id followed by the constant. The value reads 0 until set and is
     * removed by clearSession.
     */
    override fun getProfilePictureCircleDwProgress(userId: String): Int =
        sessionPreferences.getInt(userId + KEY_PROFILE_PICTURE_DW_CIRCULAR_PROGRESS, 0)

    override fun setProfilePictureCircleDwProgress(userId: String, progress: Int) =
        sessionPreferences.edit {
            putInt(userId + KEY_PROFILE_PICTURE_DW_CIRCULAR_PROGRESS, progress)
        }

    /**
     * The value is clamped to MIN_PLAYBACK_SPEED..MAX_PLAYBACK_SPEED when read, not when written.
     * A stored 3.0 reads as 2.0, a stored 0.25 reads as 0.5, and a missing key reads as 1.0.
     */
    override fun getPlaybackSpeed(userId: String): Float =
        appPreferences.getFloat(userId + KEY_MEDIA_PLAYBACK_SPEED, 1f).coerceAtLeast(MIN_PLAYBACK_SPEED).coerceAtMost(MAX_PLAYBACK_SPEED)

    /**
     * Stores the raw value under the given user id. An out-of-range speed is kept as given and is
     * only clamped by getPlaybackSpeed.
     */
    override fun setPlaybackSpeed(userId: String, playbackSpeed: Float) =
        appPreferences.edit {
            putFloat(userId + KEY_MEDIA_PLAYBACK_SPEED, playbackSpeed)
        }

    /**
     * Tells a missing key apart from a stored 0. darkMode cannot make that distinction, because
     * both cases read 0 there.
     */
    override fun hasDarkModePreference(): Boolean = appPreferences.contains(KEY_DARK_MODE)

    /**
     * A stored -1 is reported as 0, the same as a missing key. Any other value passes through
     * unchanged; for example, a stored 2 reads 2.
     */
    override val darkMode: Int
        get() = appPreferences.getInt(KEY_DARK_MODE, 0).let { if (it == -1) 0 else it }

    override fun saveDarkMode(darkMode: Int) = appPreferences.edit {
        putInt(KEY_DARK_MODE, darkMode)
    }

    /**
     * Not user-scoped. orEmpty() turns an absent entry into an empty string, so the getter never
     * returns null.
     */
    override var debugEvangelismNotificationOverride: String
        get() = appPreferences.getString(KEY_DEBUG_EVANGELISM_NOTIFICATION_OVERRIDE, null).orEmpty()
        set(value) = appPreferences.edit {
            putString(KEY_DEBUG_EVANGELISM_NOTIFICATION_OVERRIDE, value)
        }

    /**
     * The %s in the key template is filled with the given id, so id u1 gives
     * isGroupsOnboardingSeen-u1. The set and clear methods format the same template, so all three
     * must keep it identical.
     */
    override fun isGroupsOnboardingSeen(userId: String): Boolean = appPreferences.getBoolean(KEY_IS_GROUPS_ONBOARDING_SEEN.format(userId), false)

    /**
     * Uses the stored user's id rather than a parameter. With no stored user, the elvis returns
     * false before any key is built.
     */
    override fun isForceToPublicGroupsFeatureFlag(): Boolean {
        return appPreferences.getBoolean(KEY_IS_FORCE_TO_PUBLIC_GROUPS_FEATURE_FLAG.format(user?.userId ?: return false), false)
    }

    override fun setGroupsOnboardingSeen(userId: String) = appPreferences.edit {
        putBoolean(KEY_IS_GROUPS_ONBOARDING_SEEN.format(userId), true)
    }

    /**
     * Writes nothing when no user is stored.
     */
    override fun setForceToPublicGroupsFeatureFlag() {
        val userId = user?.userId ?: return
        appPreferences.edit {
            putBoolean(KEY_IS_FORCE_TO_PUBLIC_GROUPS_FEATURE_FLAG.format(userId), true)
        }
    }

    /**
     * Removes the entry, so the next read falls back to false.
     */
    override fun clearGroupsOnboardingSeen(userId: String) = appPreferences.edit {
        remove(KEY_IS_GROUPS_ONBOARDING_SEEN.format(userId))
    }

    override fun clearForceToPublicGroupsFeatureFlag() {
        val userId = user?.userId ?: return
        appPreferences.edit {
            remove(KEY_IS_FORCE_TO_PUBLIC_GROUPS_FEATURE_FLAG.format(userId))
        }
    }

    /**
     * These per-user tutorial and verse flags follow the same format-template pattern as the
     * groups onboarding methods. Reads default to false, set writes true, and clear removes the
     * key.
     */
    override fun isCreateNewSpaceTutorialSeen(userId: String): Boolean = appPreferences.getBoolean(KEY_IS_CREATE_NEW_SPACE_TUTORIAL_SEEN.format(userId), false)

    override fun setCreateNewSpaceTutorialSeen(userId: String) = appPreferences.edit {
        putBoolean(KEY_IS_CREATE_NEW_SPACE_TUTORIAL_SEEN.format(userId), true)
    }

    override fun clearCreateNewSpaceTutorialSeen(userId: String) = appPreferences.edit {
        remove(KEY_IS_CREATE_NEW_SPACE_TUTORIAL_SEEN.format(userId))
    }

    override fun isAutoGeneratedSpaceTutorialSeen(userId: String): Boolean = appPreferences.getBoolean(KEY_IS_AUTO_GENERATED_SPACE_TUTORIAL_SEEN.format(userId), false)

    override fun setAutoGeneratedSpaceTutorialSeen(userId: String) = appPreferences.edit {
        putBoolean(KEY_IS_AUTO_GENERATED_SPACE_TUTORIAL_SEEN.format(userId), true)
    }

    override fun clearAutoGeneratedSpaceTutorialSeen(userId: String) = appPreferences.edit {
        remove(KEY_IS_AUTO_GENERATED_SPACE_TUTORIAL_SEEN.format(userId))
    }

    override fun isBibleVerseSeen(userId: String): Boolean = appPreferences.getBoolean(KEY_IS_BIBLE_VERSE_SEEN.format(userId), false)

    override fun setBibleVerseSeen(userId: String) = appPreferences.edit {
        putBoolean(KEY_IS_BIBLE_VERSE_SEEN.format(userId), true)
    }

    override fun clearBibleVerseSeen(userId: String) = appPreferences.edit {
        remove(KEY_IS_BIBLE_VERSE_SEEN.format(userId))
    }

    /**
     * Writes false rather than removing the keys. Each delegate's default is false, so later reads
     * are the same either way.
     */
    override fun clearDemoWorshipTutorialProgress() {
        isPassageReadingTutorialViewed = false
        isPassageListenTutorialViewed = false
        isReflectionTutorialViewed = false
    }

    /**
     * Removing the key makes fontSizeIndex read its default of 1 again.
     */
    override fun clearFontSizeIndex() {
        appPreferences.edit { remove(KEY_FONT_SIZE) }
    }

    /**
     * A null date returns false without reading anything. Otherwise the key is the user id (or
     * nothing when no user is stored), then the constant, then the date. For example, user u1 and
     * date d give u1keyIsDailyWorshipCompletionLoggedd.
     */
    override fun isDailyWorshipCompletionLogged(date: String?): Boolean {
        if (date == null) {
            return false
        }
        return sessionPreferences.getBoolean(
            "${user?.userId.orEmpty()}$KEY_IS_DAILY_WORSHIP_COMPLETION_LOGGED$date",
            false,
        )
    }

    override fun setIsDailyWorshipCompletionLogged(isDailyWorshipCompletionLogged: Boolean, date: String?) {
        // A null date writes nothing, matching the read side, which reports false for a null date.
        if (date == null) return

        sessionPreferences.edit {
            putBoolean("${user?.userId.orEmpty()}$KEY_IS_DAILY_WORSHIP_COMPLETION_LOGGED$date", isDailyWorshipCompletionLogged)
        }
    }

    /**
     * Same key shape as the completion-logged flag but with KEY_IS_HAS_USER_SEEN_DAILY_COMPLETION,
     * so the two flags for one date never share an entry.
     */
    override fun hasUserSeenDailyCompletionScreen(date: String): Boolean = sessionPreferences.getBoolean(
        "${user?.userId.orEmpty()}$KEY_IS_HAS_USER_SEEN_DAILY_COMPLETION$date",
        false
    )

    override fun setHasUserSeenDailyCompletionScreen(hasUserSeenDailyCompletionScreen: Boolean, date: String) = sessionPreferences.edit {
        putBoolean(
            "${user?.userId.orEmpty()}$KEY_IS_HAS_USER_SEEN_DAILY_COMPLETION$date",
            hasUserSeenDailyCompletionScreen
        )
    }

    /**
     * Exposed through the interface so outside code can listen to either store. The unregister
     * methods are internal and are used by this class's callbackFlow properties when collection
     * ends.
     */
    override fun registerOnAppPrefChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) {
        appPreferences.registerOnSharedPreferenceChangeListener(listener)
    }

    override fun registerOnSessionPrefChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) {
        sessionPreferences.registerOnSharedPreferenceChangeListener(listener)
    }

    internal fun unregisterOnAppPrefChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) {
        appPreferences.unregisterOnSharedPreferenceChangeListener(listener)
    }

    internal fun unregisterOnSessionPrefChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener) {
        sessionPreferences.unregisterOnSharedPreferenceChangeListener(listener)
    }

    /**
     * The context id is the plain concatenation of the two ids; for example, passage p1 and verse
     * v2 give p1v2.
     */
    override fun setHasUserLaunchedBibleHubFromPassageRead(passageId: String, verseId: String) {
        updateUserLaunchedBibleHub(source = UserLaunchedBibleHub.Source.PASSAGE_READ, launchContextId = passageId + verseId)
    }

    /**
     * update re-runs its lambda if another thread changed the value in the meantime, so the lambda
     * must stay free of side effects. If an entry for the source exists, the new id is added to
     * its context ids. Otherwise a new entry holding only that id is appended, so this method
     * never creates a second entry for one source.
     */
    private fun updateUserLaunchedBibleHub(source: UserLaunchedBibleHub.Source, launchContextId: String) {
        _userLaunchedBibleHub.update { currentFlows ->
            if (currentFlows.any { it.source == source }) {
                currentFlows.map { flow ->
                    if (flow.source == source) {
                        flow.copy(launchContextIds = flow.launchContextIds + launchContextId)
                    } else {
                        flow
                    }
                }
            } else {
                currentFlows + UserLaunchedBibleHub(
                    source = source,
                    launchContextIds = setOf(launchContextId),
                )
            }
        }
    }

    /**
     * Stored as OffsetDateTime.toString(), the ISO-8601 text that OffsetDateTime.parse reads back
     * in the getter.
     */
    override fun setLastCourseIntroViewedDate(date: OffsetDateTime) {
        appPreferences.edit {
            putString("${user?.userId}$KEY_LAST_COURSE_INTRO_VIEWED_DATE", date.toString())
        }
    }

    /**
     * Returns null when nothing is stored under the current user key. Stored text that is not
     * valid ISO text makes parse throw DateTimeParseException, which is not caught here.
     */
    override fun getLastCourseIntroViewedDate(): OffsetDateTime? {
        val lastDateViewedString = appPreferences.getString("${user?.userId}$KEY_LAST_COURSE_INTRO_VIEWED_DATE", null) ?: return null
        return OffsetDateTime.parse(lastDateViewedString)
    }

    /**
     * Kept in sessionPreferences under the orEmpty() user prefix. Assigning null removes the
     * entry.
     */
    override var currentUserTodayDailySessionId: String?
        get() = sessionPreferences.getString("${user?.userId.orEmpty()}$KEY_CURRENT_DAILY_SESSION_ID", null)
        set(currentUserDailySessionId) =
            sessionPreferences.edit { putString("${user?.userId.orEmpty()}$KEY_CURRENT_DAILY_SESSION_ID", currentUserDailySessionId) }

    /**
     * The PIF and groups-promo date methods repeat the course-intro pattern. Each stores ISO text
     * under a user-prefixed key in appPreferences, and its getter returns null when the entry is
     * absent.
     */
    override fun setLastPifViewedDate(date: OffsetDateTime) {
        appPreferences.edit {
            putString("${user?.userId}$KEY_LAST_PIF_VIEWED_DATE", date.toString())
        }
    }

    override fun getLastPifViewedDate(): OffsetDateTime? {
        val lastDateViewedString = appPreferences.getString("${user?.userId}$KEY_LAST_PIF_VIEWED_DATE", null) ?: return null
        return OffsetDateTime.parse(lastDateViewedString)
    }

    override fun setLastGroupsPromoDailyWorshipCompleteViewedDate(date: OffsetDateTime) {
        appPreferences.edit {
            putString("${user?.userId}$KEY_LAST_GROUPS_PROMO_DW_COMPLETE_VIEWED_DATE", date.toString())
        }
    }

    override fun getLastGroupsPromoDailyWorshipCompleteViewedDate(): OffsetDateTime? {
        val lastDateViewedString = appPreferences.getString("${user?.userId}$KEY_LAST_GROUPS_PROMO_DW_COMPLETE_VIEWED_DATE", null) ?: return null
        return OffsetDateTime.parse(lastDateViewedString)
    }

    /**
     * Removes the entry, so the matching getter returns null again.
     */
    override fun clearLastGroupsPromoDailyWorshipCompleteViewedDate() {
        appPreferences.edit {
            remove("${user?.userId}$KEY_LAST_GROUPS_PROMO_DW_COMPLETE_VIEWED_DATE")
        }
    }

    override fun setLastPublicGroupsPromoDailyWorshipCompleteViewedDate(date: OffsetDateTime) {
        appPreferences.edit {
            putString("${user?.userId}$KEY_LAST_PUBLIC_GROUPS_PROMO_DW_COMPLETE_VIEWED_DATE", date.toString())
        }
    }

    override fun getLastPublicGroupsPromoDailyWorshipCompleteViewedDate(): OffsetDateTime? {
        val lastDateViewedString = appPreferences.getString("${user?.userId}$KEY_LAST_PUBLIC_GROUPS_PROMO_DW_COMPLETE_VIEWED_DATE", null) ?: return null
        return OffsetDateTime.parse(lastDateViewedString)
    }

    override fun clearLastPublicGroupsPromoDailyWorshipCompleteViewedDate() {
        appPreferences.edit {
            remove("${user?.userId}$KEY_LAST_PUBLIC_GROUPS_PROMO_DW_COMPLETE_VIEWED_DATE")
        }
    }

    override fun getIsInPublicGroups(): Boolean = appPreferences.getBoolean("${user?.userId}$KEY_IS_IN_PUBLIC_GROUPS", false)

    override fun setIsInPublicGroups(isInPublicGroups: Boolean) {
        appPreferences.edit {
            putBoolean("${user?.userId}$KEY_IS_IN_PUBLIC_GROUPS", isInPublicGroups)
        }
    }

    /**
     * Keyed by the constant plus the enum constant's name, not by user, and stored in
     * sessionPreferences. Each context therefore keeps one timestamp, and clearSession drops it.
     */
    override fun setLastNotificationPermissionRequestTs(context: NotificationPermissionContext, date: OffsetDateTime) {
        sessionPreferences.edit {
            putString(KEY_LAST_NOTIFICATION_PERMISSION_REQUEST_TS + context.name, date.toString())
        }
    }

    override fun getLastNotificationPermissionRequestTs(context: NotificationPermissionContext): OffsetDateTime? {
        val lastDateViewedString = sessionPreferences.getString(KEY_LAST_NOTIFICATION_PERMISSION_REQUEST_TS + context.name, null) ?: return null
        return OffsetDateTime.parse(lastDateViewedString)
    }

    /**
     * With no stored user, returns an empty string without reading preferences. A missing stored
     * value also reads as an empty string.
     */
    override fun getLastSeenEvangelismCenterAnnouncementDate(): String {
        val userId = user?.userId ?: return ""
        return appPreferences.getString("$userId$KEY_LAST_SEEN_EVANGELISM_CENTER_ANNOUNCEMENT_DATE", null).orEmpty()
    }

    /**
     * Writes nothing when no user is stored.
     */
    override fun setLastSeenEvangelismCenterAnnouncementDate(value: String) {
        val userId = user?.userId ?: return
        appPreferences.edit {
            putString("$userId$KEY_LAST_SEEN_EVANGELISM_CENTER_ANNOUNCEMENT_DATE", value)
        }
    }

    /// Users Reminders
    override var firstTimeStamp: Long
        get() = appPreferences.getLong("${user?.userId}$KEY_FIRST_DAILY_WORSHIP", DEFAULT_VALUE)
        set(timeStamp) = appPreferences.edit { putLong("${user?.userId}$KEY_FIRST_DAILY_WORSHIP", timeStamp) }
    /**
     * firstTimeStamp through fourthTimeStamp each read DEFAULT_VALUE (0) when unset. They sit in
     * appPreferences under user-prefixed keys, so they survive clearSession and are kept
     * separately per user.
     */
    override var secondTimeStamp: Long
        get() = appPreferences.getLong("${user?.userId}$KEY_SECOND_DAILY_WORSHIP", DEFAULT_VALUE)
        set(timeStamp) = appPreferences.edit { putLong("${user?.userId}$KEY_SECOND_DAILY_WORSHIP", timeStamp) }
    override var thirdTimeStamp: Long
        get() = appPreferences.getLong("${user?.userId}$KEY_THIRD_DAILY_WORSHIP", DEFAULT_VALUE)
        set(timeStamp) = appPreferences.edit { putLong("${user?.userId}$KEY_THIRD_DAILY_WORSHIP", timeStamp) }
    override var fourthTimeStamp: Long
        get() = appPreferences.getLong("${user?.userId}$KEY_FOURTH_DAILY_WORSHIP", DEFAULT_VALUE)
        set(timeStamp) = appPreferences.edit { putLong("${user?.userId}$KEY_FOURTH_DAILY_WORSHIP", timeStamp) }

    /**
     * All three announcement methods build their key through
     * getAnnouncementScreenSharedPreferencesKey, so one announcement key maps to the same entry in
     * get, set and clear.
     */
    override fun getHasUserSeenAnnouncementScreen(announcementScreenKey: String): Boolean = appPreferences.getBoolean(getAnnouncementScreenSharedPreferencesKey(announcementScreenKey), false)

    override fun setHasUserSeenAnnouncementScreen(announcementScreenKey: String) {
        appPreferences.edit { putBoolean(getAnnouncementScreenSharedPreferencesKey(announcementScreenKey), true) }
    }

    override fun clearHasUserSeenAnnouncementScreen(announcementScreenKey: String) {
        appPreferences.edit { remove(getAnnouncementScreenSharedPreferencesKey(announcementScreenKey)) }
    }

    /**
     * First empties sessionPreferences, then writes null for the user and subscription-type keys.
     * putString with null removes a key, so both entries are absent afterwards. Each edit is
     * applied separately, in this order. Values in appPreferences, including per-user flags, stay
     * in place.
     */
    override fun clearSession() {
        sessionPreferences.edit().clear().apply()
        sessionPreferences.edit { putString(KEY_USER, null) }
        sessionPreferences.edit { putString(KEY_USER_LAST_KNOWN_SUBSCRIPTION_TYPE, null) }
    }

    /**
     * The holiday, hybrid and family-plan flags use the orEmpty() prefix, so with no stored user
     * they all share an unprefixed key.
     */
    override var hasSeenHolidaySpecial2025EndAnnouncementScreen: Boolean
        get() = appPreferences.getBoolean("${user?.userId.orEmpty()}$KEY_HAS_SEEN_HOLIDAY_SPECIAL_2025_END_ANNOUNCEMENT_SCREEN", false)
        set(value) {
            appPreferences.edit { putBoolean("${user?.userId.orEmpty()}$KEY_HAS_SEEN_HOLIDAY_SPECIAL_2025_END_ANNOUNCEMENT_SCREEN", value) }
        }

    override var hasSeenHolidaySpecial2025StartAnnouncementScreen: Boolean
        get() = appPreferences.getBoolean("${user?.userId.orEmpty()}$KEY_HAS_SEEN_HOLIDAY_SPECIAL_2025_START_ANNOUNCEMENT_SCREEN", false)
        set(value) {
            appPreferences.edit { putBoolean("${user?.userId.orEmpty()}$KEY_HAS_SEEN_HOLIDAY_SPECIAL_2025_START_ANNOUNCEMENT_SCREEN", value) }
        }

    override var hasUserSeenHybridPaywallScreen: Boolean
        get() = appPreferences.getBoolean("${user?.userId.orEmpty()}$KEY_HAS_USER_SEEN_HYBRID_PAYWALL_SCREEN", false)
        set(hasSeen) {
            appPreferences.edit { putBoolean("${user?.userId.orEmpty()}$KEY_HAS_USER_SEEN_HYBRID_PAYWALL_SCREEN", hasSeen) }
        }

    override var hasUserSeenHybridSponsorshipScreen: Boolean
        get() = appPreferences.getBoolean("${user?.userId.orEmpty()}$KEY_HAS_USER_SEEN_HYBRID_SPONSORSHIP_SCREEN", false)
        set(hasSeen) {
            appPreferences.edit { putBoolean("${user?.userId.orEmpty()}$KEY_HAS_USER_SEEN_HYBRID_SPONSORSHIP_SCREEN", hasSeen) }
        }

    /**
     * Removes the entry, so hasUserSeenHybridSponsorshipScreen reads false again.
     */
    override fun clearHasUserSeenHybridSponsorshipScreen() {
        appPreferences.edit { remove("${user?.userId.orEmpty()}$KEY_HAS_USER_SEEN_HYBRID_SPONSORSHIP_SCREEN") }
    }

    /**
     * Parsed on every read and not user-scoped. Stored text that is not a JSON object makes the
     * JSONObject constructor throw JSONException, which is not caught here.
     */
    override val branchOnboardingAndReferralInfo: JSONObject?
        get() = appPreferences.getString(KEY_BRANCH_ONBOARDING, null)?.let { JSONObject(it) }

    /**
     * A null argument stores null, which removes the entry, so the getter returns null.
     */
    override fun saveBranchOnboardingAndReferralInfo(content: JSONObject?) {
        appPreferences.edit {
            putString(KEY_BRANCH_ONBOARDING, content?.toString())
        }
    }

    /**
     * Counts as logged in whenever a token entry exists, whatever its text. clearSession removes
     * the entry.
     */
    override fun isUserLoggedIn(): Boolean =
        sessionPreferences.getString(KEY_AUTH_TOKEN, null) != null

    /**
     * Uses an empty-string default, unlike the null check in isUserLoggedIn, so with no token this
     * getter does not return null.
     */
    override val authToken: String?
        get() = sessionPreferences.getString(KEY_AUTH_TOKEN, "")

    /**
     * Uses commit() instead of the edit helper. The write finishes before the call returns, and
     * the Boolean reports whether it succeeded.
     */
    override fun saveAuthToken(authToken: String): Boolean =
        sessionPreferences.edit().putString(KEY_AUTH_TOKEN, authToken).commit()

    /*************************** Reminders *****************************************/
    override fun saveReminders(reminders: List<Reminder>) {
        // The new list is sized to the input and keeps the input order.
        val mutableReminderList = ArrayList<Reminder>(reminders.size)
        // A non-daily-worship reminder that arrives without content takes the content of the
        // stored reminder with the same id. For example, stored id a with content C plus incoming
        // id a with null content saves id a with content C. Daily-worship reminders keep their
        // null content. Each such lookup parses the whole stored list again.
        reminders.forEach { newReminder ->
            val finalReminder =
                if (newReminder.content == null && newReminder.experienceType != ExperienceType.DAILY_WORSHIP) {
                    val oldReminder = getReminder(newReminder.id)
                    newReminder.copy(
                        content = oldReminder?.content
                    )
                } else newReminder
            mutableReminderList.add(finalReminder)
        }

        // Moshi needs the parameterized List<Reminder> type to pick the element adapter.
        val type = Types.newParameterizedType(List::class.java, Reminder::class.java)
        val adapter = moshi.adapter<List<Reminder>>(type)
        // The whole list replaces the previous JSON under KEY_REMINDERS_WITH_CONTENT. There is no
        // entry per reminder.
        val json = adapter.toJson(mutableReminderList)
        sessionPreferences.edit {
            putString(KEY_REMINDERS_WITH_CONTENT, json)
        }
    }

    /**
     * Parses the full stored list on every call and returns the first match, or null if none
     * matches.
     */
    override fun getReminder(id: String): Reminder? {
        return reminders.firstOrNull { it.id == id }
    }

    /**
     * A missing or empty entry yields an empty list. A JsonDataException while parsing also yields
     * an empty list, and the stored text is left as it is.
     */
    override val reminders: List<Reminder>
        get() {
            val remindersJson = sessionPreferences.getString(KEY_REMINDERS_WITH_CONTENT, "")
            if (!remindersJson.isNullOrEmpty()) {
                try {
                    val type = Types.newParameterizedType(List::class.java, Reminder::class.java)
                    val adapter = moshi.adapter<List<Reminder>>(type)
                    return adapter.fromJson(remindersJson).orEmpty()
                } catch (e: JsonDataException) {
                    return listOf()
                }
            }
            return listOf()
        }

    /**
     * Appends without checking ids, so a reminder whose id is already stored ends up twice.
     * getReminder and updateReminder then act on the first copy.
     */
    override fun saveNewReminder(reminder: Reminder) {
        val mutableReminders = reminders.toMutableList()
        mutableReminders.add(reminder)
        saveReminders(mutableReminders)
    }

    /**
     * Replaces the reminder in place and keeps its position. With an unknown id the list is saved
     * unchanged. The save runs through saveReminders, so a null content is filled from the stored
     * copy.
     */
    override fun updateReminder(newReminder: Reminder) {
        val mutableReminders = reminders.toMutableList()
        val index = mutableReminders.indexOfFirst { it.id == newReminder.id }
        if (index != -1) {
            mutableReminders.removeAt(index)
            mutableReminders.add(index, newReminder)
        }
        saveReminders(mutableReminders)
    }

    /**
     * Removes every entry with that id, not only the first.
     */
    override fun removeReminder(id: String) {
        val newReminders = reminders.filter {
            it.id != id
        }
        saveReminders(newReminders)
    }

    /**
     * first throws NoSuchElementException when no stored reminder has this id, so callers must
     * pass only stored reminders. If isEnabled is unchanged, the method returns without writing.
     * Otherwise the old entry is removed and the updated one is appended at the end, so its
     * position changes.
     */
    override fun updateReminderEnabledStatus(updatedReminder: Reminder) {
        val mutableReminders = reminders.toMutableList()

        val reminder = mutableReminders.first { it.id == updatedReminder.id }

        if (reminder.isEnabled == updatedReminder.isEnabled) return

        mutableReminders.remove(reminder)
        mutableReminders.add(updatedReminder)

        saveReminders(mutableReminders)
    }

    /**
     * Stored without the content merge that saveReminders performs. The list replaces whatever was
     * stored before.
     */
    override fun saveGamificationReminders(reminders: List<GamificationReminder>) {
        val type = Types.newParameterizedType(List::class.java, GamificationReminder::class.java)
        val adapter = moshi.adapter<List<GamificationReminder>>(type)
        val json = adapter.toJson(reminders)
        sessionPreferences.edit {
            putString(KEY_GAMIFICATION_REMINDERS, json)
        }
    }

    /**
     * Reads through getGamificationReminders, so the role rewrite done there is also saved back by
     * this call.
     */
    override fun removeGamificationReminder(id: String) {
        val newReminders = getGamificationReminders().filter {
            it.id != id
        }
        saveGamificationReminders(newReminders)
    }

    override fun getGamificationReminder(id: String): GamificationReminder? {
        return getGamificationReminders().firstOrNull { it.id == id }
    }

    /**
     * Also appends without an id check, and it saves the role-rewritten list as well.
     */
    override fun saveNewGamificationReminder(reminder: GamificationReminder) {
        val mutableReminders = getGamificationReminders().toMutableList()
        mutableReminders.add(reminder)
        saveGamificationReminders(mutableReminders)
    }

    /**
     * The stored JSON goes through getNewUserRoleJson before parsing, so old role names come back
     * as the current ones. The stored text only changes when something saves the list again. A
     * JsonDataException yields an empty list.
     */
    override fun getGamificationReminders(): List<GamificationReminder> {
        val remindersJson =
            sessionPreferences.getString(KEY_GAMIFICATION_REMINDERS, "") ?: return emptyList()

        if (!remindersJson.isNullOrEmpty()) {
            try {
                val newRemindersJson = getNewUserRoleJson(remindersJson)
                val type = Types.newParameterizedType(List::class.java, GamificationReminder::class.java)
                val adapter = moshi.adapter<List<GamificationReminder>>(type)
                return adapter.fromJson(newRemindersJson) ?: emptyList()
            } catch (e: JsonDataException) {
                return emptyList()
            }
        }

        return emptyList()
    }

    /**
     * Plain text replacement over the whole JSON string, applied in order, each step working on
     * the previous result. Any occurrence anywhere in the text is rewritten, not only in role
     * fields. Order matters: the first step turns BASIC_NOT_IN_TRIAL into BASIC. If the IN_TRIAL
     * step ran first, it would leave BASIC_NOT_PLUS, which no later step matches.
     */
    private fun getNewUserRoleJson(oldJson: String): String {
        return oldJson.replace(OLD_BASIC_USER_ROLE, NEW_BASIC_USER_ROLE)
            .replace(OLD_IN_TRIAL_USER_ROLE, NEW_PLUS_USER_ROLE)
            .replace(OLD_PLUS_USER_ROLE, NEW_PLUS_USER_ROLE)
            .replace(OLD_BETA_USER_ROLE, NEW_PLUS_USER_ROLE)
            .replace(OLD_REFERRAL_USER_ROLE, NEW_PLUS_USER_ROLE)
            .replace(OLD_PLUS_NOT_PLUS, NEW_BASIC_USER_ROLE)
    }

    /**
     * Overwrites the single stored value. getLostStreakInfo parses it back without catching parse
     * errors.
     */
    override fun saveLostStreakInfo(lostStreakInfo: LostStreakInfo) {
        val adapter = moshi.adapter(LostStreakInfo::class.java)
        val json = adapter.toJson(lostStreakInfo)
        sessionPreferences.edit {
            putString(KEY_LOST_STREAK_INFO, json)
        }
    }

    /**
     * These four setters store plain values under constant keys in sessionPreferences, not per
     * user, so clearSession resets them.
     */
    override fun setNrOfCandlesToBeAcknowledgeFriendRewardRequest(nrOfCandles: Int) =
        sessionPreferences.edit { putInt(KEY_NR_OF_CANDLES_TO_BE_ACKNOWLEDGED_FRIEND_REWARD, nrOfCandles) }

    override fun setShouldResendReferredFriendRequest(shouldResend: Boolean) =
        sessionPreferences.edit { putBoolean(KEY_SHOULD_RESEND_REFERRED_FRIEND_REQUEST, shouldResend) }

    override fun setShouldResendNonActivatedUserRequest(shouldResend: Boolean) =
        sessionPreferences.edit { putBoolean(KEY_SHOULD_RESEND_NON_ACTIVATED_USER_REQUEST, shouldResend) }

    override fun setHasUserReceivedNonActivatedCandle(hasReceived: Boolean) =
        sessionPreferences.edit { putBoolean(KEY_HAS_USER_RECEIVED_NON_ACTIVATED_CANDLE, hasReceived) }

    /**
     * Kept per user as the calendar date, so a later call on the same day changes nothing.
     */
    override fun setHasSeenWeekendWarriorForDate(date: OffsetDateTime) = appPreferences.edit {
        putString("${user?.userId.orEmpty()}$KEY_WEEKEND_WARRIOR_SEEN_DATE", date.toLocalDate().toString())
    }

    /**
     * Per-user flags under the orEmpty() prefix in appPreferences, so they survive clearSession.
     */
    override fun setHasUserSeenWeekOneChallengeCardScreen(hasSeen: Boolean) = appPreferences.edit {
        putBoolean("${user?.userId.orEmpty()}$KEY_HAS_USER_SEEN_WEEK_ONE_CHALLENGE_CARD_SCREEN", hasSeen)
    }

    override fun setHasUserSeenPifGratitudeCardScreen(hasSeen: Boolean) = appPreferences.edit {
        putBoolean("${user?.userId.orEmpty()}$KEY_HAS_USER_SEEN_PIF_GRATITUDE_CARD_SCREEN", hasSeen)
    }

    override fun setHasUserSeenPifNewUserAnnouncementScreen() = appPreferences.edit {
        putBoolean("${user?.userId.orEmpty()}$KEY_HAS_USER_SEEN_PIF_NEW_USER_ANNOUNCEMENT_SCREEN", true)
    }

    /**
     * Stored as ISO text under the orEmpty() user prefix, like the other viewed dates.
     */
    override fun setLastPifPromptViewedDate(date: OffsetDateTime) = appPreferences.edit {
        putString("${user?.userId.orEmpty()}$KEY_LAST_PIF_PROMPT_VIEWED_DATE", date.toString())
    }

    /**
     * Null when the current user has not seen the retail promo; a null write removes the date.
     */
    override var lastRetailPromoViewedDate: OffsetDateTime?
        get() = appPreferences.getString("${user?.userId.orEmpty()}$KEY_LAST_RETAIL_PROMO_VIEWED_DATE", null)
            ?.let { OffsetDateTime.parse(it) }
        set(date) = appPreferences.edit {
            putString("${user?.userId.orEmpty()}$KEY_LAST_RETAIL_PROMO_VIEWED_DATE", date?.toString())
        }

    /**
     * The key is the user prefix, the constant, then the course name, so each course keeps its own
     * count. The count reads 0 until incremented.
     */
    override fun getCountGroupsCourseOptInShown(courseName: String): Int =
        appPreferences.getInt("${user?.userId.orEmpty()}$KEY_GROUPS_COURSE_OPT_IN_SHOWN_COUNT$courseName", 0)

    /**
     * Reads the current count and writes one more; for example, 2 becomes 3.
     */
    override fun incrementCountGroupsCourseOptInShown(courseName: String) = appPreferences.edit {
        putInt(
            "${user?.userId.orEmpty()}$KEY_GROUPS_COURSE_OPT_IN_SHOWN_COUNT$courseName",
            getCountGroupsCourseOptInShown(courseName) + 1,
        )
    }

    /**
     * Returns the same key that saveGamificationCandleRewardsConfig writes.
     */
    override fun getCandlesRewardKey() = KEY_CANDLES_REWARD_CONFIG

    /**
     * Stored in appPreferences, so the config survives clearSession.
     */
    override fun saveGamificationCandleRewardsConfig(candlesConfig: CandlesConfig) {
        val json = moshi.adapter(CandlesConfig::class.java).toJson(candlesConfig)
        appPreferences.edit {
            putString(KEY_CANDLES_REWARD_CONFIG, json)
        }
    }

    /**
     * Returns null when nothing is stored. Parse errors from the adapter are not caught.
     */
    override fun getGamificationCandleRewardsConfig(): CandlesConfig? {
        val json = appPreferences.getString(KEY_CANDLES_REWARD_CONFIG, null) ?: return null
        return moshi.adapter(CandlesConfig::class.java).fromJson(json)
    }

    /**
     * Returns null when no entry exists. Otherwise it returns whatever the adapter parses from the
     * stored text.
     */
    override fun getLostStreakInfo(): LostStreakInfo? {
        val remindersJson = sessionPreferences.getString(KEY_LOST_STREAK_INFO, null)

        if (remindersJson != null) {
            val adapter = moshi.adapter(LostStreakInfo::class.java)
            return adapter.fromJson(remindersJson)
        }

        return null
    }

    /**
     * Adds or replaces the entry for one language code in the stored map, then sets
     * defaultBibleVersionName to the same version. For example, map {en: A} with (es, B) becomes
     * {en: A, es: B}, and the flow holds B. The map lives in sessionPreferences; the flow's key
     * lives in appPreferences.
     */
    override fun setDefaultBibleVersionName(languageCode: String, bibleVersion: String) {
        val defaultBibleVersions = getDefaultBibleVersions().toMutableMap().apply { this[languageCode] = bibleVersion }
        val type = Types.newParameterizedType(Map::class.java, String::class.java, String::class.java)
        val adapter = moshi.adapter<Map<String, String>>(type)
        val json = adapter.toJson(defaultBibleVersions)
        sessionPreferences.edit {
            putString(KEY_DEFAULT_BIBLE_VERSIONS, json)
        }

        defaultBibleVersionName.value = bibleVersion
    }

    /**
     * An absent or empty entry gives an empty map. Malformed JSON is not caught.
     */
    override fun getDefaultBibleVersions(): Map<String, String> {
        val defaultBibleVersionsJson = sessionPreferences.getString(KEY_DEFAULT_BIBLE_VERSIONS, "")
        if (!defaultBibleVersionsJson.isNullOrEmpty()) {
            val type = Types.newParameterizedType(Map::class.java, String::class.java, String::class.java)
            val adapter = moshi.adapter<Map<String, String>>(type)
            return adapter.fromJson(defaultBibleVersionsJson).orEmpty()
        }
        return mapOf()
    }

    /**
     * Replaces the whole list as given, including any duplicates.
     */
    override fun saveSelectedPrayerIdList(selectedPrayerList: List<String>) {
        val type = Types.newParameterizedType(List::class.java, String::class.java)
        val adapter = moshi.adapter<List<String>>(type)
        val json = adapter.toJson(selectedPrayerList)
        sessionPreferences.edit {
            putString(KEY_SELECTED_PRAYER_LIST, json)
        }
    }

    override fun getSelectedPrayersIdList(): List<String> {
        val selectedPrayerListJson = sessionPreferences.getString(KEY_SELECTED_PRAYER_LIST, "")
        if (!selectedPrayerListJson.isNullOrEmpty()) {
            val type = Types.newParameterizedType(List::class.java, String::class.java)
            val adapter = moshi.adapter<List<String>>(type)
            return adapter.fromJson(selectedPrayerListJson).orEmpty()
        }
        return listOf()
    }

    /**
     * Share settings are kept in appPreferences, unlike the prayer lists, so they survive
     * clearSession.
     */
    override fun saveShareSettingsList(shareList: List<ShareSettingItem>) {
        val type = Types.newParameterizedType(List::class.java, ShareSettingItem::class.java)
        val adapter = moshi.adapter<List<ShareSettingItem>>(type)
        val json = adapter.toJson(shareList)
        appPreferences.edit {
            putString(KEY_SHARE_SETTINGS_LIST, json)
        }
    }

    override fun getShareSettingsList(): List<ShareSettingItem> {
        val shareSettingsListJson = appPreferences.getString(KEY_SHARE_SETTINGS_LIST, "")
        if (!shareSettingsListJson.isNullOrEmpty()) {
            val type = Types.newParameterizedType(List::class.java, ShareSettingItem::class.java)
            val adapter = moshi.adapter<List<ShareSettingItem>>(type)
            return adapter.fromJson(shareSettingsListJson).orEmpty()
        }
        return listOf()
    }

    /**
     * Skips ids that are already present, so repeated adds keep one copy. The list is rewritten
     * only when an id is actually added.
     */
    override fun addToTemporarilySelectedPrayerId(prayerId: String) {
        val selectedPrayerIdList = getTemporarilySelectedPrayerIdList().toMutableList()
        val isPrayerAlreadyInList = selectedPrayerIdList.contains(prayerId)
        if (isPrayerAlreadyInList) return

        selectedPrayerIdList.add(prayerId)
        saveTemporarilySelectedPrayersId(selectedPrayerIdList)
    }

    /**
     * Kept under its own key in sessionPreferences, separate from the selected prayer list.
     */
    override fun getTemporarilySelectedPrayerIdList(): List<String> {
        val tempSelectedListJson = sessionPreferences.getString(KEY_TEMPORALLY_SELECTED_LIST, "")
        if (!tempSelectedListJson.isNullOrEmpty()) {
            val type = Types.newParameterizedType(List::class.java, String::class.java)
            val adapter = moshi.adapter<List<String>>(type)
            return adapter.fromJson(tempSelectedListJson).orEmpty()
        }
        return listOf()
    }

    /**
     * Removing the key makes the getter return an empty list.
     */
    override fun removeAllTemporarilySavedPrayersId() {
        sessionPreferences.edit { remove(KEY_TEMPORALLY_SELECTED_LIST) }
    }

    /**
     * MutableList.remove drops only the first matching id. The list is saved even when the id was
     * not present.
     */
    override fun removeTemporarilySelectedPrayersId(prayerId: String) {
        val selectedPrayerListId = getTemporarilySelectedPrayerIdList().toMutableList()
        selectedPrayerListId.remove(prayerId)
        saveTemporarilySelectedPrayersId(selectedPrayerListId)
    }

    private fun saveTemporarilySelectedPrayersId(selectedPrayerList: List<String>) {
        val type = Types.newParameterizedType(List::class.java, String::class.java)
        val adapter = moshi.adapter<List<String>>(type)
        val json = adapter.toJson(selectedPrayerList)
        sessionPreferences.edit {
            putString(KEY_TEMPORALLY_SELECTED_LIST, json)
        }
    }

    /**
     * Keeps the stored streak when the incoming user has none; for example, stored streak 5 and
     * incoming null save 5. With no stored user, the null is kept. The last-known subscription
     * type is written only when the incoming type is non-null and differs from it, and reading
     * that type can first reset an old stored value. lastUserInfoUpdate is set before the user
     * JSON is queued.
     */
    override fun saveUser(newUser: User) {
        val oldUser = this.user
        val lastKnownUserSubType = getUserLastKnownSubscriptionType()
        val user =
            if (newUser.currentStreak == null && oldUser != null) {
                newUser.copy(
                    currentStreak = oldUser.currentStreak
                )
            } else {
                newUser
            }
        if (lastKnownUserSubType != newUser.subscriptionType && newUser.subscriptionType != null) {
            saveUserLastKnownSubscriptionType(newUser.subscriptionType)
        }

        val adapter = moshi.adapter(User::class.java)
        val json = adapter.toJson(user)
        lastUserInfoUpdate = System.currentTimeMillis()
        sessionPreferences.edit {
            putString(KEY_USER, json)
        }
    }

    /**
     * Parses KEY_USER on every access, and every per-user key in this class goes through this
     * getter. Missing or empty text returns null. A JsonDataException calls the imported clear
     * extension on sessionPreferences and then returns null.
     */
    override val user: User?
        get() {
            val userJson: String? = sessionPreferences.getString(KEY_USER, "")

            if (userJson != null) {
                try {
                    if (userJson.isNotEmpty()) {
                        val adapter = moshi.adapter(User::class.java)
                        return adapter.fromJson(userJson)
                    }
                } catch (e: JsonDataException) {
                    sessionPreferences.clear()
                }
            }

            return null
        }

    /**
     * Returns KEY_USER, the key that saveUser writes in sessionPreferences.
     */
    override fun getUserKey() = KEY_USER

    override fun saveTreeStats(treeStats: DailyWorshipTreeStats) {
        val adapter = moshi.adapter(DailyWorshipTreeStats::class.java)
        val json = adapter.toJson(treeStats)
        sessionPreferences.edit {
            putString(KEY_TREE_STATS, json)
        }
    }

    /**
     * Returns null when the entry is missing or empty. Parse errors are not caught.
     */
    override fun getTreeStats(): DailyWorshipTreeStats? {
        val treeStatsJson = sessionPreferences.getString(KEY_TREE_STATS, "")
        if (!treeStatsJson.isNullOrEmpty()) {
            val adapter = moshi.adapter(DailyWorshipTreeStats::class.java)
            return adapter.fromJson(treeStatsJson)
        }
        return null
    }

    override fun getTreeStatsKey() = KEY_TREE_STATS
    /**
     * Overwrites the single entry in sessionPreferences. clearSession removes it.
     */
    override fun saveUserLastKnownSubscriptionType(subscriptionType: UserSubscriptionType?) {
        val adapter = moshi.adapter(UserSubscriptionType::class.java)
        val json = adapter.toJson(subscriptionType)
        sessionPreferences.edit {
            putString(KEY_USER_LAST_KNOWN_SUBSCRIPTION_TYPE, json)
        }
    }

    override fun getUserLastKnownSubscriptionType(): UserSubscriptionType? {
        // It is necessary to reset this in case it contains Beta / Trial User Subtype.

        val userJson = sessionPreferences.getString(KEY_USER_LAST_KNOWN_SUBSCRIPTION_TYPE, "") ?: return null
        // The check is a substring test on the raw stored text. Any value containing BETA, TRIAL
        // or REFERRED is replaced, and this call returns null.
        if (shouldResetOldSubscriptionType(userJson)) {
            saveUserLastKnownSubscriptionType(null)
            return null
        }

        // Missing or empty text gives null. Otherwise the adapter parses the text, and parse
        // errors are not caught.
        if (userJson.isNotEmpty()) {
            val adapter = moshi.adapter(UserSubscriptionType::class.java)
            return adapter.fromJson(userJson)
        }
        return null
    }

    override fun getUserLastKnownSubscriptionTypeKey() = KEY_USER_LAST_KNOWN_SUBSCRIPTION_TYPE

    private fun shouldResetOldSubscriptionType(subscriptionType: String): Boolean {
        return subscriptionType.contains(OLD_BETA_USER_SUBSCRIPTION_TYPE)
            || subscriptionType.contains(OLD_TRIAL_USER_SUBSCRIPTION_TYPE)
            || subscriptionType.contains(OLD_REFERRED_USER_SUBSCRIPTION_TYPE)
    }

    /**
     * Returns the saved copy, or returns null without writing when no user is stored. The save
     * goes through saveUser, so its streak and subscription rules apply.
     */
    override fun updateUserPersona(persona: String): User? {
        val user = this.user
        return if (user != null) {
            val newUser = user.copy(personaType = persona)
            saveUser(newUser)
            newUser
        } else {
            null
        }
    }

    /**
     * Does nothing when no user is stored. The new streak is non-null, so saveUser keeps it as
     * given.
     */
    override fun updateCurrentStreak(streak: Int) {
        val user = this.user ?: return
        val newUser = user.copy(currentStreak = streak)
        saveUser(newUser)
    }

    override fun updateUserNickname(nickname: String) {
        val user = this.user ?: return
        val newUser = user.copy(nickname = nickname)
        saveUser(newUser)
    }

    /**
     * Both picture fields are replaced together, and null arguments store null for them.
     */
    override fun updateUserProfilePicture(pictureUrl: String?, pictureId: String?) {
        val user = this.user ?: return
        val newUser = user.copy(profilePictureUrl = pictureUrl, profilePictureUploadId = pictureId)
        saveUser(newUser)
    }

    override var hasFamilyPlanMemberSeenWelcomeScreen: Boolean
        get() = appPreferences.getBoolean("${user?.userId.orEmpty()}$KEY_HAS_FAMILY_PLAN_MEMBER_SEEN_WELCOME_SCREEN", false)
        set(value) {
            appPreferences.edit { putBoolean("${user?.userId.orEmpty()}$KEY_HAS_FAMILY_PLAN_MEMBER_SEEN_WELCOME_SCREEN", value) }
        }

    /**
     * The key is the user id, a dash, the constant, a dash, then the caller's key. For example,
     * user u1 and key x give u1-keyHasUserSeenAnnouncementScreen-x.
     */
    private fun getAnnouncementScreenSharedPreferencesKey(announcementScreenKey: String): String =
        "${user?.userId}-$KEY_HAS_USER_SEEN_ANNOUNCEMENT_SCREEN-$announcementScreenKey"

    /**
     * The key strings are part of the stored data. Changing one here leaves the values stored
     * under the old text unread.
     */
    companion object {
        internal const val DEFAULT_VALUE = 0L
        private const val KEY_DEFAULT_BIBLE_VERSIONS = "keyDefaultBibleVersions"
        private const val KEY_DEFAULT_BIBLE_VERSION = "keyDefaultBibleVersion"

        /**
         * Bounds used only by getPlaybackSpeed when reading.
         */
        private const val MAX_PLAYBACK_SPEED = 2f
        private const val MIN_PLAYBACK_SPEED = 0.5f

        /**
         * Templates whose %s is filled with a user id through String.format.
         */
        private const val KEY_IS_BIBLE_VERSE_SEEN = "isBibleVerseSeen-%s"
        private const val KEY_IS_GROUPS_ONBOARDING_SEEN = "isGroupsOnboardingSeen-%s"
        private const val KEY_IS_FORCE_TO_PUBLIC_GROUPS_FEATURE_FLAG = "isForceToPublicGroupsFeatureFlag-%s"
        private const val KEY_IS_AUTO_GENERATED_SPACE_TUTORIAL_SEEN = "keyIsAutoGeneratedSpaceTutorialSeen-%s"
        private const val KEY_IS_CREATE_NEW_SPACE_TUTORIAL_SEEN = "keyIsCreateNewSpaceTutorialSeen-%s"

        private const val KEY_IS_DAILY_WORSHIP_COMPLETION_LOGGED = "keyIsDailyWorshipCompletionLogged"

        private const val KEY_MEDIA_PLAYBACK_SPEED = "keyPlaybackSpeedProgress"

        private const val KEY_DARK_MODE = "keyDarkMode"
        private const val KEY_APP_PREFERENCES = "keyAppPreferences"
        private const val KEY_USER_SESSION_PREFERENCES = "keyUserSessionPreferences"
        private const val KEY_ENCRYPTED_APP_PREFERENCES = "keyAppPrefs"
        private const val KEY_ENCRYPTED_SESSION_PREFERENCES = "keyUserPreferences"
        private const val KEY_IS_FRESH_INSTALL = "keyIsFreshInstall"

        private const val KEY_IS_PASSAGE_LISTEN_TUTORIAL_VIEWED = "keyIsPassageListenTutorialViewed"
        private const val KEY_IS_PASSAGE_READING_TUTORIAL_VIEWED = "keyIsPassageReadingTutorialViewed"
        private const val KEY_IS_REFLECTION_TUTORIAL_VIEWED = "ketIsReflectionTutorialViewed"

        private const val KEY_WAS_SETTINGS_LOADED = "keyWasSettingsLoaded"
        private const val KEY_SHOULD_RECREATE_ACTIVITY = "keyShouldRecreateActivity"
        private const val KEY_WAS_LAST_TRACK_FINISHED = "keyWasLastTrackFinished"
        private const val KEY_ONBOARDING_COMPLETED = "keyOnboardingCompleted"
        private const val KEY_AMBIANCE_INDEX = "keyAmbianceIndex"
        private const val KEY_DAILY_QUOTE_AMBIANCE_INDEX = "keyDQAmbianceIndex"
        private const val KEY_AMBIANCE_LATEST_TIMESTAMP = "keyAmbianceLatestTimestamp"

        private const val KEY_REMINDERS_UPDATED = "keyRemindersUpdated"

        private const val KEY_PLAYER_DESTROYED_POSITION = "keyPlayerDestroyedPosition"
        private const val KEY_PLAYER_LAST_POSITION = "keyPlayerLastPosition"
        private const val KEY_AUDIO_HABIT_DESTROYED_WORSHIP_ITEM_ID = "keyAudioHabitDestroyedWorshipItemId"
        private const val KEY_MUSIC_PLAYER_DESTROYED_POSITION = "keyMusicPlayerDestroyedPosition"
        private const val KEY_WORSHIP_INDEX_DESTROYED_POSITION = "keyWorshipIndexDestroyedPosition"
        private const val KEY_NARRATOR_VOLUME = "keyNarratorVolume"
        private const val KEY_AMBIANCE_VOLUME = "keyAmbianceVolume"
        private const val KEY_FONT_SIZE = "keyFontSizeIndex"
        private const val KEY_OS_DARK_MODE = "keyOSDarkMode"

        private const val KEY_CONTACTS_UPLOAD_SIZE = "keyContactsUploadSize"
        private const val KEY_CONTACTS_WAS_UPLOAD_DONE = "keyContactsWasUploadDone"
        private const val KEY_CONTACTS_BATCH_TO_UPLOAD = "keyContactsBatchToUpload"
        private const val KEY_NOTIFICATIONS_FELLOWSHIP_COUNT = "keyNotificationsFellowshipCount"
        private const val KEY_NOTIFICATIONS_TOTAL_COUNT = "keyNotificationsTotalCount"

        private const val KEY_WAS_USER_IDENTIFIED_FOR_PUSH_NOTIFICATIONS = "keyWasUserIdentifiedWithEmailAndIdForPushNotifications"
        private const val KEY_LAST_REGISTERED_FCM_TOKEN = "keyLastRegisteredFcmToken"

        private const val DEFAULT_CONTACTS_UPLOAD_SIZE = 1000
        private const val INITIAL_CONTACTS_BATCH_COUNT = 0
        private const val DEFAULT_NOTIFICATIONS_COUNT = 0

        private const val KEY_IS_IN_PUBLIC_GROUPS = "keyIsInPublicGroups"
        private const val KEY_LAST_COURSE_INTRO_VIEWED_DATE = "keyLastCourseIntroViewedDate"
        private const val KEY_LAST_PIF_VIEWED_DATE = "keyLastPifViewedDate"
        private const val KEY_CURRENT_DAILY_SESSION_ID = "keyCurrentDailySessionId"
        private const val KEY_LAST_NOTIFICATION_PERMISSION_REQUEST_TS = "keyLastNotificationPermissionRequestTs"
        private const val KEY_LAST_SEEN_EVANGELISM_CENTER_ANNOUNCEMENT_DATE = "keyLastSeenEvangelismCenterAnnouncementDate"

        private const val KEY_FIRST_DAILY_WORSHIP = "keyFirstDailyWorship"
        private const val KEY_SECOND_DAILY_WORSHIP = "keySecondDailyWorship"
        private const val KEY_THIRD_DAILY_WORSHIP = "keyThirdDailyWorship"
        private const val KEY_FOURTH_DAILY_WORSHIP = "keyFourthDailyWorship"

        private const val KEY_SHOULD_SHOW_PRIVATE_PRAYER_TUTORIAL_OVERLAY = "keyShouldShowPrivatePrayerTutorialOverlay"
        private const val KEY_SHOULD_SHOW_SHARED_PRAYER_TUTORIAL_OVERLAY = "keyShouldShowSharedPrayerTutorialOverlay"

        private const val KEY_IS_FIRST_PASSAGE_DONE_EVER = "keyIsFirstPassageDoneEver"
        private const val KEY_IS_FIRST_DEVOTION_DONE_EVER = "keyIsFirstDevotionDoneEver"
        private const val KEY_IS_FIRST_REFLECTION_DONE_EVER = "keyIsFirstReflectionDoneEver"

        private const val KEY_LAST_SAVED_ARGUMENTS_TIMESTAMP = "keyLastSavedArgumentsTimestamp"

        private const val KEY_HAS_USER_JOINED_SMALL_GROUP = "hasUserJoinedSmallGroup"

        /**
         * Public, like KEY_USER and KEY_TREE_STATS, and also returned by the matching key getters.
         */
        const val KEY_USER_LAST_KNOWN_SUBSCRIPTION_TYPE = "keyUserLastKnownSubscriptionType"

        private const val KEY_HAS_USER_SEEN_PASSAGE_READ_BIBLE_HUB_COACH_MARK = "keyHasUserSeenPassageReadBibleHubCoachMark"
        private const val KEY_HAS_USER_SEEN_PASSAGE_LISTEN_BIBLE_HUB_COACH_MARK = "keyHasUserSeenPassageListenBibleHubCoachMark"
        private const val KEY_HAS_USER_SEEN_PRAYER_HABIT_LISTEN_COACH_MARK = "keyHasUserSeenPrayerHabitListenCoachMark"
        private const val KEY_HAS_USER_SEEN_FEED_TUTORIALS = "keyHasUserSeenFeedTutorials"
        private const val KEY_HAS_USER_SEEN_BIBLE_BOOKMARK_COACHMARK = "keyHasUserSeenBibleBookmarkCoachMark"
        private const val KEY_HAS_USER_SEEN_BIBLE_BOOKS_TUTORIALS = "keyHasUserSeenBibleBooksTutorials"
        private const val KEY_HAS_USER_SEEN_BIBLE_READING_TUTORIALS = "keyHasUserSeenBibleReadingTutorials"
        private const val KEY_HAS_USER_SEEN_BIBLE_FEATURE_SINCE_BIBLE_HUB_LAUNCH = "hasUserSeenBibleFeatureSinceBibleHubLaunch"
        private const val KEY_HAS_USER_SEEN_BIBLE_HUB_ANNOUNCEMENT_DIALOG = "keyHasUserSeenBibleHubAnnouncementDialog"
        private const val KEY_SHOULD_USER_BE_ABLE_TO_SEE_SPONSORSHIP_ENDED_SCREEN = "keyShouldUserBeAbleToSeeSponsorshipEndedScreen"
        private const val KEY_SHOULD_USER_BE_ABLE_TO_SEE_SPONSORSHIP_STARTED_SCREEN = "keyShouldUserBeAbleToSeeSponsorshipStartedScreen"
        private const val KEY_SHOULD_USER_BE_ABLE_TO_SEE_SPONSORSHIP_ENDED_SCREEN_IN_PAYWALL = "keyShouldUserBeAbleToSeeSponsorshipEndedScreenInPaywall"
        private const val KEY_IS_COMMUNITY_REACTIONS_ON = "keyIsCommunityReactionsOn"
        private const val KEY_HAS_SEEN_UPGRADE_OFFER_PROMPT = "keyHasSeenUpgradeOfferPrompt"

        private const val KEY_LAST_KNOWN_COMPLETED_DAILY_WORSHIP = "keyLastKnownCompletedDailyWorship"
        private const val KEY_LAST_USER_INFO_UPDATE = "keyLastUserInfoUpdate"
        private const val KEY_BRANCH_ONBOARDING = "keyBranchOnboarding"
        private const val KEY_HAS_EVANGELISM_CENTER_NOTIFICATION = "keyHasEvangelismCenterNotification"

        private const val KEY_ADVERTISING_ID = "keyAdvertisingId"

        const val KEY_USER = "keyUser"
        const val KEY_TREE_STATS = "keyTreeStats"
        private const val KEY_GAMIFICATION_REMINDERS = "keyGamificationReminder"
        private const val KEY_DEBUG_EVANGELISM_NOTIFICATION_OVERRIDE = "keyDebugEvangelismNotificationOverride"
        private const val KEY_LOST_STREAK_INFO = "keyLostStreakInfo"
        private const val KEY_CANDLES_REWARD_CONFIG = "keyCandlesRewardConfig"
        private const val KEY_NR_OF_CANDLES_TO_BE_ACKNOWLEDGED_FRIEND_REWARD = "keyNrOfCandlesToBeAcknowledgedFriendReward"
        private const val KEY_SHOULD_RESEND_REFERRED_FRIEND_REQUEST = "keyShouldResendReferredFriendRequest"
        private const val KEY_SHOULD_RESEND_NON_ACTIVATED_USER_REQUEST = "keyShouldResendNonActivatedUserRequest"
        private const val KEY_HAS_USER_RECEIVED_NON_ACTIVATED_CANDLE = "keyHasUserReceivedNonActivatedCandle"
        private const val KEY_WEEKEND_WARRIOR_SEEN_DATE = "keyWeekendWarriorSeenDate"
        private const val KEY_HAS_USER_SEEN_WEEK_ONE_CHALLENGE_CARD_SCREEN = "keyHasUserSeenWeekOneChallengeCardScreen"
        private const val KEY_HAS_USER_SEEN_PIF_GRATITUDE_CARD_SCREEN = "keyHasUserSeenPifGratitudeCardScreen"
        private const val KEY_HAS_USER_SEEN_PIF_NEW_USER_ANNOUNCEMENT_SCREEN = "keyHasUserSeenPifNewUserAnnouncementScreen"
        private const val KEY_LAST_PIF_PROMPT_VIEWED_DATE = "keyLastPifPromptViewedDate"
        private const val KEY_LAST_RETAIL_PROMO_VIEWED_DATE = "keyLastRetailPromoViewedDate"
        private const val KEY_GROUPS_COURSE_OPT_IN_SHOWN_COUNT = "keyGroupsCourseOptInShownCount"
        private const val KEY_AUTH_TOKEN = "keyAuthToken"
        private const val KEY_SELECTED_PRAYER_LIST = "keySelectedPrayerList"
        private const val KEY_SHARE_SETTINGS_LIST = "keyShareSettingsList"
        private const val KEY_TEMPORALLY_SELECTED_LIST = "keyTemporallySelectedList"

        private const val KEY_LAST_SYNCED_LANGUAGE = "keyLastSyncedLanguage"

        private const val KEY_REMINDERS_WITH_CONTENT = "keyRemindersWithContent"

        /**
         * Old role names that getNewUserRoleJson rewrites into NEW_BASIC_USER_ROLE or
         * NEW_PLUS_USER_ROLE.
         */
        private const val OLD_BASIC_USER_ROLE = "BASIC_NOT_IN_TRIAL"
        private const val OLD_IN_TRIAL_USER_ROLE = "IN_TRIAL"
        private const val OLD_PLUS_USER_ROLE = "PLUS_NOT_IN_TRIAL"
        private const val OLD_BETA_USER_ROLE = "BETA"
        private const val OLD_REFERRAL_USER_ROLE = "REFERRAL"
        private const val OLD_PLUS_NOT_PLUS = "PLUS_NOT_PLUS"

        private const val NEW_BASIC_USER_ROLE = "BASIC"
        private const val NEW_PLUS_USER_ROLE = "PLUS"

        /**
         * Substrings that make getUserLastKnownSubscriptionType discard a stored type.
         */
        private const val OLD_BETA_USER_SUBSCRIPTION_TYPE = "BETA"
        private const val OLD_TRIAL_USER_SUBSCRIPTION_TYPE = "TRIAL"
        private const val OLD_REFERRED_USER_SUBSCRIPTION_TYPE = "REFERRED"

        private const val KEY_IS_HAS_USER_SEEN_DAILY_COMPLETION = "keyHasUserSeenDailyCompletion"

        private const val KEY_LAST_GROUPS_PROMO_DW_COMPLETE_VIEWED_DATE = "keyLastGroupsPromoDwCompleteViewedDate"
        private const val KEY_LAST_PUBLIC_GROUPS_PROMO_DW_COMPLETE_VIEWED_DATE = "keyLastPublicGroupsPromoDwCompleteViewedDate"

        private const val KEY_PROFILE_PICTURE_DW_CIRCULAR_PROGRESS = "keyProfilePictureDailyWorshipCircleProgress"

        private const val KEY_LAST_B2B_PROMO_CODE_APPLIED = "keyLastB2bPromoCodeApplierdf"

        private const val INVALID_LIST_POSITION = -1

        private const val KEY_HAS_SEEN_HOLIDAY_SPECIAL_2025_END_ANNOUNCEMENT_SCREEN = "keyHasSeenHolidaySpecial2025EndAnnouncementScreen"
        private const val KEY_HAS_SEEN_HOLIDAY_SPECIAL_2025_START_ANNOUNCEMENT_SCREEN = "keyHasSeenHolidaySpecial2025StartAnnouncementScreen"

        private const val KEY_HAS_USER_SEEN_HYBRID_PAYWALL_SCREEN = "keyHasUserSeenHybridPaywallScreen"
        private const val KEY_SHOULD_SHOW_REFERRED_FRIEND_REWARD_SCREEN = "keyShouldShowReferredFriendRewardScreen"
        private const val KEY_HAS_USER_SEEN_HYBRID_SPONSORSHIP_SCREEN = "keyHasUserSeenHybridSponsorshipScreen"
        private const val KEY_HAS_FAMILY_PLAN_MEMBER_SEEN_WELCOME_SCREEN = "keyHasFamilyPlanMemberSeenWelcomeScreen"
        private const val KEY_HAS_SEEN_PIF_NON_PAYING_HOME = "keyHasSeenPifNonPayingHome"

        private const val KEY_HAS_USER_SEEN_ANNOUNCEMENT_SCREEN = "keyHasUserSeenAnnouncementScreen"

        /**
         * Each factory takes the manager because companion code has no outer instance. It reads
         * the manager's private stores and, for per-user keys, the stored user at the moment the
         * lazy property is first read.
         */
        private fun createDqAmbianceIndexFlow(manager: InternalStorageManager) =
            SharedPrefsMutableStateFlow(manager.appPreferences, KEY_DAILY_QUOTE_AMBIANCE_INDEX, 0)

        private fun createDefaultBibleVersionNameFlow(manager: InternalStorageManager) =
            SharedPrefsMutableStateFlow(manager.appPreferences, KEY_DEFAULT_BIBLE_VERSION, "")

        private fun createHasEvangelismCenterNotificationFlow(manager: InternalStorageManager) =
            SharedPrefsMutableStateFlow(manager.appPreferences, KEY_HAS_EVANGELISM_CENTER_NOTIFICATION, false)

        /**
         * This flow, together with the community-reactions and sponsorship flows, uses
         * sessionPreferences. The other flows built here use appPreferences.
         */
        private fun createHasSeenUpgradeOfferPromptFlow(manager: InternalStorageManager) =
            SharedPrefsMutableStateFlow(manager.sessionPreferences, "${manager.user?.userId.orEmpty()}$KEY_HAS_SEEN_UPGRADE_OFFER_PROMPT", false)

        private fun createHasUserSeenBibleBookmarkCoachMarkFlow(manager: InternalStorageManager) =
            SharedPrefsMutableStateFlow(
                manager.appPreferences,
                "${manager.user?.userId.orEmpty()}$KEY_HAS_USER_SEEN_BIBLE_BOOKMARK_COACHMARK",
                true
            )

        private fun createHasUserSeenBibleBooksTutorialsFlow(manager: InternalStorageManager) =
            SharedPrefsMutableStateFlow(
                manager.appPreferences,
                "${manager.user?.userId.orEmpty()}$KEY_HAS_USER_SEEN_BIBLE_BOOKS_TUTORIALS",
                true
            )

        private fun createHasUserSeenBibleFeatureSinceBibleHubLaunchFlow(manager: InternalStorageManager) =
            SharedPrefsMutableStateFlow(
                manager.appPreferences,
                "${manager.user?.userId.orEmpty()}$KEY_HAS_USER_SEEN_BIBLE_FEATURE_SINCE_BIBLE_HUB_LAUNCH",
                false
            )

        private fun createHasUserSeenBibleHubAnnouncementDialogFlow(manager: InternalStorageManager) =
            SharedPrefsMutableStateFlow(
                manager.appPreferences,
                "${manager.user?.userId.orEmpty()}$KEY_HAS_USER_SEEN_BIBLE_HUB_ANNOUNCEMENT_DIALOG",
                false
            )

        private fun createHasUserSeenBibleReadingTutorialsFlow(manager: InternalStorageManager) =
            SharedPrefsMutableStateFlow(
                manager.appPreferences,
                "${manager.user?.userId.orEmpty()}$KEY_HAS_USER_SEEN_BIBLE_READING_TUTORIALS",
                false
            )

        private fun createHasUserSeenFeedTutorialsFlow(manager: InternalStorageManager) =
            SharedPrefsMutableStateFlow(
                manager.appPreferences,
                "${manager.user?.userId.orEmpty()}$KEY_HAS_USER_SEEN_FEED_TUTORIALS",
                false
            )

        private fun createHasUserSeenPassageListenBibleHubCoachMarkFlow(manager: InternalStorageManager) =
            SharedPrefsMutableStateFlow(
                manager.appPreferences,
                "${manager.user?.userId.orEmpty()}$KEY_HAS_USER_SEEN_PASSAGE_LISTEN_BIBLE_HUB_COACH_MARK",
                false
            )

        private fun createHasUserSeenPassageReadBibleHubCoachMarkFlow(manager: InternalStorageManager) =
            SharedPrefsMutableStateFlow(
                manager.appPreferences,
                "${manager.user?.userId.orEmpty()}$KEY_HAS_USER_SEEN_PASSAGE_READ_BIBLE_HUB_COACH_MARK",
                false
            )

        private fun createHasUserSeenPrayerHabitListenCoachMarkFlow(manager: InternalStorageManager) =
            SharedPrefsMutableStateFlow(
                manager.appPreferences,
                "${manager.user?.userId.orEmpty()}$KEY_HAS_USER_SEEN_PRAYER_HABIT_LISTEN_COACH_MARK",
                false
            )

        private fun createIsCommunityReactionsOnFlow(manager: InternalStorageManager) =
            SharedPrefsMutableStateFlow(
                manager.sessionPreferences,
                "${manager.user?.userId.orEmpty()}$KEY_IS_COMMUNITY_REACTIONS_ON",
                true
            )

        private fun createShouldUserBeAbleToSeeSponsorshipEndedScreenFlow(manager: InternalStorageManager) =
            SharedPrefsMutableStateFlow(
                manager.sessionPreferences,
                "${manager.user?.userId.orEmpty()}$KEY_SHOULD_USER_BE_ABLE_TO_SEE_SPONSORSHIP_ENDED_SCREEN",
                true
            )

        private fun createShouldUserBeAbleToSeeSponsorshipEndedScreenInPaywallFlow(manager: InternalStorageManager) =
            SharedPrefsMutableStateFlow(
                manager.sessionPreferences,
                "${manager.user?.userId.orEmpty()}$KEY_SHOULD_USER_BE_ABLE_TO_SEE_SPONSORSHIP_ENDED_SCREEN_IN_PAYWALL",
                false
            )

        private fun createShouldUserBeAbleToSeeSponsorshipStartedScreenFlow(manager: InternalStorageManager) =
            SharedPrefsMutableStateFlow(
                manager.sessionPreferences,
                "${manager.user?.userId.orEmpty()}$KEY_SHOULD_USER_BE_ABLE_TO_SEE_SPONSORSHIP_STARTED_SCREEN",
                false
            )
    }

    /**
     * Base for the property delegates: it holds the key and the default, while each subclass keeps
     * its own store and its typed get and put. Inside this class the nested names shadow
     * kotlin.Boolean, Int, Long, Float and String, so the built-in types are written with the
     * kotlin. prefix.
     */
    sealed class InternalStorageFieldDelegate<T>(
        val key: kotlin.String,
        val defaultValue: T
    ) : ReadWriteProperty<InternalStorageManager, T> {

        class Boolean(
            private val preferences: SharedPreferences,
            key: kotlin.String,
            defaultValue: kotlin.Boolean
        ) : InternalStorageFieldDelegate<kotlin.Boolean>(key, defaultValue) {
            override fun getValue(thisRef: InternalStorageManager, property: KProperty<*>): kotlin.Boolean = preferences.getBoolean(key, defaultValue)

            override fun setValue(
                thisRef: InternalStorageManager,
                property: KProperty<*>,
                value: kotlin.Boolean
            ) = preferences.edit { putBoolean(key, value) }
        }

        class Float(
            private val preferences: SharedPreferences,
            key: kotlin.String,
            defaultValue: kotlin.Float
        ) : InternalStorageFieldDelegate<kotlin.Float>(key, defaultValue) {
            override fun getValue(thisRef: InternalStorageManager, property: KProperty<*>): kotlin.Float = preferences.getFloat(key, defaultValue)

            override fun setValue(
                thisRef: InternalStorageManager,
                property: KProperty<*>,
                value: kotlin.Float
            ) = preferences.edit { putFloat(key, value) }
        }

        /**
         * Open because fontSizeIndex declares an anonymous subclass of it. The other delegate
         * classes are final.
         */
        open class Int(
            private val preferences: SharedPreferences,
            key: kotlin.String,
            defaultValue: kotlin.Int
        ) : InternalStorageFieldDelegate<kotlin.Int>(key, defaultValue) {
            override fun getValue(thisRef: InternalStorageManager, property: KProperty<*>): kotlin.Int = preferences.getInt(key, defaultValue)

            override fun setValue(thisRef: InternalStorageManager, property: KProperty<*>, value: kotlin.Int) = preferences.edit { putInt(key, value) }
        }

        class Long(
            private val preferences: SharedPreferences,
            key: kotlin.String,
            defaultValue: kotlin.Long
        ) : InternalStorageFieldDelegate<kotlin.Long>(key, defaultValue) {
            override fun getValue(thisRef: InternalStorageManager, property: KProperty<*>): kotlin.Long = preferences.getLong(key, defaultValue)

            override fun setValue(thisRef: InternalStorageManager, property: KProperty<*>, value: kotlin.Long) = preferences.edit { putLong(key, value) }
        }

        /**
         * Keeps three states: an absent key reads the default, and a present key reads the stored
         * Boolean.
         */
        class NullableBoolean(
            private val preferences: SharedPreferences,
            key: kotlin.String,
            defaultValue: kotlin.Boolean?
        ) : InternalStorageFieldDelegate<kotlin.Boolean?>(key, defaultValue) {
            /**
             * contains decides first, so the false given to getBoolean is never returned for a
             * missing key.
             */
            override fun getValue(thisRef: InternalStorageManager, property: KProperty<*>): kotlin.Boolean? =
                if (preferences.contains(key)) {
                    preferences.getBoolean(key, false)
                } else {
                    defaultValue
                }

            /**
             * Null removes the key, which returns the property to its default instead of storing
             * false.
             */
            override fun setValue(thisRef: InternalStorageManager, property: KProperty<*>, value: kotlin.Boolean?) = preferences.edit {
                if (value != null) {
                    putBoolean(key, value)
                } else {
                    remove(key)
                }
            }
        }

        /**
         * Typed String? whatever the default is, so a delegate with a non-null default, such as
         * osTheme, still gives a nullable property.
         */
        class String(
            private val preferences: SharedPreferences,
            key: kotlin.String,
            defaultValue: kotlin.String?
        ) : InternalStorageFieldDelegate<kotlin.String?>(key, defaultValue) {
            /**
             * getString returns the default only when the key is absent. putString with null
             * removes the key, so after a null write reads return the default again; osTheme, for
             * example, reads light.
             */
            override fun getValue(thisRef: InternalStorageManager, property: KProperty<*>): kotlin.String? = preferences.getString(key, defaultValue)

            override fun setValue(thisRef: InternalStorageManager, property: KProperty<*>, value: kotlin.String?) = preferences.edit {
                putString(key, value)
            }
        }
    }
}
