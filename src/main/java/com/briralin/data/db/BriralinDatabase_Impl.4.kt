package com.briralin.data.db

import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import com.briralin.data.db.auth.NameArgumentsDao_Impl
import com.briralin.data.db.bible.BibleReadingArgumentsDao_Impl
import com.briralin.data.db.devotional.DevotionalListeningArgumentsDao_Impl
import com.briralin.data.db.devotional.DevotionalReadingArgumentsDao_Impl
import com.briralin.data.db.listen.course.CourseDetailArgumentsDao_Impl
import com.briralin.data.db.listen.course.SeeAllCoursesArgumentsDao_Impl
import com.briralin.data.db.listen.playlist.PlaylistDetailArgumentsDao_Impl
import com.briralin.data.db.listen.playlist.SeeAllPlaylistsArgumentsDao_Impl
import com.briralin.data.db.listen.playlist.TrackDetailArgumentsDao_Impl
import com.briralin.data.db.listen.story.SeeAllStoriesArgumentsDao_Impl
import com.briralin.data.db.listen.story.StoryDetailArgumentsDao_Impl
import com.briralin.data.db.note.AddNoteArgumentsDao_Impl
import com.briralin.data.db.note.SharedNoteArgumentsDao_Impl
import com.briralin.data.db.passage.PassageListeningArgumentsDao_Impl
import com.briralin.data.db.passage.PassageReadingArgumentsDao_Impl
import com.briralin.data.db.prayer.PrayerNotesBottomSheetArgumentsDao_Impl
import com.briralin.data.db.prayer.PrayerTopicTitlesArgumentsDao_Impl
import com.briralin.data.db.prayer.PrivatePrayerDetailsArgumentsDao_Impl
import com.briralin.data.db.prayer.PrivatePrayingArgumentsDao_Impl
import com.briralin.data.db.prayer.SentToArgumentsDao_Impl
import com.briralin.data.db.prayer.SharedPrayerDetailsArgumentsDao_Impl
import com.briralin.data.db.prayer.SharedPrayerTitleBottomSheetArgumentsDao_Impl
import com.briralin.data.db.prayer.SharedPrayingArgumentsDao_Impl
import com.briralin.data.db.profile.WebViewArgumentsDao_Impl
import com.briralin.data.db.reflection.ReflectionArgumentsDao_Impl
import com.briralin.data.db.splash.ChallengeCompleteInfiniteLevelArgumentsDao_Impl
import com.briralin.data.db.splash.InfiniteLevelArgumentsDao_Impl
import com.briralin.data.db.splash.NotificationPermissionRationaleDialogArgumentsDao_Impl
import com.briralin.data.db.splash.PaywallOfferArgumentsDao_Impl
import com.briralin.data.db.splash.ShareChallengeBadgeArgumentsDao_Impl
import com.briralin.data.db.splash.TreeIntroOnboardingArgumentsDao_Impl
import com.briralin.data.db.splash.TreeWelcomeArgumentsDao_Impl
import com.briralin.data.db.splash.UnlockContentDialogArgumentsDao_Impl
import com.briralin.data.db.splash.YourJourneyArgumentsDao_Impl
import com.briralin.data.db.story.CategoriesDao_Impl
import com.briralin.data.db.story.StoriesDao_Impl
import com.briralin.data.db.today.StretchGoalCompletionArgumentsDao_Impl
import com.briralin.data.db.today.TodayScreenArgumentsDao_Impl
import com.briralin.data.db.today.TreeCompletedDailyWorshipArgumentsDao_Impl
import com.briralin.data.db.user.UserDao_Impl
import com.briralin.data.db.userContacts.UserContactsDao_Impl
import kotlin.reflect.KClass

/**
 * Each DAO is built lazily, once per database instance, and gets this database as its only
 * argument, so a DAO never outlives or crosses to another database. The DAOs for these argument
 * tables each hold what one screen needs to open.
 */
class BriralinDatabase_Impl : BriralinDatabase() {
  /**
   * SYNCHRONIZED locking means that if two threads ask for the same DAO at once, both get the same
   * single instance rather than two. The same holds for every DAO field below.
   */
  private val _userDao by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { UserDao_Impl(this) }

  private val _storiesDao by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { StoriesDao_Impl(this) }

  private val _userContactsDao by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { UserContactsDao_Impl(this) }

  private val _categoriesDao by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { CategoriesDao_Impl(this) }

  private val _storyDetailArgumentsDao by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
      StoryDetailArgumentsDao_Impl(this)
  }

  private val _reflectionArgumentsDao by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
      ReflectionArgumentsDao_Impl(this)
  }

  private val _playlistDetailArgumentsDao by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
      PlaylistDetailArgumentsDao_Impl(this)
  }

  private val _trackDetailArgumentsDao by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
      TrackDetailArgumentsDao_Impl(this)
  }

  private val _passageReadingArgumentsDao by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
      PassageReadingArgumentsDao_Impl(this)
  }

  private val _passageListeningArgumentsDao by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
      PassageListeningArgumentsDao_Impl(this)
  }

  private val _devotionalReadingArgumentsDao by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
      DevotionalReadingArgumentsDao_Impl(this)
  }

  private val _devotionalListeningArgumentsDao by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
      DevotionalListeningArgumentsDao_Impl(this)
  }

  private val _addNoteArgumentsDao by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
      AddNoteArgumentsDao_Impl(this)
  }

  private val _treeCompletedDailyWorshipArgumentsDao by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
      TreeCompletedDailyWorshipArgumentsDao_Impl(this)
  }

  private val _bibleReadingArgumentsDao by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
      BibleReadingArgumentsDao_Impl(this)
  }

  private val _sharedPrayerDetailsArgumentsDao by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
      SharedPrayerDetailsArgumentsDao_Impl(this)
  }

  private val _privatePrayerDetailsArgumentsDao by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
      PrivatePrayerDetailsArgumentsDao_Impl(this)
  }

  private val _prayerNotesBottomSheetArgumentsDao by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
      PrayerNotesBottomSheetArgumentsDao_Impl(this)
  }

  private val _nameArgumentsDao by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
      NameArgumentsDao_Impl(this)
  }

  private val _paywallOfferArgumentsDao by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
      PaywallOfferArgumentsDao_Impl(this)
  }

  private val _infiniteLevelArgumentsDao by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
      InfiniteLevelArgumentsDao_Impl(this)
  }

  private val _challengeCompleteInfiniteLevelArgumentsDao by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
      ChallengeCompleteInfiniteLevelArgumentsDao_Impl(this)
  }

  private val _unlockContentDialogArgumentsDao by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
      UnlockContentDialogArgumentsDao_Impl(this)
  }

  private val _shareChallengeBadgeArgumentsDao by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
      ShareChallengeBadgeArgumentsDao_Impl(this)
  }

  private val _sharedNoteArgumentsDao by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
      SharedNoteArgumentsDao_Impl(this)
  }

  private val _courseDetailArgumentsDao by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
      CourseDetailArgumentsDao_Impl(this)
  }

  private val _notificationPermissionRationaleDialogArgumentsDao by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
      NotificationPermissionRationaleDialogArgumentsDao_Impl(this)
  }

  private val _yourJourneyArgumentsDao by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
      YourJourneyArgumentsDao_Impl(this)
  }

  private val _prayerTopicTitlesArgumentsDao by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
      PrayerTopicTitlesArgumentsDao_Impl(this)
  }

  private val _todayScreenArgumentsDao by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
      TodayScreenArgumentsDao_Impl(this)
  }

  private val _seeAllStoriesArgumentsDao by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
      SeeAllStoriesArgumentsDao_Impl(this)
  }

  private val _seeAllPlaylistsArgumentsDao by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
      SeeAllPlaylistsArgumentsDao_Impl(this)
  }

  private val _seeAllCoursesArgumentsDao by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
      SeeAllCoursesArgumentsDao_Impl(this)
  }

  private val _stretchGoalCompletionArgumentsDao by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
      StretchGoalCompletionArgumentsDao_Impl(this)
  }

  private val _privatePrayingArgumentsDao by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
      PrivatePrayingArgumentsDao_Impl(this)
  }

  private val _sentToArgumentsDao by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
      SentToArgumentsDao_Impl(this)
  }

  private val _sharedPrayingArgumentsDao by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
      SharedPrayingArgumentsDao_Impl(this)
  }

  private val _sharedPrayerTitleBottomSheetArgumentsDao by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
      SharedPrayerTitleBottomSheetArgumentsDao_Impl(this)
  }

  private val _webViewArgumentsDao by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
      WebViewArgumentsDao_Impl(this)
  }

  private val _treeWelcomeArgumentsDao by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
      TreeWelcomeArgumentsDao_Impl(this)
  }

  private val _treeIntroOnboardingArgumentsDao by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
      TreeIntroOnboardingArgumentsDao_Impl(this)
  }

  /**
   * This empties every listed table but keeps the schema, so the database stays usable right after
   * the call.
   */
  override fun clearAllTables() {
    // Every name must match a table name exactly, including case. A table left out of this list
    // keeps its rows after a clear, and an unknown name makes the delete fail. The list covers
    // more tables than there are DAO fields here, such as passageIntroArguments, so those are
    // wiped as well. The leading false tells performClear that no foreign keys need to be switched
    // off while rows are deleted.
    super.performClear(false, "userContacts", "categories", "stories", "users", "usersWithStories",
        "seeAllStoriesArguments", "storyDetailsArguments", "reflectionsArguments",
        "seeAllPlaylistsArguments", "playlistDetailsArguments", "trackDetailArguments",
        "passageReadingArguments", "passageListeningArguments", "passageIntroArguments",
        "devotionalReadingArguments", "devotionalListeningArguments", "dailyQuoteArguments",
        "addNoteArguments", "stretchGoalCompletionArguments", "treeCompletedDailYWorshipArguments",
        "todayScreenArguments", "bibleReadingArguments", "bibleSearchArguments",
        "sharedPrayerDetailsArguments", "sharedPrayingArguments", "privatePrayerDetailsArguments",
        "privatePrayingArguments", "privatePrayerTitleBottomSheetArguments", "sentToArguments",
        "prayerNoteArguments", "prayerNotesBottomSheetArguments",
        "sharedPrayerTitleBottomSheetArguments", "prayerTopicTitlesArguments",
        "newPrayerTitleArguments", "webViewArguments", "authCodeArguments", "enterEmailArguments",
        "nameArguments", "paywallOfferArguments", "partnershipTryAgainArguments",
        "referAFriendRewardArguments", "infiniteLevelArguments",
        "challengeCompleteInfiniteLevelArguments", "unlockContentDialogArguments",
        "badgeDetailsArguments", "shareChallengeBadgeArguments", "calendarDialogArguments",
        "notificationPermissionRationaleDialogArguments", "yourJourneyArguments",
        "levelCompleteArguments", "myJourneyArguments", "treeWelcomeArguments",
        "treeIntroOnboardingArguments", "notificationPermissionOnboardingArguments",
        "sharedNoteArguments", "fellowshipConnectionRequestBottomSheetArguments",
        "seeAllCoursesArguments", "courseDetailsArguments", "episodeDetailArguments")
  }

  /**
   * Returns the schema upgrade steps between stored versions. A new schema version needs a new
   * step added here, or databases at the old version have no path forward.
   */
  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    // A new list is built on every call, so callers may change the result without affecting later
    // calls.
    val migrations = mutableListOf<Migration>()
    // Each step moves the schema forward by exactly one version, going by its name. Together they
    // chain 1 to 2 to 3 and on up to 6. A database at any version from 1 to 5 can therefore reach
    // 6 by running the steps in turn. Removing one step breaks the path for every version below
    // it.
    migrations.add(BriralinDatabase_AutoMigration_1_2_Impl())
    migrations.add(BriralinDatabase_AutoMigration_2_3_Impl())
    migrations.add(BriralinDatabase_AutoMigration_3_4_Impl())
    migrations.add(BriralinDatabase_AutoMigration_4_5_Impl())
    migrations.add(BriralinDatabase_AutoMigration_5_6_Impl())
    return migrations
  }
}
