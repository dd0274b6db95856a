/*
 * Registers in three Koin modules the Today tab's view models (daily worship steps, calendar,
 * badges, levels, streaks and referrals) together with the helpers and the use case they rely on.
 * View models that need an argument are lambdas whose destructured values come by position from
 * the caller's parametersOf. The rest use viewModelOf and resolve each parameter by type.
 * Singleton helpers keep their state for the container's lifetime and share it with every
 * requester, while factories give each requester its own instance. The file's top-level function
 * joins the shared AppModulesKt JVM class.
 */
@file:JvmName("AppModulesKt")
@file:JvmMultifileClass

package com.briralin.app.di

import com.briralin.app.feature.calendar.CalendarHelper
import com.briralin.app.feature.calendar.CalendarViewModel
import com.briralin.app.feature.calendar.DailyWorshipCalendarViewModel
import com.briralin.app.feature.calendar.DailyWorshipFavoritesViewModel
import com.briralin.app.feature.dailyworship.ListeningExperienceContinuityViewModel
import com.briralin.app.feature.dailyworship.bible_journey.BibleJourneyEntryViewModel
import com.briralin.app.feature.dailyworship.bible_journey.BibleJourneyViewModel
import com.briralin.app.feature.dailyworship.completion.CompleteDailyWorshipViewModel
import com.briralin.app.feature.dailyworship.dailyquote.QuoteViewModel
import com.briralin.app.feature.dailyworship.devotional.DevotionalListeningViewModel
import com.briralin.app.feature.dailyworship.devotional.DevotionalReadingViewModel
import com.briralin.app.feature.dailyworship.goal.TwentyOneDayChallengeViewModel
import com.briralin.app.feature.dailyworship.mediaplayback.DailyWorshipMediaAnalyticsManager
import com.briralin.app.feature.dailyworship.passage.PassageListeningViewModel
import com.briralin.app.feature.dailyworship.passage.PassageReadingViewModel
import com.briralin.app.feature.dailyworship.prayerhabit.PrayerHabitViewModel
import com.briralin.app.feature.dailyworship.reactions.GetDailyDevotionalReactionsData
import com.briralin.app.feature.dailyworship.reflection.AmbianceCoordinator
import com.briralin.app.feature.dailyworship.reflection.ReflectionViewModel
import com.briralin.app.feature.dailyworship.reflection.StoryReflectionViewModel
import com.briralin.app.feature.gamification.GamificationNotificationsController
import com.briralin.app.feature.gamification.challenge.badgedetails.BadgeDetailsViewModel
import com.briralin.app.feature.gamification.challenge.challengecompleteinfinitelevel.ChallengeCompleteInfiniteLevelViewModel
import com.briralin.app.feature.gamification.challenge.levelprogress.LevelCompleteViewModel
import com.briralin.app.feature.gamification.challenge.levelprogress.LevelProgressProvider
import com.briralin.app.feature.gamification.challenge.levelprogress.LevelProgressProviderImpl
import com.briralin.app.feature.gamification.challenge.sharedchallenge.ShareChallengesBadgeViewModel
import com.briralin.app.feature.gamification.challenge.yourjourney.YourJourneyViewModel
import com.briralin.app.feature.gamification.infinite.InfiniteLevelViewModel
import com.briralin.app.feature.gamification.keepitgoing.ReferAFriendViewModel
import com.briralin.app.feature.gamification.keepitgoing.SendAPrayerViewModel
import com.briralin.app.feature.gamification.loststreak.LostStreakViewModel
import com.briralin.app.feature.gamification.onboarding.NotificationPermissionOnboardingViewModel
import com.briralin.app.feature.gamification.outofcurrency.OutOfCurrencyViewModel
import com.briralin.app.feature.gamification.reconnect.ReconnectWithGodViewModel
import com.briralin.app.feature.gamification.refer.ReferAFriendRewardViewModel
import com.briralin.app.feature.gamification.refer.ReferredFriendRewardViewModel
import com.briralin.app.feature.gamification.unlock.UnlockContentViewModel
import com.briralin.app.feature.groupspromo.ShowGroupsPromoDeterminator
import com.briralin.app.feature.groupspromo.publicgroups.ShowPublicGroupsPromoDeterminator
import com.briralin.app.feature.home.TextSizeSeekBar
import com.briralin.app.feature.home.TodayViewModel
import com.briralin.app.feature.home.courses_tabs.MyCoursesTabViewModel
import com.briralin.app.feature.home.dailyworship.DailyWorshipViewModel
import com.briralin.app.feature.home.dailyworship.interactions.DailyDevotionalReactionsDataViewModel
import com.briralin.app.feature.home.habits.DailyWorshipCoordinator
import com.briralin.app.feature.home.habits.DailyWorshipCoordinatorImpl
import com.briralin.domain.usecase.gamification.CandleManager
import com.briralin.domain.usecase.gamification.CandleManagerImpl
import org.koin.core.module.Module
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.core.module.dsl.viewModel
import org.koin.core.module.dsl.viewModelOf
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.module

/**
 * Today tab, daily worship habits, calendar and gamification. Screens that open with an id or a
 * flag get it through parametersOf, so their definitions take it first, in the order passed.
 */
internal val todayViewModels: Module = module {
    // This is written out instead of viewModelOf. Each of the 24 get() calls takes its type from
    // TodayViewModel's parameter at the same position, so the count and order must follow the
    // constructor.
    viewModel {
        TodayViewModel(
            get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(),
            get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get()
        )
    }
    // The viewModelOf entries call the constructor with every parameter resolved by type, so a new
    // parameter only needs a loaded definition of its type. If that definition is missing, the
    // failure comes when the screen first asks.
    viewModelOf(::DailyWorshipViewModel)
    viewModelOf(::DailyDevotionalReactionsDataViewModel)
    viewModelOf(::MyCoursesTabViewModel)
    viewModelOf(::ListeningExperienceContinuityViewModel)
    viewModelOf(::CompleteDailyWorshipViewModel)
    viewModelOf(::TwentyOneDayChallengeViewModel)
    viewModelOf(::PrayerHabitViewModel)
    viewModelOf(::BibleJourneyEntryViewModel)
    viewModelOf(::BibleJourneyViewModel)
    // The quote id is read by position before twelve dependencies resolved by type. If the first
    // passed value is missing or is not a String, creation fails.
    viewModel { (dailyQuoteId: String) ->
        QuoteViewModel(
            dailyQuoteId, get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get(),
            get()
        )
    }
    // The devotional screens take only their id and one dependency. A ViewModelStore returns the
    // existing instance for the same owner and key, so an id passed on a later lookup does not
    // reach the view model.
    viewModel { (id: String) -> DevotionalListeningViewModel(id, get()) }
    viewModel { (id: String) -> DevotionalReadingViewModel(id, get()) }
    // Passage screens receive the passage id first, followed by two dependencies.
    viewModel { (passageId: String) -> PassageReadingViewModel(passageId, get(), get()) }
    viewModel { (passageId: String) -> PassageListeningViewModel(passageId, get(), get()) }
    viewModel { (id: String) -> ReflectionViewModel(id, get()) }
    // The single passed value here is a Boolean flag rather than an id. It must be passed even
    // when false, because destructuring reads index zero.
    viewModel { (isFavorite: Boolean) ->
        StoryReflectionViewModel(isFavorite, get(), get(), get(), get(), get(), get(), get())
    }
    viewModelOf(::CalendarViewModel)
    viewModelOf(::DailyWorshipCalendarViewModel)
    viewModelOf(::DailyWorshipFavoritesViewModel)
    viewModelOf(::BadgeDetailsViewModel)
    viewModelOf(::ChallengeCompleteInfiniteLevelViewModel)
    viewModelOf(::LevelCompleteViewModel)
    viewModelOf(::ShareChallengesBadgeViewModel)
    viewModelOf(::YourJourneyViewModel)
    viewModelOf(::InfiniteLevelViewModel)
    // This is built through resolveReferAFriendViewModel, which receives the passed parameter
    // holder.
    viewModel { resolveReferAFriendViewModel(it) }
    viewModelOf(::SendAPrayerViewModel)
    viewModelOf(::LostStreakViewModel)
    viewModelOf(::NotificationPermissionOnboardingViewModel)
    viewModelOf(::OutOfCurrencyViewModel)
    viewModelOf(::ReconnectWithGodViewModel)
    viewModelOf(::ReferAFriendRewardViewModel)
    viewModelOf(::ReferredFriendRewardViewModel)
    viewModelOf(::UnlockContentViewModel)
}

/**
 * Helpers of the daily worship screens. The ambiance and analytics manager keep state across the
 * habits of one session, so each is shared. The coordinator is its Today view model's own (the
 * date it hands the daily worship cards is an event taken once), and a new activity gets a new one.
 */
internal val todayHelpers: Module = module {
    factoryOf(::DailyWorshipCoordinatorImpl) { bind<DailyWorshipCoordinator>() }
    singleOf(::AmbianceCoordinator)
    singleOf(::DailyWorshipMediaAnalyticsManager)
    // As a single, the container holds one controller and every requester shares it.
    singleOf(::GamificationNotificationsController)
    // It is bound to CandleManager, so a lookup by the domain interface returns this same
    // instance.
    singleOf(::CandleManagerImpl) { bind<CandleManager>() }
    // The remaining helpers are factories: each resolution builds a fresh instance, so no two
    // requesters share one.
    factoryOf(::CalendarHelper)
    factoryOf(::TextSizeSeekBar)
    factoryOf(::ShowGroupsPromoDeterminator)
    factoryOf(::ShowPublicGroupsPromoDeterminator)
    // It is bound to LevelProgressProvider, so each lookup by that interface builds a new
    // LevelProgressProviderImpl.
    factoryOf(::LevelProgressProviderImpl) { bind<LevelProgressProvider>() }
}

/**
 * This is a separate module for use cases. As a factory, GetDailyDevotionalReactionsData is built
 * anew for each injection.
 */
internal val todayUseCases: Module = module {
    factoryOf(::GetDailyDevotionalReactionsData)
}

/**
 * It is an extension on Scope, so its get() calls resolve from the scope running the definition.
 * All four arguments come by type.
 */
fun Scope.resolveReferAFriendViewModel(params: ParametersHolder): ReferAFriendViewModel =
    ReferAFriendViewModel(get(), get(), get(), get())
