/*
 * Builds the Koin module for the experiment layer: a LanbeDor client configured from build type,
 * keys, user and language, the providers layered on it, and the override repository and provider.
 * RuntimeBehaviourProviderImpl receives both the LanbeDor provider and the override provider, so
 * callers of RuntimeBehaviourProvider reach both through one object.
 */
package com.briralin.core.experiment

import android.content.Context
import com.lanbedor.sdk.android.api.LanbeDorClient
import com.lanbedor.sdk.android.api.LanbeDorOptions
import com.lanbedor.sdk.android.util.LanbeDorLogger
import com.lanbedor.sdk.android.util.LogLevel
import com.briralin.core.experiment.lanbedor.LanbeDorExperimentProvider
import com.briralin.core.experiment.lanbedor.LanbeDorProvider
import com.briralin.util.accessor.BuildConfigAccessor
import com.briralin.util.accessor.UserAccessor
import com.briralin.util.provider.KeysProvider
import com.briralin.util.provider.RuntimeBehaviourProvider
import com.briralin.util.service.LanguageService
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module

val experimentModule: Module =
    module {
        // Koin singles are created on first request, so LanbeDor gets the user and language
        // current at that moment.
        single<LanbeDorClient> {
            // The four get() calls are resolved by type from the Koin graph as KeysProvider,
            // BuildConfigAccessor, UserAccessor and LanguageService, in parameter order.
            provideLanbeDorAnalytics(
                androidContext(),
                get(),
                get(),
                get(),
                get(),
            )
        }

        single<LanbeDorProvider> { LanbeDorProvider(get(), androidContext()) }
        single<LanbeDorExperimentProvider> { LanbeDorExperimentProvider(get()) }
        // Unlike single, factory builds a new repository on every request, and each one has its
        // own state flows and its own preference listener.
        factory<OverrideFeatureFlagsRepository> { OverrideFeatureFlagsRepository(get()) }
        single<OverrideFeatureFlagExperimentProvider> { OverrideFeatureFlagExperimentProvider(get()) }
        // The explicit type arguments pick the two provider singles by their concrete types.
        single<RuntimeBehaviourProvider> {
            RuntimeBehaviourProviderImpl(
                get<LanbeDorExperimentProvider>(),
                get<OverrideFeatureFlagExperimentProvider>(),
            )
        }
    }

fun provideLanbeDorAnalytics(
    applicationContext: Context,
    keysProvider: KeysProvider,
    buildConfigAccessor: BuildConfigAccessor,
    userAccessor: UserAccessor,
    languageService: LanguageService,
): LanbeDorClient {
    // Development is checked before staging, so if both flags are true the development key wins.
    // The release key is used only when neither flag is true.
    val buildApiKey =
        when {
            buildConfigAccessor.isDevelopment -> keysProvider.lanbeDorDevelopmentApiKey
            buildConfigAccessor.isStaging -> keysProvider.lanbeDorStagingApiKey
            else -> keysProvider.lanbeDorReleaseApiKey
        }

    val options =
        LanbeDorOptions
            .builder()
            .disableRealtimeUpdates(true)
            .build()

    // The user is built once here from the current user and language. The client logs at DEBUG
    // through the SDK debug logger for every build type.
    return LanbeDorClient
        .builder()
        .withContext(applicationContext)
        .withSDKKey(buildApiKey)
        .withUser(
            LanbeDorProvider.createLanbeDorUser(
                userAccessor.user,
                languageService.currentLanguage,
                applicationContext,
            ),
        ).withOptions(options)
        .withLogLevel(LogLevel.DEBUG)
        .withLogger(LanbeDorLogger.DebugLogger())
        .build()
}
