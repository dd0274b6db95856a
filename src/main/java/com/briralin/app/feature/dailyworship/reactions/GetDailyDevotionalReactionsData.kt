/*
 * Builds the reaction data for one daily worship date by running three lookups at the same time
 * and putting the results into one DailyDevotionalReactionsData. The lookups are two space
 * summaries and a count of shared devotionals. invoke starts three child coroutines in one
 * coroutineScope, and each child writes to its own local variable. It waits for all three to
 * finish before it reads those variables. The private helpers wrap each use case call and use
 * throwIfAnyError to decide whether a failure becomes null or is thrown again.
 */
package com.briralin.app.feature.dailyworship.reactions

import com.briralin.domain_groups.model.space.SharedItemCount
import com.briralin.domain_groups.model.space.SpaceSummary
import com.briralin.domain_groups.usecase.space.GetDailyWorshipSpaceSummary
import com.briralin.domain_groups.usecase.space.GetSharedDailyDevotionalCount
import com.briralin.util.service.LanguageService
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch

class GetDailyDevotionalReactionsData(
    private val getDailyWorshipSpaceSummary: GetDailyWorshipSpaceSummary,
    private val getSharedDailyDevotionalCount: GetSharedDailyDevotionalCount,
    private val languageService: LanguageService
) {
    /**
     * When throwIfAnyError is false, a failed lookup leaves only its own field null and the other
     * fields still fill in. When it is true, the first error thrown fails the coroutineScope,
     * cancels the other children and reaches the caller.
     */
    suspend operator fun invoke(dailyWorshipDate : String, throwIfAnyError : Boolean = false): DailyDevotionalReactionsData {
        return coroutineScope {
            var dailyWorshipDiscussionSpace: SpaceSummary? = null
            val discussionSpaceSummaryDeferred = launch {
                dailyWorshipDiscussionSpace = getDailyWorshipDiscussionSpaceSummary(dailyWorshipDate, throwIfAnyError)
            }
            var prayerRequestsSpace: SpaceSummary? = null
            val prayerRequestsSpaceSummaryDeferred = launch {
                prayerRequestsSpace = getPrayerRequestsSpaceSummary(dailyWorshipDate, throwIfAnyError)
            }
            var sharedDailyDevotionalCount: SharedItemCount? = null
            // This call goes to the private two-argument helper, not to the injected use case
            // property that has the same name.
            val sharedDailyDevotionalCountDeferred = launch {
                sharedDailyDevotionalCount = getSharedDailyDevotionalCount(dailyWorshipDate, throwIfAnyError)
            }
            // The result must be built only after joinAll returns, because the locals are assigned
            // inside the children and reading them earlier could give null.
            listOf(
                discussionSpaceSummaryDeferred,
                prayerRequestsSpaceSummaryDeferred,
                sharedDailyDevotionalCountDeferred,
            ).joinAll()
            DailyDevotionalReactionsData(
                dailyWorshipDate = dailyWorshipDate,
                discussionSpaceSummary = dailyWorshipDiscussionSpace,
                prayerRequestsSpaceSummary = prayerRequestsSpace,
                sharedDailyDevotionalCount = sharedDailyDevotionalCount,
            )
        }
    }

    // Each lookup yields null on failure unless throwIfAnyError is set.
    private suspend fun getDailyWorshipDiscussionSpaceSummary(dailyWorshipDate: String, throwIfAnyError: Boolean) =
        try{
            // Both space summaries come from the same use case and differ only in spaceName. Each
            // one reads the current language at the time of the call.
            getDailyWorshipSpaceSummary(
                dailyWorshipDate = dailyWorshipDate,
                spaceName = "DailyWorshipDiscussionSpace",
                language = languageService.currentLanguage)
        }
        catch (t : Throwable){
            if (throwIfAnyError)
                throw t
            else
                null
        }

    private suspend fun getPrayerRequestsSpaceSummary(dailyWorshipDate: String, throwIfAnyError: Boolean) =
        try{
            getDailyWorshipSpaceSummary(
                dailyWorshipDate = dailyWorshipDate,
                spaceName = "PrayerRequestsSpace",
                language = languageService.currentLanguage)
        }
        catch (t : Throwable){
            if (throwIfAnyError)
                throw t
            else
                null
        }

    private suspend fun getSharedDailyDevotionalCount(dailyWorshipDate: String, throwIfAnyError: Boolean) =
        try {
            // The explicit .invoke calls the injected use case with one argument, so this line
            // does not call this helper again.
            getSharedDailyDevotionalCount.invoke(dailyWorshipDate)
        }
        catch (t : Throwable){
            if (throwIfAnyError)
                throw t
            else
                null
        }

}
