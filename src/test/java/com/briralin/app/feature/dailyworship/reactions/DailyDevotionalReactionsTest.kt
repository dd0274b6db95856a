/*
 * Builds DailyDevotionalReactionsDataViewModel from the groups' SpaceRepository, with its remote
 * source pointed at TodayBackend's SpacesService. GetDailyDevotionalReactionsData, which merges
 * the day's discussion and prayer request space summaries with the share count, and
 * ReportSharedDailyDevotional are both built on that repository. Each test sets the date with
 * updateDate, then keeps the reactions StateFlow collected until it holds a value. The tests check
 * the share counter going from 0 to 1 after a report. They also check that refused spaces leave
 * their summaries null and send the exception to the registered handler.
 */
package com.briralin.app.feature.dailyworship.reactions

import com.briralin.app.feature.TodayBackend
import com.briralin.app.feature.awaitMain
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import com.briralin.app.feature.home.dailyworship.interactions.DailyDevotionalReactionsDataViewModel
import com.briralin.data_groups.datasource.spaces.SpacesLocalSource
import com.briralin.data_groups.datasource.spaces.SpacesRemoteSource
import com.briralin.data_groups.service.groups.SpacesService
import com.briralin.domain_groups.repo.SpaceRepository
import com.briralin.domain_groups.usecase.space.GetDailyWorshipSpaceSummary
import com.briralin.domain_groups.usecase.space.GetSharedDailyDevotionalCount
import com.briralin.domain_groups.usecase.space.GetSharedItemCount
import com.briralin.domain_groups.usecase.space.ReportSharedDailyDevotional
import com.briralin.domain_groups.usecase.space.ReportSharedItem
import java.time.OffsetDateTime
import java.time.ZoneOffset
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * the community reactions under the day's devotional: the share counter and the two spaces
 * (discussion, prayer requests) as DailyDevotionalReactionsDataViewModel gets them from the server
 * through the groups' data layer.
 */
@RunWith(RobolectricTestRunner::class)
class DailyDevotionalReactionsTest {
    private lateinit var backend: TodayBackend
    private lateinit var viewModel: DailyDevotionalReactionsDataViewModel
    /**
     * UTC is used, so the date string checked below is taken in the same zone the tests pass to
     * updateDate.
     */
    private val today = OffsetDateTime.now(ZoneOffset.UTC)

    @Before
    fun start() {
        backend = TodayBackend()
        val wcae = backend.withContextAndException
        // One repository backs both the space summaries and the share counter.
        val spaces = SpaceRepository(
            userAccessor = backend.userAccessor,
            spacesRemoteSource = SpacesRemoteSource(backend.service(SpacesService::class.java), wcae),
            spacesLocalSource = SpacesLocalSource(backend.dateTimeService),
            languageService = backend.languageService,
            moshi = backend.moshi,
        )
        // The load use case and the report use case share the same repository.
        viewModel = DailyDevotionalReactionsDataViewModel(
            dateTimeService = backend.dateTimeService,
            getDailyDevotionalReactionsData = GetDailyDevotionalReactionsData(
                GetDailyWorshipSpaceSummary(spaces, wcae),
                GetSharedDailyDevotionalCount(GetSharedItemCount(spaces, wcae)),
                backend.languageService,
            ),
            reportSharedDailyDevotional = ReportSharedDailyDevotional(ReportSharedItem(spaces, wcae)),
        )
    }

    @After
    fun stop() {
        backend.stop()
    }

    /** The reactions row collects the data as long as it is shown. */
    private fun loaded(): DailyDevotionalReactionsData {
        // A collector launched in viewModelScope keeps the flow subscribed, and the test reads
        // .value once it is non-null.
        viewModel.viewModelScope.launch { viewModel.dailyDevotionalReactionsData.collect {} }
        awaitMain { viewModel.dailyDevotionalReactionsData.value != null }
        return viewModel.dailyDevotionalReactionsData.value!!
    }

    @Test
    fun sharingTheDevotionalCountsOnTheDaysCounter() {
        // The date must be set before loading, since the reactions are fetched for it.
        viewModel.updateDate(today)
        val data = loaded()
        // LocalDate.toString gives the yyyy-MM-dd form that the data carries.
        assertEquals(today.toLocalDate().toString(), data.dailyWorshipDate)
        assertEquals(0, data.sharedDailyDevotionalCount?.shareCount)
        assertEquals("daily_devotional", data.sharedDailyDevotionalCount?.itemType)

        // The report runs to completion here. The counter update is then awaited through the flow.
        runBlocking { viewModel.reportSharedDailyDevotional() }

        // Reporting once moves the count from 0 to 1.
        awaitMain { viewModel.dailyDevotionalReactionsData.value?.sharedDailyDevotionalCount?.shareCount == 1 }
    }

    @Test
    fun aSpaceTheServerRefusesLeavesItsPartEmptyUntilARefreshReportsIt() {
        // The stand-in keeps the community group's spaces for its members, which a new reader is
        // not: the load shows the counter without the spaces, and a refresh hands the refusal to
        // the screen's handler.
        val errors = mutableListOf<Exception>()
        // Every exception passed to the handler is collected, so the tests can count the refusals.
        viewModel.registerExceptionHandler { errors += it }
        viewModel.updateDate(today)

        val data = loaded()
        // Both summaries stay null while the share count still loads, so the load does not fail as
        // a whole.
        assertNull(data.discussionSpaceSummary)
        assertNull(data.prayerRequestsSpaceSummary)
        assertEquals(0, data.sharedDailyDevotionalCount?.shareCount)

        // The refresh returns null and reports exactly one refusal.
        assertNull(runBlocking { viewModel.refreshDailyDevotionalReactionData() })
        assertEquals(1, errors.size)
        assertNull(runBlocking { viewModel.getDiscussionSpaceSummaryForCurrentDateAndRefreshIfNecessary() })
        // The summary call reports at least one more refusal, so errors reaches two or more.
        assertTrue(errors.size >= 2)
    }
}
