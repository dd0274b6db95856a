/*
 * Implements BriralinDatabase on Room. It defines 59 SQLite tables, checks them against their
 * expected shapes, and hands out 58 lazily built DAOs through overriding properties. When Room
 * opens the file, the delegate from createOpenDelegate does one of two things: it creates every
 * table and stamps the identity hash, or it runs the five chained auto-migrations up to version 6
 * and then validates each table in a fixed order. onOpen then starts the tracker built by
 * createInvalidationTracker. The same table names recur in the creation, drop, validation, tracker
 * and clear lists, and all five lists have to agree. A companion adds static accessors that
 * construct a fresh DAO object on every call.
 */
package com.briralin.data.db

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import com.briralin.data.db.auth.AuthCodeArgumentsDao
import com.briralin.data.db.auth.AuthCodeArgumentsDao_Impl
import com.briralin.data.db.auth.EnterEmailArgumentsDao
import com.briralin.data.db.auth.EnterEmailArgumentsDao_Impl
import com.briralin.data.db.auth.NameArgumentsDao
import com.briralin.data.db.auth.NameArgumentsDao_Impl
import com.briralin.data.db.bible.BibleReadingArgumentsDao
import com.briralin.data.db.bible.BibleReadingArgumentsDao_Impl
import com.briralin.data.db.bible.BibleSearchArgumentsDao
import com.briralin.data.db.bible.BibleSearchArgumentsDao_Impl
import com.briralin.data.db.dailyQuote.DailyQuoteArgumentsDao
import com.briralin.data.db.dailyQuote.DailyQuoteArgumentsDao_Impl
import com.briralin.data.db.devotional.DevotionalListeningArgumentsDao
import com.briralin.data.db.devotional.DevotionalListeningArgumentsDao_Impl
import com.briralin.data.db.devotional.DevotionalReadingArgumentsDao
import com.briralin.data.db.devotional.DevotionalReadingArgumentsDao_Impl
import com.briralin.data.db.fellowship.FellowshipConnectionRequestBottomSheetArgumentsDao
import com.briralin.data.db.fellowship.FellowshipConnectionRequestBottomSheetArgumentsDao_Impl
import com.briralin.data.db.listen.course.CourseDetailArgumentsDao
import com.briralin.data.db.listen.course.CourseDetailArgumentsDao_Impl
import com.briralin.data.db.listen.course.EpisodeDetailArgumentsDao
import com.briralin.data.db.listen.course.EpisodeDetailArgumentsDao_Impl
import com.briralin.data.db.listen.course.SeeAllCoursesArgumentsDao
import com.briralin.data.db.listen.course.SeeAllCoursesArgumentsDao_Impl
import com.briralin.data.db.listen.playlist.PlaylistDetailArgumentsDao
import com.briralin.data.db.listen.playlist.PlaylistDetailArgumentsDao_Impl
import com.briralin.data.db.listen.playlist.SeeAllPlaylistsArgumentsDao
import com.briralin.data.db.listen.playlist.SeeAllPlaylistsArgumentsDao_Impl
import com.briralin.data.db.listen.playlist.TrackDetailArgumentsDao
import com.briralin.data.db.listen.playlist.TrackDetailArgumentsDao_Impl
import com.briralin.data.db.listen.story.SeeAllStoriesArgumentsDao
import com.briralin.data.db.listen.story.SeeAllStoriesArgumentsDao_Impl
import com.briralin.data.db.listen.story.StoryDetailArgumentsDao
import com.briralin.data.db.listen.story.StoryDetailArgumentsDao_Impl
import com.briralin.data.db.note.AddNoteArgumentsDao
import com.briralin.data.db.note.AddNoteArgumentsDao_Impl
import com.briralin.data.db.note.SharedNoteArgumentsDao
import com.briralin.data.db.note.SharedNoteArgumentsDao_Impl
import com.briralin.data.db.passage.PassageIntroArgumentsDao
import com.briralin.data.db.passage.PassageIntroArgumentsDao_Impl
import com.briralin.data.db.passage.PassageListeningArgumentsDao
import com.briralin.data.db.passage.PassageListeningArgumentsDao_Impl
import com.briralin.data.db.passage.PassageReadingArgumentsDao
import com.briralin.data.db.passage.PassageReadingArgumentsDao_Impl
import com.briralin.data.db.prayer.NewPrayerTitleArgumentsDao
import com.briralin.data.db.prayer.NewPrayerTitleArgumentsDao_Impl
import com.briralin.data.db.prayer.PrayerNoteArgumentsDao
import com.briralin.data.db.prayer.PrayerNoteArgumentsDao_Impl
import com.briralin.data.db.prayer.PrayerNotesBottomSheetArgumentsDao
import com.briralin.data.db.prayer.PrayerNotesBottomSheetArgumentsDao_Impl
import com.briralin.data.db.prayer.PrayerTopicTitlesArgumentsDao
import com.briralin.data.db.prayer.PrayerTopicTitlesArgumentsDao_Impl
import com.briralin.data.db.prayer.PrivatePrayerDetailsArgumentsDao
import com.briralin.data.db.prayer.PrivatePrayerDetailsArgumentsDao_Impl
import com.briralin.data.db.prayer.PrivatePrayerTitleBottomSheetArgumentsDao
import com.briralin.data.db.prayer.PrivatePrayerTitleBottomSheetArgumentsDao_Impl
import com.briralin.data.db.prayer.PrivatePrayingArgumentsDao
import com.briralin.data.db.prayer.PrivatePrayingArgumentsDao_Impl
import com.briralin.data.db.prayer.SentToArgumentsDao
import com.briralin.data.db.prayer.SentToArgumentsDao_Impl
import com.briralin.data.db.prayer.SharedPrayerDetailsArgumentsDao
import com.briralin.data.db.prayer.SharedPrayerDetailsArgumentsDao_Impl
import com.briralin.data.db.prayer.SharedPrayerTitleBottomSheetArgumentsDao
import com.briralin.data.db.prayer.SharedPrayerTitleBottomSheetArgumentsDao_Impl
import com.briralin.data.db.prayer.SharedPrayingArgumentsDao
import com.briralin.data.db.prayer.SharedPrayingArgumentsDao_Impl
import com.briralin.data.db.profile.WebViewArgumentsDao
import com.briralin.data.db.profile.WebViewArgumentsDao_Impl
import com.briralin.data.db.reflection.ReflectionArgumentsDao
import com.briralin.data.db.reflection.ReflectionArgumentsDao_Impl
import com.briralin.data.db.splash.BadgeDetailsArgumentsDao
import com.briralin.data.db.splash.BadgeDetailsArgumentsDao_Impl
import com.briralin.data.db.splash.CalendarDialogArgumentsDao
import com.briralin.data.db.splash.CalendarDialogArgumentsDao_Impl
import com.briralin.data.db.splash.ChallengeCompleteInfiniteLevelArgumentsDao
import com.briralin.data.db.splash.ChallengeCompleteInfiniteLevelArgumentsDao_Impl
import com.briralin.data.db.splash.InfiniteLevelArgumentsDao
import com.briralin.data.db.splash.InfiniteLevelArgumentsDao_Impl
import com.briralin.data.db.splash.LevelCompleteArgumentsDao
import com.briralin.data.db.splash.LevelCompleteArgumentsDao_Impl
import com.briralin.data.db.splash.MyJourneyArgumentsDao
import com.briralin.data.db.splash.MyJourneyArgumentsDao_Impl
import com.briralin.data.db.splash.NotificationPermissionOnboardingArgumentsDao
import com.briralin.data.db.splash.NotificationPermissionOnboardingArgumentsDao_Impl
import com.briralin.data.db.splash.NotificationPermissionRationaleDialogArgumentsDao
import com.briralin.data.db.splash.NotificationPermissionRationaleDialogArgumentsDao_Impl
import com.briralin.data.db.splash.PartnershipTryAgainArgumentsDao
import com.briralin.data.db.splash.PartnershipTryAgainArgumentsDao_Impl
import com.briralin.data.db.splash.PaywallOfferArgumentsDao
import com.briralin.data.db.splash.PaywallOfferArgumentsDao_Impl
import com.briralin.data.db.splash.ReferAFriendRewardArgumentsDao
import com.briralin.data.db.splash.ReferAFriendRewardArgumentsDao_Impl
import com.briralin.data.db.splash.ShareChallengeBadgeArgumentsDao
import com.briralin.data.db.splash.ShareChallengeBadgeArgumentsDao_Impl
import com.briralin.data.db.splash.TreeIntroOnboardingArgumentsDao
import com.briralin.data.db.splash.TreeIntroOnboardingArgumentsDao_Impl
import com.briralin.data.db.splash.TreeWelcomeArgumentsDao
import com.briralin.data.db.splash.TreeWelcomeArgumentsDao_Impl
import com.briralin.data.db.splash.UnlockContentDialogArgumentsDao
import com.briralin.data.db.splash.UnlockContentDialogArgumentsDao_Impl
import com.briralin.data.db.splash.YourJourneyArgumentsDao
import com.briralin.data.db.splash.YourJourneyArgumentsDao_Impl
import com.briralin.data.db.story.CategoriesDao
import com.briralin.data.db.story.CategoriesDao_Impl
import com.briralin.data.db.story.StoriesDao
import com.briralin.data.db.story.StoriesDao_Impl
import com.briralin.data.db.today.StretchGoalCompletionArgumentsDao
import com.briralin.data.db.today.StretchGoalCompletionArgumentsDao_Impl
import com.briralin.data.db.today.TodayScreenArgumentsDao
import com.briralin.data.db.today.TodayScreenArgumentsDao_Impl
import com.briralin.data.db.today.TreeCompletedDailyWorshipArgumentsDao
import com.briralin.data.db.today.TreeCompletedDailyWorshipArgumentsDao_Impl
import com.briralin.data.db.user.UserDao
import com.briralin.data.db.user.UserDao_Impl
import com.briralin.data.db.userContacts.UserContactsDao
import com.briralin.data.db.userContacts.UserContactsDao_Impl
import kotlin.reflect.KClass
import provider.ArgsSwitchingProvider
import provider.DaoSwitchingProvider

/**
 * Concrete database for BriralinDatabase. The on-disk schema is defined entirely in the delegate
 * below: table creation, the destructive drop list, the open and migration hooks, and validation.
 * These parts have to stay in step with each other and with the version and hashes.
 *
 * Room finds this class by adding _Impl to the BriralinDatabase class name, so renaming one class
 * without the other breaks database creation. The suppressed warning kinds are silenced for the
 * whole class, so code added here will not report them.
 *
 * Holds one lazily built instance per DAO. The DaoSwitchingProvider indices in use run 0 to 29 and
 * the ArgsSwitchingProvider indices run 0 to 27, each used once within its own provider. A new DAO
 * needs an index from the right provider that no other field already uses, or two fields would
 * share one builder.
 *
 * Each DAO is built lazily, once per database instance, and gets this database as its only
 * argument, so a DAO never outlives or crosses to another database. The DAOs for these argument
 * tables each hold what one screen needs to open.
 *
 * It also supplies the change tracker, the auto-migration spec list, and one DAO per table. Every
 * DAO gets this same instance, so they all share its connection and its tracker.
 *
 * Holds the lazily created DAO instances and exposes each one through an overriding property
 * of BriralinDatabase.
 */
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL", "CAST_NEVER_SUCCEEDS", "ktlint:standard:property-naming"])
class BriralinDatabase_Impl : BriralinDatabase() {
  // Each DAO is created on first use; the provider picks which one to build by its index.
  private val _userContactsDao: Lazy<UserContactsDao> =
      lazy(DaoSwitchingProvider(this, 0))

  /**
   * Read by categoriesDao. Index 2 here is DaoSwitchingProvider's. ArgsSwitchingProvider also has
   * an index 2, used by _unlockContentDialogArgumentsDao, and the two never clash because each
   * provider numbers its own builders. Nothing is built while this constructor runs: the provider
   * only holds on to this database until value is first read.
   */
  private val _categoriesDao: Lazy<CategoriesDao> =
      lazy(DaoSwitchingProvider(this, 2))

  /**
   * Read by storiesDao, whose rows sit in the 27-column stories table. These initializers run only
   * after the BriralinDatabase constructor has returned. Code in that constructor must therefore
   * not read any DAO property, because every backing field is still null at that point.
   */
  private val _storiesDao: Lazy<StoriesDao> =
      lazy(DaoSwitchingProvider(this, 14))

  /**
   * Read by the property usersDao, whose name differs from this field's. Kotlin's lazy with no
   * mode argument synchronizes its first read, so two threads asking for usersDao at the same
   * moment still receive one shared instance.
   */
  private val _userDao: Lazy<UserDao> =
      lazy(DaoSwitchingProvider(this, 26))

  /**
   * Read by seeAllStoriesArgumentsDao. ArgsSwitchingProvider index 8 sits between 7 and 9, which
   * belong to the notification-rationale and your-journey fields further down. Args numbers
   * therefore do not follow declaration order, and a free number has to be found by scanning every
   * Args field.
   */
  private val _seeAllStoriesArgumentsDao: Lazy<SeeAllStoriesArgumentsDao> =
      lazy(ArgsSwitchingProvider(this, 8))

  /**
   * Read by storyDetailArgumentsDao. The table validated as StoryDetailArgumentsEntity is
   * storyDetailsArguments, with an s that this field name lacks. Searching the schema strings for
   * the field's stem will not find that table.
   */
  private val _storyDetailArgumentsDao: Lazy<StoryDetailArgumentsDao> =
      lazy(ArgsSwitchingProvider(this, 18))

  /**
   * Read by reflectionArgumentsDao. The table validated as ReflectionArgumentsEntity is spelled
   * reflectionsArguments, plural, in every schema list of this class.
   */
  private val _reflectionArgumentsDao: Lazy<ReflectionArgumentsDao> =
      lazy(ArgsSwitchingProvider(this, 19))

  /**
   * Read by seeAllPlaylistsArgumentsDao. The companion's getSeeAllPlaylistsArgumentsDao2
   * constructs its own object instead of reading this field, so what it returns is never the
   * instance cached here.
   */
  private val _seeAllPlaylistsArgumentsDao: Lazy<SeeAllPlaylistsArgumentsDao> =
      lazy(ArgsSwitchingProvider(this, 20))

  /**
   * Read by playlistDetailArgumentsDao. The table validated as PlaylistDetailArgumentsEntity is
   * playlistDetailsArguments, again with an extra s.
   */
  private val _playlistDetailArgumentsDao: Lazy<PlaylistDetailArgumentsDao> =
      lazy(ArgsSwitchingProvider(this, 21))

  /**
   * Read by trackDetailArgumentsDao. ArgsSwitchingProvider index 22 has the same number as
   * _courseDetailArgumentsDao, but that field calls DaoSwitchingProvider, so the two reach
   * different builders.
   */
  private val _trackDetailArgumentsDao: Lazy<TrackDetailArgumentsDao> =
      lazy(ArgsSwitchingProvider(this, 22))

  /**
   * Read by seeAllCoursesArgumentsDao. All three course DAOs come from the listen.course package,
   * yet this field and the next use DaoSwitchingProvider while _episodeDetailArgumentsDao uses
   * ArgsSwitchingProvider. A new field must be checked against the provider it actually calls, not
   * against its neighbours.
   */
  private val _seeAllCoursesArgumentsDao: Lazy<SeeAllCoursesArgumentsDao> =
      lazy(DaoSwitchingProvider(this, 11))

  /**
   * Read by courseDetailArgumentsDao. The table validated as CourseDetailArgumentsEntity is
   * courseDetailsArguments, although the validation block's local names use CourseDetail.
   */
  private val _courseDetailArgumentsDao: Lazy<CourseDetailArgumentsDao> =
      lazy(DaoSwitchingProvider(this, 22))

  /**
   * Read by episodeDetailArgumentsDao and built by ArgsSwitchingProvider index 3.
   * DaoSwitchingProvider index 3 is a separate builder that belongs to
   * _stretchGoalCompletionArgumentsDao.
   */
  private val _episodeDetailArgumentsDao: Lazy<EpisodeDetailArgumentsDao> =
      lazy(ArgsSwitchingProvider(this, 3))

  /**
   * Read by passageReadingArgumentsDao. Its ArgsSwitchingProvider index 14 shares a number with
   * DaoSwitchingProvider index 14 on _storiesDao, which is harmless because the providers are
   * distinct.
   */
  private val _passageReadingArgumentsDao: Lazy<PassageReadingArgumentsDao> =
      lazy(ArgsSwitchingProvider(this, 14))

  /**
   * Read by passageListeningArgumentsDao. Index 23 opens a run of Args indices 23 to 27 held by
   * this field and the next four. The highest ArgsSwitchingProvider number in use is therefore 27,
   * and a new Args field would take 28.
   */
  private val _passageListeningArgumentsDao: Lazy<PassageListeningArgumentsDao> =
      lazy(ArgsSwitchingProvider(this, 23))

  /**
   * Read by devotionalReadingArgumentsDao. The table validated as DevotionalReadingArgumentsEntity
   * keeps the same stem, devotionalReadingArguments, so no spelling trap applies here.
   */
  private val _devotionalReadingArgumentsDao: Lazy<DevotionalReadingArgumentsDao> =
      lazy(ArgsSwitchingProvider(this, 24))

  /**
   * Read by devotionalListeningArgumentsDao. Like every DAO field it is private and reached only
   * through its override. Whichever thread reads it first fixes the instance for the life of this
   * database object.
   */
  private val _devotionalListeningArgumentsDao: Lazy<DevotionalListeningArgumentsDao> =
      lazy(ArgsSwitchingProvider(this, 25))

  /**
   * Read by dailyQuoteArgumentsDao. getDailyQuoteArgumentsDao2 in the companion builds a separate
   * DailyQuoteArgumentsDao_Impl on each call instead of returning this field's value.
   */
  private val _dailyQuoteArgumentsDao: Lazy<DailyQuoteArgumentsDao> =
      lazy(ArgsSwitchingProvider(this, 26))

  /**
   * Read by passageIntroArgumentsDao. Index 27 is the highest ArgsSwitchingProvider number this
   * class uses.
   */
  private val _passageIntroArgumentsDao: Lazy<PassageIntroArgumentsDao> =
      lazy(ArgsSwitchingProvider(this, 27))

  /**
   * Read by addNoteArgumentsDao through DaoSwitchingProvider index 1. ArgsSwitchingProvider index
   * 1 belongs to the challenge-complete field, a different builder.
   */
  private val _addNoteArgumentsDao: Lazy<AddNoteArgumentsDao> =
      lazy(DaoSwitchingProvider(this, 1))

  /**
   * Read by stretchGoalCompletionArgumentsDao. Together with the next two fields it covers the
   * three entities whose validation messages name the today package.
   */
  private val _stretchGoalCompletionArgumentsDao: Lazy<StretchGoalCompletionArgumentsDao> =
      lazy(DaoSwitchingProvider(this, 3))

  /**
   * Read by treeCompletedDailyWorshipArgumentsDao, spelled Daily. The table validated as
   * TreeCompletedDailyWorshipArgumentsEntity is treeCompletedDailYWorshipArguments, with a capital
   * Y. That exact string is what the create, drop, validate, tracker and clear lists all use.
   */
  private val _treeCompletedDailyWorshipArgumentsDao: Lazy<TreeCompletedDailyWorshipArgumentsDao> =
      lazy(DaoSwitchingProvider(this, 4))

  /**
   * Read by todayScreenArgumentsDao. DaoSwitchingProvider indices 3 to 10 run in declaration order
   * from the stretch-goal field to the private-prayer-details field, which makes a gap in that
   * stretch easy to spot.
   */
  private val _todayScreenArgumentsDao: Lazy<TodayScreenArgumentsDao> =
      lazy(DaoSwitchingProvider(this, 5))

  /**
   * Read by bibleReadingArgumentsDao. This field and the next cover the two entities whose
   * validation messages name the bible package.
   */
  private val _bibleReadingArgumentsDao: Lazy<BibleReadingArgumentsDao> =
      lazy(DaoSwitchingProvider(this, 6))

  /**
   * Read by bibleSearchArgumentsDao. getBibleSearchArgumentsDao2 in the companion builds a new
   * BibleSearchArgumentsDao_Impl on each call instead of reading this field.
   */
  private val _bibleSearchArgumentsDao: Lazy<BibleSearchArgumentsDao> =
      lazy(DaoSwitchingProvider(this, 7))

  /**
   * Read by sharedPrayerDetailsArgumentsDao. This field opens the eleven fields for the prayer
   * package, which run through _newPrayerTitleArgumentsDao. All eleven use DaoSwitchingProvider.
   */
  private val _sharedPrayerDetailsArgumentsDao: Lazy<SharedPrayerDetailsArgumentsDao> =
      lazy(DaoSwitchingProvider(this, 8))

  /**
   * Read by sharedPrayingArgumentsDao. If the provider throws, this Lazy stays uninitialized. The
   * next read of sharedPrayingArgumentsDao then runs the provider again rather than returning a
   * cached failure.
   */
  private val _sharedPrayingArgumentsDao: Lazy<SharedPrayingArgumentsDao> =
      lazy(DaoSwitchingProvider(this, 9))

  /**
   * Read by privatePrayerDetailsArgumentsDao. Index 10 is followed by 12 on the next field. Number
   * 11 is not free: _seeAllCoursesArgumentsDao holds it further up.
   */
  private val _privatePrayerDetailsArgumentsDao: Lazy<PrivatePrayerDetailsArgumentsDao> =
      lazy(DaoSwitchingProvider(this, 10))

  /**
   * Read by privatePrayingArgumentsDao through DaoSwitchingProvider index 12.
   */
  private val _privatePrayingArgumentsDao: Lazy<PrivatePrayingArgumentsDao> =
      lazy(DaoSwitchingProvider(this, 12))

  /**
   * Read by the property privatePrayerTitleBottomSheetDialogArgumentsDao, whose name adds Dialog.
   * Only the override's name has to match BriralinDatabase; this field's name is free.
   */
  private val _privatePrayerTitleBottomSheetArgumentsDao:
      Lazy<PrivatePrayerTitleBottomSheetArgumentsDao> =
      lazy(DaoSwitchingProvider(this, 13))

  /**
   * Read by sentToArgumentsDao. The companion's getSentToArgumentsDao2 builds its own
   * SentToArgumentsDao_Impl and never touches this field.
   */
  private val _sentToArgumentsDao: Lazy<SentToArgumentsDao> =
      lazy(DaoSwitchingProvider(this, 15))

  /**
   * Read by prayerNoteArgumentsDao, singular Note. Its entity is stored in prayerNoteArguments.
   */
  private val _prayerNoteArgumentsDao: Lazy<PrayerNoteArgumentsDao> =
      lazy(DaoSwitchingProvider(this, 16))

  /**
   * Read by prayerNotesBottomSheetArgumentsDao, plural Notes. Its entity is stored in
   * prayerNotesBottomSheetArguments, a different table from the one behind
   * _prayerNoteArgumentsDao.
   */
  private val _prayerNotesBottomSheetArgumentsDao: Lazy<PrayerNotesBottomSheetArgumentsDao> =
      lazy(DaoSwitchingProvider(this, 17))

  /**
   * Read by sharedPrayerTitleBottomSheetArgumentsDao. Its private counterpart is
   * _privatePrayerTitleBottomSheetArgumentsDao, and the two fields read separate tables.
   */
  private val _sharedPrayerTitleBottomSheetArgumentsDao:
      Lazy<SharedPrayerTitleBottomSheetArgumentsDao> =
      lazy(DaoSwitchingProvider(this, 18))

  /**
   * Read by prayerTopicTitlesArgumentsDao through DaoSwitchingProvider index 19.
   */
  private val _prayerTopicTitlesArgumentsDao: Lazy<PrayerTopicTitlesArgumentsDao> =
      lazy(DaoSwitchingProvider(this, 19))

  /**
   * Read by newPrayerTitleArgumentsDao. This is the last of the prayer-package fields.
   */
  private val _newPrayerTitleArgumentsDao: Lazy<NewPrayerTitleArgumentsDao> =
      lazy(DaoSwitchingProvider(this, 20))

  /**
   * Read by webViewArgumentsDao. Its entity is the only one whose validation message names the
   * profile package.
   */
  private val _webViewArgumentsDao: Lazy<WebViewArgumentsDao> =
      lazy(DaoSwitchingProvider(this, 21))

  /**
   * Read by authCodeArgumentsDao. This field and the next two cover the three auth-package
   * entities, and they use consecutive DaoSwitchingProvider indices 23 to 25.
   */
  private val _authCodeArgumentsDao: Lazy<AuthCodeArgumentsDao> =
      lazy(DaoSwitchingProvider(this, 23))

  /**
   * Read by enterEmailArgumentsDao through DaoSwitchingProvider index 24.
   */
  private val _enterEmailArgumentsDao: Lazy<EnterEmailArgumentsDao> =
      lazy(DaoSwitchingProvider(this, 24))

  /**
   * Read by nameArgumentsDao. Its table is named just nameArguments.
   */
  private val _nameArgumentsDao: Lazy<NameArgumentsDao> =
      lazy(DaoSwitchingProvider(this, 25))

  /**
   * Read by paywallOfferArgumentsDao. Indices 27 to 29 on this field and the next two are the top
   * of DaoSwitchingProvider's range, so a new Dao field would take 30.
   */
  private val _paywallOfferArgumentsDao: Lazy<PaywallOfferArgumentsDao> =
      lazy(DaoSwitchingProvider(this, 27))

  /**
   * Read by partnershipTryAgainArgumentsDao through DaoSwitchingProvider index 28.
   */
  private val _partnershipTryAgainArgumentsDao: Lazy<PartnershipTryAgainArgumentsDao> =
      lazy(DaoSwitchingProvider(this, 28))

  /**
   * Read by referAFriendRewardArgumentsDao. Index 29 is the highest DaoSwitchingProvider number in
   * use.
   */
  private val _referAFriendRewardArgumentsDao: Lazy<ReferAFriendRewardArgumentsDao> =
      lazy(DaoSwitchingProvider(this, 29))

  /**
   * Read by infiniteLevelArgumentsDao through ArgsSwitchingProvider index 0. DaoSwitchingProvider
   * index 0 is _userContactsDao, since both providers start counting at 0.
   */
  private val _infiniteLevelArgumentsDao: Lazy<InfiniteLevelArgumentsDao> =
      lazy(ArgsSwitchingProvider(this, 0))

  /**
   * Read by challengeCompleteInfiniteLevelArgumentsDao through ArgsSwitchingProvider index 1.
   */
  private val _challengeCompleteInfiniteLevelArgumentsDao:
      Lazy<ChallengeCompleteInfiniteLevelArgumentsDao> =
      lazy(ArgsSwitchingProvider(this, 1))

  /**
   * Read by unlockContentDialogArgumentsDao through ArgsSwitchingProvider index 2.
   */
  private val _unlockContentDialogArgumentsDao: Lazy<UnlockContentDialogArgumentsDao> =
      lazy(ArgsSwitchingProvider(this, 2))

  /**
   * Read by badgeDetailsArgumentsDao. Args index 3 is skipped here only because
   * _episodeDetailArgumentsDao already holds it.
   */
  private val _badgeDetailsArgumentsDao: Lazy<BadgeDetailsArgumentsDao> =
      lazy(ArgsSwitchingProvider(this, 4))

  /**
   * Read by shareChallengeBadgeArgumentsDao through ArgsSwitchingProvider index 5.
   */
  private val _shareChallengeBadgeArgumentsDao: Lazy<ShareChallengeBadgeArgumentsDao> =
      lazy(ArgsSwitchingProvider(this, 5))

  /**
   * Read by calendarDialogArgumentsDao through ArgsSwitchingProvider index 6.
   */
  private val _calendarDialogArgumentsDao: Lazy<CalendarDialogArgumentsDao> =
      lazy(ArgsSwitchingProvider(this, 6))

  /**
   * Read by notificationPermissionRationaleDialogArgumentsDao. Its onboarding counterpart, three
   * fields further down, uses Args index 15, not 8.
   */
  private val _notificationPermissionRationaleDialogArgumentsDao:
      Lazy<NotificationPermissionRationaleDialogArgumentsDao> =
      lazy(ArgsSwitchingProvider(this, 7))

  /**
   * Read by yourJourneyArgumentsDao through Args index 9. The 8 before it is held by
   * _seeAllStoriesArgumentsDao.
   */
  private val _yourJourneyArgumentsDao: Lazy<YourJourneyArgumentsDao> =
      lazy(ArgsSwitchingProvider(this, 9))

  /**
   * Read by levelCompleteArgumentsDao through ArgsSwitchingProvider index 10.
   */
  private val _levelCompleteArgumentsDao: Lazy<LevelCompleteArgumentsDao> =
      lazy(ArgsSwitchingProvider(this, 10))

  /**
   * Read by myJourneyArgumentsDao, a separate field from _yourJourneyArgumentsDao with its own
   * table, myJourneyArguments.
   */
  private val _myJourneyArgumentsDao: Lazy<MyJourneyArgumentsDao> =
      lazy(ArgsSwitchingProvider(this, 11))

  /**
   * Read by treeWelcomeArgumentsDao through ArgsSwitchingProvider index 12.
   */
  private val _treeWelcomeArgumentsDao: Lazy<TreeWelcomeArgumentsDao> =
      lazy(ArgsSwitchingProvider(this, 12))

  /**
   * Read by treeIntroOnboardingArgumentsDao through Args index 13. The next Args number, 14,
   * belongs to _passageReadingArgumentsDao.
   */
  private val _treeIntroOnboardingArgumentsDao: Lazy<TreeIntroOnboardingArgumentsDao> =
      lazy(ArgsSwitchingProvider(this, 13))

  /**
   * Read by notificationPermissionOnboardingArgumentsDao through ArgsSwitchingProvider index 15.
   */
  private val _notificationPermissionOnboardingArgumentsDao:
      Lazy<NotificationPermissionOnboardingArgumentsDao> =
      lazy(ArgsSwitchingProvider(this, 15))

  /**
   * Read by sharedNoteArgumentsDao. Its entity shares the note package with
   * AddNoteArgumentsEntity, but this field uses ArgsSwitchingProvider while _addNoteArgumentsDao
   * uses DaoSwitchingProvider.
   */
  private val _sharedNoteArgumentsDao: Lazy<SharedNoteArgumentsDao> =
      lazy(ArgsSwitchingProvider(this, 16))

  /**
   * Read by fellowshipConnectionRequestBottomSheetArgumentsDao. Its entity is the only one whose
   * validation message names the fellowship package.
   */
  private val _fellowshipConnectionRequestBottomSheetArgumentsDao:
      Lazy<FellowshipConnectionRequestBottomSheetArgumentsDao> =
      lazy(ArgsSwitchingProvider(this, 17))

    /**
     * Room calls this while setting up the database. The returned delegate owns everything the
     * file's schema depends on: how tables are made on a new file, how they are dropped for a
     * destructive rebuild, which hooks run around opening and migrating, and how a migrated file
     * is checked.
     */
    override fun createOpenDelegate(): RoomOpenDelegate {
        // The arguments are the schema version, 6, then the identity hash, then the legacy
        // identity hash. Room compares the hash stored in room_master_table with these strings
        // when it opens an existing file, and a match with either lets the open continue. Any
        // change to a table definition here needs the version, both hash strings and
        // createAutoMigrations moved together.
        val _openDelegate = object : RoomOpenDelegate(6, "43b54243a3fc322fa2f60b22797780a0", "09a35669054795a96326056bc6651371") {
            // Runs for a file that has no schema yet. Every statement uses IF NOT EXISTS, so
            // running it on a file that already has some tables adds only the missing ones and
            // leaves existing rows alone. Each CREATE describes the same table as the matching
            // block in onValidateSchema, and the two have to agree column for column.
            public override fun createAllTables(connection: SQLiteConnection) {
                // phone is the whole primary key, so two contacts with the same phone string
                // cannot both be stored. name is required but has no uniqueness rule.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `userContacts` (`phone` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`phone`))")
                // icon is the only nullable column. A row missing id, name or tags is rejected by
                // SQLite at insert time.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `categories` (`id` TEXT NOT NULL, `icon` TEXT, `name` TEXT NOT NULL, `tags` TEXT NOT NULL, PRIMARY KEY(`id`))")
                // Of the 27 columns, 12 are NOT NULL and 15 may be null. categoryId is plain TEXT
                // with no FOREIGN KEY clause, so deleting a category leaves stories that name it
                // untouched. isFavorite is the only column in the whole schema with a DEFAULT. An
                // insert that omits isFavorite receives false, and that same default text appears
                // on isFavorite in onValidateSchema.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `stories` (`storyId` TEXT NOT NULL, `image` TEXT, `imageUploadId` TEXT, `title` TEXT NOT NULL, `author` TEXT NOT NULL, `categoryId` TEXT NOT NULL, `tags` TEXT NOT NULL, `description` TEXT NOT NULL, `isFree` INTEGER NOT NULL, `isFavorite` INTEGER NOT NULL DEFAULT false, `lastProgress` INTEGER, `language` TEXT NOT NULL, `creationDate` INTEGER NOT NULL, `updatedDate` INTEGER, `hasBackgroundMusic` INTEGER NOT NULL, `narrator` TEXT, `audio` TEXT, `video` TEXT, `videoToAudio` TEXT, `duration` INTEGER NOT NULL, `categoryIcon` TEXT, `categoryName` TEXT, `eligibilityType` TEXT, `isPublished` INTEGER, `publishDate` INTEGER, `dateMadeFree` INTEGER, `dateRemovedFromFree` INTEGER, PRIMARY KEY(`storyId`))")
                // A single-column table: the userId key is the only data stored.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `users` (`userId` TEXT NOT NULL, PRIMARY KEY(`userId`))")
                // The key is the pair, not either column. For example (u1, s1) and (u1, s2) can
                // coexist, but a second (u1, s1) is rejected. Neither column references users or
                // stories, so a pair may name a user or story that has no row.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `usersWithStories` (`userId` TEXT NOT NULL, `storyId` TEXT NOT NULL, PRIMARY KEY(`userId`, `storyId`))")
                // First of the 54 argument tables, which all share one shape: a TEXT id as primary
                // key, a required TEXT mappedArguments and a required INTEGER timestamp. Because
                // id is the key, each table holds at most one row per id.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `seeAllStoriesArguments` (`id` TEXT NOT NULL, `mappedArguments` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))")
                // Table named storyDetailsArguments, with a plural Details, while its entity and
                // DAO say StoryDetail. The table string is what SQL and validation use.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `storyDetailsArguments` (`id` TEXT NOT NULL, `mappedArguments` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))")
                // reflectionsArguments is plural, unlike ReflectionArgumentsEntity. Every list in
                // this class spells it the same way.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `reflectionsArguments` (`id` TEXT NOT NULL, `mappedArguments` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `seeAllPlaylistsArguments` (`id` TEXT NOT NULL, `mappedArguments` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))")
                // playlistDetailsArguments also carries an s that the PlaylistDetail names lack.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `playlistDetailsArguments` (`id` TEXT NOT NULL, `mappedArguments` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `trackDetailArguments` (`id` TEXT NOT NULL, `mappedArguments` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `passageReadingArguments` (`id` TEXT NOT NULL, `mappedArguments` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `passageListeningArguments` (`id` TEXT NOT NULL, `mappedArguments` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `passageIntroArguments` (`id` TEXT NOT NULL, `mappedArguments` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `devotionalReadingArguments` (`id` TEXT NOT NULL, `mappedArguments` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `devotionalListeningArguments` (`id` TEXT NOT NULL, `mappedArguments` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `dailyQuoteArguments` (`id` TEXT NOT NULL, `mappedArguments` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `addNoteArguments` (`id` TEXT NOT NULL, `mappedArguments` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `stretchGoalCompletionArguments` (`id` TEXT NOT NULL, `mappedArguments` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))")
                // The capital Y in DailY is part of the table name. Copying the DAO's spelling,
                // Daily, into any of the five table lists would name a table that this statement
                // never creates.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `treeCompletedDailYWorshipArguments` (`id` TEXT NOT NULL, `mappedArguments` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `todayScreenArguments` (`id` TEXT NOT NULL, `mappedArguments` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `bibleReadingArguments` (`id` TEXT NOT NULL, `mappedArguments` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `bibleSearchArguments` (`id` TEXT NOT NULL, `mappedArguments` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `sharedPrayerDetailsArguments` (`id` TEXT NOT NULL, `mappedArguments` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `sharedPrayingArguments` (`id` TEXT NOT NULL, `mappedArguments` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `privatePrayerDetailsArguments` (`id` TEXT NOT NULL, `mappedArguments` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `privatePrayingArguments` (`id` TEXT NOT NULL, `mappedArguments` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `privatePrayerTitleBottomSheetArguments` (`id` TEXT NOT NULL, `mappedArguments` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `sentToArguments` (`id` TEXT NOT NULL, `mappedArguments` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `prayerNoteArguments` (`id` TEXT NOT NULL, `mappedArguments` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `prayerNotesBottomSheetArguments` (`id` TEXT NOT NULL, `mappedArguments` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `sharedPrayerTitleBottomSheetArguments` (`id` TEXT NOT NULL, `mappedArguments` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `prayerTopicTitlesArguments` (`id` TEXT NOT NULL, `mappedArguments` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `newPrayerTitleArguments` (`id` TEXT NOT NULL, `mappedArguments` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `webViewArguments` (`id` TEXT NOT NULL, `mappedArguments` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `authCodeArguments` (`id` TEXT NOT NULL, `mappedArguments` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `enterEmailArguments` (`id` TEXT NOT NULL, `mappedArguments` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `nameArguments` (`id` TEXT NOT NULL, `mappedArguments` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `paywallOfferArguments` (`id` TEXT NOT NULL, `mappedArguments` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `partnershipTryAgainArguments` (`id` TEXT NOT NULL, `mappedArguments` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `referAFriendRewardArguments` (`id` TEXT NOT NULL, `mappedArguments` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))")
                // From here to notificationPermissionOnboardingArguments, every table's entity
                // sits in the splash package. The block is ordered differently from the DAO
                // fields, so its order gives no clue to provider indices.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `infiniteLevelArguments` (`id` TEXT NOT NULL, `mappedArguments` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `challengeCompleteInfiniteLevelArguments` (`id` TEXT NOT NULL, `mappedArguments` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `unlockContentDialogArguments` (`id` TEXT NOT NULL, `mappedArguments` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `badgeDetailsArguments` (`id` TEXT NOT NULL, `mappedArguments` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `shareChallengeBadgeArguments` (`id` TEXT NOT NULL, `mappedArguments` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `calendarDialogArguments` (`id` TEXT NOT NULL, `mappedArguments` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `notificationPermissionRationaleDialogArguments` (`id` TEXT NOT NULL, `mappedArguments` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `yourJourneyArguments` (`id` TEXT NOT NULL, `mappedArguments` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `levelCompleteArguments` (`id` TEXT NOT NULL, `mappedArguments` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `myJourneyArguments` (`id` TEXT NOT NULL, `mappedArguments` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `treeWelcomeArguments` (`id` TEXT NOT NULL, `mappedArguments` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `treeIntroOnboardingArguments` (`id` TEXT NOT NULL, `mappedArguments` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `notificationPermissionOnboardingArguments` (`id` TEXT NOT NULL, `mappedArguments` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `sharedNoteArguments` (`id` TEXT NOT NULL, `mappedArguments` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))")
                // Last table whose entity is outside the listen.course package. The three course
                // tables follow.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `fellowshipConnectionRequestBottomSheetArguments` (`id` TEXT NOT NULL, `mappedArguments` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))")
                connection.execSQL("CREATE TABLE IF NOT EXISTS `seeAllCoursesArguments` (`id` TEXT NOT NULL, `mappedArguments` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))")
                // courseDetailsArguments is plural, matching the spelling used by the validation,
                // tracker and clear lists rather than the CourseDetail names.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `courseDetailsArguments` (`id` TEXT NOT NULL, `mappedArguments` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))")
                // Last app table. Every list in this class ends with episodeDetailArguments, which
                // makes a missing or extra name easy to find by comparing the ends of the lists.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `episodeDetailArguments` (`id` TEXT NOT NULL, `mappedArguments` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`id`))")
                // Room's bookkeeping table for the identity hash. It is not part of dropAllTables,
                // clearAllTables or the tracker list, so neither a rebuild nor a clear removes it.
                connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                // INSERT OR REPLACE on a fixed id overwrites the single row instead of adding
                // another, so rerunning creation still leaves exactly one hash row. The string
                // written here is the identity hash given to RoomOpenDelegate, and the two must
                // stay identical or the next open rejects the file.
                connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '43b54243a3fc322fa2f60b22797780a0')")
            }

            // Used when Room rebuilds the schema destructively, before createAllTables runs again.
            // Every app table must appear here. A table left off keeps its old columns and rows
            // through the rebuild, because the CREATE ... IF NOT EXISTS that follows skips a table
            // that still exists.
            public override fun dropAllTables(connection: SQLiteConnection) {
                // IF EXISTS turns each drop into a no-op when the table is absent, so the whole
                // list runs even on a file that never had some of these tables.
                connection.execSQL("DROP TABLE IF EXISTS `userContacts`")
                connection.execSQL("DROP TABLE IF EXISTS `categories`")
                connection.execSQL("DROP TABLE IF EXISTS `stories`")
                connection.execSQL("DROP TABLE IF EXISTS `users`")
                // No table declares a foreign key, so drops can run in any order. This list simply
                // mirrors the creation order.
                connection.execSQL("DROP TABLE IF EXISTS `usersWithStories`")
                connection.execSQL("DROP TABLE IF EXISTS `seeAllStoriesArguments`")
                connection.execSQL("DROP TABLE IF EXISTS `storyDetailsArguments`")
                connection.execSQL("DROP TABLE IF EXISTS `reflectionsArguments`")
                connection.execSQL("DROP TABLE IF EXISTS `seeAllPlaylistsArguments`")
                connection.execSQL("DROP TABLE IF EXISTS `playlistDetailsArguments`")
                connection.execSQL("DROP TABLE IF EXISTS `trackDetailArguments`")
                connection.execSQL("DROP TABLE IF EXISTS `passageReadingArguments`")
                connection.execSQL("DROP TABLE IF EXISTS `passageListeningArguments`")
                connection.execSQL("DROP TABLE IF EXISTS `passageIntroArguments`")
                connection.execSQL("DROP TABLE IF EXISTS `devotionalReadingArguments`")
                connection.execSQL("DROP TABLE IF EXISTS `devotionalListeningArguments`")
                connection.execSQL("DROP TABLE IF EXISTS `dailyQuoteArguments`")
                connection.execSQL("DROP TABLE IF EXISTS `addNoteArguments`")
                connection.execSQL("DROP TABLE IF EXISTS `stretchGoalCompletionArguments`")
                // Same capital-Y spelling as in createAllTables. A drop with a different spelling
                // would leave the real table in place.
                connection.execSQL("DROP TABLE IF EXISTS `treeCompletedDailYWorshipArguments`")
                connection.execSQL("DROP TABLE IF EXISTS `todayScreenArguments`")
                connection.execSQL("DROP TABLE IF EXISTS `bibleReadingArguments`")
                connection.execSQL("DROP TABLE IF EXISTS `bibleSearchArguments`")
                connection.execSQL("DROP TABLE IF EXISTS `sharedPrayerDetailsArguments`")
                connection.execSQL("DROP TABLE IF EXISTS `sharedPrayingArguments`")
                connection.execSQL("DROP TABLE IF EXISTS `privatePrayerDetailsArguments`")
                connection.execSQL("DROP TABLE IF EXISTS `privatePrayingArguments`")
                connection.execSQL("DROP TABLE IF EXISTS `privatePrayerTitleBottomSheetArguments`")
                connection.execSQL("DROP TABLE IF EXISTS `sentToArguments`")
                connection.execSQL("DROP TABLE IF EXISTS `prayerNoteArguments`")
                connection.execSQL("DROP TABLE IF EXISTS `prayerNotesBottomSheetArguments`")
                connection.execSQL("DROP TABLE IF EXISTS `sharedPrayerTitleBottomSheetArguments`")
                connection.execSQL("DROP TABLE IF EXISTS `prayerTopicTitlesArguments`")
                connection.execSQL("DROP TABLE IF EXISTS `newPrayerTitleArguments`")
                connection.execSQL("DROP TABLE IF EXISTS `webViewArguments`")
                connection.execSQL("DROP TABLE IF EXISTS `authCodeArguments`")
                connection.execSQL("DROP TABLE IF EXISTS `enterEmailArguments`")
                connection.execSQL("DROP TABLE IF EXISTS `nameArguments`")
                connection.execSQL("DROP TABLE IF EXISTS `paywallOfferArguments`")
                connection.execSQL("DROP TABLE IF EXISTS `partnershipTryAgainArguments`")
                connection.execSQL("DROP TABLE IF EXISTS `referAFriendRewardArguments`")
                connection.execSQL("DROP TABLE IF EXISTS `infiniteLevelArguments`")
                connection.execSQL("DROP TABLE IF EXISTS `challengeCompleteInfiniteLevelArguments`")
                connection.execSQL("DROP TABLE IF EXISTS `unlockContentDialogArguments`")
                connection.execSQL("DROP TABLE IF EXISTS `badgeDetailsArguments`")
                connection.execSQL("DROP TABLE IF EXISTS `shareChallengeBadgeArguments`")
                connection.execSQL("DROP TABLE IF EXISTS `calendarDialogArguments`")
                connection.execSQL("DROP TABLE IF EXISTS `notificationPermissionRationaleDialogArguments`")
                connection.execSQL("DROP TABLE IF EXISTS `yourJourneyArguments`")
                connection.execSQL("DROP TABLE IF EXISTS `levelCompleteArguments`")
                connection.execSQL("DROP TABLE IF EXISTS `myJourneyArguments`")
                connection.execSQL("DROP TABLE IF EXISTS `treeWelcomeArguments`")
                connection.execSQL("DROP TABLE IF EXISTS `treeIntroOnboardingArguments`")
                connection.execSQL("DROP TABLE IF EXISTS `notificationPermissionOnboardingArguments`")
                connection.execSQL("DROP TABLE IF EXISTS `sharedNoteArguments`")
                connection.execSQL("DROP TABLE IF EXISTS `fellowshipConnectionRequestBottomSheetArguments`")
                connection.execSQL("DROP TABLE IF EXISTS `seeAllCoursesArguments`")
                // courseDetailsArguments, plural, as in creation.
                connection.execSQL("DROP TABLE IF EXISTS `courseDetailsArguments`")
                // Ends the drop list with the same table that ends creation. room_master_table is
                // deliberately absent.
                connection.execSQL("DROP TABLE IF EXISTS `episodeDetailArguments`")
            }

            // Nothing runs after the tables are first created, so a new file starts with every app
            // table empty and only the hash row present.
            public override fun onCreate(connection: SQLiteConnection) {
            }

            // Runs each time the database opens. internalInitInvalidationTracker hands the tracker
            // from createInvalidationTracker its connection, so writes to the tracked tables can
            // reach observers. Without this call, queries that watch these tables would not be
            // told about changes.
            public override fun onOpen(connection: SQLiteConnection) {
                internalInitInvalidationTracker(connection)
            }

            // Runs before the auto-migrations. dropFtsSyncTriggers removes any full-text
            // content-sync triggers Room created. None of the tables defined here is a full-text
            // table, so this schema adds none of its own for it to remove.
            public override fun onPreMigrate(connection: SQLiteConnection) {
                dropFtsSyncTriggers(connection)
            }

            // Nothing extra runs once the migrations have finished.
            public override fun onPostMigrate(connection: SQLiteConnection) {
            }

            // After migrations, Room calls this to compare the migrated file with the expected
            // tables. Each block builds the expected TableInfo, reads the real one with
            // TableInfo.read, and returns a failed result at the first difference, which Room
            // turns into a failed open. Blocks run in creation order: if both stories and users
            // were wrong, only stories would be reported, and users would surface on the next
            // attempt.
            public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
                val _columnsUserContacts: MutableMap<String, TableInfo.Column> = mutableMapOf()
                // TableInfo.Column takes the name, declared type, not-null flag, position in the
                // primary key (1-based, 0 for columns outside it), default value and origin. phone
                // is position 1 of a one-column key, matching PRIMARY KEY(`phone`).
                _columnsUserContacts.put("phone", TableInfo.Column("phone", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsUserContacts.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                // An empty foreign-key set means the file must carry no foreign keys on
                // userContacts.
                val _foreignKeysUserContacts: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                // An empty index set means the file must carry no index on userContacts either; an
                // index created by hand would make the comparison below fail.
                val _indicesUserContacts: MutableSet<TableInfo.Index> = mutableSetOf()
                val _infoUserContacts: TableInfo = TableInfo("userContacts", _columnsUserContacts, _foreignKeysUserContacts, _indicesUserContacts)
                // Reads the table as it actually exists on disk. If the table is missing entirely,
                // the result has no columns and cannot equal the expected description.
                val _existingUserContacts: TableInfo = TableInfo.read(connection, "userContacts")
                // Compares the name, columns, foreign keys and indices together. The message
                // prints both descriptions, so a failure log shows the full expected and found
                // shapes for this one table.
                if (!_infoUserContacts.equals(_existingUserContacts)) {
                    // The text in parentheses names the entity class behind the table, pointing a
                    // maintainer at the class whose fields must match these columns.
                    return RoomOpenDelegate.ValidationResult(false, "userContacts(com.briralin.data.db.userContacts.UserContactEntity).\n Expected:\n" + _infoUserContacts + "\n Found:\n" + _existingUserContacts)
                }
                // categories: id is key position 1, and icon is the only column with the not-null
                // flag false, matching its missing NOT NULL in createAllTables.
                val _columnsCategories: MutableMap<String, TableInfo.Column> = mutableMapOf()
                // id is position 1 of a one-column key, as in PRIMARY KEY(`id`).
                _columnsCategories.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                // false here mirrors the missing NOT NULL on icon. Adding NOT NULL to icon in
                // createAllTables would require flipping this flag too.
                _columnsCategories.put("icon", TableInfo.Column("icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCategories.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                // tags is required TEXT both here and in stories, but the two columns belong to
                // different tables and are checked separately.
                _columnsCategories.put("tags", TableInfo.Column("tags", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysCategories: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesCategories: MutableSet<TableInfo.Index> = mutableSetOf()
                val _infoCategories: TableInfo = TableInfo("categories", _columnsCategories, _foreignKeysCategories, _indicesCategories)
                val _existingCategories: TableInfo = TableInfo.read(connection, "categories")
                if (!_infoCategories.equals(_existingCategories)) {
                    return RoomOpenDelegate.ValidationResult(false, "categories(com.briralin.data.db.story.CategoryEntity).\n Expected:\n" + _infoCategories + "\n Found:\n" + _existingCategories)
                }
                // stories, the widest table: 27 expected columns, one for each column in its
                // CREATE statement. A migration that adds a 28th column to the file without a
                // matching entry here fails this check.
                val _columnsStories: MutableMap<String, TableInfo.Column> = mutableMapOf()
                // storyId is the only key column, position 1. Every other stories column carries
                // 0.
                _columnsStories.put("storyId", TableInfo.Column("storyId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsStories.put("image", TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsStories.put("imageUploadId", TableInfo.Column("imageUploadId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsStories.put("title", TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsStories.put("author", TableInfo.Column("author", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsStories.put("categoryId", TableInfo.Column("categoryId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsStories.put("tags", TableInfo.Column("tags", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsStories.put("description", TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                // isFree is a required INTEGER. It has no default, unlike isFavorite.
                _columnsStories.put("isFree", TableInfo.Column("isFree", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                // The only expected column with a default, the text false. It matches DEFAULT
                // false in the CREATE statement, and the two strings have to change together.
                _columnsStories.put("isFavorite", TableInfo.Column("isFavorite", "INTEGER", true, 0, "false", TableInfo.CREATED_FROM_ENTITY))
                // lastProgress is nullable, so a stored story can lack progress without violating
                // the schema.
                _columnsStories.put("lastProgress", TableInfo.Column("lastProgress", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsStories.put("language", TableInfo.Column("language", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                // creationDate is required while updatedDate, on the next entry, is not. A
                // migration that fills only creationDate still validates.
                _columnsStories.put("creationDate", TableInfo.Column("creationDate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsStories.put("updatedDate", TableInfo.Column("updatedDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsStories.put("hasBackgroundMusic", TableInfo.Column("hasBackgroundMusic", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsStories.put("narrator", TableInfo.Column("narrator", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsStories.put("audio", TableInfo.Column("audio", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsStories.put("video", TableInfo.Column("video", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsStories.put("videoToAudio", TableInfo.Column("videoToAudio", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                // duration is required, so every stored story carries one.
                _columnsStories.put("duration", TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsStories.put("categoryIcon", TableInfo.Column("categoryIcon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsStories.put("categoryName", TableInfo.Column("categoryName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsStories.put("eligibilityType", TableInfo.Column("eligibilityType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsStories.put("isPublished", TableInfo.Column("isPublished", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsStories.put("publishDate", TableInfo.Column("publishDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsStories.put("dateMadeFree", TableInfo.Column("dateMadeFree", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                // Last stories column. The 15 nullable entries in this block match the 15 columns
                // created without NOT NULL.
                _columnsStories.put("dateRemovedFromFree", TableInfo.Column("dateRemovedFromFree", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysStories: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesStories: MutableSet<TableInfo.Index> = mutableSetOf()
                val _infoStories: TableInfo = TableInfo("stories", _columnsStories, _foreignKeysStories, _indicesStories)
                val _existingStories: TableInfo = TableInfo.read(connection, "stories")
                if (!_infoStories.equals(_existingStories)) {
                    return RoomOpenDelegate.ValidationResult(false, "stories(com.briralin.data.db.story.StoryEntity).\n Expected:\n" + _infoStories + "\n Found:\n" + _existingStories)
                }
                // users: one required TEXT column that is also the whole key.
                val _columnsUsers: MutableMap<String, TableInfo.Column> = mutableMapOf()
                _columnsUsers.put("userId", TableInfo.Column("userId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysUsers: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesUsers: MutableSet<TableInfo.Index> = mutableSetOf()
                val _infoUsers: TableInfo = TableInfo("users", _columnsUsers, _foreignKeysUsers, _indicesUsers)
                val _existingUsers: TableInfo = TableInfo.read(connection, "users")
                if (!_infoUsers.equals(_existingUsers)) {
                    return RoomOpenDelegate.ValidationResult(false, "users(com.briralin.data.db.user.UserEntity).\n Expected:\n" + _infoUsers + "\n Found:\n" + _existingUsers)
                }
                // usersWithStories has a two-column key, so both columns carry non-zero positions.
                val _columnsUsersWithStories: MutableMap<String, TableInfo.Column> = mutableMapOf()
                // userId is key position 1, matching its place first in PRIMARY KEY(`userId`,
                // `storyId`).
                _columnsUsersWithStories.put("userId", TableInfo.Column("userId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                // storyId is key position 2. Swapping the order in the CREATE key, to (storyId,
                // userId), would swap these numbers and fail this check for any file created the
                // other way.
                _columnsUsersWithStories.put("storyId", TableInfo.Column("storyId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysUsersWithStories: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesUsersWithStories: MutableSet<TableInfo.Index> = mutableSetOf()
                val _infoUsersWithStories: TableInfo = TableInfo("usersWithStories", _columnsUsersWithStories, _foreignKeysUsersWithStories, _indicesUsersWithStories)
                val _existingUsersWithStories: TableInfo = TableInfo.read(connection, "usersWithStories")
                if (!_infoUsersWithStories.equals(_existingUsersWithStories)) {
                    return RoomOpenDelegate.ValidationResult(false, "usersWithStories(com.briralin.data.db.story.UsersWithStoriesEntity).\n Expected:\n" + _infoUsersWithStories + "\n Found:\n" + _existingUsersWithStories)
                }
                // First argument-table block; the other 53 repeat it with only the table name and
                // entity class changed. id is key position 1, while mappedArguments and timestamp
                // are required non-key columns with no default.
                val _columnsSeeAllStoriesArguments: MutableMap<String, TableInfo.Column> = mutableMapOf()
                _columnsSeeAllStoriesArguments.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsSeeAllStoriesArguments.put("mappedArguments", TableInfo.Column("mappedArguments", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                // timestamp must be a required INTEGER. A migration that added it as nullable, or
                // as TEXT, would make the file fail here.
                _columnsSeeAllStoriesArguments.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysSeeAllStoriesArguments: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesSeeAllStoriesArguments: MutableSet<TableInfo.Index> = mutableSetOf()
                val _infoSeeAllStoriesArguments: TableInfo = TableInfo("seeAllStoriesArguments", _columnsSeeAllStoriesArguments, _foreignKeysSeeAllStoriesArguments, _indicesSeeAllStoriesArguments)
                val _existingSeeAllStoriesArguments: TableInfo = TableInfo.read(connection, "seeAllStoriesArguments")
                // Only the table name and entity class differ between argument blocks, so the
                // message is what tells one failed argument table from another.
                if (!_infoSeeAllStoriesArguments.equals(_existingSeeAllStoriesArguments)) {
                    return RoomOpenDelegate.ValidationResult(false, "seeAllStoriesArguments(com.briralin.data.db.listen.story.SeeAllStoriesArgumentsEntity).\n Expected:\n" + _infoSeeAllStoriesArguments + "\n Found:\n" + _existingSeeAllStoriesArguments)
                }
                // Checks storyDetailsArguments, the plural table name, though the local names and
                // entity say StoryDetail. TableInfo.read goes by the string, not by the variable
                // names.
                val _columnsStoryDetailsArguments: MutableMap<String, TableInfo.Column> = mutableMapOf()
                _columnsStoryDetailsArguments.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsStoryDetailsArguments.put("mappedArguments", TableInfo.Column("mappedArguments", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsStoryDetailsArguments.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysStoryDetailsArguments: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesStoryDetailsArguments: MutableSet<TableInfo.Index> = mutableSetOf()
                val _infoStoryDetailsArguments: TableInfo = TableInfo("storyDetailsArguments", _columnsStoryDetailsArguments, _foreignKeysStoryDetailsArguments, _indicesStoryDetailsArguments)
                val _existingStoryDetailsArguments: TableInfo = TableInfo.read(connection, "storyDetailsArguments")
                if (!_infoStoryDetailsArguments.equals(_existingStoryDetailsArguments)) {
                    return RoomOpenDelegate.ValidationResult(false, "storyDetailsArguments(com.briralin.data.db.listen.story.StoryDetailArgumentsEntity).\n Expected:\n" + _infoStoryDetailsArguments + "\n Found:\n" + _existingStoryDetailsArguments)
                }
                // Checks reflectionsArguments; the message names ReflectionArgumentsEntity in the
                // reflection package.
                val _columnsReflectionsArguments: MutableMap<String, TableInfo.Column> = mutableMapOf()
                _columnsReflectionsArguments.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsReflectionsArguments.put("mappedArguments", TableInfo.Column("mappedArguments", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsReflectionsArguments.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysReflectionsArguments: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesReflectionsArguments: MutableSet<TableInfo.Index> = mutableSetOf()
                val _infoReflectionsArguments: TableInfo = TableInfo("reflectionsArguments", _columnsReflectionsArguments, _foreignKeysReflectionsArguments, _indicesReflectionsArguments)
                val _existingReflectionsArguments: TableInfo = TableInfo.read(connection, "reflectionsArguments")
                if (!_infoReflectionsArguments.equals(_existingReflectionsArguments)) {
                    return RoomOpenDelegate.ValidationResult(false, "reflectionsArguments(com.briralin.data.db.reflection.ReflectionArgumentsEntity).\n Expected:\n" + _infoReflectionsArguments + "\n Found:\n" + _existingReflectionsArguments)
                }
                // seeAllPlaylistsArguments, whose entity sits in listen.playlist with the next two
                // tables' entities.
                val _columnsSeeAllPlaylistsArguments: MutableMap<String, TableInfo.Column> = mutableMapOf()
                _columnsSeeAllPlaylistsArguments.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsSeeAllPlaylistsArguments.put("mappedArguments", TableInfo.Column("mappedArguments", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsSeeAllPlaylistsArguments.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysSeeAllPlaylistsArguments: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesSeeAllPlaylistsArguments: MutableSet<TableInfo.Index> = mutableSetOf()
                val _infoSeeAllPlaylistsArguments: TableInfo = TableInfo("seeAllPlaylistsArguments", _columnsSeeAllPlaylistsArguments, _foreignKeysSeeAllPlaylistsArguments, _indicesSeeAllPlaylistsArguments)
                val _existingSeeAllPlaylistsArguments: TableInfo = TableInfo.read(connection, "seeAllPlaylistsArguments")
                if (!_infoSeeAllPlaylistsArguments.equals(_existingSeeAllPlaylistsArguments)) {
                    return RoomOpenDelegate.ValidationResult(false, "seeAllPlaylistsArguments(com.briralin.data.db.listen.playlist.SeeAllPlaylistsArgumentsEntity).\n Expected:\n" + _infoSeeAllPlaylistsArguments + "\n Found:\n" + _existingSeeAllPlaylistsArguments)
                }
                // Reads playlistDetailsArguments, plural, while the entity and local names are
                // singular.
                val _columnsPlaylistDetailsArguments: MutableMap<String, TableInfo.Column> = mutableMapOf()
                _columnsPlaylistDetailsArguments.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsPlaylistDetailsArguments.put("mappedArguments", TableInfo.Column("mappedArguments", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsPlaylistDetailsArguments.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysPlaylistDetailsArguments: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesPlaylistDetailsArguments: MutableSet<TableInfo.Index> = mutableSetOf()
                val _infoPlaylistDetailsArguments: TableInfo = TableInfo("playlistDetailsArguments", _columnsPlaylistDetailsArguments, _foreignKeysPlaylistDetailsArguments, _indicesPlaylistDetailsArguments)
                val _existingPlaylistDetailsArguments: TableInfo = TableInfo.read(connection, "playlistDetailsArguments")
                if (!_infoPlaylistDetailsArguments.equals(_existingPlaylistDetailsArguments)) {
                    return RoomOpenDelegate.ValidationResult(false, "playlistDetailsArguments(com.briralin.data.db.listen.playlist.PlaylistDetailArgumentsEntity).\n Expected:\n" + _infoPlaylistDetailsArguments + "\n Found:\n" + _existingPlaylistDetailsArguments)
                }
                // trackDetailArguments, singular, unlike the playlist-details table just before
                // it.
                val _columnsTrackDetailArguments: MutableMap<String, TableInfo.Column> = mutableMapOf()
                _columnsTrackDetailArguments.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsTrackDetailArguments.put("mappedArguments", TableInfo.Column("mappedArguments", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsTrackDetailArguments.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysTrackDetailArguments: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesTrackDetailArguments: MutableSet<TableInfo.Index> = mutableSetOf()
                val _infoTrackDetailArguments: TableInfo = TableInfo("trackDetailArguments", _columnsTrackDetailArguments, _foreignKeysTrackDetailArguments, _indicesTrackDetailArguments)
                val _existingTrackDetailArguments: TableInfo = TableInfo.read(connection, "trackDetailArguments")
                if (!_infoTrackDetailArguments.equals(_existingTrackDetailArguments)) {
                    return RoomOpenDelegate.ValidationResult(false, "trackDetailArguments(com.briralin.data.db.listen.playlist.TrackDetailArgumentsEntity).\n Expected:\n" + _infoTrackDetailArguments + "\n Found:\n" + _existingTrackDetailArguments)
                }
                // First of three passage-package tables, checked in the order reading, listening,
                // intro, the same order used in createAllTables.
                val _columnsPassageReadingArguments: MutableMap<String, TableInfo.Column> = mutableMapOf()
                _columnsPassageReadingArguments.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsPassageReadingArguments.put("mappedArguments", TableInfo.Column("mappedArguments", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsPassageReadingArguments.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysPassageReadingArguments: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesPassageReadingArguments: MutableSet<TableInfo.Index> = mutableSetOf()
                val _infoPassageReadingArguments: TableInfo = TableInfo("passageReadingArguments", _columnsPassageReadingArguments, _foreignKeysPassageReadingArguments, _indicesPassageReadingArguments)
                val _existingPassageReadingArguments: TableInfo = TableInfo.read(connection, "passageReadingArguments")
                if (!_infoPassageReadingArguments.equals(_existingPassageReadingArguments)) {
                    return RoomOpenDelegate.ValidationResult(false, "passageReadingArguments(com.briralin.data.db.passage.PassageReadingArgumentsEntity).\n Expected:\n" + _infoPassageReadingArguments + "\n Found:\n" + _existingPassageReadingArguments)
                }
                // passageListeningArguments, with an extra index or foreign key on disk counting
                // as a mismatch as for every table here.
                val _columnsPassageListeningArguments: MutableMap<String, TableInfo.Column> = mutableMapOf()
                _columnsPassageListeningArguments.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsPassageListeningArguments.put("mappedArguments", TableInfo.Column("mappedArguments", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsPassageListeningArguments.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysPassageListeningArguments: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesPassageListeningArguments: MutableSet<TableInfo.Index> = mutableSetOf()
                val _infoPassageListeningArguments: TableInfo = TableInfo("passageListeningArguments", _columnsPassageListeningArguments, _foreignKeysPassageListeningArguments, _indicesPassageListeningArguments)
                val _existingPassageListeningArguments: TableInfo = TableInfo.read(connection, "passageListeningArguments")
                if (!_infoPassageListeningArguments.equals(_existingPassageListeningArguments)) {
                    return RoomOpenDelegate.ValidationResult(false, "passageListeningArguments(com.briralin.data.db.passage.PassageListeningArgumentsEntity).\n Expected:\n" + _infoPassageListeningArguments + "\n Found:\n" + _existingPassageListeningArguments)
                }
                // passageIntroArguments, last passage table. Its DAO field uses Args index 27, but
                // validation order follows creation order, not provider indices.
                val _columnsPassageIntroArguments: MutableMap<String, TableInfo.Column> = mutableMapOf()
                _columnsPassageIntroArguments.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsPassageIntroArguments.put("mappedArguments", TableInfo.Column("mappedArguments", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsPassageIntroArguments.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysPassageIntroArguments: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesPassageIntroArguments: MutableSet<TableInfo.Index> = mutableSetOf()
                val _infoPassageIntroArguments: TableInfo = TableInfo("passageIntroArguments", _columnsPassageIntroArguments, _foreignKeysPassageIntroArguments, _indicesPassageIntroArguments)
                val _existingPassageIntroArguments: TableInfo = TableInfo.read(connection, "passageIntroArguments")
                if (!_infoPassageIntroArguments.equals(_existingPassageIntroArguments)) {
                    return RoomOpenDelegate.ValidationResult(false, "passageIntroArguments(com.briralin.data.db.passage.PassageIntroArgumentsEntity).\n Expected:\n" + _infoPassageIntroArguments + "\n Found:\n" + _existingPassageIntroArguments)
                }
                // devotionalReadingArguments; its entity lives in the devotional package.
                val _columnsDevotionalReadingArguments: MutableMap<String, TableInfo.Column> = mutableMapOf()
                _columnsDevotionalReadingArguments.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsDevotionalReadingArguments.put("mappedArguments", TableInfo.Column("mappedArguments", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsDevotionalReadingArguments.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysDevotionalReadingArguments: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesDevotionalReadingArguments: MutableSet<TableInfo.Index> = mutableSetOf()
                val _infoDevotionalReadingArguments: TableInfo = TableInfo("devotionalReadingArguments", _columnsDevotionalReadingArguments, _foreignKeysDevotionalReadingArguments, _indicesDevotionalReadingArguments)
                val _existingDevotionalReadingArguments: TableInfo = TableInfo.read(connection, "devotionalReadingArguments")
                if (!_infoDevotionalReadingArguments.equals(_existingDevotionalReadingArguments)) {
                    return RoomOpenDelegate.ValidationResult(false, "devotionalReadingArguments(com.briralin.data.db.devotional.DevotionalReadingArgumentsEntity).\n Expected:\n" + _infoDevotionalReadingArguments + "\n Found:\n" + _existingDevotionalReadingArguments)
                }
                // devotionalListeningArguments, the second devotional-package table.
                val _columnsDevotionalListeningArguments: MutableMap<String, TableInfo.Column> = mutableMapOf()
                _columnsDevotionalListeningArguments.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsDevotionalListeningArguments.put("mappedArguments", TableInfo.Column("mappedArguments", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsDevotionalListeningArguments.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysDevotionalListeningArguments: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesDevotionalListeningArguments: MutableSet<TableInfo.Index> = mutableSetOf()
                val _infoDevotionalListeningArguments: TableInfo = TableInfo("devotionalListeningArguments", _columnsDevotionalListeningArguments, _foreignKeysDevotionalListeningArguments, _indicesDevotionalListeningArguments)
                val _existingDevotionalListeningArguments: TableInfo = TableInfo.read(connection, "devotionalListeningArguments")
                if (!_infoDevotionalListeningArguments.equals(_existingDevotionalListeningArguments)) {
                    return RoomOpenDelegate.ValidationResult(false, "devotionalListeningArguments(com.briralin.data.db.devotional.DevotionalListeningArgumentsEntity).\n Expected:\n" + _infoDevotionalListeningArguments + "\n Found:\n" + _existingDevotionalListeningArguments)
                }
                // dailyQuoteArguments, with its entity in the dailyQuote package.
                val _columnsDailyQuoteArguments: MutableMap<String, TableInfo.Column> = mutableMapOf()
                _columnsDailyQuoteArguments.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsDailyQuoteArguments.put("mappedArguments", TableInfo.Column("mappedArguments", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsDailyQuoteArguments.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysDailyQuoteArguments: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesDailyQuoteArguments: MutableSet<TableInfo.Index> = mutableSetOf()
                val _infoDailyQuoteArguments: TableInfo = TableInfo("dailyQuoteArguments", _columnsDailyQuoteArguments, _foreignKeysDailyQuoteArguments, _indicesDailyQuoteArguments)
                val _existingDailyQuoteArguments: TableInfo = TableInfo.read(connection, "dailyQuoteArguments")
                if (!_infoDailyQuoteArguments.equals(_existingDailyQuoteArguments)) {
                    return RoomOpenDelegate.ValidationResult(false, "dailyQuoteArguments(com.briralin.data.db.dailyQuote.DailyQuoteArgumentsEntity).\n Expected:\n" + _infoDailyQuoteArguments + "\n Found:\n" + _existingDailyQuoteArguments)
                }
                // addNoteArguments. Its entity's note package also holds
                // SharedNoteArgumentsEntity, checked much later.
                val _columnsAddNoteArguments: MutableMap<String, TableInfo.Column> = mutableMapOf()
                _columnsAddNoteArguments.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAddNoteArguments.put("mappedArguments", TableInfo.Column("mappedArguments", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAddNoteArguments.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysAddNoteArguments: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesAddNoteArguments: MutableSet<TableInfo.Index> = mutableSetOf()
                val _infoAddNoteArguments: TableInfo = TableInfo("addNoteArguments", _columnsAddNoteArguments, _foreignKeysAddNoteArguments, _indicesAddNoteArguments)
                val _existingAddNoteArguments: TableInfo = TableInfo.read(connection, "addNoteArguments")
                if (!_infoAddNoteArguments.equals(_existingAddNoteArguments)) {
                    return RoomOpenDelegate.ValidationResult(false, "addNoteArguments(com.briralin.data.db.note.AddNoteArgumentsEntity).\n Expected:\n" + _infoAddNoteArguments + "\n Found:\n" + _existingAddNoteArguments)
                }
                // stretchGoalCompletionArguments, first of the three today-package tables.
                val _columnsStretchGoalCompletionArguments: MutableMap<String, TableInfo.Column> = mutableMapOf()
                _columnsStretchGoalCompletionArguments.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsStretchGoalCompletionArguments.put("mappedArguments", TableInfo.Column("mappedArguments", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsStretchGoalCompletionArguments.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysStretchGoalCompletionArguments: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesStretchGoalCompletionArguments: MutableSet<TableInfo.Index> = mutableSetOf()
                val _infoStretchGoalCompletionArguments: TableInfo = TableInfo("stretchGoalCompletionArguments", _columnsStretchGoalCompletionArguments, _foreignKeysStretchGoalCompletionArguments, _indicesStretchGoalCompletionArguments)
                val _existingStretchGoalCompletionArguments: TableInfo = TableInfo.read(connection, "stretchGoalCompletionArguments")
                if (!_infoStretchGoalCompletionArguments.equals(_existingStretchGoalCompletionArguments)) {
                    return RoomOpenDelegate.ValidationResult(false, "stretchGoalCompletionArguments(com.briralin.data.db.today.StretchGoalCompletionArgumentsEntity).\n Expected:\n" + _infoStretchGoalCompletionArguments + "\n Found:\n" + _existingStretchGoalCompletionArguments)
                }
                // Checks the capital-Y table treeCompletedDailYWorshipArguments. The message names
                // TreeCompletedDailyWorshipArgumentsEntity, with a lower-case y, so the table
                // string and the class name differ by one letter.
                val _columnsTreeCompletedDailYWorshipArguments: MutableMap<String, TableInfo.Column> = mutableMapOf()
                _columnsTreeCompletedDailYWorshipArguments.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsTreeCompletedDailYWorshipArguments.put("mappedArguments", TableInfo.Column("mappedArguments", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsTreeCompletedDailYWorshipArguments.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysTreeCompletedDailYWorshipArguments: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesTreeCompletedDailYWorshipArguments: MutableSet<TableInfo.Index> = mutableSetOf()
                val _infoTreeCompletedDailYWorshipArguments: TableInfo = TableInfo("treeCompletedDailYWorshipArguments", _columnsTreeCompletedDailYWorshipArguments, _foreignKeysTreeCompletedDailYWorshipArguments, _indicesTreeCompletedDailYWorshipArguments)
                val _existingTreeCompletedDailYWorshipArguments: TableInfo = TableInfo.read(connection, "treeCompletedDailYWorshipArguments")
                if (!_infoTreeCompletedDailYWorshipArguments.equals(_existingTreeCompletedDailYWorshipArguments)) {
                    return RoomOpenDelegate.ValidationResult(false, "treeCompletedDailYWorshipArguments(com.briralin.data.db.today.TreeCompletedDailyWorshipArgumentsEntity).\n Expected:\n" + _infoTreeCompletedDailYWorshipArguments + "\n Found:\n" + _existingTreeCompletedDailYWorshipArguments)
                }
                // todayScreenArguments, last of the today-package tables.
                val _columnsTodayScreenArguments: MutableMap<String, TableInfo.Column> = mutableMapOf()
                _columnsTodayScreenArguments.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsTodayScreenArguments.put("mappedArguments", TableInfo.Column("mappedArguments", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsTodayScreenArguments.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysTodayScreenArguments: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesTodayScreenArguments: MutableSet<TableInfo.Index> = mutableSetOf()
                val _infoTodayScreenArguments: TableInfo = TableInfo("todayScreenArguments", _columnsTodayScreenArguments, _foreignKeysTodayScreenArguments, _indicesTodayScreenArguments)
                val _existingTodayScreenArguments: TableInfo = TableInfo.read(connection, "todayScreenArguments")
                if (!_infoTodayScreenArguments.equals(_existingTodayScreenArguments)) {
                    return RoomOpenDelegate.ValidationResult(false, "todayScreenArguments(com.briralin.data.db.today.TodayScreenArgumentsEntity).\n Expected:\n" + _infoTodayScreenArguments + "\n Found:\n" + _existingTodayScreenArguments)
                }
                // bibleReadingArguments, first of the two bible-package tables.
                val _columnsBibleReadingArguments: MutableMap<String, TableInfo.Column> = mutableMapOf()
                _columnsBibleReadingArguments.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsBibleReadingArguments.put("mappedArguments", TableInfo.Column("mappedArguments", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsBibleReadingArguments.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysBibleReadingArguments: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesBibleReadingArguments: MutableSet<TableInfo.Index> = mutableSetOf()
                val _infoBibleReadingArguments: TableInfo = TableInfo("bibleReadingArguments", _columnsBibleReadingArguments, _foreignKeysBibleReadingArguments, _indicesBibleReadingArguments)
                val _existingBibleReadingArguments: TableInfo = TableInfo.read(connection, "bibleReadingArguments")
                if (!_infoBibleReadingArguments.equals(_existingBibleReadingArguments)) {
                    return RoomOpenDelegate.ValidationResult(false, "bibleReadingArguments(com.briralin.data.db.bible.BibleReadingArgumentsEntity).\n Expected:\n" + _infoBibleReadingArguments + "\n Found:\n" + _existingBibleReadingArguments)
                }
                // bibleSearchArguments. If this table had mappedArguments declared nullable on
                // disk, the notNull true here would make it fail.
                val _columnsBibleSearchArguments: MutableMap<String, TableInfo.Column> = mutableMapOf()
                _columnsBibleSearchArguments.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsBibleSearchArguments.put("mappedArguments", TableInfo.Column("mappedArguments", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsBibleSearchArguments.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysBibleSearchArguments: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesBibleSearchArguments: MutableSet<TableInfo.Index> = mutableSetOf()
                val _infoBibleSearchArguments: TableInfo = TableInfo("bibleSearchArguments", _columnsBibleSearchArguments, _foreignKeysBibleSearchArguments, _indicesBibleSearchArguments)
                val _existingBibleSearchArguments: TableInfo = TableInfo.read(connection, "bibleSearchArguments")
                if (!_infoBibleSearchArguments.equals(_existingBibleSearchArguments)) {
                    return RoomOpenDelegate.ValidationResult(false, "bibleSearchArguments(com.briralin.data.db.bible.BibleSearchArgumentsEntity).\n Expected:\n" + _infoBibleSearchArguments + "\n Found:\n" + _existingBibleSearchArguments)
                }
                // sharedPrayerDetailsArguments, first of the eleven prayer-package tables, which
                // follow one another through newPrayerTitleArguments.
                val _columnsSharedPrayerDetailsArguments: MutableMap<String, TableInfo.Column> = mutableMapOf()
                _columnsSharedPrayerDetailsArguments.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsSharedPrayerDetailsArguments.put("mappedArguments", TableInfo.Column("mappedArguments", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsSharedPrayerDetailsArguments.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysSharedPrayerDetailsArguments: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesSharedPrayerDetailsArguments: MutableSet<TableInfo.Index> = mutableSetOf()
                val _infoSharedPrayerDetailsArguments: TableInfo = TableInfo("sharedPrayerDetailsArguments", _columnsSharedPrayerDetailsArguments, _foreignKeysSharedPrayerDetailsArguments, _indicesSharedPrayerDetailsArguments)
                val _existingSharedPrayerDetailsArguments: TableInfo = TableInfo.read(connection, "sharedPrayerDetailsArguments")
                if (!_infoSharedPrayerDetailsArguments.equals(_existingSharedPrayerDetailsArguments)) {
                    return RoomOpenDelegate.ValidationResult(false, "sharedPrayerDetailsArguments(com.briralin.data.db.prayer.SharedPrayerDetailsArgumentsEntity).\n Expected:\n" + _infoSharedPrayerDetailsArguments + "\n Found:\n" + _existingSharedPrayerDetailsArguments)
                }
                // sharedPrayingArguments in the prayer package.
                val _columnsSharedPrayingArguments: MutableMap<String, TableInfo.Column> = mutableMapOf()
                _columnsSharedPrayingArguments.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsSharedPrayingArguments.put("mappedArguments", TableInfo.Column("mappedArguments", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsSharedPrayingArguments.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysSharedPrayingArguments: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesSharedPrayingArguments: MutableSet<TableInfo.Index> = mutableSetOf()
                val _infoSharedPrayingArguments: TableInfo = TableInfo("sharedPrayingArguments", _columnsSharedPrayingArguments, _foreignKeysSharedPrayingArguments, _indicesSharedPrayingArguments)
                val _existingSharedPrayingArguments: TableInfo = TableInfo.read(connection, "sharedPrayingArguments")
                if (!_infoSharedPrayingArguments.equals(_existingSharedPrayingArguments)) {
                    return RoomOpenDelegate.ValidationResult(false, "sharedPrayingArguments(com.briralin.data.db.prayer.SharedPrayingArgumentsEntity).\n Expected:\n" + _infoSharedPrayingArguments + "\n Found:\n" + _existingSharedPrayingArguments)
                }
                // privatePrayerDetailsArguments, the private counterpart of the shared details
                // table.
                val _columnsPrivatePrayerDetailsArguments: MutableMap<String, TableInfo.Column> = mutableMapOf()
                _columnsPrivatePrayerDetailsArguments.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsPrivatePrayerDetailsArguments.put("mappedArguments", TableInfo.Column("mappedArguments", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsPrivatePrayerDetailsArguments.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysPrivatePrayerDetailsArguments: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesPrivatePrayerDetailsArguments: MutableSet<TableInfo.Index> = mutableSetOf()
                val _infoPrivatePrayerDetailsArguments: TableInfo = TableInfo("privatePrayerDetailsArguments", _columnsPrivatePrayerDetailsArguments, _foreignKeysPrivatePrayerDetailsArguments, _indicesPrivatePrayerDetailsArguments)
                val _existingPrivatePrayerDetailsArguments: TableInfo = TableInfo.read(connection, "privatePrayerDetailsArguments")
                if (!_infoPrivatePrayerDetailsArguments.equals(_existingPrivatePrayerDetailsArguments)) {
                    return RoomOpenDelegate.ValidationResult(false, "privatePrayerDetailsArguments(com.briralin.data.db.prayer.PrivatePrayerDetailsArgumentsEntity).\n Expected:\n" + _infoPrivatePrayerDetailsArguments + "\n Found:\n" + _existingPrivatePrayerDetailsArguments)
                }
                // privatePrayingArguments in the prayer package.
                val _columnsPrivatePrayingArguments: MutableMap<String, TableInfo.Column> = mutableMapOf()
                _columnsPrivatePrayingArguments.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsPrivatePrayingArguments.put("mappedArguments", TableInfo.Column("mappedArguments", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsPrivatePrayingArguments.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysPrivatePrayingArguments: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesPrivatePrayingArguments: MutableSet<TableInfo.Index> = mutableSetOf()
                val _infoPrivatePrayingArguments: TableInfo = TableInfo("privatePrayingArguments", _columnsPrivatePrayingArguments, _foreignKeysPrivatePrayingArguments, _indicesPrivatePrayingArguments)
                val _existingPrivatePrayingArguments: TableInfo = TableInfo.read(connection, "privatePrayingArguments")
                if (!_infoPrivatePrayingArguments.equals(_existingPrivatePrayingArguments)) {
                    return RoomOpenDelegate.ValidationResult(false, "privatePrayingArguments(com.briralin.data.db.prayer.PrivatePrayingArgumentsEntity).\n Expected:\n" + _infoPrivatePrayingArguments + "\n Found:\n" + _existingPrivatePrayingArguments)
                }
                // privatePrayerTitleBottomSheetArguments. The property serving its DAO is named
                // with an extra Dialog, but the table and entity names here do not include it.
                val _columnsPrivatePrayerTitleBottomSheetArguments: MutableMap<String, TableInfo.Column> = mutableMapOf()
                _columnsPrivatePrayerTitleBottomSheetArguments.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsPrivatePrayerTitleBottomSheetArguments.put("mappedArguments", TableInfo.Column("mappedArguments", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsPrivatePrayerTitleBottomSheetArguments.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysPrivatePrayerTitleBottomSheetArguments: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesPrivatePrayerTitleBottomSheetArguments: MutableSet<TableInfo.Index> = mutableSetOf()
                val _infoPrivatePrayerTitleBottomSheetArguments: TableInfo = TableInfo("privatePrayerTitleBottomSheetArguments", _columnsPrivatePrayerTitleBottomSheetArguments, _foreignKeysPrivatePrayerTitleBottomSheetArguments, _indicesPrivatePrayerTitleBottomSheetArguments)
                val _existingPrivatePrayerTitleBottomSheetArguments: TableInfo = TableInfo.read(connection, "privatePrayerTitleBottomSheetArguments")
                if (!_infoPrivatePrayerTitleBottomSheetArguments.equals(_existingPrivatePrayerTitleBottomSheetArguments)) {
                    return RoomOpenDelegate.ValidationResult(false, "privatePrayerTitleBottomSheetArguments(com.briralin.data.db.prayer.PrivatePrayerTitleBottomSheetArgumentsEntity).\n Expected:\n" + _infoPrivatePrayerTitleBottomSheetArguments + "\n Found:\n" + _existingPrivatePrayerTitleBottomSheetArguments)
                }
                // sentToArguments in the prayer package.
                val _columnsSentToArguments: MutableMap<String, TableInfo.Column> = mutableMapOf()
                _columnsSentToArguments.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsSentToArguments.put("mappedArguments", TableInfo.Column("mappedArguments", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsSentToArguments.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysSentToArguments: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesSentToArguments: MutableSet<TableInfo.Index> = mutableSetOf()
                val _infoSentToArguments: TableInfo = TableInfo("sentToArguments", _columnsSentToArguments, _foreignKeysSentToArguments, _indicesSentToArguments)
                val _existingSentToArguments: TableInfo = TableInfo.read(connection, "sentToArguments")
                if (!_infoSentToArguments.equals(_existingSentToArguments)) {
                    return RoomOpenDelegate.ValidationResult(false, "sentToArguments(com.briralin.data.db.prayer.SentToArgumentsEntity).\n Expected:\n" + _infoSentToArguments + "\n Found:\n" + _existingSentToArguments)
                }
                // prayerNoteArguments, singular, a different table from
                // prayerNotesBottomSheetArguments in the next block.
                val _columnsPrayerNoteArguments: MutableMap<String, TableInfo.Column> = mutableMapOf()
                _columnsPrayerNoteArguments.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsPrayerNoteArguments.put("mappedArguments", TableInfo.Column("mappedArguments", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsPrayerNoteArguments.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysPrayerNoteArguments: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesPrayerNoteArguments: MutableSet<TableInfo.Index> = mutableSetOf()
                val _infoPrayerNoteArguments: TableInfo = TableInfo("prayerNoteArguments", _columnsPrayerNoteArguments, _foreignKeysPrayerNoteArguments, _indicesPrayerNoteArguments)
                val _existingPrayerNoteArguments: TableInfo = TableInfo.read(connection, "prayerNoteArguments")
                if (!_infoPrayerNoteArguments.equals(_existingPrayerNoteArguments)) {
                    return RoomOpenDelegate.ValidationResult(false, "prayerNoteArguments(com.briralin.data.db.prayer.PrayerNoteArgumentsEntity).\n Expected:\n" + _infoPrayerNoteArguments + "\n Found:\n" + _existingPrayerNoteArguments)
                }
                // prayerNotesBottomSheetArguments, plural Notes.
                val _columnsPrayerNotesBottomSheetArguments: MutableMap<String, TableInfo.Column> = mutableMapOf()
                _columnsPrayerNotesBottomSheetArguments.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsPrayerNotesBottomSheetArguments.put("mappedArguments", TableInfo.Column("mappedArguments", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsPrayerNotesBottomSheetArguments.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysPrayerNotesBottomSheetArguments: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesPrayerNotesBottomSheetArguments: MutableSet<TableInfo.Index> = mutableSetOf()
                val _infoPrayerNotesBottomSheetArguments: TableInfo = TableInfo("prayerNotesBottomSheetArguments", _columnsPrayerNotesBottomSheetArguments, _foreignKeysPrayerNotesBottomSheetArguments, _indicesPrayerNotesBottomSheetArguments)
                val _existingPrayerNotesBottomSheetArguments: TableInfo = TableInfo.read(connection, "prayerNotesBottomSheetArguments")
                if (!_infoPrayerNotesBottomSheetArguments.equals(_existingPrayerNotesBottomSheetArguments)) {
                    return RoomOpenDelegate.ValidationResult(false, "prayerNotesBottomSheetArguments(com.briralin.data.db.prayer.PrayerNotesBottomSheetArgumentsEntity).\n Expected:\n" + _infoPrayerNotesBottomSheetArguments + "\n Found:\n" + _existingPrayerNotesBottomSheetArguments)
                }
                // sharedPrayerTitleBottomSheetArguments, the shared counterpart of the private
                // title table.
                val _columnsSharedPrayerTitleBottomSheetArguments: MutableMap<String, TableInfo.Column> = mutableMapOf()
                _columnsSharedPrayerTitleBottomSheetArguments.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsSharedPrayerTitleBottomSheetArguments.put("mappedArguments", TableInfo.Column("mappedArguments", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsSharedPrayerTitleBottomSheetArguments.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysSharedPrayerTitleBottomSheetArguments: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesSharedPrayerTitleBottomSheetArguments: MutableSet<TableInfo.Index> = mutableSetOf()
                val _infoSharedPrayerTitleBottomSheetArguments: TableInfo = TableInfo("sharedPrayerTitleBottomSheetArguments", _columnsSharedPrayerTitleBottomSheetArguments, _foreignKeysSharedPrayerTitleBottomSheetArguments, _indicesSharedPrayerTitleBottomSheetArguments)
                val _existingSharedPrayerTitleBottomSheetArguments: TableInfo = TableInfo.read(connection, "sharedPrayerTitleBottomSheetArguments")
                if (!_infoSharedPrayerTitleBottomSheetArguments.equals(_existingSharedPrayerTitleBottomSheetArguments)) {
                    return RoomOpenDelegate.ValidationResult(false, "sharedPrayerTitleBottomSheetArguments(com.briralin.data.db.prayer.SharedPrayerTitleBottomSheetArgumentsEntity).\n Expected:\n" + _infoSharedPrayerTitleBottomSheetArguments + "\n Found:\n" + _existingSharedPrayerTitleBottomSheetArguments)
                }
                // prayerTopicTitlesArguments in the prayer package.
                val _columnsPrayerTopicTitlesArguments: MutableMap<String, TableInfo.Column> = mutableMapOf()
                _columnsPrayerTopicTitlesArguments.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsPrayerTopicTitlesArguments.put("mappedArguments", TableInfo.Column("mappedArguments", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsPrayerTopicTitlesArguments.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysPrayerTopicTitlesArguments: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesPrayerTopicTitlesArguments: MutableSet<TableInfo.Index> = mutableSetOf()
                val _infoPrayerTopicTitlesArguments: TableInfo = TableInfo("prayerTopicTitlesArguments", _columnsPrayerTopicTitlesArguments, _foreignKeysPrayerTopicTitlesArguments, _indicesPrayerTopicTitlesArguments)
                val _existingPrayerTopicTitlesArguments: TableInfo = TableInfo.read(connection, "prayerTopicTitlesArguments")
                if (!_infoPrayerTopicTitlesArguments.equals(_existingPrayerTopicTitlesArguments)) {
                    return RoomOpenDelegate.ValidationResult(false, "prayerTopicTitlesArguments(com.briralin.data.db.prayer.PrayerTopicTitlesArgumentsEntity).\n Expected:\n" + _infoPrayerTopicTitlesArguments + "\n Found:\n" + _existingPrayerTopicTitlesArguments)
                }
                // newPrayerTitleArguments, last of the prayer-package tables.
                val _columnsNewPrayerTitleArguments: MutableMap<String, TableInfo.Column> = mutableMapOf()
                _columnsNewPrayerTitleArguments.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsNewPrayerTitleArguments.put("mappedArguments", TableInfo.Column("mappedArguments", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsNewPrayerTitleArguments.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysNewPrayerTitleArguments: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesNewPrayerTitleArguments: MutableSet<TableInfo.Index> = mutableSetOf()
                val _infoNewPrayerTitleArguments: TableInfo = TableInfo("newPrayerTitleArguments", _columnsNewPrayerTitleArguments, _foreignKeysNewPrayerTitleArguments, _indicesNewPrayerTitleArguments)
                val _existingNewPrayerTitleArguments: TableInfo = TableInfo.read(connection, "newPrayerTitleArguments")
                if (!_infoNewPrayerTitleArguments.equals(_existingNewPrayerTitleArguments)) {
                    return RoomOpenDelegate.ValidationResult(false, "newPrayerTitleArguments(com.briralin.data.db.prayer.NewPrayerTitleArgumentsEntity).\n Expected:\n" + _infoNewPrayerTitleArguments + "\n Found:\n" + _existingNewPrayerTitleArguments)
                }
                // webViewArguments, with its entity in the profile package.
                val _columnsWebViewArguments: MutableMap<String, TableInfo.Column> = mutableMapOf()
                _columnsWebViewArguments.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsWebViewArguments.put("mappedArguments", TableInfo.Column("mappedArguments", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsWebViewArguments.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysWebViewArguments: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesWebViewArguments: MutableSet<TableInfo.Index> = mutableSetOf()
                val _infoWebViewArguments: TableInfo = TableInfo("webViewArguments", _columnsWebViewArguments, _foreignKeysWebViewArguments, _indicesWebViewArguments)
                val _existingWebViewArguments: TableInfo = TableInfo.read(connection, "webViewArguments")
                if (!_infoWebViewArguments.equals(_existingWebViewArguments)) {
                    return RoomOpenDelegate.ValidationResult(false, "webViewArguments(com.briralin.data.db.profile.WebViewArgumentsEntity).\n Expected:\n" + _infoWebViewArguments + "\n Found:\n" + _existingWebViewArguments)
                }
                // authCodeArguments, first of three auth-package tables.
                val _columnsAuthCodeArguments: MutableMap<String, TableInfo.Column> = mutableMapOf()
                _columnsAuthCodeArguments.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAuthCodeArguments.put("mappedArguments", TableInfo.Column("mappedArguments", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsAuthCodeArguments.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysAuthCodeArguments: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesAuthCodeArguments: MutableSet<TableInfo.Index> = mutableSetOf()
                val _infoAuthCodeArguments: TableInfo = TableInfo("authCodeArguments", _columnsAuthCodeArguments, _foreignKeysAuthCodeArguments, _indicesAuthCodeArguments)
                val _existingAuthCodeArguments: TableInfo = TableInfo.read(connection, "authCodeArguments")
                if (!_infoAuthCodeArguments.equals(_existingAuthCodeArguments)) {
                    return RoomOpenDelegate.ValidationResult(false, "authCodeArguments(com.briralin.data.db.auth.AuthCodeArgumentsEntity).\n Expected:\n" + _infoAuthCodeArguments + "\n Found:\n" + _existingAuthCodeArguments)
                }
                // enterEmailArguments in the auth package.
                val _columnsEnterEmailArguments: MutableMap<String, TableInfo.Column> = mutableMapOf()
                _columnsEnterEmailArguments.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsEnterEmailArguments.put("mappedArguments", TableInfo.Column("mappedArguments", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsEnterEmailArguments.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysEnterEmailArguments: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesEnterEmailArguments: MutableSet<TableInfo.Index> = mutableSetOf()
                val _infoEnterEmailArguments: TableInfo = TableInfo("enterEmailArguments", _columnsEnterEmailArguments, _foreignKeysEnterEmailArguments, _indicesEnterEmailArguments)
                val _existingEnterEmailArguments: TableInfo = TableInfo.read(connection, "enterEmailArguments")
                if (!_infoEnterEmailArguments.equals(_existingEnterEmailArguments)) {
                    return RoomOpenDelegate.ValidationResult(false, "enterEmailArguments(com.briralin.data.db.auth.EnterEmailArgumentsEntity).\n Expected:\n" + _infoEnterEmailArguments + "\n Found:\n" + _existingEnterEmailArguments)
                }
                // nameArguments, last auth-package table.
                val _columnsNameArguments: MutableMap<String, TableInfo.Column> = mutableMapOf()
                _columnsNameArguments.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsNameArguments.put("mappedArguments", TableInfo.Column("mappedArguments", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsNameArguments.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysNameArguments: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesNameArguments: MutableSet<TableInfo.Index> = mutableSetOf()
                val _infoNameArguments: TableInfo = TableInfo("nameArguments", _columnsNameArguments, _foreignKeysNameArguments, _indicesNameArguments)
                val _existingNameArguments: TableInfo = TableInfo.read(connection, "nameArguments")
                if (!_infoNameArguments.equals(_existingNameArguments)) {
                    return RoomOpenDelegate.ValidationResult(false, "nameArguments(com.briralin.data.db.auth.NameArgumentsEntity).\n Expected:\n" + _infoNameArguments + "\n Found:\n" + _existingNameArguments)
                }
                // paywallOfferArguments, first of the sixteen splash-package tables, which run
                // through notificationPermissionOnboardingArguments.
                val _columnsPaywallOfferArguments: MutableMap<String, TableInfo.Column> = mutableMapOf()
                _columnsPaywallOfferArguments.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsPaywallOfferArguments.put("mappedArguments", TableInfo.Column("mappedArguments", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsPaywallOfferArguments.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysPaywallOfferArguments: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesPaywallOfferArguments: MutableSet<TableInfo.Index> = mutableSetOf()
                val _infoPaywallOfferArguments: TableInfo = TableInfo("paywallOfferArguments", _columnsPaywallOfferArguments, _foreignKeysPaywallOfferArguments, _indicesPaywallOfferArguments)
                val _existingPaywallOfferArguments: TableInfo = TableInfo.read(connection, "paywallOfferArguments")
                if (!_infoPaywallOfferArguments.equals(_existingPaywallOfferArguments)) {
                    return RoomOpenDelegate.ValidationResult(false, "paywallOfferArguments(com.briralin.data.db.splash.PaywallOfferArgumentsEntity).\n Expected:\n" + _infoPaywallOfferArguments + "\n Found:\n" + _existingPaywallOfferArguments)
                }
                // partnershipTryAgainArguments in the splash package.
                val _columnsPartnershipTryAgainArguments: MutableMap<String, TableInfo.Column> = mutableMapOf()
                _columnsPartnershipTryAgainArguments.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsPartnershipTryAgainArguments.put("mappedArguments", TableInfo.Column("mappedArguments", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsPartnershipTryAgainArguments.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysPartnershipTryAgainArguments: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesPartnershipTryAgainArguments: MutableSet<TableInfo.Index> = mutableSetOf()
                val _infoPartnershipTryAgainArguments: TableInfo = TableInfo("partnershipTryAgainArguments", _columnsPartnershipTryAgainArguments, _foreignKeysPartnershipTryAgainArguments, _indicesPartnershipTryAgainArguments)
                val _existingPartnershipTryAgainArguments: TableInfo = TableInfo.read(connection, "partnershipTryAgainArguments")
                if (!_infoPartnershipTryAgainArguments.equals(_existingPartnershipTryAgainArguments)) {
                    return RoomOpenDelegate.ValidationResult(false, "partnershipTryAgainArguments(com.briralin.data.db.splash.PartnershipTryAgainArgumentsEntity).\n Expected:\n" + _infoPartnershipTryAgainArguments + "\n Found:\n" + _existingPartnershipTryAgainArguments)
                }
                // referAFriendRewardArguments in the splash package.
                val _columnsReferAFriendRewardArguments: MutableMap<String, TableInfo.Column> = mutableMapOf()
                _columnsReferAFriendRewardArguments.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsReferAFriendRewardArguments.put("mappedArguments", TableInfo.Column("mappedArguments", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsReferAFriendRewardArguments.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysReferAFriendRewardArguments: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesReferAFriendRewardArguments: MutableSet<TableInfo.Index> = mutableSetOf()
                val _infoReferAFriendRewardArguments: TableInfo = TableInfo("referAFriendRewardArguments", _columnsReferAFriendRewardArguments, _foreignKeysReferAFriendRewardArguments, _indicesReferAFriendRewardArguments)
                val _existingReferAFriendRewardArguments: TableInfo = TableInfo.read(connection, "referAFriendRewardArguments")
                if (!_infoReferAFriendRewardArguments.equals(_existingReferAFriendRewardArguments)) {
                    return RoomOpenDelegate.ValidationResult(false, "referAFriendRewardArguments(com.briralin.data.db.splash.ReferAFriendRewardArgumentsEntity).\n Expected:\n" + _infoReferAFriendRewardArguments + "\n Found:\n" + _existingReferAFriendRewardArguments)
                }
                // infiniteLevelArguments. Its DAO field uses Args index 0, but that has no bearing
                // on when this block runs.
                val _columnsInfiniteLevelArguments: MutableMap<String, TableInfo.Column> = mutableMapOf()
                _columnsInfiniteLevelArguments.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsInfiniteLevelArguments.put("mappedArguments", TableInfo.Column("mappedArguments", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsInfiniteLevelArguments.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysInfiniteLevelArguments: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesInfiniteLevelArguments: MutableSet<TableInfo.Index> = mutableSetOf()
                val _infoInfiniteLevelArguments: TableInfo = TableInfo("infiniteLevelArguments", _columnsInfiniteLevelArguments, _foreignKeysInfiniteLevelArguments, _indicesInfiniteLevelArguments)
                val _existingInfiniteLevelArguments: TableInfo = TableInfo.read(connection, "infiniteLevelArguments")
                if (!_infoInfiniteLevelArguments.equals(_existingInfiniteLevelArguments)) {
                    return RoomOpenDelegate.ValidationResult(false, "infiniteLevelArguments(com.briralin.data.db.splash.InfiniteLevelArgumentsEntity).\n Expected:\n" + _infoInfiniteLevelArguments + "\n Found:\n" + _existingInfiniteLevelArguments)
                }
                // challengeCompleteInfiniteLevelArguments, a separate table from
                // infiniteLevelArguments despite the shared words.
                val _columnsChallengeCompleteInfiniteLevelArguments: MutableMap<String, TableInfo.Column> = mutableMapOf()
                _columnsChallengeCompleteInfiniteLevelArguments.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsChallengeCompleteInfiniteLevelArguments.put("mappedArguments", TableInfo.Column("mappedArguments", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsChallengeCompleteInfiniteLevelArguments.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysChallengeCompleteInfiniteLevelArguments: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesChallengeCompleteInfiniteLevelArguments: MutableSet<TableInfo.Index> = mutableSetOf()
                val _infoChallengeCompleteInfiniteLevelArguments: TableInfo = TableInfo("challengeCompleteInfiniteLevelArguments", _columnsChallengeCompleteInfiniteLevelArguments, _foreignKeysChallengeCompleteInfiniteLevelArguments, _indicesChallengeCompleteInfiniteLevelArguments)
                val _existingChallengeCompleteInfiniteLevelArguments: TableInfo = TableInfo.read(connection, "challengeCompleteInfiniteLevelArguments")
                if (!_infoChallengeCompleteInfiniteLevelArguments.equals(_existingChallengeCompleteInfiniteLevelArguments)) {
                    return RoomOpenDelegate.ValidationResult(false, "challengeCompleteInfiniteLevelArguments(com.briralin.data.db.splash.ChallengeCompleteInfiniteLevelArgumentsEntity).\n Expected:\n" + _infoChallengeCompleteInfiniteLevelArguments + "\n Found:\n" + _existingChallengeCompleteInfiniteLevelArguments)
                }
                // unlockContentDialogArguments in the splash package.
                val _columnsUnlockContentDialogArguments: MutableMap<String, TableInfo.Column> = mutableMapOf()
                _columnsUnlockContentDialogArguments.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsUnlockContentDialogArguments.put("mappedArguments", TableInfo.Column("mappedArguments", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsUnlockContentDialogArguments.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysUnlockContentDialogArguments: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesUnlockContentDialogArguments: MutableSet<TableInfo.Index> = mutableSetOf()
                val _infoUnlockContentDialogArguments: TableInfo = TableInfo("unlockContentDialogArguments", _columnsUnlockContentDialogArguments, _foreignKeysUnlockContentDialogArguments, _indicesUnlockContentDialogArguments)
                val _existingUnlockContentDialogArguments: TableInfo = TableInfo.read(connection, "unlockContentDialogArguments")
                if (!_infoUnlockContentDialogArguments.equals(_existingUnlockContentDialogArguments)) {
                    return RoomOpenDelegate.ValidationResult(false, "unlockContentDialogArguments(com.briralin.data.db.splash.UnlockContentDialogArgumentsEntity).\n Expected:\n" + _infoUnlockContentDialogArguments + "\n Found:\n" + _existingUnlockContentDialogArguments)
                }
                // badgeDetailsArguments in the splash package.
                val _columnsBadgeDetailsArguments: MutableMap<String, TableInfo.Column> = mutableMapOf()
                _columnsBadgeDetailsArguments.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsBadgeDetailsArguments.put("mappedArguments", TableInfo.Column("mappedArguments", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsBadgeDetailsArguments.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysBadgeDetailsArguments: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesBadgeDetailsArguments: MutableSet<TableInfo.Index> = mutableSetOf()
                val _infoBadgeDetailsArguments: TableInfo = TableInfo("badgeDetailsArguments", _columnsBadgeDetailsArguments, _foreignKeysBadgeDetailsArguments, _indicesBadgeDetailsArguments)
                val _existingBadgeDetailsArguments: TableInfo = TableInfo.read(connection, "badgeDetailsArguments")
                if (!_infoBadgeDetailsArguments.equals(_existingBadgeDetailsArguments)) {
                    return RoomOpenDelegate.ValidationResult(false, "badgeDetailsArguments(com.briralin.data.db.splash.BadgeDetailsArgumentsEntity).\n Expected:\n" + _infoBadgeDetailsArguments + "\n Found:\n" + _existingBadgeDetailsArguments)
                }
                // shareChallengeBadgeArguments in the splash package.
                val _columnsShareChallengeBadgeArguments: MutableMap<String, TableInfo.Column> = mutableMapOf()
                _columnsShareChallengeBadgeArguments.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsShareChallengeBadgeArguments.put("mappedArguments", TableInfo.Column("mappedArguments", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsShareChallengeBadgeArguments.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysShareChallengeBadgeArguments: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesShareChallengeBadgeArguments: MutableSet<TableInfo.Index> = mutableSetOf()
                val _infoShareChallengeBadgeArguments: TableInfo = TableInfo("shareChallengeBadgeArguments", _columnsShareChallengeBadgeArguments, _foreignKeysShareChallengeBadgeArguments, _indicesShareChallengeBadgeArguments)
                val _existingShareChallengeBadgeArguments: TableInfo = TableInfo.read(connection, "shareChallengeBadgeArguments")
                if (!_infoShareChallengeBadgeArguments.equals(_existingShareChallengeBadgeArguments)) {
                    return RoomOpenDelegate.ValidationResult(false, "shareChallengeBadgeArguments(com.briralin.data.db.splash.ShareChallengeBadgeArgumentsEntity).\n Expected:\n" + _infoShareChallengeBadgeArguments + "\n Found:\n" + _existingShareChallengeBadgeArguments)
                }
                // calendarDialogArguments in the splash package.
                val _columnsCalendarDialogArguments: MutableMap<String, TableInfo.Column> = mutableMapOf()
                _columnsCalendarDialogArguments.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCalendarDialogArguments.put("mappedArguments", TableInfo.Column("mappedArguments", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCalendarDialogArguments.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysCalendarDialogArguments: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesCalendarDialogArguments: MutableSet<TableInfo.Index> = mutableSetOf()
                val _infoCalendarDialogArguments: TableInfo = TableInfo("calendarDialogArguments", _columnsCalendarDialogArguments, _foreignKeysCalendarDialogArguments, _indicesCalendarDialogArguments)
                val _existingCalendarDialogArguments: TableInfo = TableInfo.read(connection, "calendarDialogArguments")
                if (!_infoCalendarDialogArguments.equals(_existingCalendarDialogArguments)) {
                    return RoomOpenDelegate.ValidationResult(false, "calendarDialogArguments(com.briralin.data.db.splash.CalendarDialogArgumentsEntity).\n Expected:\n" + _infoCalendarDialogArguments + "\n Found:\n" + _existingCalendarDialogArguments)
                }
                // notificationPermissionRationaleDialogArguments, one of the two
                // notification-permission tables; the onboarding one is checked later.
                val _columnsNotificationPermissionRationaleDialogArguments: MutableMap<String, TableInfo.Column> = mutableMapOf()
                _columnsNotificationPermissionRationaleDialogArguments.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsNotificationPermissionRationaleDialogArguments.put("mappedArguments", TableInfo.Column("mappedArguments", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsNotificationPermissionRationaleDialogArguments.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysNotificationPermissionRationaleDialogArguments: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesNotificationPermissionRationaleDialogArguments: MutableSet<TableInfo.Index> = mutableSetOf()
                val _infoNotificationPermissionRationaleDialogArguments: TableInfo = TableInfo("notificationPermissionRationaleDialogArguments", _columnsNotificationPermissionRationaleDialogArguments, _foreignKeysNotificationPermissionRationaleDialogArguments, _indicesNotificationPermissionRationaleDialogArguments)
                val _existingNotificationPermissionRationaleDialogArguments: TableInfo = TableInfo.read(connection, "notificationPermissionRationaleDialogArguments")
                if (!_infoNotificationPermissionRationaleDialogArguments.equals(_existingNotificationPermissionRationaleDialogArguments)) {
                    return RoomOpenDelegate.ValidationResult(false, "notificationPermissionRationaleDialogArguments(com.briralin.data.db.splash.NotificationPermissionRationaleDialogArgumentsEntity).\n Expected:\n" + _infoNotificationPermissionRationaleDialogArguments + "\n Found:\n" + _existingNotificationPermissionRationaleDialogArguments)
                }
                // yourJourneyArguments, separate from myJourneyArguments checked two blocks later.
                val _columnsYourJourneyArguments: MutableMap<String, TableInfo.Column> = mutableMapOf()
                _columnsYourJourneyArguments.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsYourJourneyArguments.put("mappedArguments", TableInfo.Column("mappedArguments", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsYourJourneyArguments.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysYourJourneyArguments: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesYourJourneyArguments: MutableSet<TableInfo.Index> = mutableSetOf()
                val _infoYourJourneyArguments: TableInfo = TableInfo("yourJourneyArguments", _columnsYourJourneyArguments, _foreignKeysYourJourneyArguments, _indicesYourJourneyArguments)
                val _existingYourJourneyArguments: TableInfo = TableInfo.read(connection, "yourJourneyArguments")
                if (!_infoYourJourneyArguments.equals(_existingYourJourneyArguments)) {
                    return RoomOpenDelegate.ValidationResult(false, "yourJourneyArguments(com.briralin.data.db.splash.YourJourneyArgumentsEntity).\n Expected:\n" + _infoYourJourneyArguments + "\n Found:\n" + _existingYourJourneyArguments)
                }
                // levelCompleteArguments in the splash package.
                val _columnsLevelCompleteArguments: MutableMap<String, TableInfo.Column> = mutableMapOf()
                _columnsLevelCompleteArguments.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsLevelCompleteArguments.put("mappedArguments", TableInfo.Column("mappedArguments", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsLevelCompleteArguments.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysLevelCompleteArguments: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesLevelCompleteArguments: MutableSet<TableInfo.Index> = mutableSetOf()
                val _infoLevelCompleteArguments: TableInfo = TableInfo("levelCompleteArguments", _columnsLevelCompleteArguments, _foreignKeysLevelCompleteArguments, _indicesLevelCompleteArguments)
                val _existingLevelCompleteArguments: TableInfo = TableInfo.read(connection, "levelCompleteArguments")
                if (!_infoLevelCompleteArguments.equals(_existingLevelCompleteArguments)) {
                    return RoomOpenDelegate.ValidationResult(false, "levelCompleteArguments(com.briralin.data.db.splash.LevelCompleteArgumentsEntity).\n Expected:\n" + _infoLevelCompleteArguments + "\n Found:\n" + _existingLevelCompleteArguments)
                }
                // myJourneyArguments in the splash package.
                val _columnsMyJourneyArguments: MutableMap<String, TableInfo.Column> = mutableMapOf()
                _columnsMyJourneyArguments.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsMyJourneyArguments.put("mappedArguments", TableInfo.Column("mappedArguments", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsMyJourneyArguments.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysMyJourneyArguments: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesMyJourneyArguments: MutableSet<TableInfo.Index> = mutableSetOf()
                val _infoMyJourneyArguments: TableInfo = TableInfo("myJourneyArguments", _columnsMyJourneyArguments, _foreignKeysMyJourneyArguments, _indicesMyJourneyArguments)
                val _existingMyJourneyArguments: TableInfo = TableInfo.read(connection, "myJourneyArguments")
                if (!_infoMyJourneyArguments.equals(_existingMyJourneyArguments)) {
                    return RoomOpenDelegate.ValidationResult(false, "myJourneyArguments(com.briralin.data.db.splash.MyJourneyArgumentsEntity).\n Expected:\n" + _infoMyJourneyArguments + "\n Found:\n" + _existingMyJourneyArguments)
                }
                // treeWelcomeArguments in the splash package.
                val _columnsTreeWelcomeArguments: MutableMap<String, TableInfo.Column> = mutableMapOf()
                _columnsTreeWelcomeArguments.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsTreeWelcomeArguments.put("mappedArguments", TableInfo.Column("mappedArguments", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsTreeWelcomeArguments.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysTreeWelcomeArguments: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesTreeWelcomeArguments: MutableSet<TableInfo.Index> = mutableSetOf()
                val _infoTreeWelcomeArguments: TableInfo = TableInfo("treeWelcomeArguments", _columnsTreeWelcomeArguments, _foreignKeysTreeWelcomeArguments, _indicesTreeWelcomeArguments)
                val _existingTreeWelcomeArguments: TableInfo = TableInfo.read(connection, "treeWelcomeArguments")
                if (!_infoTreeWelcomeArguments.equals(_existingTreeWelcomeArguments)) {
                    return RoomOpenDelegate.ValidationResult(false, "treeWelcomeArguments(com.briralin.data.db.splash.TreeWelcomeArgumentsEntity).\n Expected:\n" + _infoTreeWelcomeArguments + "\n Found:\n" + _existingTreeWelcomeArguments)
                }
                // treeIntroOnboardingArguments in the splash package.
                val _columnsTreeIntroOnboardingArguments: MutableMap<String, TableInfo.Column> = mutableMapOf()
                _columnsTreeIntroOnboardingArguments.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsTreeIntroOnboardingArguments.put("mappedArguments", TableInfo.Column("mappedArguments", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsTreeIntroOnboardingArguments.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysTreeIntroOnboardingArguments: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesTreeIntroOnboardingArguments: MutableSet<TableInfo.Index> = mutableSetOf()
                val _infoTreeIntroOnboardingArguments: TableInfo = TableInfo("treeIntroOnboardingArguments", _columnsTreeIntroOnboardingArguments, _foreignKeysTreeIntroOnboardingArguments, _indicesTreeIntroOnboardingArguments)
                val _existingTreeIntroOnboardingArguments: TableInfo = TableInfo.read(connection, "treeIntroOnboardingArguments")
                if (!_infoTreeIntroOnboardingArguments.equals(_existingTreeIntroOnboardingArguments)) {
                    return RoomOpenDelegate.ValidationResult(false, "treeIntroOnboardingArguments(com.briralin.data.db.splash.TreeIntroOnboardingArgumentsEntity).\n Expected:\n" + _infoTreeIntroOnboardingArguments + "\n Found:\n" + _existingTreeIntroOnboardingArguments)
                }
                // notificationPermissionOnboardingArguments, last splash-package table.
                val _columnsNotificationPermissionOnboardingArguments: MutableMap<String, TableInfo.Column> = mutableMapOf()
                _columnsNotificationPermissionOnboardingArguments.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsNotificationPermissionOnboardingArguments.put("mappedArguments", TableInfo.Column("mappedArguments", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsNotificationPermissionOnboardingArguments.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysNotificationPermissionOnboardingArguments: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesNotificationPermissionOnboardingArguments: MutableSet<TableInfo.Index> = mutableSetOf()
                val _infoNotificationPermissionOnboardingArguments: TableInfo = TableInfo("notificationPermissionOnboardingArguments", _columnsNotificationPermissionOnboardingArguments, _foreignKeysNotificationPermissionOnboardingArguments, _indicesNotificationPermissionOnboardingArguments)
                val _existingNotificationPermissionOnboardingArguments: TableInfo = TableInfo.read(connection, "notificationPermissionOnboardingArguments")
                if (!_infoNotificationPermissionOnboardingArguments.equals(_existingNotificationPermissionOnboardingArguments)) {
                    return RoomOpenDelegate.ValidationResult(false, "notificationPermissionOnboardingArguments(com.briralin.data.db.splash.NotificationPermissionOnboardingArgumentsEntity).\n Expected:\n" + _infoNotificationPermissionOnboardingArguments + "\n Found:\n" + _existingNotificationPermissionOnboardingArguments)
                }
                // sharedNoteArguments, with its entity in the note package beside
                // AddNoteArgumentsEntity.
                val _columnsSharedNoteArguments: MutableMap<String, TableInfo.Column> = mutableMapOf()
                _columnsSharedNoteArguments.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsSharedNoteArguments.put("mappedArguments", TableInfo.Column("mappedArguments", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsSharedNoteArguments.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysSharedNoteArguments: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesSharedNoteArguments: MutableSet<TableInfo.Index> = mutableSetOf()
                val _infoSharedNoteArguments: TableInfo = TableInfo("sharedNoteArguments", _columnsSharedNoteArguments, _foreignKeysSharedNoteArguments, _indicesSharedNoteArguments)
                val _existingSharedNoteArguments: TableInfo = TableInfo.read(connection, "sharedNoteArguments")
                if (!_infoSharedNoteArguments.equals(_existingSharedNoteArguments)) {
                    return RoomOpenDelegate.ValidationResult(false, "sharedNoteArguments(com.briralin.data.db.note.SharedNoteArgumentsEntity).\n Expected:\n" + _infoSharedNoteArguments + "\n Found:\n" + _existingSharedNoteArguments)
                }
                // fellowshipConnectionRequestBottomSheetArguments, with its entity in the
                // fellowship package.
                val _columnsFellowshipConnectionRequestBottomSheetArguments: MutableMap<String, TableInfo.Column> = mutableMapOf()
                _columnsFellowshipConnectionRequestBottomSheetArguments.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsFellowshipConnectionRequestBottomSheetArguments.put("mappedArguments", TableInfo.Column("mappedArguments", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsFellowshipConnectionRequestBottomSheetArguments.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysFellowshipConnectionRequestBottomSheetArguments: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesFellowshipConnectionRequestBottomSheetArguments: MutableSet<TableInfo.Index> = mutableSetOf()
                val _infoFellowshipConnectionRequestBottomSheetArguments: TableInfo = TableInfo("fellowshipConnectionRequestBottomSheetArguments", _columnsFellowshipConnectionRequestBottomSheetArguments, _foreignKeysFellowshipConnectionRequestBottomSheetArguments, _indicesFellowshipConnectionRequestBottomSheetArguments)
                val _existingFellowshipConnectionRequestBottomSheetArguments: TableInfo = TableInfo.read(connection, "fellowshipConnectionRequestBottomSheetArguments")
                if (!_infoFellowshipConnectionRequestBottomSheetArguments.equals(_existingFellowshipConnectionRequestBottomSheetArguments)) {
                    return RoomOpenDelegate.ValidationResult(false, "fellowshipConnectionRequestBottomSheetArguments(com.briralin.data.db.fellowship.FellowshipConnectionRequestBottomSheetArgumentsEntity).\n Expected:\n" + _infoFellowshipConnectionRequestBottomSheetArguments + "\n Found:\n" + _existingFellowshipConnectionRequestBottomSheetArguments)
                }
                // seeAllCoursesArguments, first of the three listen.course tables.
                val _columnsSeeAllCoursesArguments: MutableMap<String, TableInfo.Column> = mutableMapOf()
                _columnsSeeAllCoursesArguments.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsSeeAllCoursesArguments.put("mappedArguments", TableInfo.Column("mappedArguments", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsSeeAllCoursesArguments.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysSeeAllCoursesArguments: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesSeeAllCoursesArguments: MutableSet<TableInfo.Index> = mutableSetOf()
                val _infoSeeAllCoursesArguments: TableInfo = TableInfo("seeAllCoursesArguments", _columnsSeeAllCoursesArguments, _foreignKeysSeeAllCoursesArguments, _indicesSeeAllCoursesArguments)
                val _existingSeeAllCoursesArguments: TableInfo = TableInfo.read(connection, "seeAllCoursesArguments")
                if (!_infoSeeAllCoursesArguments.equals(_existingSeeAllCoursesArguments)) {
                    return RoomOpenDelegate.ValidationResult(false, "seeAllCoursesArguments(com.briralin.data.db.listen.course.SeeAllCoursesArgumentsEntity).\n Expected:\n" + _infoSeeAllCoursesArguments + "\n Found:\n" + _existingSeeAllCoursesArguments)
                }
                // Reads courseDetailsArguments, plural, although every local name in this block
                // says CourseDetail.
                val _columnsCourseDetailArguments: MutableMap<String, TableInfo.Column> = mutableMapOf()
                _columnsCourseDetailArguments.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCourseDetailArguments.put("mappedArguments", TableInfo.Column("mappedArguments", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCourseDetailArguments.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysCourseDetailArguments: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesCourseDetailArguments: MutableSet<TableInfo.Index> = mutableSetOf()
                val _infoCourseDetailArguments: TableInfo = TableInfo("courseDetailsArguments", _columnsCourseDetailArguments, _foreignKeysCourseDetailArguments, _indicesCourseDetailArguments)
                val _existingCourseDetailArguments: TableInfo = TableInfo.read(connection, "courseDetailsArguments")
                if (!_infoCourseDetailArguments.equals(_existingCourseDetailArguments)) {
                    return RoomOpenDelegate.ValidationResult(false, "courseDetailsArguments(com.briralin.data.db.listen.course.CourseDetailArgumentsEntity).\n Expected:\n" + _infoCourseDetailArguments + "\n Found:\n" + _existingCourseDetailArguments)
                }
                // episodeDetailArguments, the last table checked.
                val _columnsEpisodeDetailArguments: MutableMap<String, TableInfo.Column> = mutableMapOf()
                _columnsEpisodeDetailArguments.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsEpisodeDetailArguments.put("mappedArguments", TableInfo.Column("mappedArguments", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsEpisodeDetailArguments.put("timestamp", TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysEpisodeDetailArguments: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
                val _indicesEpisodeDetailArguments: MutableSet<TableInfo.Index> = mutableSetOf()
                val _infoEpisodeDetailArguments: TableInfo = TableInfo("episodeDetailArguments", _columnsEpisodeDetailArguments, _foreignKeysEpisodeDetailArguments, _indicesEpisodeDetailArguments)
                val _existingEpisodeDetailArguments: TableInfo = TableInfo.read(connection, "episodeDetailArguments")
                if (!_infoEpisodeDetailArguments.equals(_existingEpisodeDetailArguments)) {
                    return RoomOpenDelegate.ValidationResult(false, "episodeDetailArguments(com.briralin.data.db.listen.course.EpisodeDetailArgumentsEntity).\n Expected:\n" + _infoEpisodeDetailArguments + "\n Found:\n" + _existingEpisodeDetailArguments)
                }
                // Reached only when all 59 tables matched. The null message marks a passing
                // result.
                return RoomOpenDelegate.ValidationResult(true, null)
            }
        }
        // A new delegate object is made on each call; it keeps no state beyond its three
        // constructor values.
        return _openDelegate
    }

    /**
     * Builds the tracker that tells observers which tables changed. The varargs list names every
     * table that can be watched. An observer that asks for a name not listed is rejected by the
     * tracker, so a new table needs its name added here as well.
     */
    public override fun createInvalidationTracker(): InvalidationTracker {
        // Would map a table name to another table that stands in for it. It stays empty, so every
        // listed table reports only its own writes.
        val tableMap = mutableMapOf<String, String>()
        // Would map view names to the tables they read. It stays empty because the schema defines
        // no views.
        val viewTables = mutableMapOf<String, Set<String>>()
        // The first argument binds the tracker to this database. The names that follow must be
        // spelled exactly as in createAllTables, including treeCompletedDailYWorshipArguments.
        return InvalidationTracker(
            this,
            tableMap,
            viewTables,
            "userContacts",
            "categories",
            "stories",
            "users",
            "usersWithStories",
            "seeAllStoriesArguments",
            "storyDetailsArguments",
            "reflectionsArguments",
            "seeAllPlaylistsArguments",
            "playlistDetailsArguments",
            "trackDetailArguments",
            "passageReadingArguments",
            "passageListeningArguments",
            "passageIntroArguments",
            "devotionalReadingArguments",
            "devotionalListeningArguments",
            "dailyQuoteArguments",
            "addNoteArguments",
            "stretchGoalCompletionArguments",
            "treeCompletedDailYWorshipArguments",
            "todayScreenArguments",
            "bibleReadingArguments",
            "bibleSearchArguments",
            "sharedPrayerDetailsArguments",
            "sharedPrayingArguments",
            "privatePrayerDetailsArguments",
            "privatePrayingArguments",
            "privatePrayerTitleBottomSheetArguments",
            "sentToArguments",
            "prayerNoteArguments",
            "prayerNotesBottomSheetArguments",
            "sharedPrayerTitleBottomSheetArguments",
            "prayerTopicTitlesArguments",
            "newPrayerTitleArguments",
            "webViewArguments",
            "authCodeArguments",
            "enterEmailArguments",
            "nameArguments",
            "paywallOfferArguments",
            "partnershipTryAgainArguments",
            "referAFriendRewardArguments",
            "infiniteLevelArguments",
            "challengeCompleteInfiniteLevelArguments",
            "unlockContentDialogArguments",
            "badgeDetailsArguments",
            "shareChallengeBadgeArguments",
            "calendarDialogArguments",
            "notificationPermissionRationaleDialogArguments",
            "yourJourneyArguments",
            "levelCompleteArguments",
            "myJourneyArguments",
            "treeWelcomeArguments",
            "treeIntroOnboardingArguments",
            "notificationPermissionOnboardingArguments",
            "sharedNoteArguments",
            "fellowshipConnectionRequestBottomSheetArguments",
            "seeAllCoursesArguments",
            "courseDetailsArguments",
            "episodeDetailArguments"
        )
    }

    /**
     * The empty set tells Room that no AutoMigrationSpec instance has to be supplied when the
     * database is built, which fits createAutoMigrations ignoring its spec map.
     */
    override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
        // A new set on each call, so callers never share one mutable object.
        val _autoMigrationSpecsSet = mutableSetOf<KClass<out AutoMigrationSpec>>()
        return _autoMigrationSpecsSet
    }

    /**
     * The first read runs the builder held in _playlistDetailArgumentsDao. Later reads return the
     * same object for as long as this database instance lives.
     */
    override val playlistDetailArgumentsDao: PlaylistDetailArgumentsDao
        get() = _playlistDetailArgumentsDao.value

    /**
     * Served from DaoSwitchingProvider index 22 on first read. Its converter needs are listed
     * under CourseDetailArgumentsDao::class in getRequiredTypeConverterClasses.
     */
    override val courseDetailArgumentsDao: CourseDetailArgumentsDao
        get() = _courseDetailArgumentsDao.value

    /**
     * The object returned here is never the one getEpisodeDetailArgumentsDao2 builds, since that
     * accessor constructs a new instance on every call.
     */
    override val episodeDetailArgumentsDao: EpisodeDetailArgumentsDao
        get() = _episodeDetailArgumentsDao.value

    /**
     * Built by ArgsSwitchingProvider index 14 on the first read. Its table is
     * passageReadingArguments.
     */
    override val passageReadingArgumentsDao: PassageReadingArgumentsDao
        get() = _passageReadingArgumentsDao.value

    /**
     * An exception from the builder on the first read propagates out of this getter, and the next
     * read tries again.
     */
    override val passageListeningArgumentsDao: PassageListeningArgumentsDao
        get() = _passageListeningArgumentsDao.value

    /**
     * Returns the cached devotional-reading DAO; its table is devotionalReadingArguments.
     */
    override val devotionalReadingArgumentsDao: DevotionalReadingArgumentsDao
        get() = _devotionalReadingArgumentsDao.value

    /**
     * Returns the cached devotional-listening DAO, built by ArgsSwitchingProvider index 25.
     */
    override val devotionalListeningArgumentsDao: DevotionalListeningArgumentsDao
        get() = _devotionalListeningArgumentsDao.value

    /**
     * Same instance on every read; a fresh one is available only through
     * getDailyQuoteArgumentsDao2.
     */
    override val dailyQuoteArgumentsDao: DailyQuoteArgumentsDao
        get() = _dailyQuoteArgumentsDao.value

    /**
     * Built by ArgsSwitchingProvider index 27, the highest Args number in use.
     */
    override val passageIntroArgumentsDao: PassageIntroArgumentsDao
        get() = _passageIntroArgumentsDao.value

    /**
     * Serves the categories table through DaoSwitchingProvider index 2. Its converter list is
     * taken as returned, without the Class-to-KClass step used for stories and contacts.
     */
    override val categoriesDao: CategoriesDao
        get() = _categoriesDao.value

    /**
     * Built by DaoSwitchingProvider index 1 on the first read.
     */
    override val addNoteArgumentsDao: AddNoteArgumentsDao
        get() = _addNoteArgumentsDao.value

    /**
     * Built by DaoSwitchingProvider index 6 on the first read; its table is bibleReadingArguments.
     */
    override val bibleReadingArgumentsDao: BibleReadingArgumentsDao
        get() = _bibleReadingArgumentsDao.value

    /**
     * Returns the cached bible-search DAO, while getBibleSearchArgumentsDao2 always builds a new
     * one.
     */
    override val bibleSearchArgumentsDao: BibleSearchArgumentsDao
        get() = _bibleSearchArgumentsDao.value

    /**
     * Returns the singular prayer-note DAO, not the bottom-sheet one served by
     * prayerNotesBottomSheetArgumentsDao.
     */
    override val prayerNoteArgumentsDao: PrayerNoteArgumentsDao
        get() = _prayerNoteArgumentsDao.value

    /**
     * Built by DaoSwitchingProvider index 20 on the first read.
     */
    override val newPrayerTitleArgumentsDao: NewPrayerTitleArgumentsDao
        get() = _newPrayerTitleArgumentsDao.value

    /**
     * Returns the cached auth-code DAO; getAuthCodeArgumentsDao2 gives a separate instance.
     */
    override val authCodeArgumentsDao: AuthCodeArgumentsDao
        get() = _authCodeArgumentsDao.value

    /**
     * Built by DaoSwitchingProvider index 24; its table is enterEmailArguments.
     */
    override val enterEmailArgumentsDao: EnterEmailArgumentsDao
        get() = _enterEmailArgumentsDao.value

    /**
     * Built by DaoSwitchingProvider index 25; its table is nameArguments.
     */
    override val nameArgumentsDao: NameArgumentsDao
        get() = _nameArgumentsDao.value

    /**
     * Built by DaoSwitchingProvider index 27 on the first read.
     */
    override val paywallOfferArgumentsDao: PaywallOfferArgumentsDao
        get() = _paywallOfferArgumentsDao.value

    /**
     * Returns the cached partnership DAO; getPartnershipTryAgainArgumentsDao2 builds separate
     * ones.
     */
    override val partnershipTryAgainArgumentsDao: PartnershipTryAgainArgumentsDao
        get() = _partnershipTryAgainArgumentsDao.value

    /**
     * Built by ArgsSwitchingProvider index 0, the first Args builder.
     */
    override val infiniteLevelArgumentsDao: InfiniteLevelArgumentsDao
        get() = _infiniteLevelArgumentsDao.value

    /**
     * Built by ArgsSwitchingProvider index 1; its table is
     * challengeCompleteInfiniteLevelArguments.
     */
    override val challengeCompleteInfiniteLevelArgumentsDao: ChallengeCompleteInfiniteLevelArgumentsDao
        get() = _challengeCompleteInfiniteLevelArgumentsDao.value

    /**
     * Returns the cached badge-details DAO; getBadgeDetailsArgumentsDao2 always builds a new one.
     */
    override val badgeDetailsArgumentsDao: BadgeDetailsArgumentsDao
        get() = _badgeDetailsArgumentsDao.value

    /**
     * Built by ArgsSwitchingProvider index 6; its table is calendarDialogArguments.
     */
    override val calendarDialogArgumentsDao: CalendarDialogArgumentsDao
        get() = _calendarDialogArgumentsDao.value

    /**
     * Built by ArgsSwitchingProvider index 7 on the first read.
     */
    override val notificationPermissionRationaleDialogArgumentsDao: NotificationPermissionRationaleDialogArgumentsDao
        get() = _notificationPermissionRationaleDialogArgumentsDao.value

    /**
     * Returns the cached level-complete DAO; getLevelCompleteArgumentsDao2 gives separate
     * instances.
     */
    override val levelCompleteArgumentsDao: LevelCompleteArgumentsDao
        get() = _levelCompleteArgumentsDao.value

    /**
     * Built by ArgsSwitchingProvider index 11; its table is myJourneyArguments.
     */
    override val myJourneyArgumentsDao: MyJourneyArgumentsDao
        get() = _myJourneyArgumentsDao.value

    /**
     * Built by ArgsSwitchingProvider index 15 on the first read.
     */
    override val notificationPermissionOnboardingArgumentsDao: NotificationPermissionOnboardingArgumentsDao
        get() = _notificationPermissionOnboardingArgumentsDao.value

    /**
     * Built by ArgsSwitchingProvider index 17; its table is
     * fellowshipConnectionRequestBottomSheetArguments.
     */
    override val fellowshipConnectionRequestBottomSheetArgumentsDao: FellowshipConnectionRequestBottomSheetArgumentsDao
        get() = _fellowshipConnectionRequestBottomSheetArgumentsDao.value

    /**
     * Returns the plural Notes bottom-sheet DAO, built by DaoSwitchingProvider index 17.
     */
    override val prayerNotesBottomSheetArgumentsDao: PrayerNotesBottomSheetArgumentsDao
        get() = _prayerNotesBottomSheetArgumentsDao.value

    /**
     * Built by DaoSwitchingProvider index 19 on the first read.
     */
    override val prayerTopicTitlesArgumentsDao: PrayerTopicTitlesArgumentsDao
        get() = _prayerTopicTitlesArgumentsDao.value

    /**
     * Built by DaoSwitchingProvider index 10; its table is privatePrayerDetailsArguments.
     */
    override val privatePrayerDetailsArgumentsDao: PrivatePrayerDetailsArgumentsDao
        get() = _privatePrayerDetailsArgumentsDao.value

    /**
     * The property name carries Dialog while the field and DAO type do not. Only this name has to
     * match BriralinDatabase.
     */
    override val privatePrayerTitleBottomSheetDialogArgumentsDao: PrivatePrayerTitleBottomSheetArgumentsDao
        get() = _privatePrayerTitleBottomSheetArgumentsDao.value

    /**
     * Built by DaoSwitchingProvider index 12 on the first read.
     */
    override val privatePrayingArgumentsDao: PrivatePrayingArgumentsDao
        get() = _privatePrayingArgumentsDao.value

    /**
     * Built by DaoSwitchingProvider index 29, the highest Dao number in use.
     */
    override val referAFriendRewardArgumentsDao: ReferAFriendRewardArgumentsDao
        get() = _referAFriendRewardArgumentsDao.value

    /**
     * Returns the reflection DAO; its table is spelled reflectionsArguments.
     */
    override val reflectionArgumentsDao: ReflectionArgumentsDao
        get() = _reflectionArgumentsDao.value

  /**
   * Deletes every row from the 59 listed tables but keeps the tables themselves, unlike
   * dropAllTables. room_master_table is not listed, so the stored hash survives and the next open
   * still matches. The false argument says no foreign keys are involved, which fits the empty
   * foreign-key sets in onValidateSchema.
   */
  override fun clearAllTables() {
    // A table left out of this list keeps its rows after a clear. usersWithStories is included, so
    // user-to-story pairs are cleared along with users and stories.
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
   * Hands Room the steps from version 1 up to 6, the version given to RoomOpenDelegate. Room
   * chains them from the version found on disk: a file at version 3 runs 3_4, 4_5 and 5_6 in that
   * order, and a file already at 6 runs none. The spec map is not read, matching the empty set
   * from getRequiredAutoMigrationSpecClasses.
   */
  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    // A new list on each call. Room picks steps by their start and end versions rather than by
    // position in the list.
    val migrations = mutableListOf<Migration>()
    // The only step starting at 1, so a version 1 file reaches 6 only by passing through all five
    // steps.
    migrations.add(BriralinDatabase_AutoMigration_1_2_Impl())
    // Continues the chain from 2. Removing any middle step leaves files below it with no path up
    // to 6.
    migrations.add(BriralinDatabase_AutoMigration_2_3_Impl())
    // Step 3 to 4 in the chain.
    migrations.add(BriralinDatabase_AutoMigration_3_4_Impl())
    // Step 4 to 5 in the chain.
    migrations.add(BriralinDatabase_AutoMigration_4_5_Impl())
    // The last step ends at 6. Raising the version in RoomOpenDelegate without adding a step that
    // starts at 6 leaves existing files with no path to the new version.
    migrations.add(BriralinDatabase_AutoMigration_5_6_Impl())
    // Returns the five steps, in order from oldest to newest.
    return migrations
  }

  // Maps each DAO class to the type converter classes it requires.
  public override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    // Room reads this map to learn, for each DAO interface, which type-converter classes its
    // generated code relies on, and matches it against the converters supplied when the database
    // is built.
    val _map: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    // .map { it.kotlin } turns the java.lang.Class list from UserContactsDao_Impl into KClass
    // values, which the map's value type requires.
    _map.put(UserContactsDao::class, UserContactsDao_Impl.getRequiredConverters().map { it.kotlin })
    // CategoriesDao_Impl's list is stored as returned, since no Class-to-KClass step is applied
    // here.
    _map.put(CategoriesDao::class, CategoriesDao_Impl.getRequiredConverters())
    // StoriesDao gets the same Class-to-KClass conversion as UserContactsDao.
    _map.put(StoriesDao::class, StoriesDao_Impl.getRequiredConverters().map { it.kotlin })
    // UserDao is keyed by its interface class, while its property in this class is named usersDao.
    _map.put(UserDao::class, UserDao_Impl.getRequiredConverters())
    // From here on, each argument DAO's list is stored exactly as its Impl returns it.
    _map.put(SeeAllStoriesArgumentsDao::class, SeeAllStoriesArgumentsDao_Impl.getRequiredConverters())
    _map.put(StoryDetailArgumentsDao::class, StoryDetailArgumentsDao_Impl.getRequiredConverters())
    _map.put(ReflectionArgumentsDao::class, ReflectionArgumentsDao_Impl.getRequiredConverters())
    _map.put(SeeAllPlaylistsArgumentsDao::class,
        SeeAllPlaylistsArgumentsDao_Impl.getRequiredConverters())
    _map.put(PlaylistDetailArgumentsDao::class,
        PlaylistDetailArgumentsDao_Impl.getRequiredConverters())
    // Keyed by TrackDetailArgumentsDao; the map key is the interface, not the Impl.
    _map.put(TrackDetailArgumentsDao::class, TrackDetailArgumentsDao_Impl.getRequiredConverters())
    _map.put(SeeAllCoursesArgumentsDao::class,
        SeeAllCoursesArgumentsDao_Impl.getRequiredConverters())
    _map.put(CourseDetailArgumentsDao::class, CourseDetailArgumentsDao_Impl.getRequiredConverters())
    _map.put(EpisodeDetailArgumentsDao::class,
        EpisodeDetailArgumentsDao_Impl.getRequiredConverters())
    _map.put(PassageReadingArgumentsDao::class,
        PassageReadingArgumentsDao_Impl.getRequiredConverters())
    _map.put(PassageListeningArgumentsDao::class,
        PassageListeningArgumentsDao_Impl.getRequiredConverters())
    _map.put(DevotionalReadingArgumentsDao::class,
        DevotionalReadingArgumentsDao_Impl.getRequiredConverters())
    _map.put(DevotionalListeningArgumentsDao::class,
        DevotionalListeningArgumentsDao_Impl.getRequiredConverters())
    _map.put(DailyQuoteArgumentsDao::class, DailyQuoteArgumentsDao_Impl.getRequiredConverters())
    _map.put(PassageIntroArgumentsDao::class, PassageIntroArgumentsDao_Impl.getRequiredConverters())
    _map.put(AddNoteArgumentsDao::class, AddNoteArgumentsDao_Impl.getRequiredConverters())
    _map.put(StretchGoalCompletionArgumentsDao::class,
        StretchGoalCompletionArgumentsDao_Impl.getRequiredConverters())
    _map.put(TreeCompletedDailyWorshipArgumentsDao::class,
        TreeCompletedDailyWorshipArgumentsDao_Impl.getRequiredConverters())
    // Each key appears once. A repeated key would overwrite the earlier entry, because put
    // replaces the value.
    _map.put(TodayScreenArgumentsDao::class, TodayScreenArgumentsDao_Impl.getRequiredConverters())
    _map.put(BibleReadingArgumentsDao::class, BibleReadingArgumentsDao_Impl.getRequiredConverters())
    _map.put(BibleSearchArgumentsDao::class, BibleSearchArgumentsDao_Impl.getRequiredConverters())
    _map.put(SharedPrayerDetailsArgumentsDao::class,
        SharedPrayerDetailsArgumentsDao_Impl.getRequiredConverters())
    _map.put(SharedPrayingArgumentsDao::class, SharedPrayingArgumentsDao_Impl.getRequiredConverters())
    _map.put(PrivatePrayerDetailsArgumentsDao::class,
        PrivatePrayerDetailsArgumentsDao_Impl.getRequiredConverters())
    _map.put(PrivatePrayingArgumentsDao::class,
        PrivatePrayingArgumentsDao_Impl.getRequiredConverters())
    _map.put(PrivatePrayerTitleBottomSheetArgumentsDao::class,
        PrivatePrayerTitleBottomSheetArgumentsDao_Impl.getRequiredConverters())
    _map.put(SentToArgumentsDao::class, SentToArgumentsDao_Impl.getRequiredConverters())
    _map.put(PrayerNoteArgumentsDao::class, PrayerNoteArgumentsDao_Impl.getRequiredConverters())
    _map.put(PrayerNotesBottomSheetArgumentsDao::class,
        PrayerNotesBottomSheetArgumentsDao_Impl.getRequiredConverters())
    _map.put(SharedPrayerTitleBottomSheetArgumentsDao::class,
        SharedPrayerTitleBottomSheetArgumentsDao_Impl.getRequiredConverters())
    _map.put(PrayerTopicTitlesArgumentsDao::class,
        PrayerTopicTitlesArgumentsDao_Impl.getRequiredConverters())
    _map.put(NewPrayerTitleArgumentsDao::class,
        NewPrayerTitleArgumentsDao_Impl.getRequiredConverters())
    // WebViewArgumentsDao, the profile-package DAO.
    _map.put(WebViewArgumentsDao::class, WebViewArgumentsDao_Impl.getRequiredConverters())
    _map.put(AuthCodeArgumentsDao::class, AuthCodeArgumentsDao_Impl.getRequiredConverters())
    _map.put(EnterEmailArgumentsDao::class, EnterEmailArgumentsDao_Impl.getRequiredConverters())
    _map.put(NameArgumentsDao::class, NameArgumentsDao_Impl.getRequiredConverters())
    _map.put(PaywallOfferArgumentsDao::class, PaywallOfferArgumentsDao_Impl.getRequiredConverters())
    _map.put(PartnershipTryAgainArgumentsDao::class,
        PartnershipTryAgainArgumentsDao_Impl.getRequiredConverters())
    _map.put(ReferAFriendRewardArgumentsDao::class,
        ReferAFriendRewardArgumentsDao_Impl.getRequiredConverters())
    _map.put(InfiniteLevelArgumentsDao::class,
        InfiniteLevelArgumentsDao_Impl.getRequiredConverters())
    _map.put(ChallengeCompleteInfiniteLevelArgumentsDao::class,
        ChallengeCompleteInfiniteLevelArgumentsDao_Impl.getRequiredConverters())
    _map.put(UnlockContentDialogArgumentsDao::class,
        UnlockContentDialogArgumentsDao_Impl.getRequiredConverters())
    // BadgeDetailsArgumentsDao's list as returned by its Impl.
    _map.put(BadgeDetailsArgumentsDao::class, BadgeDetailsArgumentsDao_Impl.getRequiredConverters())
    _map.put(ShareChallengeBadgeArgumentsDao::class,
        ShareChallengeBadgeArgumentsDao_Impl.getRequiredConverters())
    _map.put(CalendarDialogArgumentsDao::class,
        CalendarDialogArgumentsDao_Impl.getRequiredConverters())
    _map.put(NotificationPermissionRationaleDialogArgumentsDao::class,
        NotificationPermissionRationaleDialogArgumentsDao_Impl.getRequiredConverters())
    _map.put(YourJourneyArgumentsDao::class, YourJourneyArgumentsDao_Impl.getRequiredConverters())
    _map.put(LevelCompleteArgumentsDao::class, LevelCompleteArgumentsDao_Impl.getRequiredConverters())
    _map.put(MyJourneyArgumentsDao::class, MyJourneyArgumentsDao_Impl.getRequiredConverters())
    _map.put(TreeWelcomeArgumentsDao::class, TreeWelcomeArgumentsDao_Impl.getRequiredConverters())
    _map.put(TreeIntroOnboardingArgumentsDao::class,
        TreeIntroOnboardingArgumentsDao_Impl.getRequiredConverters())
    _map.put(NotificationPermissionOnboardingArgumentsDao::class,
        NotificationPermissionOnboardingArgumentsDao_Impl.getRequiredConverters())
    // SharedNoteArgumentsDao's list as returned by its Impl.
    _map.put(SharedNoteArgumentsDao::class, SharedNoteArgumentsDao_Impl.getRequiredConverters())
    // A DAO left out of this map is skipped by the open-time check, so each DAO added to
    // BriralinDatabase needs its own entry here.
    _map.put(FellowshipConnectionRequestBottomSheetArgumentsDao::class,
        FellowshipConnectionRequestBottomSheetArgumentsDao_Impl.getRequiredConverters())
    // Returns the filled map; each call builds it again from the Impl lists.
    return _map
  }

  /**
   * Built by DaoSwitchingProvider index 0 on the first read. getUserContactsDao2 in the companion
   * returns separate instances instead.
   */
  public override val userContactsDao: UserContactsDao
    get() = _userContactsDao.value

  /**
   * Built by DaoSwitchingProvider index 14 on the first read; it serves the 27-column stories
   * table.
   */
  public override val storiesDao: StoriesDao
    get() = _storiesDao.value

  /**
   * The overriding name is usersDao while the backing field is _userDao. Only the property name
   * has to match BriralinDatabase; the private field can be renamed freely.
   */
  public override val usersDao: UserDao
    get() = _userDao.value

  /**
   * Built by DaoSwitchingProvider index 21; its table is webViewArguments.
   */
  public override val webViewArgumentsDao: WebViewArgumentsDao
    get() = _webViewArgumentsDao.value

  /**
   * Built by DaoSwitchingProvider index 5 on the first read.
   */
  public override val todayScreenArgumentsDao: TodayScreenArgumentsDao
    get() = _todayScreenArgumentsDao.value

  /**
   * Returns the cached shared-praying DAO; getSharedPrayingArgumentsDao2 builds new ones.
   */
  public override val sharedPrayingArgumentsDao: SharedPrayingArgumentsDao
    get() = _sharedPrayingArgumentsDao.value

  /**
   * Built by DaoSwitchingProvider index 8; its table is sharedPrayerDetailsArguments.
   */
  public override val sharedPrayerDetailsArgumentsDao: SharedPrayerDetailsArgumentsDao
    get() = _sharedPrayerDetailsArgumentsDao.value

  /**
   * Built by DaoSwitchingProvider index 11, the number skipped between the private-prayer fields.
   */
  public override val seeAllCoursesArgumentsDao: SeeAllCoursesArgumentsDao
    get() = _seeAllCoursesArgumentsDao.value

  /**
   * Returns the cached shared-title bottom-sheet DAO; getSharedPrayerTitleBottomSheetArgumentsDao2
   * builds separate ones.
   */
  public override val sharedPrayerTitleBottomSheetArgumentsDao:
      SharedPrayerTitleBottomSheetArgumentsDao
    get() = _sharedPrayerTitleBottomSheetArgumentsDao.value

  /**
   * Returns the cached sent-to DAO; getSentToArgumentsDao2 builds new ones.
   */
  public override val sentToArgumentsDao: SentToArgumentsDao
    get() = _sentToArgumentsDao.value

  /**
   * Returns the cached stretch-goal DAO; getStretchGoalCompletionArgumentsDao2 builds new ones.
   */
  public override val stretchGoalCompletionArgumentsDao: StretchGoalCompletionArgumentsDao
    get() = _stretchGoalCompletionArgumentsDao.value

  /**
   * The property says Daily; the table it serves is spelled treeCompletedDailYWorshipArguments.
   */
  public override val treeCompletedDailyWorshipArgumentsDao: TreeCompletedDailyWorshipArgumentsDao
    get() = _treeCompletedDailyWorshipArgumentsDao.value

  /**
   * Built by ArgsSwitchingProvider index 2 on the first read.
   */
  public override val unlockContentDialogArgumentsDao: UnlockContentDialogArgumentsDao
    get() = _unlockContentDialogArgumentsDao.value

  /**
   * Built by ArgsSwitchingProvider index 18; its table is the plural storyDetailsArguments.
   */
  public override val storyDetailArgumentsDao: StoryDetailArgumentsDao
    get() = _storyDetailArgumentsDao.value

  /**
   * Built by ArgsSwitchingProvider index 5 on the first read.
   */
  public override val shareChallengeBadgeArgumentsDao: ShareChallengeBadgeArgumentsDao
    get() = _shareChallengeBadgeArgumentsDao.value

  /**
   * Returns the cached see-all-stories DAO; getSeeAllStoriesArgumentsDao2 builds separate ones.
   */
  public override val seeAllStoriesArgumentsDao: SeeAllStoriesArgumentsDao
    get() = _seeAllStoriesArgumentsDao.value

  /**
   * Returns the cached see-all-playlists DAO; getSeeAllPlaylistsArgumentsDao2 builds separate
   * ones.
   */
  public override val seeAllPlaylistsArgumentsDao: SeeAllPlaylistsArgumentsDao
    get() = _seeAllPlaylistsArgumentsDao.value

  /**
   * Built by ArgsSwitchingProvider index 9; its table is yourJourneyArguments.
   */
  public override val yourJourneyArgumentsDao: YourJourneyArgumentsDao
    get() = _yourJourneyArgumentsDao.value

  /**
   * Built by ArgsSwitchingProvider index 22, not DaoSwitchingProvider 22.
   */
  public override val trackDetailArgumentsDao: TrackDetailArgumentsDao
    get() = _trackDetailArgumentsDao.value

  /**
   * Returns the cached tree-welcome DAO; getTreeWelcomeArgumentsDao2 builds new ones.
   */
  public override val treeWelcomeArgumentsDao: TreeWelcomeArgumentsDao
    get() = _treeWelcomeArgumentsDao.value

  /**
   * Built by ArgsSwitchingProvider index 13 on the first read.
   */
  public override val treeIntroOnboardingArgumentsDao: TreeIntroOnboardingArgumentsDao
    get() = _treeIntroOnboardingArgumentsDao.value

  /**
   * Returns the cached shared-note DAO; getSharedNoteArgumentsDao2 builds new ones.
   */
  public override val sharedNoteArgumentsDao: SharedNoteArgumentsDao
    get() = _sharedNoteArgumentsDao.value

    /**
     * Holds the Java-callable static accessors and the private factories they forward to. None of
     * it reads or fills the lazy fields of an instance, so objects made here live beside, not in
     * place of, the ones the override properties return.
     */
    companion object {
        /**
         * JvmStatic also emits a static method on BriralinDatabase_Impl itself, so Java code can
         * call BriralinDatabase_Impl.getAuthCodeArgumentsDao2(db) without going through Companion.
         * Removing the annotation changes that call shape for every Java caller. Each accessor in
         * this block only forwards to its factory and keeps no reference or cache of its own.
         */
        @JvmStatic
        fun getAuthCodeArgumentsDao2(impl: BriralinDatabase_Impl): AuthCodeArgumentsDao_Impl = createAuthCodeArgumentsDao(impl)

        /**
         * Returns a new SeeAllPlaylistsArgumentsDao_Impl typed as the Impl class, so callers get
         * its concrete type rather than the interface.
         */
        @JvmStatic
        fun getSeeAllPlaylistsArgumentsDao2(impl: BriralinDatabase_Impl): SeeAllPlaylistsArgumentsDao_Impl = createSeeAllPlaylistsArgumentsDao(impl)

        /**
         * Builds a bible-search DAO bound to the given database. Passing a different
         * BriralinDatabase_Impl yields a DAO tied to that one.
         */
        @JvmStatic
        fun getBibleSearchArgumentsDao2(impl: BriralinDatabase_Impl): BibleSearchArgumentsDao_Impl = createBibleSearchArgumentsDao(impl)

        /**
         * Returns a new PrayerNoteArgumentsDao_Impl, the singular-note DAO, on every call.
         */
        @JvmStatic
        fun getPrayerNoteArgumentsDao2(impl: BriralinDatabase_Impl): PrayerNoteArgumentsDao_Impl = createPrayerNoteArgumentsDao(impl)

        /**
         * Returns a new SeeAllStoriesArgumentsDao_Impl, distinct from the instance held by the
         * seeAllStoriesArgumentsDao property.
         */
        @JvmStatic
        fun getSeeAllStoriesArgumentsDao2(impl: BriralinDatabase_Impl): SeeAllStoriesArgumentsDao_Impl = createSeeAllStoriesArgumentsDao(impl)

        /**
         * Builds a shared-note DAO for the given database on every call.
         */
        @JvmStatic
        fun getSharedNoteArgumentsDao2(impl: BriralinDatabase_Impl): SharedNoteArgumentsDao_Impl = createSharedNoteArgumentsDao(impl)

        /**
         * Returns a new EnterEmailArgumentsDao_Impl; two calls give two objects.
         */
        @JvmStatic
        fun getEnterEmailArgumentsDao2(impl: BriralinDatabase_Impl): EnterEmailArgumentsDao_Impl = createEnterEmailArgumentsDao(impl)

        /**
         * Builds a stretch-goal DAO for the given database; nothing is cached between calls.
         */
        @JvmStatic
        fun getStretchGoalCompletionArgumentsDao2(impl: BriralinDatabase_Impl): StretchGoalCompletionArgumentsDao_Impl = createStretchGoalCompletionArgumentsDao(impl)

        /**
         * Returns a new BadgeDetailsArgumentsDao_Impl for the given database.
         */
        @JvmStatic
        fun getBadgeDetailsArgumentsDao2(impl: BriralinDatabase_Impl): BadgeDetailsArgumentsDao_Impl = createBadgeDetailsArgumentsDao(impl)

        /**
         * Builds a shared-praying DAO on every call, never the one cached in the instance field.
         */
        @JvmStatic
        fun getSharedPrayingArgumentsDao2(impl: BriralinDatabase_Impl): SharedPrayingArgumentsDao_Impl = createSharedPrayingArgumentsDao(impl)

        /**
         * Returns a new DailyQuoteArgumentsDao_Impl typed as the Impl class.
         */
        @JvmStatic
        fun getDailyQuoteArgumentsDao2(impl: BriralinDatabase_Impl): DailyQuoteArgumentsDao_Impl = createDailyQuoteArgumentsDao(impl)

        /**
         * Builds a refer-a-friend DAO for the given database on every call.
         */
        @JvmStatic
        fun getReferAFriendRewardArgumentsDao2(impl: BriralinDatabase_Impl): ReferAFriendRewardArgumentsDao_Impl = createReferAFriendRewardArgumentsDao(impl)

        /**
         * Returns a new EpisodeDetailArgumentsDao_Impl, separate from the one the
         * episodeDetailArgumentsDao property holds.
         */
        @JvmStatic
        fun getEpisodeDetailArgumentsDao2(impl: BriralinDatabase_Impl): EpisodeDetailArgumentsDao_Impl = createEpisodeDetailArgumentsDao(impl)

        /**
         * Builds a new-prayer-title DAO on every call.
         */
        @JvmStatic
        fun getNewPrayerTitleArgumentsDao2(impl: BriralinDatabase_Impl): NewPrayerTitleArgumentsDao_Impl = createNewPrayerTitleArgumentsDao(impl)

        /**
         * Returns a new SharedPrayerTitleBottomSheetArgumentsDao_Impl for the given database.
         */
        @JvmStatic
        fun getSharedPrayerTitleBottomSheetArgumentsDao2(impl: BriralinDatabase_Impl): SharedPrayerTitleBottomSheetArgumentsDao_Impl = createSharedPrayerTitleBottomSheetArgumentsDao(impl)

        /**
         * Builds a partnership DAO for the given database on every call.
         */
        @JvmStatic
        fun getPartnershipTryAgainArgumentsDao2(impl: BriralinDatabase_Impl): PartnershipTryAgainArgumentsDao_Impl = createPartnershipTryAgainArgumentsDao(impl)

        /**
         * Returns a new UserContactsDao_Impl, distinct from what userContactsDao returns.
         */
        @JvmStatic
        fun getUserContactsDao2(impl: BriralinDatabase_Impl): UserContactsDao_Impl = createUserContactsDao(impl)

        /**
         * Builds a level-complete DAO on every call.
         */
        @JvmStatic
        fun getLevelCompleteArgumentsDao2(impl: BriralinDatabase_Impl): LevelCompleteArgumentsDao_Impl = createLevelCompleteArgumentsDao(impl)

        /**
         * Returns a new TreeWelcomeArgumentsDao_Impl for the given database.
         */
        @JvmStatic
        fun getTreeWelcomeArgumentsDao2(impl: BriralinDatabase_Impl): TreeWelcomeArgumentsDao_Impl = createTreeWelcomeArgumentsDao(impl)

        /**
         * Builds a my-journey DAO on every call.
         */
        @JvmStatic
        fun getMyJourneyArgumentsDao2(impl: BriralinDatabase_Impl): MyJourneyArgumentsDao_Impl = createMyJourneyArgumentsDao(impl)

        /**
         * Returns a new NotificationPermissionOnboardingArgumentsDao_Impl for the given database.
         */
        @JvmStatic
        fun getNotificationPermissionOnboardingArgumentsDao2(impl: BriralinDatabase_Impl): NotificationPermissionOnboardingArgumentsDao_Impl = createNotificationPermissionOnboardingArgumentsDao(impl)

        /**
         * Builds a calendar-dialog DAO on every call.
         */
        @JvmStatic
        fun getCalendarDialogArgumentsDao2(impl: BriralinDatabase_Impl): CalendarDialogArgumentsDao_Impl = createCalendarDialogArgumentsDao(impl)

        /**
         * Returns a new SentToArgumentsDao_Impl for the given database.
         */
        @JvmStatic
        fun getSentToArgumentsDao2(impl: BriralinDatabase_Impl): SentToArgumentsDao_Impl = createSentToArgumentsDao(impl)

        /**
         * This accessor's name has no 2 suffix, unlike its neighbours. Java callers must use
         * BriralinDatabase_Impl.getPrivatePrayerTitleBottomSheetArgumentsDao exactly as written.
         */
        @JvmStatic
        fun getPrivatePrayerTitleBottomSheetArgumentsDao(impl: BriralinDatabase_Impl): PrivatePrayerTitleBottomSheetArgumentsDao_Impl = createPrivatePrayerTitleBottomSheetArgumentsDao(impl)

        /**
         * Builds a passage-intro DAO on every call.
         */
        @JvmStatic
        fun getPassageIntroArgumentsDao2(impl: BriralinDatabase_Impl): PassageIntroArgumentsDao_Impl = createPassageIntroArgumentsDao(impl)

        /**
         * Returns a new FellowshipConnectionRequestBottomSheetArgumentsDao_Impl for the given
         * database.
         */
        @JvmStatic
        fun getFellowshipConnectionRequestBottomSheetArgumentsDao2(impl: BriralinDatabase_Impl): FellowshipConnectionRequestBottomSheetArgumentsDao_Impl = createFellowshipConnectionRequestBottomSheetArgumentsDao(impl)

        /**
         * The factories are private, so only BriralinDatabase_Impl and this companion can call
         * them. Outside code reaches a DAO only through the JvmStatic accessors above. Each
         * factory calls the constructor directly, so every call returns a new object. For example,
         * calling getAuthCodeArgumentsDao2(db) three times yields three distinct
         * AuthCodeArgumentsDao_Impl instances, all built from the same db. Any
         * one-instance-per-database rule has to be kept by whoever calls the accessors.
         */
        private fun createDevotionalListeningArgumentsDao(impl: BriralinDatabase_Impl): DevotionalListeningArgumentsDao_Impl = DevotionalListeningArgumentsDao_Impl(impl)

        /**
         * Reached through getMyJourneyArgumentsDao2. The argument goes straight to the
         * constructor.
         */
        private fun createMyJourneyArgumentsDao(impl: BriralinDatabase_Impl): MyJourneyArgumentsDao_Impl = MyJourneyArgumentsDao_Impl(impl)

        private fun createCategoriesDao(impl: BriralinDatabase_Impl): CategoriesDao_Impl = CategoriesDao_Impl(impl)

        /**
         * Reached through getCalendarDialogArgumentsDao2.
         */
        private fun createCalendarDialogArgumentsDao(impl: BriralinDatabase_Impl): CalendarDialogArgumentsDao_Impl = CalendarDialogArgumentsDao_Impl(impl)

        private fun createPaywallOfferArgumentsDao(impl: BriralinDatabase_Impl): PaywallOfferArgumentsDao_Impl = PaywallOfferArgumentsDao_Impl(impl)

        private fun createPlaylistDetailArgumentsDao(impl: BriralinDatabase_Impl): PlaylistDetailArgumentsDao_Impl = PlaylistDetailArgumentsDao_Impl(impl)

        private fun createCourseDetailArgumentsDao(impl: BriralinDatabase_Impl): CourseDetailArgumentsDao_Impl = CourseDetailArgumentsDao_Impl(impl)

        /**
         * Reached through getAuthCodeArgumentsDao2; each call runs the constructor once.
         */
        private fun createAuthCodeArgumentsDao(impl: BriralinDatabase_Impl): AuthCodeArgumentsDao_Impl = AuthCodeArgumentsDao_Impl(impl)

        /**
         * Reached through getEnterEmailArgumentsDao2.
         */
        private fun createEnterEmailArgumentsDao(impl: BriralinDatabase_Impl): EnterEmailArgumentsDao_Impl = EnterEmailArgumentsDao_Impl(impl)

        private fun createNameArgumentsDao(impl: BriralinDatabase_Impl): NameArgumentsDao_Impl = NameArgumentsDao_Impl(impl)

        private fun createAddNoteArgumentsDao(impl: BriralinDatabase_Impl): AddNoteArgumentsDao_Impl = AddNoteArgumentsDao_Impl(impl)

        private fun createBibleReadingArgumentsDao(impl: BriralinDatabase_Impl): BibleReadingArgumentsDao_Impl = BibleReadingArgumentsDao_Impl(impl)

        /**
         * Reached through getBibleSearchArgumentsDao2.
         */
        private fun createBibleSearchArgumentsDao(impl: BriralinDatabase_Impl): BibleSearchArgumentsDao_Impl = BibleSearchArgumentsDao_Impl(impl)

        /**
         * Reached through getPrayerNoteArgumentsDao2.
         */
        private fun createPrayerNoteArgumentsDao(impl: BriralinDatabase_Impl): PrayerNoteArgumentsDao_Impl = PrayerNoteArgumentsDao_Impl(impl)

        private fun createPassageListeningArgumentsDao(impl: BriralinDatabase_Impl): PassageListeningArgumentsDao_Impl = PassageListeningArgumentsDao_Impl(impl)

        private fun createPassageReadingArgumentsDao(impl: BriralinDatabase_Impl): PassageReadingArgumentsDao_Impl = PassageReadingArgumentsDao_Impl(impl)

        /**
         * Reached through getNotificationPermissionOnboardingArgumentsDao2.
         */
        private fun createNotificationPermissionOnboardingArgumentsDao(impl: BriralinDatabase_Impl): NotificationPermissionOnboardingArgumentsDao_Impl = NotificationPermissionOnboardingArgumentsDao_Impl(impl)

        private fun createNotificationPermissionRationaleDialogArgumentsDao(impl: BriralinDatabase_Impl): NotificationPermissionRationaleDialogArgumentsDao_Impl = NotificationPermissionRationaleDialogArgumentsDao_Impl(impl)

        /**
         * Reached through getBadgeDetailsArgumentsDao2.
         */
        private fun createBadgeDetailsArgumentsDao(impl: BriralinDatabase_Impl): BadgeDetailsArgumentsDao_Impl = BadgeDetailsArgumentsDao_Impl(impl)

        private fun createChallengeCompleteInfiniteLevelArgumentsDao(impl: BriralinDatabase_Impl): ChallengeCompleteInfiniteLevelArgumentsDao_Impl = ChallengeCompleteInfiniteLevelArgumentsDao_Impl(impl)

        private fun createInfiniteLevelArgumentsDao(impl: BriralinDatabase_Impl): InfiniteLevelArgumentsDao_Impl = InfiniteLevelArgumentsDao_Impl(impl)

        /**
         * Reached through getLevelCompleteArgumentsDao2.
         */
        private fun createLevelCompleteArgumentsDao(impl: BriralinDatabase_Impl): LevelCompleteArgumentsDao_Impl = LevelCompleteArgumentsDao_Impl(impl)

        /**
         * Reached through getPartnershipTryAgainArgumentsDao2.
         */
        private fun createPartnershipTryAgainArgumentsDao(impl: BriralinDatabase_Impl): PartnershipTryAgainArgumentsDao_Impl = PartnershipTryAgainArgumentsDao_Impl(impl)

        private fun createPrivatePrayingArgumentsDao(impl: BriralinDatabase_Impl): PrivatePrayingArgumentsDao_Impl = PrivatePrayingArgumentsDao_Impl(impl)

        /**
         * Reached through getDailyQuoteArgumentsDao2.
         */
        private fun createDailyQuoteArgumentsDao(impl: BriralinDatabase_Impl): DailyQuoteArgumentsDao_Impl = DailyQuoteArgumentsDao_Impl(impl)

        private fun createDevotionalReadingArgumentsDao(impl: BriralinDatabase_Impl): DevotionalReadingArgumentsDao_Impl = DevotionalReadingArgumentsDao_Impl(impl)

        /**
         * Reached through getPassageIntroArgumentsDao2.
         */
        private fun createPassageIntroArgumentsDao(impl: BriralinDatabase_Impl): PassageIntroArgumentsDao_Impl = PassageIntroArgumentsDao_Impl(impl)

        /**
         * Reached through getEpisodeDetailArgumentsDao2.
         */
        private fun createEpisodeDetailArgumentsDao(impl: BriralinDatabase_Impl): EpisodeDetailArgumentsDao_Impl = EpisodeDetailArgumentsDao_Impl(impl)

        /**
         * Reached through getFellowshipConnectionRequestBottomSheetArgumentsDao2.
         */
        private fun createFellowshipConnectionRequestBottomSheetArgumentsDao(impl: BriralinDatabase_Impl): FellowshipConnectionRequestBottomSheetArgumentsDao_Impl = FellowshipConnectionRequestBottomSheetArgumentsDao_Impl(impl)

        /**
         * Reached through getNewPrayerTitleArgumentsDao2.
         */
        private fun createNewPrayerTitleArgumentsDao(impl: BriralinDatabase_Impl): NewPrayerTitleArgumentsDao_Impl = NewPrayerTitleArgumentsDao_Impl(impl)

        private fun createPrayerNotesBottomSheetArgumentsDao(impl: BriralinDatabase_Impl): PrayerNotesBottomSheetArgumentsDao_Impl = PrayerNotesBottomSheetArgumentsDao_Impl(impl)

        private fun createPrayerTopicTitlesArgumentsDao(impl: BriralinDatabase_Impl): PrayerTopicTitlesArgumentsDao_Impl = PrayerTopicTitlesArgumentsDao_Impl(impl)

        private fun createPrivatePrayerDetailsArgumentsDao(impl: BriralinDatabase_Impl): PrivatePrayerDetailsArgumentsDao_Impl = PrivatePrayerDetailsArgumentsDao_Impl(impl)

        /**
         * Reached through getPrivatePrayerTitleBottomSheetArgumentsDao, the accessor without the 2
         * suffix.
         */
        private fun createPrivatePrayerTitleBottomSheetArgumentsDao(impl: BriralinDatabase_Impl): PrivatePrayerTitleBottomSheetArgumentsDao_Impl = PrivatePrayerTitleBottomSheetArgumentsDao_Impl(impl)

        /**
         * Reached through getReferAFriendRewardArgumentsDao2.
         */
        private fun createReferAFriendRewardArgumentsDao(impl: BriralinDatabase_Impl): ReferAFriendRewardArgumentsDao_Impl = ReferAFriendRewardArgumentsDao_Impl(impl)

        private fun createReflectionArgumentsDao(impl: BriralinDatabase_Impl): ReflectionArgumentsDao_Impl = ReflectionArgumentsDao_Impl(impl)

        /**
         * Reached through getSeeAllPlaylistsArgumentsDao2.
         */
        private fun createSeeAllPlaylistsArgumentsDao(impl: BriralinDatabase_Impl): SeeAllPlaylistsArgumentsDao_Impl = SeeAllPlaylistsArgumentsDao_Impl(impl)

        /**
         * Reached through getSeeAllStoriesArgumentsDao2.
         */
        private fun createSeeAllStoriesArgumentsDao(impl: BriralinDatabase_Impl): SeeAllStoriesArgumentsDao_Impl = SeeAllStoriesArgumentsDao_Impl(impl)

        /**
         * Reached through getSentToArgumentsDao2.
         */
        private fun createSentToArgumentsDao(impl: BriralinDatabase_Impl): SentToArgumentsDao_Impl = SentToArgumentsDao_Impl(impl)

        /**
         * Reached through getSharedNoteArgumentsDao2.
         */
        private fun createSharedNoteArgumentsDao(impl: BriralinDatabase_Impl): SharedNoteArgumentsDao_Impl = SharedNoteArgumentsDao_Impl(impl)

        /**
         * Reached through getSharedPrayerTitleBottomSheetArgumentsDao2.
         */
        private fun createSharedPrayerTitleBottomSheetArgumentsDao(impl: BriralinDatabase_Impl): SharedPrayerTitleBottomSheetArgumentsDao_Impl = SharedPrayerTitleBottomSheetArgumentsDao_Impl(impl)

        /**
         * Reached through getSharedPrayingArgumentsDao2.
         */
        private fun createSharedPrayingArgumentsDao(impl: BriralinDatabase_Impl): SharedPrayingArgumentsDao_Impl = SharedPrayingArgumentsDao_Impl(impl)

        /**
         * Reached through getStretchGoalCompletionArgumentsDao2.
         */
        private fun createStretchGoalCompletionArgumentsDao(impl: BriralinDatabase_Impl): StretchGoalCompletionArgumentsDao_Impl = StretchGoalCompletionArgumentsDao_Impl(impl)

        /**
         * Reached through getTreeWelcomeArgumentsDao2.
         */
        private fun createTreeWelcomeArgumentsDao(impl: BriralinDatabase_Impl): TreeWelcomeArgumentsDao_Impl = TreeWelcomeArgumentsDao_Impl(impl)

        /**
         * Reached through getUserContactsDao2; it returns the concrete UserContactsDao_Impl.
         */
        private fun createUserContactsDao(impl: BriralinDatabase_Impl): UserContactsDao_Impl = UserContactsDao_Impl(impl)
    }
}
