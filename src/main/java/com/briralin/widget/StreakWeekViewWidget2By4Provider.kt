/*
 * Queues one background update job, then gives every 2-by-4 streak week widget instance a layout
 * whose root opens the app when tapped.
 */
package com.briralin.widget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.widget.RemoteViews
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.briralin.app.R

class StreakWeekViewWidget2By4Provider : AppWidgetProvider() {
    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        // Built and enqueued once per onUpdate call, not once per widget id, so one job serves all
        // instances passed in.
        val updateRequest = OneTimeWorkRequestBuilder<StreakWeekViewWidgetUpdateWorker>().build()
        WorkManager.getInstance(context).enqueue(updateRequest)

        for (appWidgetId in appWidgetIds) {
            // Every instance gets request code 0, so they share one PendingIntent.
            val views = RemoteViews(
                context.packageName,
                R.layout.streak_week_view_widget_layout_2_by_4
            )
            // Set click handler for widget root - opens app
            views.setOnClickPendingIntent(
                R.id.widgetRoot,
                WidgetIntentHelper.createOpenAppPendingIntent(context, 0)
            )
            appWidgetManager.updateAppWidget(appWidgetId, views)
        }
    }
}
