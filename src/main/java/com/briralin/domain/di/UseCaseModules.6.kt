package com.briralin.domain.di

import com.briralin.domain.usecase.calendar.GetCalendarStartDate
import com.briralin.domain.usecase.profile.AddPhoneNumberUseCase
import com.briralin.domain.usecase.profile.CreateInviteLink
import com.briralin.domain.usecase.profile.DeleteAccount
import com.briralin.domain.usecase.profile.GetLocalUserStats
import com.briralin.domain.usecase.profile.GetUserStatsUseCase
import com.briralin.domain.usecase.profile.GetUserUseCase
import com.briralin.domain.usecase.profile.SetNotificationsSettings
import com.briralin.domain.usecase.profile.UpdateProfileUseCase
import com.briralin.domain.usecase.referral.StartReferral
import com.briralin.domain.usecase.reminder.AddReminder
import com.briralin.domain.usecase.reminder.DeleteReminder
import com.briralin.domain.usecase.reminder.GetReminders
import com.briralin.domain.usecase.reminder.GetRemindersWithContents
import com.briralin.domain.usecase.reminder.UpdateIsActiveForReminder
import com.briralin.domain.usecase.reminder.UpdateReminder
import com.briralin.domain.usecase.screenspriority.GetIntroScreenPriority
import com.briralin.domain.usecase.settings.GetAdminSettingsUseCase
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

/**
 * factoryOf builds a new instance on every injection, so use cases hold no state between calls.
 * Each constructor parameter is resolved from the container, so its type must be declared in a
 * loaded module or injection fails at runtime.
 */
val referralUseCaseModule = module {
    factoryOf(::StartReferral)
}

val reminderUseCaseModule = module {
    factoryOf(::AddReminder)
    factoryOf(::GetReminders)
    factoryOf(::GetRemindersWithContents)
    factoryOf(::UpdateIsActiveForReminder)
    factoryOf(::DeleteReminder)
    factoryOf(::UpdateReminder)
}

val screensPriorityUseCaseModule = module {
    factoryOf(::GetIntroScreenPriority)
}

val settingsUseCaseModule = module {
    factoryOf(::GetAdminSettingsUseCase)
}

val profileUseCaseModule = module {
    factoryOf(::AddPhoneNumberUseCase)
    factoryOf(::CreateInviteLink)
    factoryOf(::GetLocalUserStats)
    factoryOf(::GetUserStatsUseCase)
    factoryOf(::GetUserUseCase)
    factoryOf(::SetNotificationsSettings)
    factoryOf(::UpdateProfileUseCase)
    factoryOf(::DeleteAccount)
    // GetCalendarStartDate comes from the calendar package but is registered here, so it can only
    // be injected when profileUseCaseModule is loaded.
    factoryOf(::GetCalendarStartDate)
}
