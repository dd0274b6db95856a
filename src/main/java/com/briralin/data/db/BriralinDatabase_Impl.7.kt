package com.briralin.data.db

import com.briralin.data.db.listen.course.SeeAllCoursesArgumentsDao
import com.briralin.data.db.listen.course.SeeAllCoursesArgumentsDao_Impl
import com.briralin.data.db.listen.playlist.SeeAllPlaylistsArgumentsDao
import com.briralin.data.db.listen.playlist.SeeAllPlaylistsArgumentsDao_Impl
import com.briralin.data.db.listen.playlist.TrackDetailArgumentsDao
import com.briralin.data.db.listen.playlist.TrackDetailArgumentsDao_Impl
import com.briralin.data.db.listen.story.SeeAllStoriesArgumentsDao
import com.briralin.data.db.listen.story.SeeAllStoriesArgumentsDao_Impl
import com.briralin.data.db.listen.story.StoryDetailArgumentsDao
import com.briralin.data.db.listen.story.StoryDetailArgumentsDao_Impl
import com.briralin.data.db.note.SharedNoteArgumentsDao
import com.briralin.data.db.note.SharedNoteArgumentsDao_Impl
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

// Holds the lazily created DAO instances and exposes each one through an
// overriding property of BriralinDatabase.
@Suppress(names = ["CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST"])
public class BriralinDatabase_Impl : BriralinDatabase() {
  /**
   * Kotlin's lazy defaults to synchronized mode, so threads racing on the first read all receive
   * the same DAO and its constructor runs once. Switching any of these to a non-synchronized mode
   * would drop that guarantee for a database object shared across threads.
   */
  private val _userContactsDao: Lazy<UserContactsDao> = lazy { UserContactsDao_Impl(this) }

  /**
   * The lambda only runs on first read, after the database constructor has finished, so each DAO
   * receives a fully built instance as `this`. Building the DAOs directly in property initializers
   * would hand them a partly constructed database.
   */
  private val _storiesDao: Lazy<StoriesDao> = lazy { StoriesDao_Impl(this) }

  /**
   * A DAO that is never read is never constructed, so adding a new one here costs nothing until
   * some caller asks for it.
   */
  private val _userDao: Lazy<UserDao> = lazy { UserDao_Impl(this) }

  private val _seeAllStoriesArgumentsDao: Lazy<SeeAllStoriesArgumentsDao> =
      lazy { SeeAllStoriesArgumentsDao_Impl(this) }

  private val _storyDetailArgumentsDao: Lazy<StoryDetailArgumentsDao> =
      lazy { StoryDetailArgumentsDao_Impl(this) }

  private val _seeAllPlaylistsArgumentsDao: Lazy<SeeAllPlaylistsArgumentsDao> =
      lazy { SeeAllPlaylistsArgumentsDao_Impl(this) }

  private val _trackDetailArgumentsDao: Lazy<TrackDetailArgumentsDao> =
      lazy { TrackDetailArgumentsDao_Impl(this) }

  private val _seeAllCoursesArgumentsDao: Lazy<SeeAllCoursesArgumentsDao> =
      lazy { SeeAllCoursesArgumentsDao_Impl(this) }

  private val _stretchGoalCompletionArgumentsDao:
      Lazy<StretchGoalCompletionArgumentsDao> = lazy { StretchGoalCompletionArgumentsDao_Impl(this) }

  private val _treeCompletedDailyWorshipArgumentsDao:
      Lazy<TreeCompletedDailyWorshipArgumentsDao> =
      lazy { TreeCompletedDailyWorshipArgumentsDao_Impl(this) }

  private val _todayScreenArgumentsDao: Lazy<TodayScreenArgumentsDao> =
      lazy { TodayScreenArgumentsDao_Impl(this) }

  private val _sharedPrayerDetailsArgumentsDao:
      Lazy<SharedPrayerDetailsArgumentsDao> = lazy { SharedPrayerDetailsArgumentsDao_Impl(this) }

  private val _sharedPrayingArgumentsDao: Lazy<SharedPrayingArgumentsDao> =
      lazy { SharedPrayingArgumentsDao_Impl(this) }

  private val _sentToArgumentsDao: Lazy<SentToArgumentsDao> = lazy { SentToArgumentsDao_Impl(this) }

  private val _sharedPrayerTitleBottomSheetArgumentsDao:
      Lazy<SharedPrayerTitleBottomSheetArgumentsDao> =
      lazy { SharedPrayerTitleBottomSheetArgumentsDao_Impl(this) }

  private val _webViewArgumentsDao: Lazy<WebViewArgumentsDao> =
      lazy { WebViewArgumentsDao_Impl(this) }

  private val _unlockContentDialogArgumentsDao:
      Lazy<UnlockContentDialogArgumentsDao> = lazy { UnlockContentDialogArgumentsDao_Impl(this) }

  private val _shareChallengeBadgeArgumentsDao:
      Lazy<ShareChallengeBadgeArgumentsDao> = lazy { ShareChallengeBadgeArgumentsDao_Impl(this) }

  private val _yourJourneyArgumentsDao: Lazy<YourJourneyArgumentsDao> =
      lazy { YourJourneyArgumentsDao_Impl(this) }

  private val _treeWelcomeArgumentsDao: Lazy<TreeWelcomeArgumentsDao> =
      lazy { TreeWelcomeArgumentsDao_Impl(this) }

  private val _treeIntroOnboardingArgumentsDao:
      Lazy<TreeIntroOnboardingArgumentsDao> = lazy { TreeIntroOnboardingArgumentsDao_Impl(this) }

  private val _sharedNoteArgumentsDao: Lazy<SharedNoteArgumentsDao> =
      lazy { SharedNoteArgumentsDao_Impl(this) }

  /**
   * Each getter returns the cached instance, so callers may keep the reference or re-read the
   * property and get the same object every time. If a DAO constructor throws, lazy stores nothing
   * and the next read tries again, throwing again if the cause persists.
   */
  public override val userContactsDao: UserContactsDao
    get() = _userContactsDao.value

  public override val storiesDao: StoriesDao
    get() = _storiesDao.value

  /**
   * The overriding name is usersDao while the backing field is _userDao. Only the property name
   * has to match BriralinDatabase; the private field can be renamed freely.
   */
  public override val usersDao: UserDao
    get() = _userDao.value

  public override val webViewArgumentsDao: WebViewArgumentsDao
    get() = _webViewArgumentsDao.value

  public override val todayScreenArgumentsDao: TodayScreenArgumentsDao
    get() = _todayScreenArgumentsDao.value

  public override val sharedPrayingArgumentsDao: SharedPrayingArgumentsDao
    get() = _sharedPrayingArgumentsDao.value

  public override val sharedPrayerDetailsArgumentsDao: SharedPrayerDetailsArgumentsDao
    get() = _sharedPrayerDetailsArgumentsDao.value

  public override val seeAllCoursesArgumentsDao: SeeAllCoursesArgumentsDao
    get() = _seeAllCoursesArgumentsDao.value

  public override val sharedPrayerTitleBottomSheetArgumentsDao:
      SharedPrayerTitleBottomSheetArgumentsDao
    get() = _sharedPrayerTitleBottomSheetArgumentsDao.value

  public override val sentToArgumentsDao: SentToArgumentsDao
    get() = _sentToArgumentsDao.value

  public override val stretchGoalCompletionArgumentsDao: StretchGoalCompletionArgumentsDao
    get() = _stretchGoalCompletionArgumentsDao.value

  public override val treeCompletedDailyWorshipArgumentsDao: TreeCompletedDailyWorshipArgumentsDao
    get() = _treeCompletedDailyWorshipArgumentsDao.value

  public override val unlockContentDialogArgumentsDao: UnlockContentDialogArgumentsDao
    get() = _unlockContentDialogArgumentsDao.value

  public override val storyDetailArgumentsDao: StoryDetailArgumentsDao
    get() = _storyDetailArgumentsDao.value

  public override val shareChallengeBadgeArgumentsDao: ShareChallengeBadgeArgumentsDao
    get() = _shareChallengeBadgeArgumentsDao.value

  public override val seeAllStoriesArgumentsDao: SeeAllStoriesArgumentsDao
    get() = _seeAllStoriesArgumentsDao.value

  public override val seeAllPlaylistsArgumentsDao: SeeAllPlaylistsArgumentsDao
    get() = _seeAllPlaylistsArgumentsDao.value

  public override val yourJourneyArgumentsDao: YourJourneyArgumentsDao
    get() = _yourJourneyArgumentsDao.value

  public override val trackDetailArgumentsDao: TrackDetailArgumentsDao
    get() = _trackDetailArgumentsDao.value

  public override val treeWelcomeArgumentsDao: TreeWelcomeArgumentsDao
    get() = _treeWelcomeArgumentsDao.value

  public override val treeIntroOnboardingArgumentsDao: TreeIntroOnboardingArgumentsDao
    get() = _treeIntroOnboardingArgumentsDao.value

  /**
   * Every override here must be paired with its own lazy field. Pointing a getter at another DAO's
   * field would still compile wherever the types happen to line up, and callers would silently
   * receive the wrong DAO.
   */
  public override val sharedNoteArgumentsDao: SharedNoteArgumentsDao
    get() = _sharedNoteArgumentsDao.value
}
