/*
 * Builds CalendarViewModel by hand from the app's real user, daily worship and bible repositories,
 * wired to TodayBackend's services, with Koin holding only the backend's date-time service and
 * Moshi. The database is an in-memory Room instance used for splash arguments. Tests first
 * complete today's session through raw backend calls. They then check the stats, the current
 * streak and which months count as loaded. One CalendarCacheManager instance is shared by every
 * view model built in a test. This lets a second view model, built after backend.stop(), be
 * checked for the months the first one loaded.
 */
package com.briralin.app.feature.calendar

import androidx.room.Room
import com.briralin.app.feature.TodayBackend
import com.briralin.app.feature.awaitNotLoading
import kotlinx.coroutines.flow.StateFlow
import com.briralin.app.util.manager.CalendarCacheManager
import com.briralin.data.datasource.LocalSourceCacheManager
import com.briralin.data.datasource.arguments.SplashArgumentsLocalSource
import com.briralin.data.datasource.bible.BibleJsonParser
import com.briralin.data.datasource.bible.BibleLocalSource
import com.briralin.data.datasource.dailyworship.DailyWorshipLocalSource
import com.briralin.data.datasource.dailyworship.DailyWorshipRemoteSource
import com.briralin.data.datasource.user.UserLocalSource
import com.briralin.data.datasource.user.UserRemoteSource
import com.briralin.data.datasource.user.UserStatsLocalSource
import com.briralin.data.db.BriralinDatabase
import com.briralin.data.service.dailyworship.DailyWorshipService
import com.briralin.data.service.user.UserService
import com.briralin.domain.repo.bible.BibleProvider
import com.briralin.domain.repo.bible.BibleRepository
import com.briralin.domain.repo.bible.BibleVersionsProvider
import com.briralin.domain.repo.dailyworship.DailyWorshipRepository
import com.briralin.domain.repo.user.UserRepository
import com.briralin.domain.usecase.calendar.GetCalendarStartDate
import com.briralin.domain.usecase.profile.GetUserStatsUseCase
import com.briralin.model.modularized_daily_worship.isStreak
import com.briralin.util.accessor.UserAccessor
import com.briralin.util.manager.PaywallManager
import java.time.OffsetDateTime
import java.time.ZoneOffset
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * the calendar of past worships: CalendarViewModel loads the reader's completed sessions and
 * streaks from the server for the months it shows, through the app's user and daily worship
 * repositories, and keeps each loaded month in the shared CalendarCacheManager.
 */
@RunWith(RobolectricTestRunner::class)
class CalendarTest {
    private lateinit var backend: TodayBackend
    private lateinit var database: BriralinDatabase
    /**
     * The same cache is passed to every calendarViewModel() in a test, which the reopening test
     * depends on.
     */
    private val cache = CalendarCacheManager()
    /**
     * UTC is used, matching the date sent with the session created in completeTodaysSession.
     */
    private val today = OffsetDateTime.now(ZoneOffset.UTC)

    @Before
    fun start() {
        backend = TodayBackend()
        // Koin is started per test with only these two singles. stopKoin in stop() clears it
        // again, because startKoin fails while another Koin application is running.
        startKoin { modules(module { single { backend.dateTimeService }; single { backend.moshi } }) }
        database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), BriralinDatabase::class.java)
            .allowMainThreadQueries()
            .build()
    }

    @After
    fun stop() {
        // The backend is stopped before the database and Koin that the view models were built
        // over.
        backend.stop()
        database.close()
        stopKoin()
    }

    private fun calendarViewModel(): CalendarViewModel {
        val context = RuntimeEnvironment.getApplication()
        val wcae = backend.withContextAndException
        val storage = backend.storageManager
        // The daily worship repository is built first because the user repository takes it as an
        // argument.
        val dailyWorship = DailyWorshipRepository(
            DailyWorshipRemoteSource(backend.service(DailyWorshipService::class.java), wcae),
            DailyWorshipLocalSource(context, backend.dateTimeService, backend.moshi, LocalSourceCacheManager()),
            backend.languageService,
            storage,
            backend.dateTimeService,
            BibleRepository(BibleProvider(context, BibleJsonParser(), wcae), BibleVersionsProvider(storage, backend.languageService), BibleLocalSource()),
            backend.moshi,
        )
        val users = UserRepository(
            UserRemoteSource(backend.service(UserService::class.java), wcae),
            UserLocalSource(storage),
            UserStatsLocalSource(backend.dateTimeService),
            dailyWorship,
            wcae,
            backend.dateTimeService,
        )
        // Every arguments DAO comes from the same in-memory database, which is opened fresh for
        // each test.
        val splashArguments = with(database) {
            SplashArgumentsLocalSource(
                paywallOfferArgumentsDao, partnershipTryAgainArgumentsDao, referAFriendRewardArgumentsDao,
                infiniteLevelArgumentsDao, challengeCompleteInfiniteLevelArgumentsDao, unlockContentDialogArgumentsDao,
                badgeDetailsArgumentsDao, shareChallengeBadgeArgumentsDao, calendarDialogArgumentsDao,
                notificationPermissionRationaleDialogArgumentsDao, yourJourneyArgumentsDao, levelCompleteArgumentsDao,
                myJourneyArgumentsDao, treeWelcomeArgumentsDao, treeIntroOnboardingArgumentsDao,
                notificationPermissionOnboardingArgumentsDao, fellowshipConnectionRequestBottomSheetArgumentsDao,
                backend.moshi, backend.dateTimeService, storage,
            )
        }
        // Each call builds a new view model over new repositories but the same cache.
        return CalendarViewModel(
            getLocalUserStatsUseCase = GetUserStatsUseCase(users, wcae),
            paywallManager = PaywallManager(backend.dateTimeService, UserAccessor(storage)),
            dateTimeService = backend.dateTimeService,
            languageService = backend.languageService,
            splashArgumentsLocalSource = splashArguments,
            getCalendarStartDate = GetCalendarStartDate(storage, backend.dateTimeService),
            calendarCacheManager = cache,
        )
    }

    /** Today's session with every required habit done, as the habit screens leave it. */
    @Suppress("UNCHECKED_CAST")
    private fun completeTodaysSession() {
        // POST creates the session for today's UTC date. The response is a parsed JSON map, hence
        // the unchecked casts.
        val session = backend.call("POST", "api/v3/daily-worship-user-session", mapOf("date" to today.toLocalDate().toString()))["userDailySession"] as Map<String, Any?>
        // Adding a pair to a map replaces any existing isCompleted key, so every habit is sent
        // back marked completed.
        val habits = (session["habits"] as List<Map<String, Any?>>).map { it + ("isCompleted" to true) }
        // PUT addresses the session by the _id the POST returned.
        backend.call("PUT", "api/v3/daily-worship-user-session/${session["_id"]}", mapOf("habits" to habits))
    }

    /**
     * Polls isLoading's current value until it turns false.
     */
    private fun CalendarViewModel.settled() = awaitNotLoading({ (isLoading() as StateFlow<Boolean>).value })

    @Test
    fun aCompletedDayShowsInTheMonthWithItsStreak() {
        completeTodaysSession()

        val viewModel = calendarViewModel()
        viewModel.settled()

        val stats = viewModel.getUserStats().value
        assertNotNull(stats)
        // One completed day, today, gives a streak of 1.
        assertEquals(1, stats!!.currentStreak)
        val day = stats.userSessions.single()
        assertEquals(today.toLocalDate(), day.sessionDate.toLocalDate())
        assertTrue(day.isStreak())
        // The first load covers this month and the one before. minusMonths rolls a January back
        // into December of the previous year.
        assertTrue(viewModel.isMonthDataLoaded(today.year, today.monthValue))
        val previous = today.minusMonths(1)
        assertTrue(viewModel.isMonthDataLoaded(previous.year, previous.monthValue))
    }

    @Test
    fun aReopenedCalendarShowsTheLoadedMonthsWithoutTheServer() {
        completeTodaysSession()
        calendarViewModel().settled()
        // The first view model has already put its months into the shared cache before the server
        // goes away.
        backend.stop()

        // This view model, built with the same cache, gets its one session and streak with the
        // server stopped.
        val reopened = calendarViewModel()
        reopened.settled()

        assertEquals(1, reopened.getUserStats().value?.userSessions?.size)
        assertEquals(1, reopened.getUserStats().value?.currentStreak)
    }

    @Test
    fun withoutTheServerAndNothingLoadedTheCalendarStaysEmpty() {
        // The server is stopped before any month reaches the cache.
        backend.stop()

        val viewModel = calendarViewModel()
        viewModel.settled()

        // The user repository answers a failed load with what it kept for the range, here
        // nothing; the calendar shows no days and stops loading without an error message.
        assertNull(viewModel.getUserStats().value)
        // A failed load sets no error value.
        assertNull(viewModel.isError().value)
        assertTrue(!viewModel.isMonthDataLoaded(today.year, today.monthValue))
    }
}
