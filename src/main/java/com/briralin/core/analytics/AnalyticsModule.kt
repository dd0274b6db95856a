/*
 * Registers the analytics dependency graph with Koin. One Snowplow TrackerController is built from
 * the SnowplowConfigProvider's config and passed into every AnalyticsService; most feature
 * interactors wrap a fresh AnalyticsService. Entries declared with single are created once per
 * Koin container and shared; factory entries give a new instance on each injection. Koin resolves
 * these lazily, so declaration order within the module does not matter: the tracker can depend on
 * SnowplowConfigProvider even though that provider is registered further down.
 */
package com.briralin.core.analytics

import android.content.Context
import com.briralin.core.analytics.facebook.FacebookAnalyticsService
import com.briralin.core.analytics.interactor.AppAnalyticsInteractor
import com.briralin.core.analytics.interactor.BibleAnalyticsInteractor
import com.briralin.core.analytics.interactor.BibleHubAnalyticsInteractor
import com.briralin.core.analytics.interactor.ClearCustomerIoIdentity
import com.briralin.core.analytics.interactor.CompanionAnalyticsInteractor
import com.briralin.core.analytics.interactor.CurrentDailyWorshipDateProvider
import com.briralin.core.analytics.interactor.DailyWorshipAnalyticsInteractor
import com.briralin.core.analytics.interactor.EvangelismCenterAnalyticsInteractor
import com.briralin.core.analytics.interactor.FavoritesInteractionAnalyticsInteractor
import com.briralin.core.analytics.interactor.FeedAnalyticsInteractor
import com.briralin.core.analytics.interactor.HybridAnalyticsInteractor
import com.briralin.core.analytics.interactor.IdentifyUserToCustomerIo
import com.briralin.core.analytics.interactor.JournalAnalyticsInteractor
import com.briralin.core.analytics.interactor.ListenAnalyticsInteractor
import com.briralin.core.analytics.interactor.MediaPlayerAnalyticsInteractor
import com.briralin.core.analytics.interactor.NotificationsAnalyticsInteractor
import com.briralin.core.analytics.interactor.OnboardingAnalyticsInteractor
import com.briralin.core.analytics.interactor.PaywallAnalyticsInteractor
import com.briralin.core.analytics.interactor.PifAnalyticsInteractor
import com.briralin.core.analytics.interactor.ProfileAnalyticsInteractor
import com.briralin.core.analytics.interactor.UserLifecycleAnalyticsInteractor
import com.briralin.core.analytics.interactor.UserPropertyAnalyticsInteractor
import com.briralin.core.analytics.interactor.VideoAnalyticsInteractor
import com.briralin.core.analytics.snowplow.SnowplowConfigProvider
import com.briralin.core.analytics.sprig.SprigProvider
import com.briralin.util.accessor.BuildConfigAccessor
import com.briralin.util.accessor.UserAccessor
import com.briralin.util.provider.KeysProvider
import com.snowplowanalytics.snowplow.Snowplow
import com.snowplowanalytics.snowplow.configuration.Configuration
import com.snowplowanalytics.snowplow.controller.TrackerController
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

val analyticsModule =
  module {
    // Only one tracker exists per container. Every AnalyticsService instance, although created by
    // a factory, receives this same tracker through get<TrackerController>().
    single {
      val trackerController: TrackerController =
        provideSnowplowAnalytics(
          androidContext(),
          snowplowConfigProvider = get<SnowplowConfigProvider>(),
        )
      trackerController
    }
    // The three get() calls are resolved by the constructor's parameter types. The first argument
    // is the Android Application rather than a plain Context.
    factory { AnalyticsInitializer(androidApplication(), get(), get(), get()) }
    // Each injection builds a new AnalyticsService. Any state it keeps is therefore not shared
    // between interactors, apart from what its injected singletons hold.
    factory {
      AnalyticsService(
        applicationContext = get(),
        buildConfigAccessor = get(),
        internalStorageManager = get(),
        languageService = get(),
        locationHelper =
          get(),
        paywallManager = get(),
        dateTimeService = get(),
        snowplowTracker = get<TrackerController>(),
        lanbeDorProvider = get(),
        sprigProvider = get(),
        facebookAnalyticsService = get(),
      )
    }

    factory { FacebookAnalyticsService(context = get()) }
    factory { AppAnalyticsInteractor(analyticsService = get()) }
    factory { BibleAnalyticsInteractor(analyticsService = get()) }
    // Kept as a single so DailyWorshipAnalyticsInteractor and
    // FavoritesInteractionAnalyticsInteractor read the same instance, even though both interactors
    // are factories.
    single { CurrentDailyWorshipDateProvider() }
    factory {
      DailyWorshipAnalyticsInteractor(
        analyticsService = get(),
        internalStorageManager = get(),
        dateTimeService = get(),
        currentDailyWorshipDateProvider = get(),
      )
    }
    factory { JournalAnalyticsInteractor(analyticsService = get()) }
    factory { ListenAnalyticsInteractor(analyticsService = get(), dateTimeService = get(), buildConfigAccessor = get()) }
    factory { MediaPlayerAnalyticsInteractor(analyticsService = get()) }
    factory { OnboardingAnalyticsInteractor(analyticsService = get()) }
    factory { PaywallAnalyticsInteractor(analyticsService = get()) }
    // Interactors that take appAnalyticsInteractor or userLifecycleAnalyticsInteractor receive
    // their own new factory instances of those, not shared ones.
    factory { PifAnalyticsInteractor(analyticsService = get(), appAnalyticsInteractor = get()) }
    factory { ProfileAnalyticsInteractor(analyticsService = get(), userLifecycleAnalyticsInteractor = get()) }
    factory {
      UserPropertyAnalyticsInteractor(
        analyticsService = get(),
        runtimeBehaviourProvider = get(),
        languageService = get(),
        billingAuthenticationInteractor = get(),
      )
    }
    factory { IdentifyUserToCustomerIo() }
    factory { ClearCustomerIoIdentity() }
    // Single, because both the tracker singleton and Koin's get() expect one config source. The
    // get() argument is resolved by the constructor's parameter type.
    single() { SnowplowConfigProvider(get()) }
    // The three get() calls resolve to KeysProvider, BuildConfigAccessor and UserAccessor, in that
    // order, by the parameter types of createInitializedSprigProvider.
    single { createInitializedSprigProvider(androidContext(), get(), get(), get()) }
    factory {
      FavoritesInteractionAnalyticsInteractor(
        analyticsService = get(),
        dateTimeService = get(),
        currentDailyWorshipDateProvider = get(),
      )
    }
    factory { NotificationsAnalyticsInteractor(analyticsService = get()) }
    factory { VideoAnalyticsInteractor(analyticsService = get()) }
    factory { HybridAnalyticsInteractor(analyticsService = get(), appAnalyticsInteractor = get(), userLifecycleAnalyticsInteractor = get()) }
    // Registered as a single, so whatever state this interactor holds persists for the life of the
    // container and is shared by every consumer.
    single { BibleHubAnalyticsInteractor(analyticsService = get(), dateTimeService = get(), buildConfigAccessor = get()) }
    factory { UserLifecycleAnalyticsInteractor(applicationContext = get()) }
    // Also a single, like BibleHubAnalyticsInteractor, with the same three dependencies.
    single { FeedAnalyticsInteractor(analyticsService = get(), dateTimeService = get(), buildConfigAccessor = get()) }
    factory { CompanionAnalyticsInteractor(analyticsService = get(), appAnalyticsInteractor = get()) }
    factory { EvangelismCenterAnalyticsInteractor(analyticsService = get()) }
  }

/**
 * Reads the config once and passes its namespace and network configuration to
 * Snowplow.createTracker. The additionalConfigurations list is turned into an array and spread
 * into the vararg; an empty list passes no extra configurations.
 */
fun provideSnowplowAnalytics(
  applicationContext: Context,
  snowplowConfigProvider: SnowplowConfigProvider,
): TrackerController {
  val snowplowConfig = snowplowConfigProvider.getConfig()
  return Snowplow.createTracker(
    context = applicationContext,
    namespace = snowplowConfig.nameSpace,
    network = snowplowConfig.networkConfig,
    configurations = *snowplowConfig.additionalConfigurations.toTypedArray<Configuration>(),
  )
}

// The provider is initialized right after creation, before Koin hands it out.
private fun createInitializedSprigProvider(
  context: Context,
  keysProvider: KeysProvider,
  buildConfigAccessor: BuildConfigAccessor,
  userPropertyAnalyticsInteractor: UserAccessor,
): SprigProvider =

  SprigProvider(
    applicationContext = context,
    keysProvider = keysProvider,
    buildConfigAccessor = buildConfigAccessor,
    userAccessor = userPropertyAnalyticsInteractor,
  ).apply {
    // Because this provider is registered as a single, init() runs once per container, the first
    // time the provider is resolved.
    init()
  }
