package com.briralin.widget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.widget.RemoteViews
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.briralin.app.R

/**
 * The 2x4 widget with the day's devotional passage. DailyDevotionalWidgetUpdateWorker fills in
 * the title and verses; until it has run, a tap on the widget still opens the app.
 */
class DailyDevotionalWidget2By4Provider : AppWidgetProvider() {
    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        WorkManager.getInstance(context).enqueue(
            OneTimeWorkRequestBuilder<DailyDevotionalWidgetUpdateWorker>().build()
        )
        for (appWidgetId in appWidgetIds) {
            val views = RemoteViews(context.packageName, R.layout.daily_devotional_widget_layout_2_by_4)
            views.setOnClickPendingIntent(
                R.id.widgetRoot,
                WidgetIntentHelper.createOpenAppPendingIntent(context, 0)
            )
            appWidgetManager.updateAppWidget(appWidgetId, views)
        }
    }
}
