/*
 * Shares today's daily quote from the activity's widget data. It formats the current time as a
 * yyyy-MM-dd key, looks up that day's widget entry, and builds deeplink and analytics data. It
 * then asks the share link controller to create the link. Controller errors reach an observer that
 * detaches itself before showing the message. Preparation failures are shown directly, and
 * cancellation is rethrown.
 */
package com.briralin.app

import com.briralin.app.data.model.share.DailyQuoteDeeplinkData
import com.briralin.model.ShareAnalyticsData
import com.briralin.model.dailyworship.DailyQuote
import kotlin.coroutines.cancellation.CancellationException

/**
 * Shares today's widget daily quote through the share link controller.
 */
class DailyQuoteWidgetShare(private val activity: BriralinActivity) {
    suspend operator fun invoke() {
        try {
            val now = activity.dateTimeService.now()
            val today = activity.dateTimeService.getDateFormatted(now, "yyyy-MM-dd")
            // No widget data for today leaves nothing to share.
            val dailyWorship = activity.getDailyWorshipWidget(today) ?: return
            val quote = dailyWorship.dailyQuote
            val deeplinkData = DailyQuoteDeeplinkData(quote.text, "", quote.reference)
            val analyticsData = ShareAnalyticsData(
                event = "Quote_Shared",
                context = "widget_share"
            )
            // Registered before the link is requested, so an error posted during creation reaches
            // this observer.
            activity.shareLinkController.error.observe(activity) { error ->
                showShareError(activity, error!!)
            }
            activity.shareLinkController.createShareLink(
                deeplinkData,
                activity,
                analyticsData,
                null,
                DailyQuote("", "", quote.text, quote.reference),
                null
            )
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation is not swallowed by the generic handler below.
            throw e
        } catch (e: Exception) {
            // Failures while preparing the share are reported to the user
            activity.announcementService.showError(activity, e.localizedMessage ?: e.toString())
        }
    }

    companion object {
        private fun showShareError(activity: BriralinActivity, error: Int) {
            // Detaching first means one error shows once, not once per registration.
            activity.shareLinkController.error.removeObservers(activity)
            activity.announcementService.showError(activity, activity.getString(error))
        }
    }
}
