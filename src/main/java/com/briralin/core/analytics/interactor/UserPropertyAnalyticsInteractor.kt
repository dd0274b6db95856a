/*
 * Builds user-level analytics properties from app data and passes each set to
 * AnalyticsService.sendUserProperty as a lambda that runs on an AnalyticsProperty receiver. Each
 * public send method maps its input to fixed property keys through private extension functions.
 * Most of these live in the companion, so they need no instance state. identifyUser is the only
 * suspending entry: it sends the identity properties, then identifies the user with each analytics
 * service, with billing sign-in running in the middle. sendUserInfo also attaches referral data
 * when an invite total is given, plus one property per running experiment from the runtime
 * behaviour provider.
 */
package com.briralin.core.analytics.interactor

import com.briralin.core.analytics.AnalyticsProperty
import com.briralin.core.analytics.AnalyticsService
import com.briralin.core.analytics.getSourceTypeAnalyticsName
import com.briralin.core.paywall.BillingAuthenticationInteractor
import com.briralin.model.experiment.Experiment
import com.briralin.model.reminder.Reminder
import com.briralin.model.user.ShareSource
import com.briralin.model.user.User
import com.briralin.util.provider.RuntimeBehaviourProvider
import com.briralin.util.service.LanguageService

import java.time.OffsetDateTime

class UserPropertyAnalyticsInteractor(
    private val analyticsService: AnalyticsService,
    private val runtimeBehaviourProvider: RuntimeBehaviourProvider,
    private val languageService: LanguageService,
    private val billingAuthenticationInteractor: BillingAuthenticationInteractor,
) {

    /**
     * The identity properties are sent before any per-service identification. Billing sign-in runs
     * between the LanbeDor and Sprig calls and the Branch and Facebook calls.
     */
    suspend fun identifyUser(user: User) {
        // Uses the same name, email and phone_number keys as sendUserInfo, so both paths write the
        // same three properties.
        analyticsService.sendUserProperty { applyUserIdentity(user) }

        val language = languageService.currentLanguage
        analyticsService.identifyLanbedorUser(user, language)
        analyticsService.identifySprigUser(user, languageService.currentLanguage)

        // Because onSignIn suspends, the two identify calls below wait until billing sign-in
        // returns. If it throws, they are not made.
        billingAuthenticationInteractor.onSignIn(user)

        analyticsService.identifyBranchUser(user)
        analyticsService.identifyFacebookUser(user.userId)
    }

    fun sendRegisterStoreLocation(country: String) {
        analyticsService.sendUserProperty { putRegisterStoreLocation(country) }
    }

    fun sendReminders(reminders: List<Reminder>) {
        // Grouped by enabled state before the property is sent
        val remindersByEnabled = reminders.groupBy { it.isEnabled }
        // putReminderCounts reads the map under the keys true and false and counts a missing key
        // as 0. An empty list therefore sends all six counts as zero.
        analyticsService.sendUserProperty { putReminderCounts(remindersByEnabled) }
    }

    fun sendUserPersonaType(startingPersona: String, currentPersona: String) {
        analyticsService.sendUserProperty { putPersonaTypes(startingPersona, currentPersona) }
    }

    fun sendVoiceSelection(voice: String?) {
        analyticsService.sendUserProperty { putVoiceSelection(voice) }
    }

    fun sendUserInfo(
        name: String? = null,
        phone: String? = null,
        email: String? = null,
        prayTime: Int? = null,
        dailySessions: Int? = null,
        longestStreak: Int? = null,
        osTheme: String? = null,
        church: String? = null,
        registerDate: OffsetDateTime? = null,
        isVerified: Boolean? = null,
        musicTime: Int? = null,
        mindTime: Int? = null,
        currentStreak: Int? = null,
        isReferred: Boolean? = null,
        referralStatus: String? = null,
        promoCode: String? = null,
        branchDeepLink: String? = null,
        branchMarketingTitle: String? = null,
        accountSource: ShareSource? = null,
        hasProfilePicture: Boolean? = null,
        inviteTotal: Int? = null,
        launchTime: Int? = null,
    ) {
        // Every param call passes its argument even when it is null, so what a null value does
        // depends on AnalyticsProperty.param.
        analyticsService.sendUserProperty {
            param("name", name)
            param("email", email)
            param("phone_number", phone)
            param("church", church)
            param("pray_time", prayTime)
            param("longest_streak", longestStreak)
            param("current_streak", currentStreak)
            param("music_seconds", musicTime)
            param("mind_seconds", mindTime)
            param("daily_sessions", dailySessions)
            param("isVerified", isVerified)
            param("register_date", registerDate)
            param("os_theme", osTheme)
            param("isReferred", isReferred)
            param("referral_status", referralStatus)
            param("account_created_promo", promoCode)
            param("branch_onboarding", branchDeepLink)
            param("branch_onboarding_title", branchMarketingTitle)
            param("profile_picture_isSet", hasProfilePicture)
            param("launch_time", launchTime)
            // Referral properties are added only when inviteTotal is given. An accountSource
            // passed without it sends nothing.
            if (inviteTotal != null) {
                sendReferralInfo(accountSource, inviteTotal)
            }
            // Experiment variations go into the same property set on every sendUserInfo call, even
            // when all arguments are null.
            sendExperiments()
        }
    }

    /**
     * The lambda runs with the AnalyticsProperty receiver, so the experiment list it is handed
     * lands in this same set. Whether and when it runs is up to processRunningExperiments.
     */
    private fun AnalyticsProperty.sendExperiments() = runtimeBehaviourProvider.processRunningExperiments {
        putExperimentVariations(it)
    }

    private fun AnalyticsProperty.sendReferralInfo(
        accountSource: ShareSource?,
        inviteTotal: Int,
    ) {
        // Without a source, only users_referred_total is sent. referral_type and referrer_id are
        // left out rather than set.
        if (accountSource != null) {
            param("referral_type", accountSource.linkType.getSourceTypeAnalyticsName())
            param("referrer_id", accountSource.userId)
        }
        param("users_referred_total", inviteTotal)
    }

    companion object {
        private fun AnalyticsProperty.putPersonaTypes(
            startingPersona: String,
            currentPersona: String,
        ) {
            param("starting_persona_type", startingPersona)
            param("current_persona_type", currentPersona)
        }

        private fun AnalyticsProperty.putRegisterStoreLocation(country: String) {
            param("register_store_location", country)
        }

        private fun AnalyticsProperty.putReminderCounts(reminders: Map<Boolean, List<Reminder>>) {
            // For example, three enabled reminders (two wake-up, one wind-down) plus one disabled
            // wind-down reminder give active 3, inactive 1, active_wake_up 2, active_wind_down 1,
            // inactive_wake_up 0 and inactive_wind_down 1.
            param("active_reminders", reminders[true]?.size ?: 0)
            param("inactive_reminders", reminders[false]?.size ?: 0)
            // isWakeUp splits each group into wake-up and wind-down, so without duplicates the two
            // counts add up to the group size. distinct() drops reminders that are equal by
            // equals, so these counts can be lower than active_reminders, which keeps duplicates.
            param("active_wake_up", reminders[true]?.filter { it.isWakeUp }?.distinct()?.size ?: 0)
            param("active_wind_down", reminders[true]?.filter { !it.isWakeUp }?.distinct()?.size ?: 0)
            param("inactive_wake_up", reminders[false]?.filter { it.isWakeUp }?.distinct()?.size ?: 0)
            param("inactive_wind_down", reminders[false]?.filter { !it.isWakeUp }?.distinct()?.size ?: 0)
        }

        private fun AnalyticsProperty.applyUserIdentity(user: User) {
            param("name", user.nickname)
            param("email", user.email)
            param("phone_number", user.phone)
        }

        private fun AnalyticsProperty.putVoiceSelection(voice: String?) {
            param("voice_selection", voice)
        }

        /**
         * One property per experiment. For example, title "onboarding" gives the key
         * "experiment-lanbedor-onboarding".
         */
        private fun AnalyticsProperty.putExperimentVariations(experiments: List<Experiment>) {
            // An empty list adds no properties.
            experiments.forEach { experiment ->
                param("experiment-lanbedor-${experiment.title}", experiment.variation)
            }
        }
    }
}
