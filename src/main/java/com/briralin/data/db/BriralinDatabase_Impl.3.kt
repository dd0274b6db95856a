package com.briralin.data.db

import com.briralin.data.db.auth.AuthCodeArgumentsDao_Impl
import com.briralin.data.db.auth.EnterEmailArgumentsDao_Impl
import com.briralin.data.db.auth.NameArgumentsDao_Impl
import com.briralin.data.db.bible.BibleReadingArgumentsDao_Impl
import com.briralin.data.db.bible.BibleSearchArgumentsDao_Impl
import com.briralin.data.db.dailyQuote.DailyQuoteArgumentsDao_Impl
import com.briralin.data.db.devotional.DevotionalListeningArgumentsDao_Impl
import com.briralin.data.db.devotional.DevotionalReadingArgumentsDao_Impl
import com.briralin.data.db.fellowship.FellowshipConnectionRequestBottomSheetArgumentsDao_Impl
import com.briralin.data.db.listen.course.CourseDetailArgumentsDao_Impl
import com.briralin.data.db.listen.course.EpisodeDetailArgumentsDao_Impl
import com.briralin.data.db.listen.playlist.PlaylistDetailArgumentsDao_Impl
import com.briralin.data.db.listen.playlist.SeeAllPlaylistsArgumentsDao_Impl
import com.briralin.data.db.listen.story.SeeAllStoriesArgumentsDao_Impl
import com.briralin.data.db.note.AddNoteArgumentsDao_Impl
import com.briralin.data.db.note.SharedNoteArgumentsDao_Impl
import com.briralin.data.db.passage.PassageIntroArgumentsDao_Impl
import com.briralin.data.db.passage.PassageListeningArgumentsDao_Impl
import com.briralin.data.db.passage.PassageReadingArgumentsDao_Impl
import com.briralin.data.db.prayer.NewPrayerTitleArgumentsDao_Impl
import com.briralin.data.db.prayer.PrayerNoteArgumentsDao_Impl
import com.briralin.data.db.prayer.PrayerNotesBottomSheetArgumentsDao_Impl
import com.briralin.data.db.prayer.PrayerTopicTitlesArgumentsDao_Impl
import com.briralin.data.db.prayer.PrivatePrayerDetailsArgumentsDao_Impl
import com.briralin.data.db.prayer.PrivatePrayerTitleBottomSheetArgumentsDao_Impl
import com.briralin.data.db.prayer.PrivatePrayingArgumentsDao_Impl
import com.briralin.data.db.prayer.SentToArgumentsDao_Impl
import com.briralin.data.db.prayer.SharedPrayerTitleBottomSheetArgumentsDao_Impl
import com.briralin.data.db.prayer.SharedPrayingArgumentsDao_Impl
import com.briralin.data.db.reflection.ReflectionArgumentsDao_Impl
import com.briralin.data.db.splash.BadgeDetailsArgumentsDao_Impl
import com.briralin.data.db.splash.CalendarDialogArgumentsDao_Impl
import com.briralin.data.db.splash.ChallengeCompleteInfiniteLevelArgumentsDao_Impl
import com.briralin.data.db.splash.InfiniteLevelArgumentsDao_Impl
import com.briralin.data.db.splash.LevelCompleteArgumentsDao_Impl
import com.briralin.data.db.splash.MyJourneyArgumentsDao_Impl
import com.briralin.data.db.splash.NotificationPermissionOnboardingArgumentsDao_Impl
import com.briralin.data.db.splash.NotificationPermissionRationaleDialogArgumentsDao_Impl
import com.briralin.data.db.splash.PartnershipTryAgainArgumentsDao_Impl
import com.briralin.data.db.splash.PaywallOfferArgumentsDao_Impl
import com.briralin.data.db.splash.ReferAFriendRewardArgumentsDao_Impl
import com.briralin.data.db.splash.TreeWelcomeArgumentsDao_Impl
import com.briralin.data.db.story.CategoriesDao_Impl
import com.briralin.data.db.today.StretchGoalCompletionArgumentsDao_Impl
import com.briralin.data.db.userContacts.UserContactsDao_Impl

// This file is one part of the BriralinDatabase_Impl class. It holds the accessor functions that
// hand out the generated DAO implementations, plus the factory functions that build each one.
// Members used here but declared in other parts:
//   createSeeAllPlaylistsArgumentsDao(impl: BriralinDatabase_Impl): SeeAllPlaylistsArgumentsDao_Impl
//   createSeeAllStoriesArgumentsDao(impl: BriralinDatabase_Impl): SeeAllStoriesArgumentsDao_Impl
//   createSentToArgumentsDao(impl: BriralinDatabase_Impl): SentToArgumentsDao_Impl
//   createSharedNoteArgumentsDao(impl: BriralinDatabase_Impl): SharedNoteArgumentsDao_Impl
//   createSharedPrayerTitleBottomSheetArgumentsDao(impl: BriralinDatabase_Impl): SharedPrayerTitleBottomSheetArgumentsDao_Impl
//   createSharedPrayingArgumentsDao(impl: BriralinDatabase_Impl): SharedPrayingArgumentsDao_Impl
//   createStretchGoalCompletionArgumentsDao(impl: BriralinDatabase_Impl): StretchGoalCompletionArgumentsDao_Impl
//   createTreeWelcomeArgumentsDao(impl: BriralinDatabase_Impl): TreeWelcomeArgumentsDao_Impl
//   createUserContactsDao(impl: BriralinDatabase_Impl): UserContactsDao_Impl
@Suppress("ktlint:standard:property-naming")
class BriralinDatabase_Impl : BriralinDatabase() {

    /**
     * The accessors live in the companion, not on instances, so each one takes the database
     * explicitly as impl instead of using this. A DAO built here is bound to whichever database is
     * passed in, so callers must pass the instance whose tables they mean to use.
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

        @JvmStatic
        fun getSeeAllPlaylistsArgumentsDao2(impl: BriralinDatabase_Impl): SeeAllPlaylistsArgumentsDao_Impl = createSeeAllPlaylistsArgumentsDao(impl)

        @JvmStatic
        fun getBibleSearchArgumentsDao2(impl: BriralinDatabase_Impl): BibleSearchArgumentsDao_Impl = createBibleSearchArgumentsDao(impl)

        @JvmStatic
        fun getPrayerNoteArgumentsDao2(impl: BriralinDatabase_Impl): PrayerNoteArgumentsDao_Impl = createPrayerNoteArgumentsDao(impl)

        @JvmStatic
        fun getSeeAllStoriesArgumentsDao2(impl: BriralinDatabase_Impl): SeeAllStoriesArgumentsDao_Impl = createSeeAllStoriesArgumentsDao(impl)

        @JvmStatic
        fun getSharedNoteArgumentsDao2(impl: BriralinDatabase_Impl): SharedNoteArgumentsDao_Impl = createSharedNoteArgumentsDao(impl)

        @JvmStatic
        fun getEnterEmailArgumentsDao2(impl: BriralinDatabase_Impl): EnterEmailArgumentsDao_Impl = createEnterEmailArgumentsDao(impl)

        @JvmStatic
        fun getStretchGoalCompletionArgumentsDao2(impl: BriralinDatabase_Impl): StretchGoalCompletionArgumentsDao_Impl = createStretchGoalCompletionArgumentsDao(impl)

        @JvmStatic
        fun getBadgeDetailsArgumentsDao2(impl: BriralinDatabase_Impl): BadgeDetailsArgumentsDao_Impl = createBadgeDetailsArgumentsDao(impl)

        @JvmStatic
        fun getSharedPrayingArgumentsDao2(impl: BriralinDatabase_Impl): SharedPrayingArgumentsDao_Impl = createSharedPrayingArgumentsDao(impl)

        @JvmStatic
        fun getDailyQuoteArgumentsDao2(impl: BriralinDatabase_Impl): DailyQuoteArgumentsDao_Impl = createDailyQuoteArgumentsDao(impl)

        @JvmStatic
        fun getReferAFriendRewardArgumentsDao2(impl: BriralinDatabase_Impl): ReferAFriendRewardArgumentsDao_Impl = createReferAFriendRewardArgumentsDao(impl)

        @JvmStatic
        fun getEpisodeDetailArgumentsDao2(impl: BriralinDatabase_Impl): EpisodeDetailArgumentsDao_Impl = createEpisodeDetailArgumentsDao(impl)

        @JvmStatic
        fun getNewPrayerTitleArgumentsDao2(impl: BriralinDatabase_Impl): NewPrayerTitleArgumentsDao_Impl = createNewPrayerTitleArgumentsDao(impl)

        @JvmStatic
        fun getSharedPrayerTitleBottomSheetArgumentsDao2(impl: BriralinDatabase_Impl): SharedPrayerTitleBottomSheetArgumentsDao_Impl = createSharedPrayerTitleBottomSheetArgumentsDao(impl)

        @JvmStatic
        fun getPartnershipTryAgainArgumentsDao2(impl: BriralinDatabase_Impl): PartnershipTryAgainArgumentsDao_Impl = createPartnershipTryAgainArgumentsDao(impl)

        @JvmStatic
        fun getUserContactsDao2(impl: BriralinDatabase_Impl): UserContactsDao_Impl = createUserContactsDao(impl)

        @JvmStatic
        fun getLevelCompleteArgumentsDao2(impl: BriralinDatabase_Impl): LevelCompleteArgumentsDao_Impl = createLevelCompleteArgumentsDao(impl)

        @JvmStatic
        fun getTreeWelcomeArgumentsDao2(impl: BriralinDatabase_Impl): TreeWelcomeArgumentsDao_Impl = createTreeWelcomeArgumentsDao(impl)

        @JvmStatic
        fun getMyJourneyArgumentsDao2(impl: BriralinDatabase_Impl): MyJourneyArgumentsDao_Impl = createMyJourneyArgumentsDao(impl)

        @JvmStatic
        fun getNotificationPermissionOnboardingArgumentsDao2(impl: BriralinDatabase_Impl): NotificationPermissionOnboardingArgumentsDao_Impl = createNotificationPermissionOnboardingArgumentsDao(impl)

        @JvmStatic
        fun getCalendarDialogArgumentsDao2(impl: BriralinDatabase_Impl): CalendarDialogArgumentsDao_Impl = createCalendarDialogArgumentsDao(impl)

        @JvmStatic
        fun getSentToArgumentsDao2(impl: BriralinDatabase_Impl): SentToArgumentsDao_Impl = createSentToArgumentsDao(impl)

        /**
         * This accessor's name has no 2 suffix, unlike its neighbours. Renaming it to match would
         * change the call site for every caller, including Java callers of the static method.
         */
        @JvmStatic
        fun getPrivatePrayerTitleBottomSheetArgumentsDao(impl: BriralinDatabase_Impl): PrivatePrayerTitleBottomSheetArgumentsDao_Impl = createPrivatePrayerTitleBottomSheetArgumentsDao(impl)

        @JvmStatic
        fun getPassageIntroArgumentsDao2(impl: BriralinDatabase_Impl): PassageIntroArgumentsDao_Impl = createPassageIntroArgumentsDao(impl)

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

        private fun createMyJourneyArgumentsDao(impl: BriralinDatabase_Impl): MyJourneyArgumentsDao_Impl = MyJourneyArgumentsDao_Impl(impl)

        private fun createCategoriesDao(impl: BriralinDatabase_Impl): CategoriesDao_Impl = CategoriesDao_Impl(impl)

        private fun createCalendarDialogArgumentsDao(impl: BriralinDatabase_Impl): CalendarDialogArgumentsDao_Impl = CalendarDialogArgumentsDao_Impl(impl)

        private fun createPaywallOfferArgumentsDao(impl: BriralinDatabase_Impl): PaywallOfferArgumentsDao_Impl = PaywallOfferArgumentsDao_Impl(impl)

        private fun createPlaylistDetailArgumentsDao(impl: BriralinDatabase_Impl): PlaylistDetailArgumentsDao_Impl = PlaylistDetailArgumentsDao_Impl(impl)

        private fun createCourseDetailArgumentsDao(impl: BriralinDatabase_Impl): CourseDetailArgumentsDao_Impl = CourseDetailArgumentsDao_Impl(impl)

        /**
         * getAuthCodeArgumentsDao2 is the public path to this factory. Each accessor above is
         * paired by name with exactly one create function, and the two return types must stay the
         * same for the forwarding expression to compile.
         */
        private fun createAuthCodeArgumentsDao(impl: BriralinDatabase_Impl): AuthCodeArgumentsDao_Impl = AuthCodeArgumentsDao_Impl(impl)

        private fun createEnterEmailArgumentsDao(impl: BriralinDatabase_Impl): EnterEmailArgumentsDao_Impl = EnterEmailArgumentsDao_Impl(impl)

        private fun createNameArgumentsDao(impl: BriralinDatabase_Impl): NameArgumentsDao_Impl = NameArgumentsDao_Impl(impl)

        private fun createAddNoteArgumentsDao(impl: BriralinDatabase_Impl): AddNoteArgumentsDao_Impl = AddNoteArgumentsDao_Impl(impl)

        private fun createBibleReadingArgumentsDao(impl: BriralinDatabase_Impl): BibleReadingArgumentsDao_Impl = BibleReadingArgumentsDao_Impl(impl)

        private fun createBibleSearchArgumentsDao(impl: BriralinDatabase_Impl): BibleSearchArgumentsDao_Impl = BibleSearchArgumentsDao_Impl(impl)

        private fun createPrayerNoteArgumentsDao(impl: BriralinDatabase_Impl): PrayerNoteArgumentsDao_Impl = PrayerNoteArgumentsDao_Impl(impl)

        private fun createPassageListeningArgumentsDao(impl: BriralinDatabase_Impl): PassageListeningArgumentsDao_Impl = PassageListeningArgumentsDao_Impl(impl)

        private fun createPassageReadingArgumentsDao(impl: BriralinDatabase_Impl): PassageReadingArgumentsDao_Impl = PassageReadingArgumentsDao_Impl(impl)

        private fun createNotificationPermissionOnboardingArgumentsDao(impl: BriralinDatabase_Impl): NotificationPermissionOnboardingArgumentsDao_Impl = NotificationPermissionOnboardingArgumentsDao_Impl(impl)

        private fun createNotificationPermissionRationaleDialogArgumentsDao(impl: BriralinDatabase_Impl): NotificationPermissionRationaleDialogArgumentsDao_Impl = NotificationPermissionRationaleDialogArgumentsDao_Impl(impl)

        private fun createBadgeDetailsArgumentsDao(impl: BriralinDatabase_Impl): BadgeDetailsArgumentsDao_Impl = BadgeDetailsArgumentsDao_Impl(impl)

        private fun createChallengeCompleteInfiniteLevelArgumentsDao(impl: BriralinDatabase_Impl): ChallengeCompleteInfiniteLevelArgumentsDao_Impl = ChallengeCompleteInfiniteLevelArgumentsDao_Impl(impl)

        private fun createInfiniteLevelArgumentsDao(impl: BriralinDatabase_Impl): InfiniteLevelArgumentsDao_Impl = InfiniteLevelArgumentsDao_Impl(impl)

        private fun createLevelCompleteArgumentsDao(impl: BriralinDatabase_Impl): LevelCompleteArgumentsDao_Impl = LevelCompleteArgumentsDao_Impl(impl)

        private fun createPartnershipTryAgainArgumentsDao(impl: BriralinDatabase_Impl): PartnershipTryAgainArgumentsDao_Impl = PartnershipTryAgainArgumentsDao_Impl(impl)

        private fun createPrivatePrayingArgumentsDao(impl: BriralinDatabase_Impl): PrivatePrayingArgumentsDao_Impl = PrivatePrayingArgumentsDao_Impl(impl)

        private fun createDailyQuoteArgumentsDao(impl: BriralinDatabase_Impl): DailyQuoteArgumentsDao_Impl = DailyQuoteArgumentsDao_Impl(impl)

        private fun createDevotionalReadingArgumentsDao(impl: BriralinDatabase_Impl): DevotionalReadingArgumentsDao_Impl = DevotionalReadingArgumentsDao_Impl(impl)

        private fun createPassageIntroArgumentsDao(impl: BriralinDatabase_Impl): PassageIntroArgumentsDao_Impl = PassageIntroArgumentsDao_Impl(impl)

        private fun createEpisodeDetailArgumentsDao(impl: BriralinDatabase_Impl): EpisodeDetailArgumentsDao_Impl = EpisodeDetailArgumentsDao_Impl(impl)

        private fun createFellowshipConnectionRequestBottomSheetArgumentsDao(impl: BriralinDatabase_Impl): FellowshipConnectionRequestBottomSheetArgumentsDao_Impl = FellowshipConnectionRequestBottomSheetArgumentsDao_Impl(impl)

        private fun createNewPrayerTitleArgumentsDao(impl: BriralinDatabase_Impl): NewPrayerTitleArgumentsDao_Impl = NewPrayerTitleArgumentsDao_Impl(impl)

        private fun createPrayerNotesBottomSheetArgumentsDao(impl: BriralinDatabase_Impl): PrayerNotesBottomSheetArgumentsDao_Impl = PrayerNotesBottomSheetArgumentsDao_Impl(impl)

        private fun createPrayerTopicTitlesArgumentsDao(impl: BriralinDatabase_Impl): PrayerTopicTitlesArgumentsDao_Impl = PrayerTopicTitlesArgumentsDao_Impl(impl)

        private fun createPrivatePrayerDetailsArgumentsDao(impl: BriralinDatabase_Impl): PrivatePrayerDetailsArgumentsDao_Impl = PrivatePrayerDetailsArgumentsDao_Impl(impl)

        /**
         * This factory serves the unsuffixed getPrivatePrayerTitleBottomSheetArgumentsDao.
         * Renaming either side means updating the other, because the accessor calls this function
         * by name.
         */
        private fun createPrivatePrayerTitleBottomSheetArgumentsDao(impl: BriralinDatabase_Impl): PrivatePrayerTitleBottomSheetArgumentsDao_Impl = PrivatePrayerTitleBottomSheetArgumentsDao_Impl(impl)

        private fun createReferAFriendRewardArgumentsDao(impl: BriralinDatabase_Impl): ReferAFriendRewardArgumentsDao_Impl = ReferAFriendRewardArgumentsDao_Impl(impl)

        private fun createReflectionArgumentsDao(impl: BriralinDatabase_Impl): ReflectionArgumentsDao_Impl = ReflectionArgumentsDao_Impl(impl)
    }
}
