package com.briralin.domain.di

import com.briralin.data.network.WithContextAndException
import com.briralin.domain.repo.notification.NotificationsRepository
import com.briralin.domain.repo.paywall.PaywallRepository
import com.briralin.domain.usecase.notification.CancelNotificationUseCase
import com.briralin.domain.usecase.notification.CreateNotificationChannel
import com.briralin.domain.usecase.notification.ForwardNotification
import com.briralin.domain.usecase.notification.GetNotificationCountUseCase
import com.briralin.domain.usecase.notification.GetNotificationDisplayFromDto
import com.briralin.domain.usecase.notification.GetNotificationDisplayFromMessage
import com.briralin.domain.usecase.notification.GetNotificationFlow
import com.briralin.domain.usecase.notification.IdentifyUserForNotification
import com.briralin.domain.usecase.notification.RemoveFellowshipNotifications
import com.briralin.domain.usecase.notification.RemoveNotificationList
import com.briralin.domain.usecase.notification.RemovePrayerNotification
import com.briralin.domain.usecase.notification.ShowAndForwardNotification
import com.briralin.domain.usecase.notification.ShowNotification
import com.briralin.domain.usecase.paywall.GetAppliedPromoCodeFlow
import com.briralin.domain.usecase.paywall.GetPromoCode
import com.briralin.domain.usecase.paywall.NormalizePromoCodeForEnvironment
import com.briralin.domain.usecase.paywall.PendingPurchaseUpgradeState
import com.briralin.domain.usecase.paywall.ValidatePromoCode
import com.briralin.domain.usecase.paywall.ValidatePurchase
import com.briralin.util.accessor.BuildConfigAccessor
import com.briralin.util.service.LanguageService
import com.squareup.moshi.Moshi
import org.koin.core.module.Module
import org.koin.core.module.dsl.onOptions
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Registers the notification use cases on the given module. A missing dependency such as
 * NotificationsRepository only surfaces when the use case is first resolved, not when this
 * function runs.
 */
private fun configureNotificationUseCases(module: Module) {
    // The ParametersHolder is ignored, so parameters passed at injection time have no effect. Use
    // cases are built only from dependencies already in the scope.
    val cancelDefinition: Function2<Scope, ParametersHolder, CancelNotificationUseCase> = { scope, it ->
        val notificationsRepository = scope.get<NotificationsRepository>()
        CancelNotificationUseCase(notificationsRepository)
    }
    // factory builds a new instance on every get or inject, so no use case instance is shared.
    // Passing null to onOptions adds no extra options: no secondary binding, qualifier or eager
    // creation.
    module.factory(definition = cancelDefinition).onOptions(null)

    val createChannelDefinition: Function2<Scope, ParametersHolder, CreateNotificationChannel> = { scope, it ->
        val notificationsRepository = scope.get<NotificationsRepository>()
        CreateNotificationChannel(notificationsRepository)
    }
    module.factory(definition = createChannelDefinition).onOptions(null)

    val forwardDefinition: Function2<Scope, ParametersHolder, ForwardNotification> = { scope, it ->
        val notificationsRepository = scope.get<NotificationsRepository>()
        ForwardNotification(notificationsRepository)
    }
    module.factory(definition = forwardDefinition).onOptions(null)

    // The count use case and the three removal use cases also need WithContextAndException, which
    // must be resolvable from the same scope.
    val countDefinition: Function2<Scope, ParametersHolder, GetNotificationCountUseCase> = { scope, it ->
        val notificationsRepository = scope.get<NotificationsRepository>()
        val withContextAndException = scope.get<WithContextAndException>()
        GetNotificationCountUseCase(notificationsRepository, withContextAndException)
    }
    module.factory(definition = countDefinition).onOptions(null)

    val displayFromDtoDefinition: Function2<Scope, ParametersHolder, GetNotificationDisplayFromDto> = { scope, it ->
        val languageService = scope.get<LanguageService>()
        val notificationsRepository = scope.get<NotificationsRepository>()
        GetNotificationDisplayFromDto(languageService, notificationsRepository)
    }
    module.factory(definition = displayFromDtoDefinition).onOptions(null)

    // This resolves GetNotificationDisplayFromDto through its own factory, so each instance gets a
    // separate display-from-DTO object. Moshi must also be registered in the graph, or resolution
    // throws.
    val displayFromMessageDefinition: Function2<Scope, ParametersHolder, GetNotificationDisplayFromMessage> = { scope, it ->
        val getNotificationDisplayFromDto = scope.get<GetNotificationDisplayFromDto>()
        val moshi = scope.get<Moshi>()
        GetNotificationDisplayFromMessage(getNotificationDisplayFromDto, moshi)
    }
    module.factory(definition = displayFromMessageDefinition).onOptions(null)

    val flowDefinition: Function2<Scope, ParametersHolder, GetNotificationFlow> = { scope, it ->
        val notificationsRepository = scope.get<NotificationsRepository>()
        GetNotificationFlow(notificationsRepository)
    }
    module.factory(definition = flowDefinition).onOptions(null)

    val identifyDefinition: Function2<Scope, ParametersHolder, IdentifyUserForNotification> = { scope, it ->
        val notificationsRepository = scope.get<NotificationsRepository>()
        IdentifyUserForNotification(notificationsRepository)
    }
    module.factory(definition = identifyDefinition).onOptions(null)

    val removeFellowshipDefinition: Function2<Scope, ParametersHolder, RemoveFellowshipNotifications> = { scope, it ->
        val notificationsRepository = scope.get<NotificationsRepository>()
        val withContextAndException = scope.get<WithContextAndException>()
        RemoveFellowshipNotifications(notificationsRepository, withContextAndException)
    }
    module.factory(definition = removeFellowshipDefinition).onOptions(null)

    val removeListDefinition: Function2<Scope, ParametersHolder, RemoveNotificationList> = { scope, it ->
        val notificationsRepository = scope.get<NotificationsRepository>()
        val withContextAndException = scope.get<WithContextAndException>()
        RemoveNotificationList(notificationsRepository, withContextAndException)
    }
    module.factory(definition = removeListDefinition).onOptions(null)

    val removePrayerDefinition: Function2<Scope, ParametersHolder, RemovePrayerNotification> = { scope, it ->
        val notificationsRepository = scope.get<NotificationsRepository>()
        val withContextAndException = scope.get<WithContextAndException>()
        RemovePrayerNotification(notificationsRepository, withContextAndException)
    }
    module.factory(definition = removePrayerDefinition).onOptions(null)

    // This is declared before ShowNotification, which is fine because Koin only looks up
    // dependencies when an instance is requested, so declaration order within the module does not
    // matter. Both dependencies are factories, so each resolution builds a new ShowNotification
    // and a new ForwardNotification.
    val showAndForwardDefinition: Function2<Scope, ParametersHolder, ShowAndForwardNotification> = { scope, it ->
        val showNotification = scope.get<ShowNotification>()
        val forwardNotification = scope.get<ForwardNotification>()
        ShowAndForwardNotification(showNotification, forwardNotification)
    }
    module.factory(definition = showAndForwardDefinition).onOptions(null)

    val showDefinition: Function2<Scope, ParametersHolder, ShowNotification> = { scope, it ->
        val notificationsRepository = scope.get<NotificationsRepository>()
        ShowNotification(notificationsRepository)
    }
    module.factory(definition = showDefinition).onOptions(null)
}

/**
 * Follows the same pattern as the notification use cases. Every paywall use case is a factory
 * without runtime parameters, so each injection gets its own instance over whatever
 * PaywallRepository the scope provides.
 */
private fun configurePaywallUseCases(module: Module) {
    val validatePromoCodeDefinition: Function2<Scope, ParametersHolder, ValidatePromoCode> = { scope, it ->
        val paywallRepository = scope.get<PaywallRepository>()
        ValidatePromoCode(paywallRepository)
    }
    module.factory(definition = validatePromoCodeDefinition).onOptions(null)

    val getPromoCodeDefinition: Function2<Scope, ParametersHolder, GetPromoCode> = { scope, it ->
        val paywallRepository = scope.get<PaywallRepository>()
        GetPromoCode(paywallRepository)
    }
    module.factory(definition = getPromoCodeDefinition).onOptions(null)

    val validatePurchaseDefinition: Function2<Scope, ParametersHolder, ValidatePurchase> = { scope, it ->
        val paywallRepository = scope.get<PaywallRepository>()
        ValidatePurchase(paywallRepository)
    }
    module.factory(definition = validatePurchaseDefinition).onOptions(null)

    val appliedPromoCodeFlowDefinition: Function2<Scope, ParametersHolder, GetAppliedPromoCodeFlow> = { scope, it ->
        val paywallRepository = scope.get<PaywallRepository>()
        GetAppliedPromoCodeFlow(paywallRepository)
    }
    module.factory(definition = appliedPromoCodeFlowDefinition).onOptions(null)

    // This is the only paywall use case that depends on BuildConfigAccessor rather than
    // PaywallRepository.
    val normalizePromoCodeDefinition: Function2<Scope, ParametersHolder, NormalizePromoCodeForEnvironment> = { scope, it ->
        val buildConfigAccessor = scope.get<BuildConfigAccessor>()
        NormalizePromoCodeForEnvironment(buildConfigAccessor)
    }
    module.factory(definition = normalizePromoCodeDefinition).onOptions(null)

    val pendingUpgradeDefinition: Function2<Scope, ParametersHolder, PendingPurchaseUpgradeState> = { scope, it ->
        val paywallRepository = scope.get<PaywallRepository>()
        PendingPurchaseUpgradeState(paywallRepository)
    }
    module.factory(definition = pendingUpgradeDefinition).onOptions(null)
}
