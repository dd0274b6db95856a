package com.briralin.data.db

import androidx.room.InvalidationTracker
import androidx.room.migration.AutoMigrationSpec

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
import com.briralin.data.db.listen.playlist.PlaylistDetailArgumentsDao
import com.briralin.data.db.listen.playlist.PlaylistDetailArgumentsDao_Impl
import com.briralin.data.db.note.AddNoteArgumentsDao
import com.briralin.data.db.note.AddNoteArgumentsDao_Impl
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
import com.briralin.data.db.prayer.PrayerTopicTitlesArgumentsDao
import com.briralin.data.db.prayer.PrivatePrayerDetailsArgumentsDao
import com.briralin.data.db.prayer.PrivatePrayerTitleBottomSheetArgumentsDao
import com.briralin.data.db.prayer.PrivatePrayingArgumentsDao
import com.briralin.data.db.reflection.ReflectionArgumentsDao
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
import com.briralin.data.db.story.CategoriesDao
import com.briralin.data.db.story.CategoriesDao_Impl

import kotlin.reflect.KClass

/**
 * Concrete database behind BriralinDatabase. It supplies the change tracker, the auto-migration
 * spec list, and one DAO per table. Every DAO gets this same instance, so they all share its
 * connection and its tracker.
 */
class BriralinDatabase_Impl : BriralinDatabase() {
    public override fun createInvalidationTracker(): InvalidationTracker {
        // No table is redirected to another, so each name below is tracked as it stands.
        val tableMap = mutableMapOf<String, String>()
        // No database views are declared, so no view name needs expanding into the tables it
        // reads.
        val viewTables = mutableMapOf<String, Set<String>>()
        // Only tables named here report writes to observers. A query on a table left out of this
        // list never re-emits after inserts, updates or deletes. Each name must match its entity's
        // table name, so rename both together. A new entity must also be added here.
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
     * No auto-migration here needs a spec class, so the builder is given none to check. An
     * auto-migration that renames or deletes a table or column needs its spec class added to this
     * set.
     */
    override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
        // A fresh empty set each call. Callers adding to the result change nothing here.
        val _autoMigrationSpecsSet = mutableSetOf<KClass<out AutoMigrationSpec>>()
        return _autoMigrationSpecsSet
    }

    /**
     * The DAO is built on first read, not when the database opens, so unused screens cost nothing.
     * Kotlin's default lazy is synchronized: two threads reading it for the first time still get
     * one shared instance. The same pattern repeats for every DAO below.
     */
    private val _playlistDetailArgumentsDao: Lazy<PlaylistDetailArgumentsDao> = lazy {
        // Passing this ties the DAO to this database. It must not be used after the database is
        // closed, and a second database instance gets its own DAOs.
        PlaylistDetailArgumentsDao_Impl(this)
    }

    /**
     * Every read returns the one cached instance, so callers may hold it or fetch it again freely.
     */
    override val playlistDetailArgumentsDao: PlaylistDetailArgumentsDao
        get() = _playlistDetailArgumentsDao.value

    private val _courseDetailArgumentsDao: Lazy<CourseDetailArgumentsDao> = lazy {
        CourseDetailArgumentsDao_Impl(this)
    }

    override val courseDetailArgumentsDao: CourseDetailArgumentsDao
        get() = _courseDetailArgumentsDao.value

    private val _episodeDetailArgumentsDao: Lazy<EpisodeDetailArgumentsDao> = lazy {
        EpisodeDetailArgumentsDao_Impl(this)
    }

    override val episodeDetailArgumentsDao: EpisodeDetailArgumentsDao
        get() = _episodeDetailArgumentsDao.value

    private val _passageReadingArgumentsDao: Lazy<PassageReadingArgumentsDao> = lazy {
        PassageReadingArgumentsDao_Impl(this)
    }

    override val passageReadingArgumentsDao: PassageReadingArgumentsDao
        get() = _passageReadingArgumentsDao.value

    private val _passageListeningArgumentsDao: Lazy<PassageListeningArgumentsDao> = lazy {
        PassageListeningArgumentsDao_Impl(this)
    }

    override val passageListeningArgumentsDao: PassageListeningArgumentsDao
        get() = _passageListeningArgumentsDao.value

    private val _devotionalReadingArgumentsDao: Lazy<DevotionalReadingArgumentsDao> = lazy {
        DevotionalReadingArgumentsDao_Impl(this)
    }

    override val devotionalReadingArgumentsDao: DevotionalReadingArgumentsDao
        get() = _devotionalReadingArgumentsDao.value

    private val _devotionalListeningArgumentsDao: Lazy<DevotionalListeningArgumentsDao> = lazy {
        DevotionalListeningArgumentsDao_Impl(this)
    }

    override val devotionalListeningArgumentsDao: DevotionalListeningArgumentsDao
        get() = _devotionalListeningArgumentsDao.value

    private val _dailyQuoteArgumentsDao: Lazy<DailyQuoteArgumentsDao> = lazy {
        DailyQuoteArgumentsDao_Impl(this)
    }

    override val dailyQuoteArgumentsDao: DailyQuoteArgumentsDao
        get() = _dailyQuoteArgumentsDao.value

    private val _passageIntroArgumentsDao: Lazy<PassageIntroArgumentsDao> = lazy {
        PassageIntroArgumentsDao_Impl(this)
    }

    override val passageIntroArgumentsDao: PassageIntroArgumentsDao
        get() = _passageIntroArgumentsDao.value

    /**
     * Same lazy rule as the argument DAOs: one CategoriesDao per database, created on first use.
     */
    private val _categoriesDao: Lazy<CategoriesDao> = lazy {
        CategoriesDao_Impl(this)
    }

    override val categoriesDao: CategoriesDao
        get() = _categoriesDao.value

    private val _addNoteArgumentsDao: Lazy<AddNoteArgumentsDao> = lazy {
        AddNoteArgumentsDao_Impl(this)
    }

    override val addNoteArgumentsDao: AddNoteArgumentsDao
        get() = _addNoteArgumentsDao.value

    private val _bibleReadingArgumentsDao: Lazy<BibleReadingArgumentsDao> = lazy {
        BibleReadingArgumentsDao_Impl(this)
    }

    override val bibleReadingArgumentsDao: BibleReadingArgumentsDao
        get() = _bibleReadingArgumentsDao.value

    private val _bibleSearchArgumentsDao: Lazy<BibleSearchArgumentsDao> = lazy {
        BibleSearchArgumentsDao_Impl(this)
    }

    override val bibleSearchArgumentsDao: BibleSearchArgumentsDao
        get() = _bibleSearchArgumentsDao.value

    private val _prayerNoteArgumentsDao: Lazy<PrayerNoteArgumentsDao> = lazy {
        PrayerNoteArgumentsDao_Impl(this)
    }

    override val prayerNoteArgumentsDao: PrayerNoteArgumentsDao
        get() = _prayerNoteArgumentsDao.value

    private val _newPrayerTitleArgumentsDao: Lazy<NewPrayerTitleArgumentsDao> = lazy {
        NewPrayerTitleArgumentsDao_Impl(this)
    }

    override val newPrayerTitleArgumentsDao: NewPrayerTitleArgumentsDao
        get() = _newPrayerTitleArgumentsDao.value

    private val _authCodeArgumentsDao: Lazy<AuthCodeArgumentsDao> = lazy {
        AuthCodeArgumentsDao_Impl(this)
    }

    override val authCodeArgumentsDao: AuthCodeArgumentsDao
        get() = _authCodeArgumentsDao.value

    private val _enterEmailArgumentsDao: Lazy<EnterEmailArgumentsDao> = lazy {
        EnterEmailArgumentsDao_Impl(this)
    }

    override val enterEmailArgumentsDao: EnterEmailArgumentsDao
        get() = _enterEmailArgumentsDao.value

    private val _nameArgumentsDao: Lazy<NameArgumentsDao> = lazy {
        NameArgumentsDao_Impl(this)
    }

    override val nameArgumentsDao: NameArgumentsDao
        get() = _nameArgumentsDao.value

    private val _paywallOfferArgumentsDao: Lazy<PaywallOfferArgumentsDao> = lazy {
        PaywallOfferArgumentsDao_Impl(this)
    }

    override val paywallOfferArgumentsDao: PaywallOfferArgumentsDao
        get() = _paywallOfferArgumentsDao.value

    private val _partnershipTryAgainArgumentsDao: Lazy<PartnershipTryAgainArgumentsDao> = lazy {
        PartnershipTryAgainArgumentsDao_Impl(this)
    }

    override val partnershipTryAgainArgumentsDao: PartnershipTryAgainArgumentsDao
        get() = _partnershipTryAgainArgumentsDao.value

    private val _infiniteLevelArgumentsDao: Lazy<InfiniteLevelArgumentsDao> = lazy {
        InfiniteLevelArgumentsDao_Impl(this)
    }

    override val infiniteLevelArgumentsDao: InfiniteLevelArgumentsDao
        get() = _infiniteLevelArgumentsDao.value

    private val _challengeCompleteInfiniteLevelArgumentsDao: Lazy<ChallengeCompleteInfiniteLevelArgumentsDao> = lazy {
        ChallengeCompleteInfiniteLevelArgumentsDao_Impl(this)
    }

    override val challengeCompleteInfiniteLevelArgumentsDao: ChallengeCompleteInfiniteLevelArgumentsDao
        get() = _challengeCompleteInfiniteLevelArgumentsDao.value

    private val _badgeDetailsArgumentsDao: Lazy<BadgeDetailsArgumentsDao> = lazy {
        BadgeDetailsArgumentsDao_Impl(this)
    }

    override val badgeDetailsArgumentsDao: BadgeDetailsArgumentsDao
        get() = _badgeDetailsArgumentsDao.value

    private val _calendarDialogArgumentsDao: Lazy<CalendarDialogArgumentsDao> = lazy {
        CalendarDialogArgumentsDao_Impl(this)
    }

    override val calendarDialogArgumentsDao: CalendarDialogArgumentsDao
        get() = _calendarDialogArgumentsDao.value

    /**
     * Wrapped only for line length. It behaves exactly like the single-line lazy fields above.
     */
    private val _notificationPermissionRationaleDialogArgumentsDao: Lazy<NotificationPermissionRationaleDialogArgumentsDao> =
        lazy {
            NotificationPermissionRationaleDialogArgumentsDao_Impl(this)
        }

    override val notificationPermissionRationaleDialogArgumentsDao: NotificationPermissionRationaleDialogArgumentsDao
        get() = _notificationPermissionRationaleDialogArgumentsDao.value

    private val _levelCompleteArgumentsDao: Lazy<LevelCompleteArgumentsDao> = lazy {
        LevelCompleteArgumentsDao_Impl(this)
    }

    override val levelCompleteArgumentsDao: LevelCompleteArgumentsDao
        get() = _levelCompleteArgumentsDao.value

    private val _myJourneyArgumentsDao: Lazy<MyJourneyArgumentsDao> = lazy {
        MyJourneyArgumentsDao_Impl(this)
    }

    override val myJourneyArgumentsDao: MyJourneyArgumentsDao
        get() = _myJourneyArgumentsDao.value

    /**
     * Same single-instance rule. The wrapped form changes nothing at runtime.
     */
    private val _notificationPermissionOnboardingArgumentsDao: Lazy<NotificationPermissionOnboardingArgumentsDao> =
        lazy {
            NotificationPermissionOnboardingArgumentsDao_Impl(this)
        }

    override val notificationPermissionOnboardingArgumentsDao: NotificationPermissionOnboardingArgumentsDao
        get() = _notificationPermissionOnboardingArgumentsDao.value

    /**
     * Same single-instance rule. It is built on the first read of
     * fellowshipConnectionRequestBottomSheetArgumentsDao.
     */
    private val _fellowshipConnectionRequestBottomSheetArgumentsDao: Lazy<FellowshipConnectionRequestBottomSheetArgumentsDao> =
        lazy {
            FellowshipConnectionRequestBottomSheetArgumentsDao_Impl(this)
        }

    override val fellowshipConnectionRequestBottomSheetArgumentsDao: FellowshipConnectionRequestBottomSheetArgumentsDao
        get() = _fellowshipConnectionRequestBottomSheetArgumentsDao.value

    /**
     * These getters follow the same rule as the ones above. Each read goes through its Lazy field,
     * so the first read builds the DAO and later reads reuse it.
     */
    override val prayerNotesBottomSheetArgumentsDao: PrayerNotesBottomSheetArgumentsDao
        get() = _prayerNotesBottomSheetArgumentsDao.value

    override val prayerTopicTitlesArgumentsDao: PrayerTopicTitlesArgumentsDao
        get() = _prayerTopicTitlesArgumentsDao.value

    override val privatePrayerDetailsArgumentsDao: PrivatePrayerDetailsArgumentsDao
        get() = _privatePrayerDetailsArgumentsDao.value

    /**
     * The property name ends in BottomSheetDialogArgumentsDao while the type and field say
     * BottomSheetArguments. Callers must use the property name exactly as written here.
     */
    override val privatePrayerTitleBottomSheetDialogArgumentsDao: PrivatePrayerTitleBottomSheetArgumentsDao
        get() = _privatePrayerTitleBottomSheetArgumentsDao.value

    override val privatePrayingArgumentsDao: PrivatePrayingArgumentsDao
        get() = _privatePrayingArgumentsDao.value

    override val referAFriendRewardArgumentsDao: ReferAFriendRewardArgumentsDao
        get() = _referAFriendRewardArgumentsDao.value

    override val reflectionArgumentsDao: ReflectionArgumentsDao
        get() = _reflectionArgumentsDao.value
}
