package com.briralin.app.di

import com.briralin.widget.DailyDevotionalWidgetUpdateWorker
import com.briralin.widget.DailyQuoteWidgetUpdateWorker
import com.briralin.widget.StreakWeekViewWidgetUpdateWorker
import org.koin.androidx.workmanager.dsl.workerOf
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The home-screen widgets' update workers, which WorkManager builds through Koin's worker factory
 * like the core workers. They come in with the widgets, whose intents open the main activity.
 */
internal val widgetWorkers: Module = module {
    workerOf(::DailyQuoteWidgetUpdateWorker)
    workerOf(::DailyDevotionalWidgetUpdateWorker)
    workerOf(::StreakWeekViewWidgetUpdateWorker)
}
