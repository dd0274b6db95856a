/*
 * Declares the contract for reading and writing the app's persisted settings, user and session
 * data, and per-feature flags, without fixing how any of them are stored. Callers get values in
 * three ways. Plain properties and getter/setter pairs return the current value on demand.
 * MutableStateFlow and Flow properties let callers collect changes over time. Two registration
 * methods take the Android SharedPreferences change listener, so a caller is told which key
 * changed. Many getters return nullable types, so code using this interface must handle null
 * instead of assuming a value was stored.
 */
package com.briralin.util.manager

import android.content.SharedPreferences
import com.briralin.model.gamification.CandlesConfig
import com.briralin.model.gamification.GamificationReminder
import com.briralin.model.gamification.LostStreakInfo
import com.briralin.model.modularized_daily_worship.DailyWorshipTreeStats
import com.briralin.model.notifications.NotificationPermissionContext
import com.briralin.model.reminder.Reminder
import com.briralin.model.settings.ShareSettingItem
import com.briralin.model.subscription.UserSubscriptionType
import com.briralin.model.user.User
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import org.json.JSONObject
import java.time.OffsetDateTime

/**
 * A class that implements both this interface and UserSelectionManager satisfies both
 * setShouldShowReferredFriendRewardScreen declarations with one method, because the two have the
 * same name and parameter types.
 */
interface StorageManager {

    /**
     * As a data class it compares launchContextIds through the Iterable's own equals. Two Lists
     * with the same ids are therefore equal, but other Iterable implementations may compare by
     * identity.
     */
    data class UserLaunchedBibleHub(
        val source: Source,
        val launchContextIds: Iterable<String>,
    ) {

        /**
         * Only one source is defined, so any code that switches on Source has a single case to
         * handle today.
         */
        enum class Source {
            PASSAGE_READ
        }
    }

    /**
     * Properties typed MutableStateFlow give every caller write access through value, not just
     * observation. Assigning value from one screen is seen by every collector of the same flow.
     */
    val defaultBibleVersionName: MutableStateFlow<String>
    val dqAmbianceIndex: MutableStateFlow<Int>
    /**
     * The result is a String-to-String map. setDefaultBibleVersionName takes a language code and a
     * version name, both Strings, which is the shape such a map can hold.
     */
    fun getDefaultBibleVersions(): Map<String, String>
    var osTheme: String?
    val authToken: String?
    var lastRegisteredFcmToken: String?
    val branchOnboardingAndReferralInfo: JSONObject?
    var isFreshInstall: Boolean
    var advertisingId: String?
    val darkMode: Int
    val user: User?

    /**
     * The same value as [user], for callers that ask for it as a function. It has another JVM name
     * so that it does not clash with the property's getter.
     */
    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("getUserOrNull")
    fun getUser(): User? = user
    var isOnBoardingComplete: Boolean
    /**
     * The four daily worship reminder timestamps, stored per user.
     */
    var secondTimeStamp: Long
    var thirdTimeStamp: Long
    var fourthTimeStamp: Long
    var firstTimeStamp: Long
    var isFirstPassageEver: Boolean
    var isFirstDevotionEver: Boolean
    var isFirstReflectionEver: Boolean
    var isReflectionTutorialViewed: Boolean
    var isPassageReadingTutorialViewed: Boolean
    var isPassageListenTutorialViewed: Boolean
    var shouldShowSharedPrayerTutorialOverlay: Boolean
    var shouldShowPrivatePrayerTutorialOverlay: Boolean
    var fontSizeIndex: Int
    var shouldRecreateActivity: Boolean
    var ambianceIndex: Int
    var ambianceTimestamp: Long
    var ambianceVolume: Float
    var wasLastTrackFinished: Boolean
    var narratorVolume: Float
    var musicDestroyedPosition: Long
    var playerLastPosition: Long
    var worshipIndexDestroyedPosition: Int
    var audioHabitDestroyedPosition: Long
    var audioHabitDestroyedWorshipItemId: String?
    var notificationsFellowshipCount: Int
    var notificationsTotalCount: Int
    val hasEvangelismCenterNotification: MutableStateFlow<Boolean>
    var lastKnownDailyWorshipDate: Long
    var wasSettingsLoaded: Boolean
    var lastSyncedLanguage: String?
    fun getLastSeenEvangelismCenterAnnouncementDate(): String
    fun setLastSeenEvangelismCenterAnnouncementDate(value: String)
    var wasContactsUploadDone: Boolean
    var lastB2BPromoCodeApplied: String?
    var lastUserInfoUpdate: Long
    var updatedRemindersTimestamp: Long
    var debugEvangelismNotificationOverride: String
    var contactBatchToUpload: Int
    var contactsUploadSize: Int
    var lastSavedArgumentsTimestamp: Long
    var hasSeenHolidaySpecial2025StartAnnouncementScreen: Boolean
    var hasSeenHolidaySpecial2025EndAnnouncementScreen: Boolean
    /**
     * This property is nullable, while observableHasUserJoinedSmallGroup below emits non-null
     * Booleans. A caller reading the property must decide what null means, because the flow never
     * delivers it.
     */
    var hasUserJoinedSmallGroup: Boolean?
    var hasFamilyPlanMemberSeenWelcomeScreen: Boolean
    val observableHasUserJoinedSmallGroup: Flow<Boolean>
    val hasSeenUpgradeOfferPrompt: MutableStateFlow<Boolean>
    val hasUserSeenFeedTutorials: MutableStateFlow<Boolean>
    val hasUserSeenBibleBooksTutorials: MutableStateFlow<Boolean>
    val hasUserSeenBibleReadingTutorials: MutableStateFlow<Boolean>
    val hasUserSeenBibleBookmarkCoachMark: MutableStateFlow<Boolean>
    val hasUserSeenBibleHubAnnouncementDialog: MutableStateFlow<Boolean>
    val hasUserSeenPassageListenBibleHubCoachMark: MutableStateFlow<Boolean>
    val hasUserSeenBibleFeatureSinceBibleHubLaunch: MutableStateFlow<Boolean>
    val hasUserSeenPassageReadBibleHubCoachMark: MutableStateFlow<Boolean>
    val hasUserSeenPrayerHabitListenCoachMark: MutableStateFlow<Boolean>
    var hasUserSeenHybridPaywallScreen: Boolean
    var hasUserSeenHybridSponsorshipScreen: Boolean
    val hasSeenPifNonPayingHome: Boolean
    fun getLastPifViewedDate(): OffsetDateTime?
    val shouldUserBeAbleToSeeSponsorshipStartedScreen: MutableStateFlow<Boolean>
    val shouldUserBeAbleToSeeSponsorshipEndedScreen: MutableStateFlow<Boolean>
    val shouldUserBeAbleToSeeSponsorshipEndedScreenInPaywall: MutableStateFlow<Boolean>
    fun getLastGroupsPromoDailyWorshipCompleteViewedDate(): OffsetDateTime?
    fun getLastPublicGroupsPromoDailyWorshipCompleteViewedDate(): OffsetDateTime?
    fun getTreeStats(): DailyWorshipTreeStats?
    fun getLostStreakInfo(): LostStreakInfo?
    fun isForceToPublicGroupsFeatureFlag(): Boolean
    fun getLastCourseIntroViewedDate(): OffsetDateTime?
    fun getUserLastKnownSubscriptionType(): UserSubscriptionType?
    var wasUserIdentifiedForPushNotifications: Boolean
    /**
     * This flow carries no user id, while getPlaybackSpeed and setPlaybackSpeed take one. The
     * observable speed and the per-user speed are therefore separate entry points.
     */
    val mediaPlaybackSpeed: Flow<Float>
    var currentUserTodayDailySessionId: String?
    val userLaunchedBibleHub: Flow<Iterable<UserLaunchedBibleHub>>

    fun getIsInPublicGroups(): Boolean
    fun setIsInPublicGroups(isInPublicGroups: Boolean)

    /**
     * Listeners receive the changed key as a String, so getTreeStatsKey, getUserKey and
     * getUserLastKnownSubscriptionTypeKey let a listener match specific entries.
     */
    fun registerOnAppPrefChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener)
    /**
     * A listener is registered on one of two separate registration points. A listener added here
     * does not receive changes reported through registerOnAppPrefChangeListener, and the reverse
     * is also true.
     */
    fun registerOnSessionPrefChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener)

    //Bible versions
    fun setDefaultBibleVersionName(languageCode: String, bibleVersion: String)

    //Authorization
    fun saveAuthToken(authToken: String): Boolean

    //DarkMode
    fun hasDarkModePreference(): Boolean
    /**
     * saveDarkMode takes the same Int type that darkMode exposes. hasDarkModePreference lets a
     * caller check whether a value is present, which the non-null darkMode cannot express on its
     * own.
     */
    fun saveDarkMode(darkMode: Int)

    //User
    fun saveUser(newUser: User)
    fun updateUserProfilePicture(pictureUrl: String?, pictureId: String?)
    fun updateUserNickname(nickname: String)
    /**
     * Unlike the other update methods, this one returns a nullable User, so callers must handle a
     * null result after asking for a persona change.
     */
    fun updateUserPersona(persona: String): User?
    fun updateCurrentStreak(streak: Int)
    fun isUserLoggedIn(): Boolean
    fun clearSession()

    //Font Size
    fun clearFontSizeIndex()

    //Branch
    fun saveBranchOnboardingAndReferralInfo(content: JSONObject?)

    // Force feature flags
    fun setForceToPublicGroupsFeatureFlag()
    fun clearForceToPublicGroupsFeatureFlag()

    // Share Settings
    fun saveShareSettingsList(shareList: List<ShareSettingItem>)
    fun getShareSettingsList(): List<ShareSettingItem>

    //User selected prayers
    fun getSelectedPrayersIdList(): List<String>
    fun saveSelectedPrayerIdList(selectedPrayerList: List<String>)
    fun removeAllTemporarilySavedPrayersId()
    fun removeTemporarilySelectedPrayersId(prayerId: String)
    fun addToTemporarilySelectedPrayerId(prayerId: String)
    fun getTemporarilySelectedPrayerIdList(): List<String>

    // Reminders
    val reminders: List<Reminder>
    /**
     * The return type is nullable, so a lookup by an id that matches no reminder has a way to
     * report absence. Callers should not assume the id exists.
     */
    fun getReminder(id: String): Reminder?
    fun saveReminders(reminders: List<Reminder>)
    fun saveNewReminder(reminder: Reminder)
    fun updateReminder(newReminder: Reminder)
    fun updateReminderEnabledStatus(updatedReminder: Reminder)
    fun removeReminder(id: String)

    // Gamification Reminders
    fun getGamificationReminders(): List<GamificationReminder>
    fun getGamificationReminder(id: String): GamificationReminder?
    fun saveGamificationReminders(reminders: List<GamificationReminder>)
    fun saveNewGamificationReminder(reminder: GamificationReminder)
    fun removeGamificationReminder(id: String)

    // Tree
    fun getTreeStatsKey(): String
    fun saveTreeStats(treeStats: DailyWorshipTreeStats)

    fun saveLostStreakInfo(lostStreakInfo: LostStreakInfo)

    // Gamification flags written when the user goes through the reward screens
    fun setNrOfCandlesToBeAcknowledgeFriendRewardRequest(nrOfCandles: Int)
    fun setShouldResendReferredFriendRequest(shouldResend: Boolean)
    fun setShouldResendNonActivatedUserRequest(shouldResend: Boolean)
    fun setHasUserReceivedNonActivatedCandle(hasReceived: Boolean)
    fun setHasSeenWeekendWarriorForDate(date: OffsetDateTime)

    // Announcement and promo screens seen by the current user
    fun setHasUserSeenWeekOneChallengeCardScreen(hasSeen: Boolean)
    fun setHasUserSeenPifGratitudeCardScreen(hasSeen: Boolean)
    fun setHasUserSeenPifNewUserAnnouncementScreen()
    fun setLastPifPromptViewedDate(date: OffsetDateTime)
    /**
     * This date is exposed as a nullable var, while the other viewed-date entries use separate get
     * and set methods. Assigning null is allowed by the type.
     */
    var lastRetailPromoViewedDate: OffsetDateTime?

    // How many times the groups course opt-in notification was shown, per course
    fun getCountGroupsCourseOptInShown(courseName: String): Int
    /**
     * Counts are keyed by courseName, so each course keeps its own tally. A course name that
     * differs in any character counts separately.
     */
    fun incrementCountGroupsCourseOptInShown(courseName: String)

    // Candles reward configuration, kept in the app preferences under getCandlesRewardKey()
    fun getCandlesRewardKey(): String
    fun getGamificationCandleRewardsConfig(): CandlesConfig?
    fun saveGamificationCandleRewardsConfig(candlesConfig: CandlesConfig)

    // User Last Known Subscription Type
    fun getUserLastKnownSubscriptionTypeKey(): String
    fun getUserKey(): String
    fun saveUserLastKnownSubscriptionType(subscriptionType: UserSubscriptionType?)


    // AnnouncementScreens
    fun setHasUserSeenAnnouncementScreen(announcementScreenKey: String)
    fun getHasUserSeenAnnouncementScreen(announcementScreenKey: String): Boolean
    fun clearHasUserSeenAnnouncementScreen(announcementScreenKey: String)
    /**
     * The date parameter is nullable in both this setter and isDailyWorshipCompletionLogged. A
     * null date must be passed the same way on read as on write for the two to match.
     */
    fun setIsDailyWorshipCompletionLogged(isDailyWorshipCompletionLogged: Boolean, date:String?)
    fun isDailyWorshipCompletionLogged(date:String?): Boolean

    fun clearHasUserSeenHybridSponsorshipScreen()

    // Gamification Notifications
    fun getLastNotificationPermissionRequestTs(context: NotificationPermissionContext): OffsetDateTime?
    fun setLastGroupsPromoDailyWorshipCompleteViewedDate(date: OffsetDateTime)
    fun clearLastGroupsPromoDailyWorshipCompleteViewedDate()

    fun setLastPifViewedDate(date: OffsetDateTime)
    fun setHasSeenPifNonPayingHome()

    // Whether the referred friend reward screen should still be shown to the given user
    fun setShouldShowReferredFriendRewardScreen(userId: String, shouldShow: Boolean)

    fun setLastNotificationPermissionRequestTs(
        context: NotificationPermissionContext,
        date: OffsetDateTime,
    )

    fun setLastPublicGroupsPromoDailyWorshipCompleteViewedDate(date: OffsetDateTime)

    fun setLastCourseIntroViewedDate(date: OffsetDateTime)

    fun clearLastPublicGroupsPromoDailyWorshipCompleteViewedDate()

    /**
     * This setter takes a passage id and a verse id as Strings. Nothing in this interface states
     * how they relate to the userLaunchedBibleHub flow.
     */
    fun setHasUserLaunchedBibleHubFromPassageRead(passageId: String, verseId: String)

    fun clearDemoWorshipTutorialProgress()

    fun setPlaybackSpeed(userId: String, playbackSpeed: Float)
    /**
     * getPlaybackSpeed returns a non-null Float even for a user who never called setPlaybackSpeed,
     * so an implementation must supply some value in that case.
     */
    fun getPlaybackSpeed(userId: String): Float

    fun setHasUserSeenDailyCompletionScreen(
        hasUserSeenDailyCompletionScreen: Boolean,
        date: String,
    )

    fun hasUserSeenDailyCompletionScreen(date: String): Boolean

    /**
     * This is a function returning a MutableStateFlow rather than a property, but callers can
     * still both collect it and set its value.
     */
    fun isCommunityReactionsOn(): MutableStateFlow<Boolean>

    /**
     * This entry and the three groups of set, is and clear methods below each take a userId, so
     * one user's seen flag does not answer for another user on the same device.
     */
    fun clearAutoGeneratedSpaceTutorialSeen(userId: String)
    fun setAutoGeneratedSpaceTutorialSeen(userId: String)
    fun isAutoGeneratedSpaceTutorialSeen(userId: String): Boolean

    fun clearBibleVerseSeen(userId: String)
    fun setBibleVerseSeen(userId: String)
    fun isBibleVerseSeen(userId: String): Boolean

    fun clearCreateNewSpaceTutorialSeen(userId: String)
    fun setCreateNewSpaceTutorialSeen(userId: String)
    fun isCreateNewSpaceTutorialSeen(userId: String): Boolean

    fun clearGroupsOnboardingSeen(userId: String)
    fun setGroupsOnboardingSeen(userId: String)
    fun isGroupsOnboardingSeen(userId: String): Boolean

    /**
     * Progress is a plain Int with no range stated by the type. Callers and implementations must
     * agree on its bounds.
     */
    fun setProfilePictureCircleDwProgress(
        userId: String,
        progress: Int,
    )

    fun getProfilePictureCircleDwProgress(userId: String): Int
}
