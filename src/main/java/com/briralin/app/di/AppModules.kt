@file:JvmName("AppModulesKt")
@file:JvmMultifileClass

package com.briralin.app.di

import org.koin.core.module.Module
import org.koin.dsl.module

/*
 * The app's Koin modules, which KoinInitializer starts together with the lower layers' modules.
 * Each is put together from the definitions of the app's parts (CoreModules.kt, StartModules.kt
 * and one file per group of feature packages), so that every type is defined once.
 */

val helpers: Module = module {
    includes(coreHelpers, entryHelpers, todayHelpers, listenHelpers, accountHelpers, communityHelpers, bibleHelpers)
}

val providers: Module = module {
    includes(coreProviders)
}

val repositories: Module = module {
    includes(coreRepositories)
}

val useCases: Module = module {
    includes(coreUseCases, todayUseCases, accountUseCases)
}

val viewModels: Module = module {
    includes(coreViewModels, startViewModels, entryViewModels, todayViewModels, listenViewModels, accountViewModels, communityViewModels, bibleViewModels, communityFeedViewModels)
}

val services: Module = module {
    includes(coreServices, startServices, accountServices)
}

val accessors: Module = module {
    includes(coreAccessors)
}

val notifiers: Module = module {
    includes(coreNotifiers, listenNotifiers)
}

val workers: Module = module {
    includes(coreWorkers, widgetWorkers)
}
