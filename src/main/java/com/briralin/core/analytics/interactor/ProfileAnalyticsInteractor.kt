/*
 * Reports registration and reminder activity. Registration start and failure go straight to the
 * analytics service. A successful registration is sent to the analytics service and then forwarded
 * to UserLifecycleAnalyticsInteractor, guarded by a flag so that one instance reports it at most
 * once. Reminder edits, toggles and additions or removals all share one event type and differ in
 * the action text and an optional app section.
 */
package com.briralin.core.analytics.interactor

import com.briralin.core.analytics.AnalyticsService
import com.briralin.core.analytics.snowplow.events.RegistrationFailureEvent
import com.briralin.core.analytics.snowplow.events.RegistrationStartEvent
import com.briralin.core.analytics.snowplow.events.RegistrationSuccessEvent
import com.briralin.core.analytics.snowplow.events.ReminderInteractionEvent
import com.briralin.model.reminder.ExperienceType

class ProfileAnalyticsInteractor(
    private val analyticsService: AnalyticsService,
    private val userLifecycleAnalyticsInteractor: UserLifecycleAnalyticsInteractor
) {

    fun sendAccountCreated(
        type: String,
        promoCode: String?,
        branchMarketingTitle: String?,
        partnershipType: String?,
        sharedContentId: String?,
        sharedType: String?,
        registrationContext: String?
    ) {

        // Arguments are positional and in a different order from this method's parameters, so
        // reordering either list silently swaps fields.
        val event = RegistrationSuccessEvent(
            type,
            sharedContentId,
            branchMarketingTitle,
            sharedType,
            partnershipType,
            registrationContext,
            promoCode
        )

        // Registration is reported only once per interactor instance
        if (!isAccountCreatedSent) {
            analyticsService.sendCustomEvent(event)
            userLifecycleAnalyticsInteractor.sendUserRegistration(event)
            // The flag is set only after both sends return, so if either throws, a later call
            // tries again.
            isAccountCreatedSent = true
        }
    }

    fun sendAccountCreationError(error: String?) {
        analyticsService.sendCustomEvent(RegistrationFailureEvent(error))
    }

    /**
     * The apply block returns analyticsService itself, so this method and the two reminder methods
     * below return the service rather than Unit.
     */
    fun sendReminderEdited(
        days: List<Int>,
        hour: Int,
        minute: Int,
        isWakeup: Boolean,
        experienceType: ExperienceType
    ) = analyticsService.apply {
        sendCustomEvent(
            ReminderInteractionEvent(
                type = if (isWakeup) "wake_up" else "wind_down",
                content = experienceType.getReminderContentType(),
                days = days,
                action = "edited",
                hour = hour,
                minute = minute
            )
        )
    }
    
    fun sendReminderActive(
        isActive: Boolean,
        days: List<Int>,
        hour: Int,
        minute: Int,
        isWakeup: Boolean,
        experienceType: ExperienceType
    ) = analyticsService.apply {
        sendCustomEvent(
            ReminderInteractionEvent(
                type = if (isWakeup) "wake_up" else "wind_down",
                content = experienceType.getReminderContentType(),
                days = days,
                action = if (isActive) "activated" else "deactivated",
                hour = hour,
                minute = minute
            )
        )
    }
    
    fun sendReminder(
        isAdded: Boolean,
        days: List<Int>,
        hour: Int,
        minute: Int,
        isWakeup: Boolean,
        experienceType: ExperienceType,
        appSection: String? = null
    ) = analyticsService.apply {
        // appSection defaults to null, so callers that omit it pass null, and only this reminder
        // method carries a section.
        sendCustomEvent(
            ReminderInteractionEvent(
                type = if (isWakeup) "wake_up" else "wind_down",
                content = experienceType.getReminderContentType(),
                days = days,
                action = if (isAdded) "created" else "deleted",
                hour = hour,
                minute = minute,
                appSection = appSection
            )
        )
    }

    /**
     * Only meditation, daily worship and music map to a content label, and every other experience
     * type yields null for the event's content.
     */
    private fun ExperienceType.getReminderContentType(): String? {
        return when (this) {
            ExperienceType.MEDITATION -> "meditation"
            ExperienceType.DAILY_WORSHIP -> "daily_worship"
            ExperienceType.MUSIC -> "music"
            else -> null
        }
    }

    fun sendAccountCreationStarted() {
        analyticsService.sendCustomEvent(RegistrationStartEvent())
    }

    /**
     * Declared last but initialised to false at construction, before any method can run. Because
     * it is per instance, a new interactor reports registration again.
     */
    private var isAccountCreatedSent = false
}
