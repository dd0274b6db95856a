package com.briralin.app.di

import com.briralin.app.feature.countryselection.CountryCodeViewModel
import com.briralin.app.feature.gamification.keepitgoing.ReferAFriendViewModel
import com.briralin.app.feature.prayers.privateprayers.viewmodel.PrivatePrayingViewModel
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.module

/*
 * The app's Koin modules, which KoinInitializer starts together with the lower layers' modules.
 * Each is put together from the definitions of the app's parts (CoreModules.kt, StartModules.kt
 * and one file per group of feature packages), so that every type is defined once.
 */

val helpers: Module = module {
    includes(
        coreHelpers, entryHelpers, todayHelpers, listenHelpers, bibleHelpers, accountHelpers,
        communityHelpers
    )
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
    includes(
        coreViewModels,
        startViewModels,
        entryViewModels,
        todayViewModels,
        listenViewModels,
        bibleViewModels,
        accountViewModels,
        communityViewModels
    )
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
    includes(coreWorkers)
}

fun Scope.createCountryCodeViewModel(params: ParametersHolder): CountryCodeViewModel =
    CountryCodeViewModel(get())

fun Scope.resolveReferAFriendViewModel(params: ParametersHolder): ReferAFriendViewModel =
    ReferAFriendViewModel(get(), get(), get(), get())

/**
 * The praying screens pass the id under which their arguments are stored.
 */
fun Scope.providePrivatePrayingViewModel(params: ParametersHolder): PrivatePrayingViewModel =
    PrivatePrayingViewModel(params.get(), get(), get(), get(), get(), get(), get())
