/*
 * Registers with Koin the entry screens' view models and two helpers shared across the container.
 * Nothing is built until a loaded module is asked for a type. The JvmName and JvmMultifileClass
 * pair joins this file's top-level declarations with those of the other files carrying the same
 * pair into one JVM class, AppModulesKt, where createCountryCodeViewModel is a static method that
 * takes the Scope first.
 */
@file:JvmName("AppModulesKt")
@file:JvmMultifileClass

package com.briralin.app.di

import com.briralin.app.feature.announcement.AnnouncementPresenter
import com.briralin.app.feature.announcement.PublicGroupsAnnouncementViewModel
import com.briralin.app.feature.announcement.RebrandAnnouncementViewModel
import com.briralin.app.feature.auth.signin.SignInViewModel
import com.briralin.app.feature.auth.signup.SignUpViewModel
import com.briralin.app.feature.auth.signup.TreeIntroOnboardingViewModel
import com.briralin.app.feature.auth.signup.TreeWelcomeViewModel
import com.briralin.app.feature.countryselection.CountryCodeViewModel
import com.briralin.app.feature.onboarding.OnboardingSampleDailyWorshipViewModel
import com.briralin.app.feature.onboarding.SampleDailyWorshipSessionRepository
import com.briralin.app.feature.onboarding.coordinator.OnboardingViewModel
import com.briralin.app.feature.splash.SplashViewModel
import com.briralin.app.feature.survey.OnboardingSurveyViewModel
import org.koin.core.module.Module
import org.koin.core.module.dsl.singleOf
import org.koin.core.module.dsl.viewModel
import org.koin.core.module.dsl.viewModelOf
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.module

/**
 * Launch, sign-in and sign-up, onboarding, country selection, survey and announcements.
 */
internal val entryViewModels: Module = module {
    viewModelOf(::SplashViewModel)
    viewModelOf(::SignInViewModel)
    // This is written out instead of viewModelOf. Each of the 23 get() calls takes its type from
    // the SignUpViewModel parameter at the same position, so this list must match the
    // constructor's length and order.
    viewModel {
        SignUpViewModel(
            get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(),
            get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()
        )
    }
    viewModelOf(::TreeIntroOnboardingViewModel)
    viewModelOf(::TreeWelcomeViewModel)
    // The passed parameter holder goes to the builder below, which resolves the view model's
    // single dependency by type.
    viewModel { createCountryCodeViewModel(it) }
    viewModelOf(::OnboardingViewModel)
    viewModelOf(::OnboardingSampleDailyWorshipViewModel)
    viewModelOf(::OnboardingSurveyViewModel)
    viewModelOf(::PublicGroupsAnnouncementViewModel)
    viewModelOf(::RebrandAnnouncementViewModel)
}

/**
 * The announcement presenter is shared: the screen queue fills it and the announcement screen
 * reads it. The sample session lives through the whole onboarding sample flow.
 */
internal val entryHelpers: Module = module {
    singleOf(::AnnouncementPresenter)
    singleOf(::SampleDailyWorshipSessionRepository)
}

/**
 * It is an extension on Scope, so its get() resolves from whichever scope runs the definition.
 */
fun Scope.createCountryCodeViewModel(params: ParametersHolder): CountryCodeViewModel =
    CountryCodeViewModel(get())
