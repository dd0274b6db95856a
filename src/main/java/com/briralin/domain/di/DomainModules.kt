/*
 * Registers the domain layer's Koin bindings for repositories, providers, a journal content source
 * and an API error handler. Loading domainModule also registers the narrower modules it pulls in
 * through includes. Factory entries build a new instance on every resolution, while single entries
 * keep one shared instance per Koin container. Each get() resolves a constructor argument by its
 * parameter type, so a missing binding only fails when that object is first requested.
 */
package com.briralin.domain.di

import com.briralin.data.datasource.bible.AlgoliaBibleSearchRemoteSource
import com.briralin.data.datasource.bible.BibleJsonParser
import com.briralin.domain.ApiRequestErrorHandler
import com.briralin.domain.repo.ai_companion.CompanionRepository
import com.briralin.domain.repo.bible.BibleBookRepository
import com.briralin.domain.repo.bible.BibleProvider
import com.briralin.domain.repo.bible.BibleRepository
import com.briralin.domain.repo.bible.BibleSearchRepository
import com.briralin.domain.repo.bible.BibleVersionsProvider
import com.briralin.domain.repo.bible_hub.BibleHubRepository
import com.briralin.domain.repo.challenges.ChallengesRepository
import com.briralin.domain.repo.device.DeviceRepository
import com.briralin.domain.repo.evangelism.EvangelismRepository
import com.briralin.domain.repo.family_plan.FamilyPlanRepository
import com.briralin.domain.repo.favorites.FavoritesRepository
import com.briralin.domain.repo.feed.FeedRepository
import com.briralin.domain.repo.hybrid.HybridRepository
import com.briralin.domain.repo.journal.JournalContentSource
import com.briralin.domain.repo.journal.JournalRepository
import com.briralin.domain.repo.journal.JournalSearchRepository
import com.briralin.domain.repo.listen.CourseContentRepository
import com.briralin.domain.repo.listen.ListenContentRepository
import com.briralin.domain.repo.listen.MusicContentRepository
import com.briralin.domain.repo.notes.NotesRepository
import com.briralin.domain.repo.notification.NotificationsRepository
import com.briralin.domain.repo.paywall.PaywallRepository
import com.briralin.domain.repo.prayers.PrayersRepository
import com.briralin.domain.repo.prayers.PrivatePrayersRepository
import com.briralin.domain.repo.prayers.SharedPrayersRepository
import com.briralin.domain.repo.reminder.ReminderRepository
import com.briralin.domain.repo.user.UserRepository
import com.briralin.domain.repo.usercontacts.UserContactsRepository
import com.briralin.domain.usecase.gamification.UserPlacementProvider
import com.briralin.domain.usecase.gamification.UserPlacementProviderImpl
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * Declared with a getter rather than an initializer, so every read of domainModule runs module { }
 * again and returns a new Module object.
 */
val domainModule: Module
    get() = module {
        // Include other modules
        includes(
            repositoryModule, useCaseModule, contentSourceModule, providerModule
        )
        factoryOf(::ApiRequestErrorHandler)
    }

val contentSourceModule = module {
    factory { JournalContentSource(get()) }
}

/**
 * Provider module
 */
val providerModule = module {
    // Bible provider
    factory { BibleJsonParser() }

    // Because this is a factory, each resolution of BibleProvider also resolves its three
    // arguments again, producing fresh instances of any factory-scoped ones.
    factory { BibleProvider(get(), get(), get()) }

    factoryOf(::BibleVersionsProvider)

    // One UserPlacementProviderImpl is registered under both the implementation type and the
    // UserPlacementProvider interface, so requests for either type receive the same object.
    single<UserPlacementProviderImpl> { UserPlacementProviderImpl(get()) }
        .bind<UserPlacementProvider>()
}

val repositoryModule = module {

    factory { DeviceRepository(get(), get()) }
    factoryOf(::ChallengesRepository)
    factoryOf(::BibleRepository)
    // The Algolia search source is only resolved when first used
    factory {
        // Only the search source is deferred; the other four arguments are resolved immediately
        // each time this factory runs.
        BibleSearchRepository(get(), lazy { get<AlgoliaBibleSearchRemoteSource>() }, get(), get(), get())
    }
    factory { CourseContentRepository(get(), get(), get(),get()) }
    factoryOf(::EvangelismRepository)
    factoryOf(::HybridRepository)
    factoryOf(::JournalRepository)
    factoryOf(::JournalSearchRepository)
    factoryOf(::NotesRepository)
    factory {
        NotificationsRepository(
            get(), get(), get()
        )
    }

    // singleOf keeps one PaywallRepository for the container's lifetime, so any state it holds is
    // shared by every consumer, unlike the factory repositories around it.
    singleOf(::PaywallRepository)

    factoryOf(::PrayersRepository)
    factoryOf(::PrivatePrayersRepository)
    factoryOf(::SharedPrayersRepository)

    factoryOf(::ListenContentRepository)
    factoryOf(::MusicContentRepository)

    factoryOf(::ReminderRepository)

    factoryOf(::UserRepository)
    factoryOf(::UserContactsRepository)

    // From here on every repository is a single, created on first request and reused for all later
    // injections.
    single { FavoritesRepository(get()) }

    single { BibleBookRepository(get()) }
    
    single { BibleHubRepository(get(), get(), get(), get()) }
    
    single { FeedRepository(get(), get(), get(), get()) }
    
    single { CompanionRepository(get()) }

    single { FamilyPlanRepository(get(), get()) }
}
