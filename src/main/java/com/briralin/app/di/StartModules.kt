package com.briralin.app.di

import com.briralin.app.ActivityLifecycleMonitorImpl
import com.briralin.app.BriralinActivityViewModel
import com.briralin.app.RemindersUpdate
import com.briralin.app.RemindersUpdateImpl
import com.briralin.app.ScreenPriorityPresenter
import com.briralin.app.ScreenPriorityPresenterImpl
import com.briralin.app.util.service.LanguageServiceImpl
import com.briralin.core.activity.ActivityLifecycleMonitor
import com.briralin.util.service.LanguageService
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.core.module.dsl.viewModelOf
import org.koin.core.module.dsl.bind
import org.koin.dsl.module

/**
 * The main activity's view model. Fragments reach the same instance through
 * activityViewModel(), because it lives in the activity's ViewModelStore.
 */
internal val startViewModels: Module = module {
    viewModelOf(::BriralinActivityViewModel)
}

/**
 * The screen queue and the activity monitor are app-wide: the activity, Branch and the splash
 * screen feed one queue, and the application registers the one monitor that the polling registrar
 * reads. The reminders delegate belongs to the view model that takes it. The language service keeps
 * the current language app-wide and relaunches the main activity when it changes.
 */
internal val startServices: Module = module {
    singleOf(::ScreenPriorityPresenterImpl) { bind<ScreenPriorityPresenter>() }
    singleOf(::ActivityLifecycleMonitorImpl) { bind<ActivityLifecycleMonitor>() }
    factoryOf(::RemindersUpdateImpl) { bind<RemindersUpdate>() }
    singleOf(::LanguageServiceImpl) { bind<LanguageService>() }
}
