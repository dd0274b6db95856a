/*
 * Handles update broadcasts for the 2-by-4 daily quote widget. Each update queues a one-time
 * DailyQuoteWidgetUpdateWorker job. Then, for every widget id passed in, it sets the root tap to
 * open the app. It shows the share button, with its own click intent, only when the stored login
 * state is true; otherwise the button is set to GONE.
 */
package com.briralin.widget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.RemoteViews
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.briralin.app.R
import com.briralin.util.manager.StorageManager
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class DailyQuoteWidget2By4Provider : AppWidgetProvider(), KoinComponent {

    private val storageManager: StorageManager by inject()

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        // Enqueued before the views are built; the job runs separately, so this method does not
        // wait for the quote content.
        WorkManager.getInstance(context).enqueue(
            OneTimeWorkRequestBuilder<DailyQuoteWidgetUpdateWorker>().build()
        )
        val isUserLoggedId = storageManager.isUserLoggedIn()
        for (appWidgetId in appWidgetIds) {
            val views = RemoteViews(context.packageName, R.layout.daily_quote_widget_layout_2_by_4)

            views.setViewVisibility(R.id.shareButton, if (isUserLoggedId) VISIBLE else GONE)

            views.setOnClickPendingIntent(
                R.id.widgetRoot,
                WidgetIntentHelper.createOpenAppPendingIntent(context, 0)
            )

            // Set up share button
            if (isUserLoggedId) {
                // Request code 1 differs from the root's code 0, so the share tap gets its own
                // PendingIntent.
                views.setOnClickPendingIntent(
                    R.id.shareButton,
                    WidgetIntentHelper.createShareDailyQuotePendingIntent(context, 1)
                )
            }

            appWidgetManager.updateAppWidget(appWidgetId, views)
        }
    }
}
