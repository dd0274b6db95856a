/*
 * Renders the 4-by-4 daily quote home-screen widget whenever the system asks for an update, and
 * starts one run of DailyQuoteWidgetUpdateWorker to fill in the content. onUpdate queues that work
 * first. It then builds a RemoteViews for each widget id, showing the share button only to a
 * logged-in user and wiring the tap intents. The worker later pushes its own views for the same
 * ids, with the background and the quote and author images.
 */
package com.briralin.widget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.view.View
import android.widget.RemoteViews
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.briralin.app.R
import com.briralin.util.manager.StorageManager
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class DailyQuoteWidget4By4Provider : AppWidgetProvider(), KoinComponent {
    private val storageManager: StorageManager by inject()

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        // The work runs asynchronously, so the placeholder views built below are usually pushed
        // before the worker replaces them.
        val updateRequest = OneTimeWorkRequestBuilder<DailyQuoteWidgetUpdateWorker>().build()
        WorkManager.getInstance(context).enqueue(updateRequest)

        // Login state is read once, so every widget id in this pass agrees on share button
        // visibility.
        val isUserLoggedIn = storageManager.isUserLoggedIn()

        appWidgetIds.forEach { widgetId ->
            val layoutId = R.layout.daily_quote_widget_layout_4_by_4

            val views = RemoteViews(context.packageName, layoutId)

            views.setViewVisibility(
                R.id.shareButton,
                if (isUserLoggedIn) View.VISIBLE else View.GONE
            )

            views.setOnClickPendingIntent(
                R.id.widgetRoot,
                WidgetIntentHelper.createOpenAppPendingIntent(context, 0)
            )

            // The share intent is set only when the button is visible; a logged-out user gets a
            // GONE button with no click handler.
            if (isUserLoggedIn) {
                views.setOnClickPendingIntent(
                    R.id.shareButton,
                    WidgetIntentHelper.createShareDailyQuotePendingIntent(context, 1)
                )
            }

            appWidgetManager.updateAppWidget(widgetId, views)
        }
    }
}
