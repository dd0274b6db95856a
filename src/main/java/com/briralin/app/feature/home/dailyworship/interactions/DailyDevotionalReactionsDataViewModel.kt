/*
 * Keeps a selected date and exposes the reaction data for that date as one StateFlow, merging the
 * normal per-date load with values pushed by explicit refreshes and share reports. Calling
 * updateDate restarts the load, while the refresh and report methods write into the second source,
 * so whichever emits last is what observers see. registerExceptionHandler must be called before
 * refreshDailyDevotionalReactionData, and the space-summary getters may call it.
 */
package com.briralin.app.feature.home.dailyworship.interactions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.briralin.app.feature.dailyworship.reactions.DailyDevotionalReactionsData
import com.briralin.app.feature.dailyworship.reactions.GetDailyDevotionalReactionsData
import com.briralin.domain_groups.model.space.SpaceSummary
import com.briralin.domain_groups.usecase.space.ReportSharedDailyDevotional
import com.briralin.util.service.DateTimeService
import java.time.OffsetDateTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.stateIn

class DailyDevotionalReactionsDataViewModel(
    private val dateTimeService: DateTimeService,
    private val getDailyDevotionalReactionsData: GetDailyDevotionalReactionsData,
    private val reportSharedDailyDevotional: ReportSharedDailyDevotional,
) : ViewModel() {
    /**
     * Null until updateDate is called, and a null date makes every public method return early.
     */
    private val date: MutableStateFlow<OffsetDateTime?> = MutableStateFlow(null)

    private val _dailyDevotionalReactionsData: Flow<DailyDevotionalReactionsData?> =
        channelFlow {
            // collectLatest cancels a load still running for the previous date, so only the newest
            // date's result is sent.
            date.collectLatest {
                // Clearing the refreshed value and emitting null first keeps data from the
                // previous date from showing while the new date loads.
                refreshedDailyDevotionalReactionsData.value = null
                send(null)

                // With no date set, the flow stays at the null it just emitted.
                val dateTime = it ?: return@collectLatest

                val dateString = getDateString(dateTime)
                val data = getDailyDevotionalReactionsData(dateString)
                send(data)
            }
        }

    /**
     * Declared after the channelFlow that writes to it, which works because that block only runs
     * once the merged flow is collected.
     */
    private val refreshedDailyDevotionalReactionsData = MutableStateFlow<DailyDevotionalReactionsData?>(null)

    /**
     * Starts as null and begins collecting on the first subscriber, so value stays null until
     * something subscribes.
     */
    val dailyDevotionalReactionsData: StateFlow<DailyDevotionalReactionsData?> =
        merge(_dailyDevotionalReactionsData, refreshedDailyDevotionalReactionsData)
            .stateIn(viewModelScope, SharingStarted.Lazily, null)

    private fun getDateString(date: OffsetDateTime): String =
        dateTimeService.getDateFormatted(date, "yyyy-MM-dd")

    /**
     * Uses the cached summary only if it belongs to the current date string and is present, and
     * otherwise performs a forced refresh.
     */
    suspend fun getDiscussionSpaceSummaryForCurrentDateAndRefreshIfNecessary(): SpaceSummary? {
        val date = date.value ?: return null

        val dateString = getDateString(date) ?: return null
        val data = dailyDevotionalReactionsData.value

        if (data != null && data.dailyWorshipDate == dateString) {
            val discussionSpace = data.discussionSpaceSummary
            if (discussionSpace != null) return discussionSpace
        }

        val refreshedData = refreshDailyDevotionalReactionData()
        return refreshedData?.discussionSpaceSummary
    }

    /**
     * Works like the discussion-space lookup but reads the prayer-requests summary.
     */
    suspend fun getPrayerRequestsSpaceSummaryForCurrentDateAndRefreshIfNecessary(): SpaceSummary? {
        val date = date.value ?: return null

        val dateString = getDateString(date) ?: return null
        val data = dailyDevotionalReactionsData.value

        if (data != null && data.dailyWorshipDate == dateString) {
            val discussionSpace = data.prayerRequestsSpaceSummary
            if (discussionSpace != null) return discussionSpace
        }

        val refreshedData = refreshDailyDevotionalReactionData()
        return refreshedData?.prayerRequestsSpaceSummary
    }

    /**
     * Fetches with the extra true argument and publishes the result through the refreshed flow, so
     * subscribers see it as well as the caller.
     */
    suspend fun refreshDailyDevotionalReactionData(): DailyDevotionalReactionsData? {
        val date = date.value ?: return null
        val dateString = getDateString(date) ?: return null

        // Throws before any fetch if no handler has been registered.
        val handleException = handleException ?: throw Exception("Handle Exception not set, please call registerExceptionHandler()")
        return try {
            val data = getDailyDevotionalReactionsData(dateString, true)
            refreshedDailyDevotionalReactionsData.value = data

            return data
        } catch (e: Exception) {
            // Failures go to the registered handler and the method returns null instead of
            // rethrowing.
            handleException(e)
            null
        }
    }

    private var handleException: (suspend (Exception) -> Unit)? = null

    fun registerExceptionHandler(exceptionHandler: suspend (Exception) -> Unit) {
        this.handleException = exceptionHandler
    }

    fun updateDate(date: OffsetDateTime) {
        this.date.value = date
    }

    /**
     * Replaces only the shared count in a copy of the current data, and any Throwable from the
     * report leaves the state as it was.
     */
    suspend fun reportSharedDailyDevotional(
    ) {
        val date = date.value ?: return

        val dateString = getDateString(date) ?: return
        try {
            val result = reportSharedDailyDevotional(dateString)

            val previousData = dailyDevotionalReactionsData.value
            val refreshedReactions = previousData?.copy(
                sharedDailyDevotionalCount = result
            )
            refreshedDailyDevotionalReactionsData.value = refreshedReactions
        } catch (_: Throwable) {
        }
    }
}
