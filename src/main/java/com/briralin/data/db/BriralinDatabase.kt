/*
 * Declares the app's Room database: the annotation fixes which tables exist, the schema version
 * and the chain of automatic upgrades, and the abstract class offers DAO getters through which
 * callers query those tables. Room supplies the concrete subclass, which opens the SQLite file and
 * compares its stored version with 6. If the stored version is lower, Room runs the listed
 * migration steps in ascending order before any DAO call sees data. The type converters are
 * registered once here, so every entity and DAO can use them. Changing an entity therefore needs a
 * version bump and a matching migration step.
 */
package com.briralin.data.db

import androidx.room.AutoMigration
import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import com.briralin.data.db.auth.AuthCodeArgumentsDao
import com.briralin.data.db.auth.AuthCodeArgumentsEntity
import com.briralin.data.db.auth.EnterEmailArgumentsDao
import com.briralin.data.db.auth.EnterEmailArgumentsEntity
import com.briralin.data.db.auth.NameArgumentsDao
import com.briralin.data.db.auth.NameArgumentsEntity
import com.briralin.data.db.bible.BibleReadingArgumentsDao
import com.briralin.data.db.bible.BibleReadingArgumentsEntity
import com.briralin.data.db.bible.BibleSearchArgumentsDao
import com.briralin.data.db.bible.BibleSearchArgumentsEntity
import com.briralin.data.db.dailyQuote.DailyQuoteArgumentsDao
import com.briralin.data.db.dailyQuote.DailyQuoteArgumentsEntity
import com.briralin.data.db.devotional.DevotionalListeningArgumentsDao
import com.briralin.data.db.devotional.DevotionalListeningArgumentsEntity
import com.briralin.data.db.devotional.DevotionalReadingArgumentsDao
import com.briralin.data.db.devotional.DevotionalReadingArgumentsEntity
import com.briralin.data.db.fellowship.FellowshipConnectionRequestBottomSheetArgumentsDao
import com.briralin.data.db.fellowship.FellowshipConnectionRequestBottomSheetArgumentsEntity
import com.briralin.data.db.listen.course.CourseDetailArgumentsDao
import com.briralin.data.db.listen.course.CourseDetailArgumentsEntity
import com.briralin.data.db.listen.course.EpisodeDetailArgumentsDao
import com.briralin.data.db.listen.course.EpisodeDetailArgumentsEntity
import com.briralin.data.db.listen.course.SeeAllCoursesArgumentsDao
import com.briralin.data.db.listen.course.SeeAllCoursesArgumentsEntity
import com.briralin.data.db.listen.playlist.PlaylistDetailArgumentsDao
import com.briralin.data.db.listen.playlist.PlaylistDetailArgumentsEntity
import com.briralin.data.db.listen.playlist.SeeAllPlaylistsArgumentsDao
import com.briralin.data.db.listen.playlist.SeeAllPlaylistsArgumentsEntity
import com.briralin.data.db.listen.playlist.TrackDetailArgumentsDao
import com.briralin.data.db.listen.playlist.TrackDetailArgumentsEntity
import com.briralin.data.db.listen.story.SeeAllStoriesArgumentsDao
import com.briralin.data.db.listen.story.SeeAllStoriesArgumentsEntity
import com.briralin.data.db.listen.story.StoryDetailArgumentsDao
import com.briralin.data.db.listen.story.StoryDetailArgumentsEntity
import com.briralin.data.db.note.AddNoteArgumentsDao
import com.briralin.data.db.note.AddNoteArgumentsEntity
import com.briralin.data.db.note.SharedNoteArgumentsDao
import com.briralin.data.db.note.SharedNoteArgumentsEntity
import com.briralin.data.db.passage.PassageIntroArgumentsDao
import com.briralin.data.db.passage.PassageIntroArgumentsEntity
import com.briralin.data.db.passage.PassageListeningArgumentsDao
import com.briralin.data.db.passage.PassageListeningArgumentsEntity
import com.briralin.data.db.passage.PassageReadingArgumentsDao
import com.briralin.data.db.passage.PassageReadingArgumentsEntity
import com.briralin.data.db.prayer.NewPrayerTitleArgumentsDao
import com.briralin.data.db.prayer.NewPrayerTitleArgumentsEntity
import com.briralin.data.db.prayer.PrayerNoteArgumentsDao
import com.briralin.data.db.prayer.PrayerNoteArgumentsEntity
import com.briralin.data.db.prayer.PrayerNotesBottomSheetArgumentsDao
import com.briralin.data.db.prayer.PrayerNotesBottomSheetArgumentsEntity
import com.briralin.data.db.prayer.PrayerTopicTitlesArgumentsDao
import com.briralin.data.db.prayer.PrayerTopicTitlesArgumentsEntity
import com.briralin.data.db.prayer.PrivatePrayerDetailsArgumentsDao
import com.briralin.data.db.prayer.PrivatePrayerDetailsArgumentsEntity
import com.briralin.data.db.prayer.PrivatePrayerTitleBottomSheetArgumentsDao
import com.briralin.data.db.prayer.PrivatePrayerTitleBottomSheetArgumentsEntity
import com.briralin.data.db.prayer.PrivatePrayingArgumentsDao
import com.briralin.data.db.prayer.PrivatePrayingArgumentsEntity
import com.briralin.data.db.prayer.SentToArgumentsDao
import com.briralin.data.db.prayer.SentToArgumentsEntity
import com.briralin.data.db.prayer.SharedPrayerDetailsArgumentsDao
import com.briralin.data.db.prayer.SharedPrayerDetailsArgumentsEntity
import com.briralin.data.db.prayer.SharedPrayerTitleBottomSheetArgumentsDao
import com.briralin.data.db.prayer.SharedPrayerTitleBottomSheetArgumentsEntity
import com.briralin.data.db.prayer.SharedPrayingArgumentsDao
import com.briralin.data.db.prayer.SharedPrayingArgumentsEntity
import com.briralin.data.db.profile.WebViewArgumentsDao
import com.briralin.data.db.profile.WebViewArgumentsEntity
import com.briralin.data.db.reflection.ReflectionArgumentsDao
import com.briralin.data.db.reflection.ReflectionArgumentsEntity
import com.briralin.data.db.splash.BadgeDetailsArgumentsDao
import com.briralin.data.db.splash.BadgeDetailsArgumentsEntity
import com.briralin.data.db.splash.CalendarDialogArgumentsDao
import com.briralin.data.db.splash.CalendarDialogArgumentsEntity
import com.briralin.data.db.splash.ChallengeCompleteInfiniteLevelArgumentsDao
import com.briralin.data.db.splash.ChallengeCompleteInfiniteLevelArgumentsEntity
import com.briralin.data.db.splash.InfiniteLevelArgumentsDao
import com.briralin.data.db.splash.InfiniteLevelArgumentsEntity
import com.briralin.data.db.splash.LevelCompleteArgumentsDao
import com.briralin.data.db.splash.LevelCompleteArgumentsEntity
import com.briralin.data.db.splash.MyJourneyArgumentsDao
import com.briralin.data.db.splash.MyJourneyArgumentsEntity
import com.briralin.data.db.splash.NotificationPermissionOnboardingArgumentsDao
import com.briralin.data.db.splash.NotificationPermissionOnboardingArgumentsEntity
import com.briralin.data.db.splash.NotificationPermissionRationaleDialogArgumentsDao
import com.briralin.data.db.splash.NotificationPermissionRationaleDialogArgumentsEntity
import com.briralin.data.db.splash.PartnershipTryAgainArgumentsDao
import com.briralin.data.db.splash.PartnershipTryAgainArgumentsEntity
import com.briralin.data.db.splash.PaywallOfferArgumentsDao
import com.briralin.data.db.splash.PaywallOfferArgumentsEntity
import com.briralin.data.db.splash.ReferAFriendRewardArgumentsDao
import com.briralin.data.db.splash.ReferAFriendRewardArgumentsEntity
import com.briralin.data.db.splash.ShareChallengeBadgeArgumentsDao
import com.briralin.data.db.splash.ShareChallengeBadgeArgumentsEntity
import com.briralin.data.db.splash.TreeIntroOnboardingArgumentsDao
import com.briralin.data.db.splash.TreeIntroOnboardingArgumentsEntity
import com.briralin.data.db.splash.TreeWelcomeArgumentsDao
import com.briralin.data.db.splash.TreeWelcomeArgumentsEntity
import com.briralin.data.db.splash.UnlockContentDialogArgumentsDao
import com.briralin.data.db.splash.UnlockContentDialogArgumentsEntity
import com.briralin.data.db.splash.YourJourneyArgumentsDao
import com.briralin.data.db.splash.YourJourneyArgumentsEntity
import com.briralin.data.db.story.CategoriesDao
import com.briralin.data.db.story.CategoryEntity
import com.briralin.data.db.story.StoriesDao
import com.briralin.data.db.story.StoryEntity
import com.briralin.data.db.story.UsersWithStoriesEntity
import com.briralin.data.db.today.StretchGoalCompletionArgumentsDao
import com.briralin.data.db.today.StretchGoalCompletionArgumentsEntity
import com.briralin.data.db.today.TodayScreenArgumentsDao
import com.briralin.data.db.today.TodayScreenArgumentsEntity
import com.briralin.data.db.today.TreeCompletedDailyWorshipArgumentsDao
import com.briralin.data.db.today.TreeCompletedDailyWorshipArgumentsEntity
import com.briralin.data.db.user.UserDao
import com.briralin.data.db.user.UserEntity
import com.briralin.data.db.userContacts.UserContactEntity
import com.briralin.data.db.userContacts.UserContactsDao

/**
 * Each class in entities becomes one table, and the order of the list has no effect on the schema.
 * Room checks at build time that DAO queries name only these tables and their columns. Raising
 * version without an upgrade path makes Room refuse to open an older file unless the builder
 * allows destructive fallback. Each autoMigrations entry covers one step and Room chains them, so
 * a database stored at version 3 runs 3→4, then 4→5, then 5→6. Room works out each step from the
 * exported schema files of both versions, so those files must be kept. Renames and deletions need
 * an AutoMigrationSpec.
 */
@Database(
	entities = [
		UserContactEntity::class,
		CategoryEntity::class,
		StoryEntity::class,
		UserEntity::class,
		UsersWithStoriesEntity::class,
		SeeAllStoriesArgumentsEntity::class,
		StoryDetailArgumentsEntity::class,
		ReflectionArgumentsEntity::class,
		SeeAllPlaylistsArgumentsEntity::class,
		PlaylistDetailArgumentsEntity::class,
		TrackDetailArgumentsEntity::class,
		PassageReadingArgumentsEntity::class,
		PassageListeningArgumentsEntity::class,
		PassageIntroArgumentsEntity::class,
		DevotionalReadingArgumentsEntity::class,
		DevotionalListeningArgumentsEntity::class,
		DailyQuoteArgumentsEntity::class,
		AddNoteArgumentsEntity::class,
		StretchGoalCompletionArgumentsEntity::class,
		TreeCompletedDailyWorshipArgumentsEntity::class,
		TodayScreenArgumentsEntity::class,
		BibleReadingArgumentsEntity::class,
		BibleSearchArgumentsEntity::class,
		SharedPrayerDetailsArgumentsEntity::class,
		SharedPrayingArgumentsEntity::class,
		PrivatePrayerDetailsArgumentsEntity::class,
		PrivatePrayingArgumentsEntity::class,
		PrivatePrayerTitleBottomSheetArgumentsEntity::class,
		SentToArgumentsEntity::class,
		PrayerNoteArgumentsEntity::class,
		PrayerNotesBottomSheetArgumentsEntity::class,
		SharedPrayerTitleBottomSheetArgumentsEntity::class,
		PrayerTopicTitlesArgumentsEntity::class,
		NewPrayerTitleArgumentsEntity::class,
		WebViewArgumentsEntity::class,
		AuthCodeArgumentsEntity::class,
		EnterEmailArgumentsEntity::class,
		NameArgumentsEntity::class,
		PaywallOfferArgumentsEntity::class,
		PartnershipTryAgainArgumentsEntity::class,
		ReferAFriendRewardArgumentsEntity::class,
		InfiniteLevelArgumentsEntity::class,
		ChallengeCompleteInfiniteLevelArgumentsEntity::class,
		UnlockContentDialogArgumentsEntity::class,
		BadgeDetailsArgumentsEntity::class,
		ShareChallengeBadgeArgumentsEntity::class,
		CalendarDialogArgumentsEntity::class,
		NotificationPermissionRationaleDialogArgumentsEntity::class,
		YourJourneyArgumentsEntity::class,
		LevelCompleteArgumentsEntity::class,
		MyJourneyArgumentsEntity::class,
		TreeWelcomeArgumentsEntity::class,
		TreeIntroOnboardingArgumentsEntity::class,
		NotificationPermissionOnboardingArgumentsEntity::class,
		SharedNoteArgumentsEntity::class,
		FellowshipConnectionRequestBottomSheetArgumentsEntity::class,
		SeeAllCoursesArgumentsEntity::class,
		CourseDetailArgumentsEntity::class,
		EpisodeDetailArgumentsEntity::class
	],
	version = 6,
	autoMigrations = [
		AutoMigration(from = 1, to = 2),
		AutoMigration(from = 2, to = 3),
		AutoMigration(from = 3, to = 4),
		AutoMigration(from = 4, to = 5),
		AutoMigration(from = 5, to = 6)
	]
)
/**
 * Registering the converters on the database, rather than on a single entity, makes their
 * conversions available to every entity, DAO and query here. A field or query parameter whose type
 * SQLite cannot store, and that neither converter handles, stops the build.
 */
@TypeConverters(StringListConverter::class, OffsetDateTimeConverter::class)
abstract class BriralinDatabase : RoomDatabase() {
	// Room implements every property below. The tables come only from the entities list, so removing
	// a property never drops a table. Removing an entity makes any DAO query that still names its
	// table fail to compile, so its getter has to go with it.
	abstract val userContactsDao: UserContactsDao

	// Like every getter here, Room's implementation creates the DAO on first access and returns
	// that same instance for the life of this database object, so callers may keep the reference.
	abstract val categoriesDao: CategoriesDao

	// DAO methods that are neither suspend nor return an observable type block the calling thread.
	// Room rejects them on the main thread unless the builder allows main-thread queries.
	abstract val storiesDao: StoriesDao

	// The property is named usersDao while its type is UserDao. Callers reach it by the property
	// name.
	abstract val usersDao: UserDao

	// UsersWithStoriesEntity is the only entity in the list above without a getter named after it
	// here. Its table still exists and is upgraded with the rest. The getters from here on mostly
	// follow the entity list's order, but Room links each one to its DAO by type, not by position.
	abstract val seeAllStoriesArgumentsDao: SeeAllStoriesArgumentsDao

	abstract val storyDetailArgumentsDao: StoryDetailArgumentsDao

	abstract val reflectionArgumentsDao: ReflectionArgumentsDao

	abstract val seeAllPlaylistsArgumentsDao: SeeAllPlaylistsArgumentsDao

	abstract val playlistDetailArgumentsDao: PlaylistDetailArgumentsDao

	// An observable query (Flow or LiveData) on any of these DAOs runs again when a write through
	// this same database object touches a table it reads. Writes from another database instance
	// are not seen unless multi-instance invalidation is enabled on the builder.
	abstract val trackDetailArgumentsDao: TrackDetailArgumentsDao

	abstract val passageReadingArgumentsDao: PassageReadingArgumentsDao

	abstract val passageListeningArgumentsDao: PassageListeningArgumentsDao

	abstract val passageIntroArgumentsDao: PassageIntroArgumentsDao

	abstract val devotionalReadingArgumentsDao: DevotionalReadingArgumentsDao

	abstract val devotionalListeningArgumentsDao: DevotionalListeningArgumentsDao

	// A change that spans several of these DAOs is atomic only inside runInTransaction or
	// withTransaction on this database. Separate DAO calls each commit on their own.
	abstract val dailyQuoteArgumentsDao: DailyQuoteArgumentsDao

	abstract val addNoteArgumentsDao: AddNoteArgumentsDao

	abstract val stretchGoalCompletionArgumentsDao: StretchGoalCompletionArgumentsDao

	abstract val treeCompletedDailyWorshipArgumentsDao: TreeCompletedDailyWorshipArgumentsDao

	abstract val todayScreenArgumentsDao: TodayScreenArgumentsDao

	abstract val bibleReadingArgumentsDao: BibleReadingArgumentsDao

	abstract val bibleSearchArgumentsDao: BibleSearchArgumentsDao

	abstract val sharedPrayerDetailsArgumentsDao: SharedPrayerDetailsArgumentsDao

	abstract val sharedPrayingArgumentsDao: SharedPrayingArgumentsDao

	abstract val privatePrayerDetailsArgumentsDao: PrivatePrayerDetailsArgumentsDao

	abstract val privatePrayingArgumentsDao: PrivatePrayingArgumentsDao

	abstract val sentToArgumentsDao: SentToArgumentsDao

	abstract val prayerNoteArgumentsDao: PrayerNoteArgumentsDao

	abstract val prayerNotesBottomSheetArgumentsDao: PrayerNotesBottomSheetArgumentsDao

	// The name adds Dialog to its type name PrivatePrayerTitleBottomSheetArgumentsDao, so a search
	// by the type name will not find uses of the property. It also sits after
	// prayerNotesBottomSheetArgumentsDao, though its entity comes before SentToArgumentsEntity in
	// the list. Neither difference changes what Room provides.
	abstract val privatePrayerTitleBottomSheetDialogArgumentsDao: PrivatePrayerTitleBottomSheetArgumentsDao

	abstract val sharedPrayerTitleBottomSheetArgumentsDao: SharedPrayerTitleBottomSheetArgumentsDao

	abstract val prayerTopicTitlesArgumentsDao: PrayerTopicTitlesArgumentsDao

	abstract val newPrayerTitleArgumentsDao: NewPrayerTitleArgumentsDao

	abstract val webViewArgumentsDao: WebViewArgumentsDao

	abstract val authCodeArgumentsDao: AuthCodeArgumentsDao

	abstract val enterEmailArgumentsDao: EnterEmailArgumentsDao

	abstract val nameArgumentsDao: NameArgumentsDao

	abstract val paywallOfferArgumentsDao: PaywallOfferArgumentsDao

	abstract val partnershipTryAgainArgumentsDao: PartnershipTryAgainArgumentsDao

	abstract val referAFriendRewardArgumentsDao: ReferAFriendRewardArgumentsDao

	abstract val infiniteLevelArgumentsDao: InfiniteLevelArgumentsDao

	abstract val challengeCompleteInfiniteLevelArgumentsDao: ChallengeCompleteInfiniteLevelArgumentsDao

	abstract val unlockContentDialogArgumentsDao: UnlockContentDialogArgumentsDao

	abstract val badgeDetailsArgumentsDao: BadgeDetailsArgumentsDao

	abstract val shareChallengeBadgeArgumentsDao: ShareChallengeBadgeArgumentsDao

	abstract val calendarDialogArgumentsDao: CalendarDialogArgumentsDao

	abstract val notificationPermissionRationaleDialogArgumentsDao: NotificationPermissionRationaleDialogArgumentsDao

	abstract val yourJourneyArgumentsDao: YourJourneyArgumentsDao

	abstract val levelCompleteArgumentsDao: LevelCompleteArgumentsDao

	abstract val myJourneyArgumentsDao: MyJourneyArgumentsDao

	abstract val treeWelcomeArgumentsDao: TreeWelcomeArgumentsDao

	abstract val treeIntroOnboardingArgumentsDao: TreeIntroOnboardingArgumentsDao

	abstract val notificationPermissionOnboardingArgumentsDao: NotificationPermissionOnboardingArgumentsDao

	abstract val sharedNoteArgumentsDao: SharedNoteArgumentsDao

	abstract val fellowshipConnectionRequestBottomSheetArgumentsDao: FellowshipConnectionRequestBottomSheetArgumentsDao

	// To add a table, list its entity in the annotation, add a getter for its DAO, raise version
	// to 7 and add AutoMigration(from = 6, to = 7). If a getter's DAO queries a table that is not
	// listed, the build fails.
	abstract val seeAllCoursesArgumentsDao: SeeAllCoursesArgumentsDao

	abstract val courseDetailArgumentsDao: CourseDetailArgumentsDao

	// Once this database object is closed, calls on any DAO taken from it fail. A new database
	// object has to be built and its getters called again.
	abstract val episodeDetailArgumentsDao: EpisodeDetailArgumentsDao
}
