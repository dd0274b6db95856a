/*
 * Refreshes every placed 2-by-4 daily devotional widget from a background WorkManager job. doWork
 * formats today's date as year-month-day and loads that day's widget data through the injected use
 * case. It then hands the passage name and verses to updateWidgets, which rebuilds each widget's
 * views. On a null result or any failure other than cancellation, it redraws the same widgets with
 * an error message and empty verses. Either way the work reports success.
 */
package com.briralin.widget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.util.Log
import android.widget.RemoteViews
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.briralin.app.R
import com.briralin.domain.usecase.dailyworship.GetDailyWorshipWidget
import com.briralin.model.dailyworship.DailyWorshipWidget
import com.briralin.util.service.DateTimeService
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import kotlin.coroutines.cancellation.CancellationException

class DailyDevotionalWidgetUpdateWorker(
    context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params), KoinComponent {

    /**
     * Both dependencies are resolved lazily from Koin on first access, because the constructor
     * only receives what WorkManager passes.
     */
    private val dateTimeService: DateTimeService by inject()
    private val getDailyWorshipWidget: GetDailyWorshipWidget by inject()

    override suspend fun doWork(): Result {
        val context = applicationContext
        val appWidgetManager = AppWidgetManager.getInstance(context)
        val today = dateTimeService.now()
        val todayFormatted = dateTimeService.getDateFormatted(today, "yyyy-MM-dd")
        // Only instances of DailyDevotionalWidget2By4Provider are looked up; an empty array makes
        // the loop in updateWidgets do nothing while the work still succeeds.
        val widgetIds = appWidgetManager.getAppWidgetIds(
            ComponentName(context, DailyDevotionalWidget2By4Provider::class.java)
        )
        // Any exception in this block other than cancellation, including one from the first
        // updateWidgets call, is logged and falls through to the error display below.
        try {
            // checkNotNull turns a missing devotional into an IllegalStateException, which the
            // generic catch below handles like any other load failure.
            val dailyDevotional: DailyWorshipWidget = checkNotNull(getDailyWorshipWidget(todayFormatted))
            val devotionalTitle = dailyDevotional.passage.name
            val verses = dailyDevotional.passage.verses
            updateWidgets(appWidgetManager, devotionalTitle, verses, widgetIds)
            return Result.success()
        } catch (e: CancellationException) {
            // Rethrown so that cancelling the worker's coroutine propagates instead of being
            // logged and replaced by the error display.
            throw e
        } catch (e: Exception) {
            Log.e("DailyDevotionalWidget", "Failed to load daily devotional widget", e)
        }
        // Reached only after a logged failure: the error text takes the title slot, and the verses
        // are left blank.
        val errorText = context.getString(R.string.widget_error_loading_message)
        updateWidgets(appWidgetManager, errorText, "", widgetIds)
        // Success is returned here too, so WorkManager does not retry the job and the failure
        // shows only on the widget.
        return Result.success()
    }

    private fun updateWidgets(
        appWidgetManager: AppWidgetManager,
        devotionalTitle: String,
        verses: String,
        widgetIds: IntArray
    ) {
        val context = applicationContext
        // Each widget id gets a fresh RemoteViews, so nothing set for one widget carries over to
        // the next.
        for (appWidgetId in widgetIds) {
            val views = RemoteViews(
                context.packageName,
                R.layout.daily_devotional_widget_layout_2_by_4
            )

            val devotionalTitleTextColor = R.color.Neutral_Night

            val versesFont = R.font.switzer_400_regular

            val dateText = context.getString(R.string.daily_devotional_widget_title)
            // Each text line is set as a bitmap built by createTextBitmap from its own font
            // resource, size in sp, color, letter spacing and caps flag.
            views.setImageViewBitmap(
                R.id.todaysDevotionalTv,
                createTextBitmap(
                    context = context,
                    text = dateText,
                    textSizeSp = 12f,
                    colorResId = R.color.AerospaceOrange_500,
                    fontResId = R.font.switzer_600_semibold,
                    letterSpacing = 0.05f,
                    isAllCaps = true
                )
            )
            // The title and verses are limited to a 200 dp width, while the header keeps the
            // default width.
            views.setImageViewBitmap(
                R.id.devotionalTitleTv,
                createTextBitmap(
                    context = context,
                    text = devotionalTitle,
                    textSizeSp = 18f,
                    colorResId = devotionalTitleTextColor,
                    fontResId = R.font.switzer_600_semibold,
                    letterSpacing = 0.01f,
                    isAllCaps = false,
                    maxWidthDp = 200f
                )
            )
            views.setImageViewBitmap(
                R.id.versesTv,
                createTextBitmap(
                    context = context,
                    text = verses,
                    textSizeSp = 12f,
                    colorResId = R.color.Neutral_Night,
                    fontResId = versesFont,
                    letterSpacing = 0.02f,
                    isAllCaps = false,
                    maxWidthDp = 200f
                )
            )
            views.setImageViewResource(R.id.bibleIcon, R.drawable.bic_book_open_outline)
            // setColorFilter is invoked by name through RemoteViews to tint the icon with the same
            // color used for the title and verses.
            views.setInt(
                R.id.bibleIcon,
                "setColorFilter",
                context.getColor(R.color.Neutral_Night)
            )

            // A tap anywhere on the root opens the app, using request code 0, the same code the
            // quote provider uses for its root tap.
            views.setOnClickPendingIntent(
                R.id.widgetRoot,
                WidgetIntentHelper.createOpenAppPendingIntent(context, 0)
            )

            // Pushes the complete view set for this id, replacing what the widget showed before.
            appWidgetManager.updateAppWidget(appWidgetId, views)
        }
    }
}
