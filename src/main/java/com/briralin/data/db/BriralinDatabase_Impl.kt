package com.briralin.data.db

import com.briralin.data.db.auth.AuthCodeArgumentsDao
import com.briralin.data.db.auth.EnterEmailArgumentsDao
import com.briralin.data.db.auth.NameArgumentsDao
import com.briralin.data.db.bible.BibleReadingArgumentsDao
import com.briralin.data.db.bible.BibleSearchArgumentsDao
import com.briralin.data.db.dailyQuote.DailyQuoteArgumentsDao
import com.briralin.data.db.devotional.DevotionalListeningArgumentsDao
import com.briralin.data.db.devotional.DevotionalReadingArgumentsDao
import com.briralin.data.db.fellowship.FellowshipConnectionRequestBottomSheetArgumentsDao
import com.briralin.data.db.listen.course.CourseDetailArgumentsDao
import com.briralin.data.db.listen.course.EpisodeDetailArgumentsDao
import com.briralin.data.db.listen.course.SeeAllCoursesArgumentsDao
import com.briralin.data.db.listen.playlist.PlaylistDetailArgumentsDao
import com.briralin.data.db.listen.playlist.SeeAllPlaylistsArgumentsDao
import com.briralin.data.db.listen.playlist.TrackDetailArgumentsDao
import com.briralin.data.db.listen.story.SeeAllStoriesArgumentsDao
import com.briralin.data.db.listen.story.StoryDetailArgumentsDao
import com.briralin.data.db.note.AddNoteArgumentsDao
import com.briralin.data.db.note.SharedNoteArgumentsDao
import com.briralin.data.db.passage.PassageIntroArgumentsDao
import com.briralin.data.db.passage.PassageListeningArgumentsDao
import com.briralin.data.db.passage.PassageReadingArgumentsDao
import com.briralin.data.db.prayer.NewPrayerTitleArgumentsDao
import com.briralin.data.db.prayer.PrayerNoteArgumentsDao
import com.briralin.data.db.prayer.PrayerNotesBottomSheetArgumentsDao
import com.briralin.data.db.prayer.PrayerTopicTitlesArgumentsDao
import com.briralin.data.db.prayer.PrivatePrayerDetailsArgumentsDao
import com.briralin.data.db.prayer.PrivatePrayerTitleBottomSheetArgumentsDao
import com.briralin.data.db.prayer.PrivatePrayingArgumentsDao
import com.briralin.data.db.prayer.SentToArgumentsDao
import com.briralin.data.db.prayer.SharedPrayerDetailsArgumentsDao
import com.briralin.data.db.prayer.SharedPrayerTitleBottomSheetArgumentsDao
import com.briralin.data.db.prayer.SharedPrayingArgumentsDao
import com.briralin.data.db.profile.WebViewArgumentsDao
import com.briralin.data.db.reflection.ReflectionArgumentsDao
import com.briralin.data.db.splash.BadgeDetailsArgumentsDao
import com.briralin.data.db.splash.CalendarDialogArgumentsDao
import com.briralin.data.db.splash.ChallengeCompleteInfiniteLevelArgumentsDao
import com.briralin.data.db.splash.InfiniteLevelArgumentsDao
import com.briralin.data.db.splash.LevelCompleteArgumentsDao
import com.briralin.data.db.splash.MyJourneyArgumentsDao
import com.briralin.data.db.splash.NotificationPermissionOnboardingArgumentsDao
import com.briralin.data.db.splash.NotificationPermissionRationaleDialogArgumentsDao
import com.briralin.data.db.splash.PartnershipTryAgainArgumentsDao
import com.briralin.data.db.splash.PaywallOfferArgumentsDao
import com.briralin.data.db.splash.ReferAFriendRewardArgumentsDao
import com.briralin.data.db.splash.ShareChallengeBadgeArgumentsDao
import com.briralin.data.db.splash.TreeIntroOnboardingArgumentsDao
import com.briralin.data.db.splash.TreeWelcomeArgumentsDao
import com.briralin.data.db.splash.UnlockContentDialogArgumentsDao
import com.briralin.data.db.splash.YourJourneyArgumentsDao
import com.briralin.data.db.story.CategoriesDao
import com.briralin.data.db.story.StoriesDao
import com.briralin.data.db.today.StretchGoalCompletionArgumentsDao
import com.briralin.data.db.today.TodayScreenArgumentsDao
import com.briralin.data.db.today.TreeCompletedDailyWorshipArgumentsDao
import com.briralin.data.db.user.UserDao
import com.briralin.data.db.userContacts.UserContactsDao

import provider.ArgsSwitchingProvider
import provider.DaoSwitchingProvider

/**
 * Holds one lazily built instance per DAO. The DaoSwitchingProvider indices in use run 0 to 29 and
 * the ArgsSwitchingProvider indices run 0 to 27, each used once within its own provider. A new DAO
 * needs an index from the right provider that no other field already uses, or two fields would
 * share one builder.
 */
class BriralinDatabase_Impl : BriralinDatabase() {
  // Each DAO is created on first use; the provider picks which one to build by its index.
  private val _userContactsDao: Lazy<UserContactsDao> =
      lazy(DaoSwitchingProvider(this, 0))

  /**
   * Kotlin's default lazy is synchronized, so threads racing on first access still get a single
   * shared instance. Passing this before construction finishes runs nothing early, because the
   * provider is called only on first access.
   */
  private val _categoriesDao: Lazy<CategoriesDao> =
      lazy(DaoSwitchingProvider(this, 2))

  /**
   * Index 14 is also used by ArgsSwitchingProvider for the passage reading arguments. The two
   * providers keep separate index spaces, so the same number picks different DAOs.
   */
  private val _storiesDao: Lazy<StoriesDao> =
      lazy(DaoSwitchingProvider(this, 14))

  /**
   * Shares the number 26 with the daily quote arguments field, but through the other provider.
   * Changing the provider class here without changing the index would hand this field a different
   * DAO.
   */
  private val _userDao: Lazy<UserDao> =
      lazy(DaoSwitchingProvider(this, 26))

  private val _seeAllStoriesArgumentsDao: Lazy<SeeAllStoriesArgumentsDao> =
      lazy(ArgsSwitchingProvider(this, 8))

  private val _storyDetailArgumentsDao: Lazy<StoryDetailArgumentsDao> =
      lazy(ArgsSwitchingProvider(this, 18))

  private val _reflectionArgumentsDao: Lazy<ReflectionArgumentsDao> =
      lazy(ArgsSwitchingProvider(this, 19))

  private val _seeAllPlaylistsArgumentsDao: Lazy<SeeAllPlaylistsArgumentsDao> =
      lazy(ArgsSwitchingProvider(this, 20))

  private val _playlistDetailArgumentsDao: Lazy<PlaylistDetailArgumentsDao> =
      lazy(ArgsSwitchingProvider(this, 21))

  private val _trackDetailArgumentsDao: Lazy<TrackDetailArgumentsDao> =
      lazy(ArgsSwitchingProvider(this, 22))

  /**
   * This arguments DAO comes from DaoSwitchingProvider, while its neighbours use
   * ArgsSwitchingProvider. The package or the ArgumentsDao suffix doesn't decide the provider;
   * only the pairing of provider and index does. Moving a field to the other provider means
   * choosing a free index there too.
   */
  private val _seeAllCoursesArgumentsDao: Lazy<SeeAllCoursesArgumentsDao> =
      lazy(DaoSwitchingProvider(this, 11))

  /**
   * Index 22 of DaoSwitchingProvider; track detail also uses 22, but through
   * ArgsSwitchingProvider.
   */
  private val _courseDetailArgumentsDao: Lazy<CourseDetailArgumentsDao> =
      lazy(DaoSwitchingProvider(this, 22))

  private val _episodeDetailArgumentsDao: Lazy<EpisodeDetailArgumentsDao> =
      lazy(ArgsSwitchingProvider(this, 3))

  private val _passageReadingArgumentsDao: Lazy<PassageReadingArgumentsDao> =
      lazy(ArgsSwitchingProvider(this, 14))

  private val _passageListeningArgumentsDao: Lazy<PassageListeningArgumentsDao> =
      lazy(ArgsSwitchingProvider(this, 23))

  private val _devotionalReadingArgumentsDao: Lazy<DevotionalReadingArgumentsDao> =
      lazy(ArgsSwitchingProvider(this, 24))

  private val _devotionalListeningArgumentsDao: Lazy<DevotionalListeningArgumentsDao> =
      lazy(ArgsSwitchingProvider(this, 25))

  private val _dailyQuoteArgumentsDao: Lazy<DailyQuoteArgumentsDao> =
      lazy(ArgsSwitchingProvider(this, 26))

  private val _passageIntroArgumentsDao: Lazy<PassageIntroArgumentsDao> =
      lazy(ArgsSwitchingProvider(this, 27))

  /**
   * Index 1 here and index 1 for the challenge complete field are different entries, since each
   * provider counts from 0 on its own.
   */
  private val _addNoteArgumentsDao: Lazy<AddNoteArgumentsDao> =
      lazy(DaoSwitchingProvider(this, 1))

  private val _stretchGoalCompletionArgumentsDao: Lazy<StretchGoalCompletionArgumentsDao> =
      lazy(DaoSwitchingProvider(this, 3))

  private val _treeCompletedDailyWorshipArgumentsDao: Lazy<TreeCompletedDailyWorshipArgumentsDao> =
      lazy(DaoSwitchingProvider(this, 4))

  private val _todayScreenArgumentsDao: Lazy<TodayScreenArgumentsDao> =
      lazy(DaoSwitchingProvider(this, 5))

  private val _bibleReadingArgumentsDao: Lazy<BibleReadingArgumentsDao> =
      lazy(DaoSwitchingProvider(this, 6))

  private val _bibleSearchArgumentsDao: Lazy<BibleSearchArgumentsDao> =
      lazy(DaoSwitchingProvider(this, 7))

  private val _sharedPrayerDetailsArgumentsDao: Lazy<SharedPrayerDetailsArgumentsDao> =
      lazy(DaoSwitchingProvider(this, 8))

  private val _sharedPrayingArgumentsDao: Lazy<SharedPrayingArgumentsDao> =
      lazy(DaoSwitchingProvider(this, 9))

  private val _privatePrayerDetailsArgumentsDao: Lazy<PrivatePrayerDetailsArgumentsDao> =
      lazy(DaoSwitchingProvider(this, 10))

  private val _privatePrayingArgumentsDao: Lazy<PrivatePrayingArgumentsDao> =
      lazy(DaoSwitchingProvider(this, 12))

  private val _privatePrayerTitleBottomSheetArgumentsDao:
      Lazy<PrivatePrayerTitleBottomSheetArgumentsDao> =
      lazy(DaoSwitchingProvider(this, 13))

  private val _sentToArgumentsDao: Lazy<SentToArgumentsDao> =
      lazy(DaoSwitchingProvider(this, 15))

  private val _prayerNoteArgumentsDao: Lazy<PrayerNoteArgumentsDao> =
      lazy(DaoSwitchingProvider(this, 16))

  private val _prayerNotesBottomSheetArgumentsDao: Lazy<PrayerNotesBottomSheetArgumentsDao> =
      lazy(DaoSwitchingProvider(this, 17))

  private val _sharedPrayerTitleBottomSheetArgumentsDao:
      Lazy<SharedPrayerTitleBottomSheetArgumentsDao> =
      lazy(DaoSwitchingProvider(this, 18))

  private val _prayerTopicTitlesArgumentsDao: Lazy<PrayerTopicTitlesArgumentsDao> =
      lazy(DaoSwitchingProvider(this, 19))

  private val _newPrayerTitleArgumentsDao: Lazy<NewPrayerTitleArgumentsDao> =
      lazy(DaoSwitchingProvider(this, 20))

  private val _webViewArgumentsDao: Lazy<WebViewArgumentsDao> =
      lazy(DaoSwitchingProvider(this, 21))

  private val _authCodeArgumentsDao: Lazy<AuthCodeArgumentsDao> =
      lazy(DaoSwitchingProvider(this, 23))

  private val _enterEmailArgumentsDao: Lazy<EnterEmailArgumentsDao> =
      lazy(DaoSwitchingProvider(this, 24))

  private val _nameArgumentsDao: Lazy<NameArgumentsDao> =
      lazy(DaoSwitchingProvider(this, 25))

  private val _paywallOfferArgumentsDao: Lazy<PaywallOfferArgumentsDao> =
      lazy(DaoSwitchingProvider(this, 27))

  private val _partnershipTryAgainArgumentsDao: Lazy<PartnershipTryAgainArgumentsDao> =
      lazy(DaoSwitchingProvider(this, 28))

  private val _referAFriendRewardArgumentsDao: Lazy<ReferAFriendRewardArgumentsDao> =
      lazy(DaoSwitchingProvider(this, 29))

  /**
   * The ArgsSwitchingProvider entries from here on fill the low indices 0 to 17, skipping 3, 8 and
   * 14, which the fields above already hold.
   */
  private val _infiniteLevelArgumentsDao: Lazy<InfiniteLevelArgumentsDao> =
      lazy(ArgsSwitchingProvider(this, 0))

  private val _challengeCompleteInfiniteLevelArgumentsDao:
      Lazy<ChallengeCompleteInfiniteLevelArgumentsDao> =
      lazy(ArgsSwitchingProvider(this, 1))

  private val _unlockContentDialogArgumentsDao: Lazy<UnlockContentDialogArgumentsDao> =
      lazy(ArgsSwitchingProvider(this, 2))

  private val _badgeDetailsArgumentsDao: Lazy<BadgeDetailsArgumentsDao> =
      lazy(ArgsSwitchingProvider(this, 4))

  private val _shareChallengeBadgeArgumentsDao: Lazy<ShareChallengeBadgeArgumentsDao> =
      lazy(ArgsSwitchingProvider(this, 5))

  private val _calendarDialogArgumentsDao: Lazy<CalendarDialogArgumentsDao> =
      lazy(ArgsSwitchingProvider(this, 6))

  private val _notificationPermissionRationaleDialogArgumentsDao:
      Lazy<NotificationPermissionRationaleDialogArgumentsDao> =
      lazy(ArgsSwitchingProvider(this, 7))

  private val _yourJourneyArgumentsDao: Lazy<YourJourneyArgumentsDao> =
      lazy(ArgsSwitchingProvider(this, 9))

  private val _levelCompleteArgumentsDao: Lazy<LevelCompleteArgumentsDao> =
      lazy(ArgsSwitchingProvider(this, 10))

  private val _myJourneyArgumentsDao: Lazy<MyJourneyArgumentsDao> =
      lazy(ArgsSwitchingProvider(this, 11))

  private val _treeWelcomeArgumentsDao: Lazy<TreeWelcomeArgumentsDao> =
      lazy(ArgsSwitchingProvider(this, 12))

  private val _treeIntroOnboardingArgumentsDao: Lazy<TreeIntroOnboardingArgumentsDao> =
      lazy(ArgsSwitchingProvider(this, 13))

  private val _notificationPermissionOnboardingArgumentsDao:
      Lazy<NotificationPermissionOnboardingArgumentsDao> =
      lazy(ArgsSwitchingProvider(this, 15))

  private val _sharedNoteArgumentsDao: Lazy<SharedNoteArgumentsDao> =
      lazy(ArgsSwitchingProvider(this, 16))

  /**
   * Index 17 is the last unused ArgsSwitchingProvider slot below 18. Any later arguments DAO on
   * this provider starts at 28.
   */
  private val _fellowshipConnectionRequestBottomSheetArgumentsDao:
      Lazy<FellowshipConnectionRequestBottomSheetArgumentsDao> =
      lazy(ArgsSwitchingProvider(this, 17))
}
