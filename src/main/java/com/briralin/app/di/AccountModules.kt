/*
 * Registers the account area's Koin definitions in four modules, which AppModules.kt folds into
 * its shared aggregates. View models go into viewModels, the billing client and reminder scheduler
 * into services, three use cases into useCases and the journey provider into helpers. Nearly every
 * view model is built by viewModelOf, which fills each constructor parameter from the graph.
 * CreateReminderViewModel is the only one that also takes a value from the caller. Singles here
 * live as long as the Koin container, while the use cases and the journey provider are rebuilt on
 * every request.
 */
package com.briralin.app.di

import com.briralin.app.feature.hybrid.GetAvailableSubscriptions
import com.briralin.app.feature.hybrid.GetSubscriptionIfEligibleForAnnualUpgradeOffer
import com.briralin.app.feature.hybrid.family_plan.HybridFamilyPlanAnnouncementViewModel
import com.briralin.app.feature.hybrid.family_plan.HybridFamilyPlanManagementViewModel
import com.briralin.app.feature.hybrid.paywall.HybridPaywallViewModel
import com.briralin.app.feature.hybrid.paywall.promocode.HybridPromoCodeEntryViewModel
import com.briralin.app.feature.hybrid.sponsorship.HybridSponsorshipEndedViewModel
import com.briralin.app.feature.hybrid.sponsorship.HybridSponsorshipGratitudeViewModel
import com.briralin.app.feature.hybrid.sponsorship.HybridSponsorshipViewModel
import com.briralin.app.feature.paywall.BillingLifecycleClient
import com.briralin.app.feature.paywall.PaywallViewModel
import com.briralin.app.feature.paywall.auto_discount.AutoApplyPromoCode
import com.briralin.app.feature.paywall.auto_discount.AutoDiscountAnnouncementViewModel
import com.briralin.app.feature.paywall.promocode.PromoCodeViewModel
import com.briralin.app.feature.pif.PifViewModel
import com.briralin.app.feature.pif.announcement_new_user.PifNewUserAnnouncementViewModel
import com.briralin.app.feature.pif.prompt.PifPromptViewModel
import com.briralin.app.feature.pif.reminder.PifReminderViewModel
import com.briralin.app.feature.profile.ProfileViewModel
import com.briralin.app.feature.profile.edit.EditProfileViewModel
import com.briralin.app.feature.profile.myjourney.MyJourneyProvider
import com.briralin.app.feature.profile.myjourney.MyJourneyProviderImpl
import com.briralin.app.feature.profile.myjourney.MyJourneyViewModel
import com.briralin.app.feature.profile.reminder.ReminderAlarmScheduler
import com.briralin.app.feature.profile.reminder.ReminderScheduler
import com.briralin.app.feature.profile.reminder.create.CreateReminderViewModel
import com.briralin.app.feature.profile.reminder.list.ReminderViewModel
import com.briralin.app.feature.profile.settings.SettingsViewModel
import com.briralin.app.feature.profile.settings.WebViewViewModel
import com.briralin.app.feature.profile.settings.bible_hub_testing.BibleHubTestingViewModel
import com.briralin.app.feature.profile.settings.bibleversions.BibleVersionsViewModel
import com.briralin.app.feature.profile.settings.debug_menu.DebugMenuViewModel
import com.briralin.app.feature.profile.settings.notifications.NotificationPermissionRationaleDialogViewModel
import com.briralin.app.feature.profile.settings.notifications.NotificationsSettingsViewModel
import com.briralin.app.feature.profile.settings.override_feature_flags.OverrideFeatureFlagsViewModel
import com.briralin.app.feature.retail.RetailPromoViewModel
import com.briralin.core.paywall.BillingAuthenticationInteractor
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.core.module.dsl.viewModel
import org.koin.core.module.dsl.viewModelOf
import org.koin.core.module.dsl.bind
import org.koin.dsl.module

/**
 * Paywalls, sponsorship, family plan, Pay It Forward, retail promo, profile, reminders and
 * settings.
 */
internal val accountViewModels: Module = module {
    // viewModelOf resolves every constructor argument with get(). A new constructor parameter
    // therefore needs a definition for its type in some started module, or creating the view model
    // fails when it is first requested.
    viewModelOf(::PaywallViewModel)
    viewModelOf(::PromoCodeViewModel)
    viewModelOf(::AutoDiscountAnnouncementViewModel)
    viewModelOf(::HybridPaywallViewModel)
    viewModelOf(::HybridPromoCodeEntryViewModel)
    viewModelOf(::HybridSponsorshipViewModel)
    viewModelOf(::HybridSponsorshipEndedViewModel)
    viewModelOf(::HybridSponsorshipGratitudeViewModel)
    viewModelOf(::HybridFamilyPlanAnnouncementViewModel)
    viewModelOf(::HybridFamilyPlanManagementViewModel)
    viewModelOf(::PifViewModel)
    viewModelOf(::PifNewUserAnnouncementViewModel)
    viewModelOf(::PifPromptViewModel)
    viewModelOf(::PifReminderViewModel)
    viewModelOf(::RetailPromoViewModel)
    viewModelOf(::ProfileViewModel)
    viewModelOf(::EditProfileViewModel)
    viewModelOf(::MyJourneyViewModel)
    viewModelOf(::ReminderViewModel)
    // isWakeUp comes from the caller's parametersOf and is read by position, and the two get()
    // calls fill the remaining arguments from the graph. Requesting this view model without a
    // Boolean parameter fails at resolution.
    viewModel { (isWakeUp: Boolean) -> CreateReminderViewModel(isWakeUp, get(), get()) }
    viewModelOf(::SettingsViewModel)
    viewModelOf(::WebViewViewModel)
    viewModelOf(::BibleVersionsViewModel)
    viewModelOf(::NotificationsSettingsViewModel)
    viewModelOf(::NotificationPermissionRationaleDialogViewModel)
    viewModelOf(::DebugMenuViewModel)
    viewModelOf(::OverrideFeatureFlagsViewModel)
    viewModelOf(::BibleHubTestingViewModel)
}

/**
 * One billing client holds the Play Billing connection for the whole app; the start resolves it
 * also as the interactor that identifies the paying user.
 */
internal val accountServices: Module = module {
    // bind adds a second type to the same single. So get<BillingLifecycleClient>() and
    // get<BillingAuthenticationInteractor>() return one shared object.
    singleOf(::BillingLifecycleClient) { bind<BillingAuthenticationInteractor>() }
    // Same pattern: every ReminderScheduler injection receives the one ReminderAlarmScheduler
    // instance.
    singleOf(::ReminderAlarmScheduler) { bind<ReminderScheduler>() }
}

/**
 * factoryOf builds a new use case for each injection. Any singles those use cases depend on are
 * still shared between instances.
 */
internal val accountUseCases: Module = module {
    factoryOf(::GetSubscriptionIfEligibleForAnnualUpgradeOffer)
    factoryOf(::GetAvailableSubscriptions)
    factoryOf(::AutoApplyPromoCode)
}

internal val accountHelpers: Module = module {
    // A factory with bind: asking for either MyJourneyProvider or MyJourneyProviderImpl returns a
    // fresh MyJourneyProviderImpl each time. No instance is shared between the screens that inject
    // it.
    factoryOf(::MyJourneyProviderImpl) { bind<MyJourneyProvider>() }
}
