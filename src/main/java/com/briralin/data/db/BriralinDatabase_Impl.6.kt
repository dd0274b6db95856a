package com.briralin.data.db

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

/**
 * Room finds this class by adding _Impl to the BriralinDatabase class name, so renaming one class
 * without the other breaks database creation. The suppressed warning kinds are silenced for the
 * whole class, so code added here will not report them.
 */
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL", "CAST_NEVER_SUCCEEDS"])
public class BriralinDatabase_Impl : BriralinDatabase() {

  // Maps each DAO class to the type converter classes it requires.
  public override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    // Keys must be unique. A second put for the same DAO class silently replaces the first list
    // and drops its converters from the open-time check. mutableMapOf keeps insertion order, but
    // nothing reading the map depends on that order.
    val _map: MutableMap<KClass<*>, List<KClass<*>>> = mutableMapOf()
    // Room reads this map when the database opens and checks that every converter class listed
    // here has an instance registered on the builder. A missing one makes the open throw instead
    // of failing at the first query. Each list comes from the matching DAO implementation, so a
    // converter added to a DAO joins the check without any change to this file. An empty list
    // means that DAO needs nothing registered.
    _map.put(UserContactsDao::class, UserContactsDao_Impl.getRequiredConverters())
    _map.put(CategoriesDao::class, CategoriesDao_Impl.getRequiredConverters())
    _map.put(StoriesDao::class, StoriesDao_Impl.getRequiredConverters())
    // Keys are the DAO interfaces, not their _Impl classes, because those interfaces are the types
    // the database exposes.
    _map.put(UserDao::class, UserDao_Impl.getRequiredConverters())
    _map.put(SeeAllStoriesArgumentsDao::class, SeeAllStoriesArgumentsDao_Impl.getRequiredConverters())
    _map.put(StoryDetailArgumentsDao::class, StoryDetailArgumentsDao_Impl.getRequiredConverters())
    _map.put(ReflectionArgumentsDao::class, ReflectionArgumentsDao_Impl.getRequiredConverters())
    _map.put(SeeAllPlaylistsArgumentsDao::class,
        SeeAllPlaylistsArgumentsDao_Impl.getRequiredConverters())
    _map.put(PlaylistDetailArgumentsDao::class,
        PlaylistDetailArgumentsDao_Impl.getRequiredConverters())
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
    _map.put(SharedNoteArgumentsDao::class, SharedNoteArgumentsDao_Impl.getRequiredConverters())
    // A DAO left out of this map is skipped by the open-time check, so each DAO added to
    // BriralinDatabase needs its own entry here.
    _map.put(FellowshipConnectionRequestBottomSheetArgumentsDao::class,
        FellowshipConnectionRequestBottomSheetArgumentsDao_Impl.getRequiredConverters())
    // Each call builds a new map, so a caller that casts and changes the result cannot affect what
    // a later call returns. The declared type only exposes it read-only.
    return _map
  }
}
