/*
 * Background work that loads today's daily quote and redraws every placed daily quote widget, in
 * both the 2-by-4 and 4-by-4 sizes. doWork formats today's date as yyyy-MM-dd, fetches the data
 * through GetDailyWorshipWidget, and passes the quote text and reference to updateWidgets. On any
 * failure other than cancellation, it passes a localized error message with an empty author
 * instead. updateWidgets draws the quote and author as bitmaps through createTextBitmap, sets the
 * ambiance background, and repeats the providers' login-dependent share button and click wiring.
 * Both paths report success, so WorkManager does not retry.
 */
package com.briralin.widget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.util.Log
import android.view.View
import android.widget.RemoteViews
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.briralin.app.R
import com.briralin.app.feature.dailyworship.reflection.AmbianceCoordinator
import com.briralin.domain.usecase.dailyworship.GetDailyWorshipWidget
import com.briralin.util.manager.StorageManager
import com.briralin.util.service.DateTimeService
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import kotlin.coroutines.cancellation.CancellationException

class DailyQuoteWidgetUpdateWorker(
    context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params), KoinComponent {
    private val dateTimeService: DateTimeService by inject()
    private val getDailyWorshipWidget: GetDailyWorshipWidget by inject()
    private val ambianceCoordinator: AmbianceCoordinator by inject()
    private val storageManager: StorageManager by inject()

    /**
     * For each (layout, provider) pair, looks up the widget ids placed for that provider and
     * pushes a freshly built RemoteViews from that layout to each id. A provider with no placed
     * widgets yields an empty id array and is skipped.
     */
    private fun updateWidgets(
        appWidgetManager: AppWidgetManager,
        quoteText: String,
        author: String,
        widgetTypes: List<Pair<Int, Class<out AppWidgetProvider>>>
    ) {
        // Blank or whitespace-only text becomes an empty string rather than a pair of bare quote
        // marks; otherwise, Be still is shown wrapped in double quotes.
        val formattedQuote =
            if (quoteText.isNotBlank()) "\"$quoteText\"" else ""

        // Fetched once per call, so every widget redrawn in this pass shows the same background
        // image.
        val ambianceResourceId =
            ambianceCoordinator.peekNextAmbianceIdForDailyQuote()

        val isUserLoggedIn = storageManager.isUserLoggedIn()

        widgetTypes.forEach { (layoutId, providerClass) ->
            val appWidgetIds = appWidgetManager.getAppWidgetIds(
                ComponentName(applicationContext, providerClass)
            )

            appWidgetIds.forEach { widgetId ->
                val views = RemoteViews(
                    applicationContext.packageName,
                    layoutId
                )

                views.setImageViewResource(
                    R.id.backgroundIV,
                    ambianceResourceId
                )

                // Sizing depends only on the layout id. The 4-by-4 layout gets 20sp/15sp text,
                // tighter letter spacing and a 328dp width. Any other layout, here the 2-by-4,
                // gets 15sp/12sp text and 356dp.
                val is4By4 = layoutId == R.layout.daily_quote_widget_layout_4_by_4

                val quoteFontRes = R.font.switzer_400_regular
                val authorFontRes = R.font.switzer_600_semibold

                val quoteFontSize = if (is4By4) 20f else 15f
                val authorFontSize = if (is4By4) 15f else 12f

                val quoteLetterSpacing = if (is4By4) 0.01f else 0.02f
                val authorLetterSpacing = if (is4By4) 0.02f else 0.05f

                val quoteTextColorRes = R.color.Neutral_FloralWhite
                val authorTextColorRes = R.color.Neutral_FloralWhite
                val imageTint = applicationContext.getColor(R.color.Neutral_FloralWhite)

                val finalTextWidth = if (is4By4) 328f else 356f

                // The quote goes into the verseTv image slot as a bitmap rendered by
                // createTextBitmap, not as text. The author bitmap below is requested in all caps
                // with the same width limit.
                val quoteBitmap =
                    createTextBitmap(
                        context = applicationContext,
                        text = formattedQuote,
                        textSizeSp = quoteFontSize,
                        colorResId = quoteTextColorRes,
                        fontResId = quoteFontRes,
                        letterSpacing = quoteLetterSpacing,
                        isAllCaps = false,
                        maxWidthDp = finalTextWidth
                    )

                views.setImageViewBitmap(R.id.verseTv, quoteBitmap)

                val authorBitmap =
                    createTextBitmap(
                        context = applicationContext,
                        text = author,
                        textSizeSp = authorFontSize,
                        colorResId = authorTextColorRes,
                        fontResId = authorFontRes,
                        letterSpacing = authorLetterSpacing,
                        isAllCaps = true,
                        maxWidthDp = finalTextWidth
                    )

                views.setImageViewBitmap(
                    R.id.authorTv,
                    authorBitmap
                )

                // RemoteViews invokes ImageView.setColorFilter by name with the resolved color
                // int, tinting the share icon.
                views.setInt(
                    R.id.shareButton,
                    "setColorFilter",
                    imageTint
                )

                views.setViewVisibility(
                    R.id.shareButton,
                    if (isUserLoggedIn) View.VISIBLE else View.GONE
                )

                views.setOnClickPendingIntent(
                    R.id.widgetRoot,
                    WidgetIntentHelper.createOpenAppPendingIntent(applicationContext, 0)
                )

                if (isUserLoggedIn) {
                    views.setOnClickPendingIntent(
                        R.id.shareButton,
                        WidgetIntentHelper.createShareDailyQuotePendingIntent(applicationContext, 1)
                    )
                }

                // Replaces the whole view tree for this widget id with the one just built.
                appWidgetManager.updateAppWidget(widgetId, views)
            }
        }
    }

    override suspend fun doWork(): Result {
        val context = applicationContext
        val appWidgetManager = AppWidgetManager.getInstance(context)

        // Each layout is paired with its provider class, so getAppWidgetIds finds only the widgets
        // of that size.
        val widgetTypes = listOf(
            R.layout.daily_quote_widget_layout_2_by_4 to DailyQuoteWidget2By4Provider::class.java,
            R.layout.daily_quote_widget_layout_4_by_4 to DailyQuoteWidget4By4Provider::class.java
        )

        val today = dateTimeService.getDateFormatted(
            dateTimeService.now(),
            "yyyy-MM-dd"
        )

        return try {
            // checkNotNull turns a null result into an IllegalStateException, which sends it to
            // the error branch below.
            val widget = checkNotNull(getDailyWorshipWidget(today))

            val quoteText = widget.dailyQuote.text
            val quoteRef = widget.dailyQuote.reference

            updateWidgets(
                appWidgetManager = appWidgetManager,
                quoteText = quoteText,
                author = quoteRef,
                widgetTypes = widgetTypes
            )

            Result.success()
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine stops; otherwise the generic Exception
            // branch would swallow it and draw the error message.
            throw e
        } catch (e: Exception) {
            Log.e("DailyQuoteWidget", "Failed to load daily quote widget", e)
            // Show an error message in the widgets instead of failing the work
            val errorMessage = context.getString(R.string.widget_error_loading_message)
            // Redraws every widget with the error message in the quote slot, wrapped in quotes
            // like normal text, and an empty author.
            updateWidgets(
                appWidgetManager = appWidgetManager,
                quoteText = errorMessage,
                author = "",
                widgetTypes = widgetTypes
            )
            // Success is reported even on failure, since the widgets already show the error and a
            // retry is not queued.
            Result.success()
        }
    }
}
