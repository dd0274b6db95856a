package com.briralin.domain.usecase.dailyworship

import com.briralin.backend.BackendStandIn
import com.briralin.domain.SignedInApp
import com.briralin.domain.StandInAccount
import com.briralin.data.service.dailyworship.DailyWorshipGoalService
import com.briralin.data.service.dailyworship.dto.goal.CreateDailyWorshipGoalRequestBody
import com.briralin.data.service.dailyworship.dto.goal.DailyWorshipGoalDto
import com.briralin.data.service.dailyworship.dto.goal.DailyWorshipGoalWrapperDto
import com.briralin.domain.repo.dailyworship.DailyWorshipGoalRepository
import com.briralin.domain.repo.dailyworship.DailyWorshipRepository
import com.briralin.domain.usecase.dailyworship.goal.GetDailyWorshipGoals
import com.briralin.domain.usecase.dailyworship.goal.GetDailyWorshipGoalsAndProgress
import com.briralin.model.dailyworship.RewardTransactionType
import com.briralin.model.modularized_daily_worship.DailyWorshipUserSession
import com.briralin.model.modularized_daily_worship.ModularDailyWorship
import com.briralin.model.modularized_daily_worship.isRequiredHabitsComplete
import com.briralin.model.modularized_daily_worship.isStreak
import java.time.LocalDate
import java.time.ZoneOffset
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner

/**
 * The day's daily worship session: the habits a user finishes are kept on the session, the day
 * counts once every required habit is done, and consecutive days make the streak. Through the
 * app's use cases, repositories and services from its Koin modules, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class DailyWorshipSessionTest {
    private val today = LocalDate.now(ZoneOffset.UTC)
    private val yesterday = today.minusDays(1)
    private lateinit var app: SignedInApp
    private val goals = mutableListOf<DailyWorshipGoalDto>()

    @Before
    fun start() {
        // The daily worship repository and use cases come from the app's own modules (core
        // repositories and use cases in com/briralin/app/di/CoreModules.kt), given here as there.
        app = SignedInApp(
            StandInAccount("Hannah", yesterday),
            module {
                factoryOf(::DailyWorshipRepository)
                factoryOf(::GetDailyWorshipUserSessionsForWeek)
                factoryOf(::GetModularDailyWorship)
                factoryOf(::UpdateDailyWorshipItemStatus)
                factoryOf(::DailyWorshipGoalRepository)
                factoryOf(::GetDailyWorshipGoals)
                factoryOf(::GetDailyWorshipGoalsAndProgress)
                // The user's goals as the server lists them (the stand-in's goal dates are strings,
                // which the app's Moshi reads only into java.time values).
                single<DailyWorshipGoalService> {
                    object : DailyWorshipGoalService {
                        override suspend fun getDailyWorshipGoals(localDate: String) = DailyWorshipGoalWrapperDto(goals)
                        override suspend fun createDefaultWeekOneGoal(localDate: String) = throw UnsupportedOperationException()
                        override suspend fun createDailyWorshipGoal(requestBody: CreateDailyWorshipGoalRequestBody) = throw UnsupportedOperationException()
                    }
                }
            },
        )
    }

    @After
    fun stop() {
        app.close()
        BackendStandIn.stop()
    }

    private fun ModularDailyWorship.sessionOn(day: LocalDate): DailyWorshipUserSession =
        dailyWorshipUserSessionsForWeek.single { it.sessionDate.withOffsetSameInstant(ZoneOffset.UTC).toLocalDate() == day }

    /** Opens the day and finishes all its required habits at once. */
    private suspend fun finish(day: LocalDate) = app.get<GetModularDailyWorship>()(day.toString()).let { worship ->
        app.get<UpdateDailyWorshipItemStatus>()(worship.sessionOn(day), worship.dailyWorshipInfo.items)
    }

    @Test
    fun theDayCountsOnceEveryRequiredHabitIsDoneAndConsecutiveDaysMakeTheStreak() = runBlocking {
        // Only the user's first completed day is rewarded as such.
        assertEquals(RewardTransactionType.FIRST_DAILY_TYPE, finish(yesterday).transactionType)
        val worship = app.get<GetModularDailyWorship>()(today.toString())
        val opened = worship.sessionOn(today)
        val items = worship.dailyWorshipInfo.items
        assertTrue(items.size > 1)
        assertFalse(opened.isRequiredHabitsComplete())
        val update = app.get<UpdateDailyWorshipItemStatus>()

        // An optional habit is kept on the session but does not bring the day closer.
        val optional = update(opened, worship.dailyWorshipInfo.optionalItems.first())
        assertEquals(worship.dailyWorshipInfo.optionalItems.first().habit.id, optional.session.optionalHabitStatuses.single { it.isCompleted }.habitId)
        assertEquals(opened.habitStatuses, optional.session.habitStatuses)
        assertNull(optional.transactionType)

        val first = update(optional.session, items.first())
        assertEquals(items.first().habit.id, first.session.habitStatuses.single { it.isCompleted }.habitId)
        assertEquals(optional.session.optionalHabitStatuses, first.session.optionalHabitStatuses)
        assertNull(first.transactionType)
        assertFalse(first.session.isStreak())

        // The rest, sent with the session the first update answered, keeps the first habit done.
        val rest = update(first.session, items.drop(1))
        assertTrue(rest.session.isRequiredHabitsComplete())
        assertNull(rest.transactionType)
        assertEquals(2, rest.session.streak)
    }

    /** Each goal counts only the days done inside its own window. */
    @Test
    fun aGoalCountsOnlyTheDaysInItsWindow() = runBlocking {
        finish(yesterday)
        val midnight = org.threeten.bp.OffsetDateTime.parse("${today}T00:00:00Z")
        goals += DailyWorshipGoalDto("g1", "Since three days ago", app.user.userId, 3, midnight.minusDays(3), 7, midnight)
        goals += DailyWorshipGoalDto("g2", "From today", app.user.userId, 3, midnight, 7, midnight)

        val progress = app.get<GetDailyWorshipGoalsAndProgress>()().associate { it.dailyWorshipGoal.name to it.progress }
        assertEquals(mapOf("Since three days ago" to 1, "From today" to 0), progress)
    }
}
