/*
 * Registers one Room-backed BriralinDatabase and each DAO it exposes in a Koin module, so other
 * code can inject a DAO by its type alone. A get<SomeDao>() call reaches the matching factory
 * entry, which calls a private provider that reads the DAO property of the one database; Koin
 * builds that database on first need through provideDatabase. The database instance is the only
 * state the entries share. startKoin must be given an Android context and this module before any
 * DAO is injected, or resolution fails.
 */
package com.briralin.data.db.di

import android.app.Application

import androidx.room.Room

import com.briralin.data.db.BriralinDatabase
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
import com.briralin.data.db.today.TodayScreenArgumentsDao
import com.briralin.data.db.today.TreeCompletedDailyWorshipArgumentsDao
import com.briralin.data.db.user.UserDao
import com.briralin.data.db.userContacts.UserContactsDao

import org.koin.android.ext.koin.androidApplication
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Room resolves this name inside the app's private databases directory. Changing it makes Room
 * open a new, empty file, while the old file stays on disk untouched and unread. Because it is a
 * const val, Kotlin callers get the string inlined at compile time, so they must be recompiled to
 * see a new value.
 */
const val DATABASE_NAME: String = "BriralinLocalStore.db"

/**
 * Declaring this val only builds the list of definitions; nothing in it is resolved until the
 * module is passed to Koin's modules(...) at startup. Each definition is keyed by the type its
 * lambda returns, which is the provider's declared return type. That return type is what injecting
 * code must ask for, whatever the provider or the database property is called.
 */
val database: Module = module {
    // One BriralinDatabase per Koin container, because each Room instance holds its own connection
    // pool and invalidation tracking. Koin builds it lazily on the first get() of the database or
    // any DAO below, not when the module loads. androidApplication() needs startKoin to have been
    // given an Android context; without one, resolving this definition throws.
    single { provideDatabase(androidApplication()) }
    // The DAOs are factories, so Koin calls the provider on every injection instead of caching the
    // result. The DAO itself comes from the shared database's property, so whether two injections
    // get the same object is up to BriralinDatabase, not Koin. Every entry's get() resolves to the
    // single database above, so all DAOs use one connection pool. The order of these lines does
    // not matter, because Koin resolves each definition only when it is requested.
    factory { provideUserContactsDao(get()) }
    // Both the stories DAO and the categories DAO are backed by the same database file. A
    // transaction run on BriralinDatabase can therefore span calls to each of them.
    factory { provideStoriesDao(get()) }
    factory { provideCategoriesDao(get()) }
    // The injection key here is UserDao, the provider's return type, while the database property
    // it reads is named usersDao.
    factory { provideUsersDao(get()) }
    // Providers whose names lack a Dao suffix, as here and on the next two lines, still return an
    // ArgumentsDao type. Koin keys on that return type, not on the function name.
    factory { provideSeeAllStoriesArguments(get()) }
    // If several threads inject DAOs at once before the database exists, Koin still builds only
    // one database, because creation of a single definition is synchronized.
    factory { provideStoryDetailArguments(get()) }
    factory { provideReflectionArguments(get()) }
    factory { provideSeeAllPlaylistsArguments(get()) }
    factory { providePlaylistDetailArgumentsDao(get()) }
    factory { provideTrackDetailArgumentsDao(get()) }
    factory { provideSeeAllCoursesArguments(get()) }
    factory { provideCourseDetailArgumentsDao(get()) }
    factory { provideEpisodeDetailArgumentsDao(get()) }
    factory { providePassageReadingArgumentsDao(get()) }
    factory { providePassageListeningArgumentsDao(get()) }
    factory { provideDevotionalReadingArgumentsDao(get()) }
    factory { provideDevotionalListeningArgumentsDao(get()) }
    factory { provideDailyQuoteArgumentsDao(get()) }
    factory { providePassageIntroArgumentsDao(get()) }
    factory { provideAddNoteArgumentsDao(get()) }
    factory { provideTreeCompletedDailyWorshipArgumentsDao(get()) }
    factory { provideTodayScreenArgumentsDao(get()) }
    factory { provideBibleReadingArgumentsDao(get()) }
    factory { provideBibleSearchArgumentsDao(get()) }
    factory { provideSharedPrayerDetailsArgumentsDao(get()) }
    factory { providePrivatePrayerDetailsArgumentsDao(get()) }
    // The provider's name says PrayingDetails, but it returns PrivatePrayingArgumentsDao, so
    // callers inject that type.
    factory { providePrivatePrayingDetailsArgumentsDao(get()) }
    // The provider name and the database property carry Dialog in their names, while the injected
    // type is PrivatePrayerTitleBottomSheetArgumentsDao.
    factory { providePrivatePrayerTitleBottomSheetDialogArgumentsDao(get()) }
    factory { provideSentToArgumentsDao(get()) }
    factory { provideSharedPrayingArgumentsDao(get()) }
    factory { providePrayerNoteArgumentsDao(get()) }
    factory { providePrayerNotesBottomSheetArgumentsDao(get()) }
    factory { provideSharedPrayerTitleBottomSheetArgumentsDao(get()) }
    factory { providePrayerTopicTitlesArgumentsDao(get()) }
    factory { provideNewPrayerTitleArgumentsDao(get()) }
    factory { provideWebViewArgumentsDao(get()) }
    factory { provideAuthCodeArgumentsDao(get()) }
    factory { provideEnterEmailArgumentsDao(get()) }
    factory { provideNameArgumentsDao(get()) }
    // The order of entries in this block is not tied to the order of properties on
    // BriralinDatabase, or to the packages the DAO types come from. Grouping them by feature is
    // only for reading.
    factory { providePaywallOfferArgumentsDao(get()) }
    factory { providePartnershipTryAgainArgumentsDao(get()) }
    factory { provideReferAFriendRewardArgumentsDao(get()) }
    factory { provideInfiniteLevelArgumentsDao(get()) }
    factory { provideChallengeCompleteInfiniteLevelArgumentsDao(get()) }
    factory { provideUnlockContentDialogArgumentsDao(get()) }
    factory { provideBadgeDetailsArgumentsDao(get()) }
    factory { provideShareChallengeBadgeArgumentsDao(get()) }
    factory { provideCalendarDialogArgumentsDao(get()) }
    factory { provideNotificationPermissionRationaleDialogArgumentsDao(get()) }
    factory { provideYourJourneyArgumentsDao(get()) }
    factory { provideLevelCompleteArgumentsDao(get()) }
    factory { provideMyJourneyArgumentsDao(get()) }
    factory { provideTreeWelcomeArgumentsDao(get()) }
    factory { provideTreeIntroOnboardingArgumentsDao(get()) }
    factory { provideNotificationPermissionOnboardingArgumentsDao(get()) }
    factory { provideSharedNoteArgumentsDao(get()) }
    // A request for a DAO type that has no entry here fails only when that get() runs, with Koin's
    // NoDefinitionFoundException. Koin does not check requests when it starts.
    factory { provideFellowshipConnectionRequestBottomSheetArgumentsDao(get()) }
}

/**
 * Room discards stored data instead of failing when the schema version on disk differs from
 * BriralinDatabase's and no Migration path links the two. All tables are dropped and recreated
 * empty, so a schema change that ships without a Migration quietly clears every DAO below. build()
 * does not open the file; the version check and any wipe happen on the first query, not when this
 * function runs.
 */
private fun provideDatabase(application: Application): com.briralin.data.db.BriralinDatabase {
    // The builder is given the Application, so the single instance holds no Activity and can
    // outlive any screen. build() finds the Room-generated implementation of BriralinDatabase by
    // reflection and throws if annotation processing did not produce it. No
    // allowMainThreadQueries() call is made, so Room rejects blocking DAO queries issued on the
    // main thread with an IllegalStateException.
    return Room.databaseBuilder(
        application,
        com.briralin.data.db.BriralinDatabase::class.java,
        DATABASE_NAME)
        .fallbackToDestructiveMigration()
        .build()
}

/**
 * Exposes the database's DAO property as its own injectable type, so callers depend on the DAO
 * alone and not on BriralinDatabase. The providers below all follow this pattern. They are private,
 * so they can only be reached through the module above. A new DAO needs three matching pieces: the
 * property on BriralinDatabase, a provider here that returns it, and a factory entry in the module
 * that calls that provider.
 */
private fun provideUserContactsDao(briralinDatabase: com.briralin.data.db.BriralinDatabase): UserContactsDao {
    // Reading the property runs no query here. The first DAO method call is what reaches the file
    // and triggers the version check described on provideDatabase.
    return briralinDatabase.userContactsDao
}

private fun provideStoriesDao(briralinDatabase: com.briralin.data.db.BriralinDatabase): StoriesDao {
    // This layer does no caching. Each injection calls this function again and returns whatever
    // storiesDao yields at that moment.
    return briralinDatabase.storiesDao
}

private fun provideCategoriesDao(briralinDatabase: com.briralin.data.db.BriralinDatabase): CategoriesDao {
    return briralinDatabase.categoriesDao
}

private fun provideUsersDao(briralinDatabase: com.briralin.data.db.BriralinDatabase): UserDao {
    return briralinDatabase.usersDao
}

private fun provideSeeAllStoriesArguments(briralinDatabase: com.briralin.data.db.BriralinDatabase): SeeAllStoriesArgumentsDao {
    return briralinDatabase.seeAllStoriesArgumentsDao
}

private fun provideStoryDetailArguments(briralinDatabase: com.briralin.data.db.BriralinDatabase): StoryDetailArgumentsDao {
    return briralinDatabase.storyDetailArgumentsDao
}

private fun provideReflectionArguments(briralinDatabase: com.briralin.data.db.BriralinDatabase): ReflectionArgumentsDao {
    return briralinDatabase.reflectionArgumentsDao
}

private fun provideSeeAllPlaylistsArguments(briralinDatabase: com.briralin.data.db.BriralinDatabase): SeeAllPlaylistsArgumentsDao {
    return briralinDatabase.seeAllPlaylistsArgumentsDao
}

private fun providePlaylistDetailArgumentsDao(briralinDatabase: com.briralin.data.db.BriralinDatabase): PlaylistDetailArgumentsDao {
    return briralinDatabase.playlistDetailArgumentsDao
}

private fun provideTrackDetailArgumentsDao(briralinDatabase: com.briralin.data.db.BriralinDatabase): TrackDetailArgumentsDao {
    return briralinDatabase.trackDetailArgumentsDao
}

private fun provideSeeAllCoursesArguments(briralinDatabase: com.briralin.data.db.BriralinDatabase): SeeAllCoursesArgumentsDao {
    return briralinDatabase.seeAllCoursesArgumentsDao
}

private fun provideCourseDetailArgumentsDao(briralinDatabase: com.briralin.data.db.BriralinDatabase): CourseDetailArgumentsDao {
    return briralinDatabase.courseDetailArgumentsDao
}

private fun provideEpisodeDetailArgumentsDao(briralinDatabase: com.briralin.data.db.BriralinDatabase): EpisodeDetailArgumentsDao {
    return briralinDatabase.episodeDetailArgumentsDao
}

private fun providePassageReadingArgumentsDao(briralinDatabase: com.briralin.data.db.BriralinDatabase): PassageReadingArgumentsDao {
    // Like every provider here, this one receives the database from the get() in its factory
    // entry. That get() resolves to the single definition, so the function never sees a second
    // instance.
    return briralinDatabase.passageReadingArgumentsDao
}

private fun providePassageListeningArgumentsDao(briralinDatabase: com.briralin.data.db.BriralinDatabase): PassageListeningArgumentsDao {
    return briralinDatabase.passageListeningArgumentsDao
}

private fun provideDevotionalReadingArgumentsDao(briralinDatabase: com.briralin.data.db.BriralinDatabase): DevotionalReadingArgumentsDao {
    return briralinDatabase.devotionalReadingArgumentsDao
}

private fun provideDevotionalListeningArgumentsDao(briralinDatabase: com.briralin.data.db.BriralinDatabase): DevotionalListeningArgumentsDao {
    return briralinDatabase.devotionalListeningArgumentsDao
}

private fun provideDailyQuoteArgumentsDao(briralinDatabase: com.briralin.data.db.BriralinDatabase): DailyQuoteArgumentsDao {
    return briralinDatabase.dailyQuoteArgumentsDao
}

private fun providePassageIntroArgumentsDao(briralinDatabase: com.briralin.data.db.BriralinDatabase): PassageIntroArgumentsDao {
    return briralinDatabase.passageIntroArgumentsDao
}

private fun provideAddNoteArgumentsDao(briralinDatabase: com.briralin.data.db.BriralinDatabase): AddNoteArgumentsDao {
    return briralinDatabase.addNoteArgumentsDao
}

private fun provideTreeCompletedDailyWorshipArgumentsDao(briralinDatabase: com.briralin.data.db.BriralinDatabase): TreeCompletedDailyWorshipArgumentsDao {
    return briralinDatabase.treeCompletedDailyWorshipArgumentsDao
}

private fun provideTodayScreenArgumentsDao(briralinDatabase: com.briralin.data.db.BriralinDatabase): TodayScreenArgumentsDao {
    return briralinDatabase.todayScreenArgumentsDao
}

private fun provideBibleReadingArgumentsDao(briralinDatabase: com.briralin.data.db.BriralinDatabase): BibleReadingArgumentsDao {
    return briralinDatabase.bibleReadingArgumentsDao
}

private fun provideBibleSearchArgumentsDao(briralinDatabase: com.briralin.data.db.BriralinDatabase): BibleSearchArgumentsDao {
    return briralinDatabase.bibleSearchArgumentsDao
}

private fun provideSharedPrayerDetailsArgumentsDao(briralinDatabase: com.briralin.data.db.BriralinDatabase): SharedPrayerDetailsArgumentsDao {
    return briralinDatabase.sharedPrayerDetailsArgumentsDao
}

private fun providePrivatePrayerDetailsArgumentsDao(briralinDatabase: com.briralin.data.db.BriralinDatabase): PrivatePrayerDetailsArgumentsDao {
    return briralinDatabase.privatePrayerDetailsArgumentsDao
}

private fun providePrivatePrayingDetailsArgumentsDao(briralinDatabase: com.briralin.data.db.BriralinDatabase): PrivatePrayingArgumentsDao {
    return briralinDatabase.privatePrayingArgumentsDao
}

private fun providePrivatePrayerTitleBottomSheetDialogArgumentsDao(briralinDatabase: com.briralin.data.db.BriralinDatabase): PrivatePrayerTitleBottomSheetArgumentsDao {
    // The property read here is privatePrayerTitleBottomSheetDialogArgumentsDao. Renaming that
    // property on BriralinDatabase affects only this return, since injectors depend on the return
    // type.
    return briralinDatabase.privatePrayerTitleBottomSheetDialogArgumentsDao
}

private fun provideSentToArgumentsDao(briralinDatabase: com.briralin.data.db.BriralinDatabase): SentToArgumentsDao {
    return briralinDatabase.sentToArgumentsDao
}

private fun provideSharedPrayingArgumentsDao(briralinDatabase: com.briralin.data.db.BriralinDatabase): SharedPrayingArgumentsDao {
    return briralinDatabase.sharedPrayingArgumentsDao
}

private fun providePrayerNoteArgumentsDao(briralinDatabase: com.briralin.data.db.BriralinDatabase): PrayerNoteArgumentsDao {
    return briralinDatabase.prayerNoteArgumentsDao
}

private fun providePrayerNotesBottomSheetArgumentsDao(briralinDatabase: com.briralin.data.db.BriralinDatabase): PrayerNotesBottomSheetArgumentsDao {
    return briralinDatabase.prayerNotesBottomSheetArgumentsDao
}

private fun provideSharedPrayerTitleBottomSheetArgumentsDao(briralinDatabase: com.briralin.data.db.BriralinDatabase): SharedPrayerTitleBottomSheetArgumentsDao {
    return briralinDatabase.sharedPrayerTitleBottomSheetArgumentsDao
}

private fun providePrayerTopicTitlesArgumentsDao(briralinDatabase: com.briralin.data.db.BriralinDatabase): PrayerTopicTitlesArgumentsDao {
    return briralinDatabase.prayerTopicTitlesArgumentsDao
}

private fun provideNewPrayerTitleArgumentsDao(briralinDatabase: com.briralin.data.db.BriralinDatabase): NewPrayerTitleArgumentsDao {
    return briralinDatabase.newPrayerTitleArgumentsDao
}

private fun provideWebViewArgumentsDao(briralinDatabase: com.briralin.data.db.BriralinDatabase): WebViewArgumentsDao {
    return briralinDatabase.webViewArgumentsDao
}

private fun provideAuthCodeArgumentsDao(briralinDatabase: com.briralin.data.db.BriralinDatabase): AuthCodeArgumentsDao {
    // The auth providers take no other input than the database. Any state a caller needs to look
    // up has to go through the returned DAO's own methods.
    return briralinDatabase.authCodeArgumentsDao
}

private fun provideEnterEmailArgumentsDao(briralinDatabase: com.briralin.data.db.BriralinDatabase): EnterEmailArgumentsDao {
    return briralinDatabase.enterEmailArgumentsDao
}

private fun provideNameArgumentsDao(briralinDatabase: com.briralin.data.db.BriralinDatabase): NameArgumentsDao {
    return briralinDatabase.nameArgumentsDao
}

private fun providePaywallOfferArgumentsDao(briralinDatabase: com.briralin.data.db.BriralinDatabase): PaywallOfferArgumentsDao {
    return briralinDatabase.paywallOfferArgumentsDao
}

private fun providePartnershipTryAgainArgumentsDao(briralinDatabase: com.briralin.data.db.BriralinDatabase): PartnershipTryAgainArgumentsDao {
    return briralinDatabase.partnershipTryAgainArgumentsDao
}

private fun provideReferAFriendRewardArgumentsDao(briralinDatabase: com.briralin.data.db.BriralinDatabase): ReferAFriendRewardArgumentsDao {
    return briralinDatabase.referAFriendRewardArgumentsDao
}

private fun provideInfiniteLevelArgumentsDao(briralinDatabase: com.briralin.data.db.BriralinDatabase): InfiniteLevelArgumentsDao {
    return briralinDatabase.infiniteLevelArgumentsDao
}

private fun provideChallengeCompleteInfiniteLevelArgumentsDao(briralinDatabase: com.briralin.data.db.BriralinDatabase): ChallengeCompleteInfiniteLevelArgumentsDao {
    return briralinDatabase.challengeCompleteInfiniteLevelArgumentsDao
}

private fun provideUnlockContentDialogArgumentsDao(briralinDatabase: com.briralin.data.db.BriralinDatabase): UnlockContentDialogArgumentsDao {
    return briralinDatabase.unlockContentDialogArgumentsDao
}

private fun provideBadgeDetailsArgumentsDao(briralinDatabase: com.briralin.data.db.BriralinDatabase): BadgeDetailsArgumentsDao {
    // If BriralinDatabase stops declaring this property, compilation fails at this line rather
    // than at runtime. The provider is therefore the single place that ties the DAO type to the
    // database.
    return briralinDatabase.badgeDetailsArgumentsDao
}

private fun provideShareChallengeBadgeArgumentsDao(briralinDatabase: com.briralin.data.db.BriralinDatabase): ShareChallengeBadgeArgumentsDao {
    return briralinDatabase.shareChallengeBadgeArgumentsDao
}

private fun provideCalendarDialogArgumentsDao(briralinDatabase: com.briralin.data.db.BriralinDatabase): CalendarDialogArgumentsDao {
    return briralinDatabase.calendarDialogArgumentsDao
}

private fun provideNotificationPermissionRationaleDialogArgumentsDao(briralinDatabase: com.briralin.data.db.BriralinDatabase): NotificationPermissionRationaleDialogArgumentsDao {
    return briralinDatabase.notificationPermissionRationaleDialogArgumentsDao
}

private fun provideYourJourneyArgumentsDao(briralinDatabase: com.briralin.data.db.BriralinDatabase): YourJourneyArgumentsDao {
    return briralinDatabase.yourJourneyArgumentsDao
}

private fun provideLevelCompleteArgumentsDao(briralinDatabase: com.briralin.data.db.BriralinDatabase): LevelCompleteArgumentsDao {
    return briralinDatabase.levelCompleteArgumentsDao
}

private fun provideMyJourneyArgumentsDao(briralinDatabase: com.briralin.data.db.BriralinDatabase): MyJourneyArgumentsDao {
    return briralinDatabase.myJourneyArgumentsDao
}

private fun provideTreeWelcomeArgumentsDao(briralinDatabase: com.briralin.data.db.BriralinDatabase): TreeWelcomeArgumentsDao {
    return briralinDatabase.treeWelcomeArgumentsDao
}

private fun provideTreeIntroOnboardingArgumentsDao(briralinDatabase: com.briralin.data.db.BriralinDatabase): TreeIntroOnboardingArgumentsDao {
    return briralinDatabase.treeIntroOnboardingArgumentsDao
}

private fun provideNotificationPermissionOnboardingArgumentsDao(briralinDatabase: com.briralin.data.db.BriralinDatabase): NotificationPermissionOnboardingArgumentsDao {
    return briralinDatabase.notificationPermissionOnboardingArgumentsDao
}

private fun provideSharedNoteArgumentsDao(briralinDatabase: com.briralin.data.db.BriralinDatabase): SharedNoteArgumentsDao {
    return briralinDatabase.sharedNoteArgumentsDao
}

private fun provideFellowshipConnectionRequestBottomSheetArgumentsDao(briralinDatabase: com.briralin.data.db.BriralinDatabase): FellowshipConnectionRequestBottomSheetArgumentsDao {
    // Each provider is called only from its own factory lambda. None of them calls another
    // provider or provideDatabase directly, so the database reaches them only through Koin.
    return briralinDatabase.fellowshipConnectionRequestBottomSheetArgumentsDao
}
