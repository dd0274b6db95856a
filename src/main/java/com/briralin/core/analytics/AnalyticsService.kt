/*
 * Sends analytics to several SDKs: the Snowplow tracker, CustomerIO, Iterable, Branch, Embrace,
 * Facebook, Sprig and LanbeDor. Each send method builds a fresh property map from the stored user,
 * language, location, paywall account type and build flags, then passes the event to the SDKs it
 * applies to. Values derived from the user each call getUser, which blocks the calling thread
 * while storage is read on the IO dispatcher, so one event can read storage more than once.
 * Identity is set per provider through the identify methods and cleared across LanbeDor, Sprig,
 * Branch and Facebook in logOut.
 */
package com.briralin.core.analytics

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES.TIRAMISU
import android.util.Log

import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

import com.briralin.core.analytics.facebook.FacebookAnalyticsService
import com.briralin.core.analytics.snowplow.CustomEvent
import com.briralin.core.analytics.sprig.SprigProvider
import com.briralin.core.analytics.sprig.events.UserResearchEvent
import com.briralin.core.experiment.lanbedor.LanbeDorProvider
import com.briralin.model.user.User
import com.briralin.util.accessor.BuildConfigAccessor
import com.briralin.util.extension.toAnalyticsDarkMode
import com.briralin.util.helper.LocationHelper
import com.briralin.util.manager.PaywallManager
import com.briralin.util.manager.StorageManager
import com.briralin.util.service.DateTimeService
import com.briralin.util.service.LanguageService
import com.iterable.iterableapi.IterableApi
import com.snowplowanalytics.snowplow.controller.TrackerController
import com.snowplowanalytics.snowplow.event.DeepLinkReceived
import com.snowplowanalytics.snowplow.event.SelfDescribing
import com.snowplowanalytics.snowplow.event.Structured
import com.snowplowanalytics.snowplow.payload.SelfDescribingJson
import com.userleap.Sprig

import io.branch.referral.Branch
import io.customer.sdk.CustomerIO
import io.embrace.android.embracesdk.Embrace

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

class AnalyticsService(
    private val applicationContext: Context,
    private val buildConfigAccessor: BuildConfigAccessor,
    private val internalStorageManager: StorageManager,
    private val languageService: LanguageService,
    private val locationHelper: LocationHelper,
    private val paywallManager: PaywallManager,
    private val dateTimeService: DateTimeService,
    private val snowplowTracker: TrackerController,
    private val lanbeDorProvider: LanbeDorProvider,
    private val sprigProvider: SprigProvider,
    private val facebookAnalyticsService: FacebookAnalyticsService,
) {
    /**
     * Lazy, so the compat wrapper is only created when hasNotificationPermission takes the
     * pre-TIRAMISU branch.
     */
    private val notificationManagerCompat by lazy {
        NotificationManagerCompat.from(applicationContext)
    }

    /**
     * Uses the current stored user, which may be null; the paywall manager decides what a missing
     * user maps to.
     */
    private fun getAccountType() = paywallManager
        .getUserAccountTypeForAnalytics(getUser()).analyticsName

    /**
     * Produces the "Time: " prefix followed by the formatted current time, sent as device_time.
     */
    private fun getDeviceTime() = "Time: ${
        dateTimeService.getDateTimeForMillisFormatted(System.currentTimeMillis())
    }"

    /**
     * Only isDebug selects "testing"; every other build reports "production".
     */
    private fun getEnvironmentType() =
        if (buildConfigAccessor.isDebug) "testing"
        else "production"

    /**
     * A new mutable map on each call, so an AnalyticsEvent can add entries without affecting later
     * events.
     */
    private fun getEventSuperProperties(): MutableMap<String, Any> {
        val eventSuperProperties: MutableMap<String, Any> = mutableMapOf(
            "environment" to getEnvironmentType(),
            "account_type" to getAccountType(),
            "device_time" to getDeviceTime(),
            "os_type" to "Android",
            "locale" to languageService.currentLanguage,
        )
        // The map holds non-null Any values, so register_date is added only when the stored user
        // has a createdAt.
        getRegisterDate()?.let { eventSuperProperties["register_date"] = it }
        return eventSuperProperties
    }

    private fun getRegisterDate() = getUser()?.createdAt

    // Reads the stored user synchronously on the IO dispatcher
    private fun getUser() = runBlocking(Dispatchers.IO) {
        internalStorageManager.getUser()
    }

    /**
     * Null when no user is stored, which leaves the Snowplow subject without a user id.
     */
    private fun getUserId() = getUser()?.userId

    private fun getUserSuperProperties(): MutableMap<String, Any> {
        val userSuperProperties: MutableMap<String, Any> = mutableMapOf(
            "environment" to getEnvironmentType(),
            "device_locale" to locationHelper.getDeviceLocaleCountry(),
            "app_locale" to languageService.currentLocaleWithRegion.toLanguageTag(),
            "app_theme" to internalStorageManager.darkMode.toAnalyticsDarkMode(),
            "account_type" to getAccountType(),
            "user_store_location" to locationHelper.getISO3Country(),
            "os_type" to "Android",
            "locale" to languageService.currentLanguage,
            "notification_permission" to hasNotificationPermission(),
        )
        // The experiment key is set only when the stored user has an inAppPurchaseOption, for the
        // same non-null reason as register_date.
        getUser()?.inAppPurchaseOption?.let {
            userSuperProperties["Experiment_Monetisation_POC"] = it
        }
        return userSuperProperties
    }

    /**
     * From API 33 notifications need the runtime POST_NOTIFICATIONS permission. Older versions
     * have no such permission, so the app-level notification setting is checked instead.
     */
    private fun hasNotificationPermission() = if (SDK_INT >= TIRAMISU) {
        ContextCompat.checkSelfPermission(
            applicationContext, Manifest.permission.POST_NOTIFICATIONS
        ) == PackageManager.PERMISSION_GRANTED
    } else {
        notificationManagerCompat.areNotificationsEnabled()
    }

    fun clearFacebookUser() {
        facebookAnalyticsService.clearUserId()
    }

    fun identifyBranchUser(user: User) {
        Branch.getInstance().setIdentity(user.userId)
    }

    suspend fun identifyLanbedorUser(user: User, languageCode: String) {
        lanbeDorProvider.identifyUser(user, languageCode)
    }

    fun identifyFacebookUser(userId: String) {
        facebookAnalyticsService.setUserId(userId)
    }

    fun identifySprigUser(user: User, languageCode: String): Sprig =
        sprigProvider.identifyUser(user, languageCode)

    /**
     * Clears user identity in LanbeDor, Sprig, Branch and Facebook.
     */
    fun logOut() {
        // The Snowplow subject is not reset here; its userId is overwritten from storage on the
        // next sendCustomEvent or sendSnowplowEvent call.
        lanbeDorProvider.resetUser()
        sprigProvider.logout()
        Branch.getInstance().logout()
        clearFacebookUser()
    }

    fun sendCustomEvent(event: CustomEvent) {
        // The user id is set before each track, so the event carries whoever is stored at send
        // time, or null.
        snowplowTracker.subject.userId = getUserId()
        snowplowTracker.track(
            SelfDescribing(
                SelfDescribingJson(
                    "iglu:com.briralin.data/taxonomic_rank/jsonschema/1-1-0", event.toMap()
                )
            )
        )
        // Entries with null values are dropped. For example, {a=1, b=null} becomes {a=1}.
        val properties = event.eventProperties
            .mapNotNull { (key, value) -> value?.let { key to it } }.toMap()
        // Snowplow always receives the event; CustomerIO receives it only when the event lists
        // that provider.
        if (event.providers.contains(AnalyticsProvider.CUSTOMER_IO)) {
            CustomerIO.instance().track(event.eventName, properties)
        }
        // Logging happens only in non-production builds.
        if (!buildConfigAccessor.isProduction) {
            Log.i("SnowplowCustomEvent", event.toMap().toString())
        }
    }

    fun sendDeepLink(intent: Intent?) {
        // When no DeepLinkReceived can be built from the intent, nothing is tracked or logged.
        DeepLinkReceived.fromIntent(intent)?.let {
            snowplowTracker.track(it)
            if (!buildConfigAccessor.isProduction) {
                Log.i("DeepLinkReceived", "URL: ${it.url}, referrer: ${it.referrer}")
            }
        }
    }

    /**
     * The block may change the event and its providers. Iterable receives only the event name, not
     * the super properties.
     */
    fun sendEvent(eventName: String, block: (AnalyticsEvent.() -> Unit)? = null) {
        val event = AnalyticsEvent(eventName, getEventSuperProperties())
        block?.invoke(event)
        if (event.providers.contains(AnalyticsProvider.ITERABLE)) {
            IterableApi.getInstance().track(eventName)
        }
    }

    fun sendSessionStart() {
        // Session start goes to Snowplow as a structured event and to CustomerIO, with no provider
        // check.
        sendSnowplowEvent("session", "session_start")
        CustomerIO.instance().track(
            "session_start"
        )
    }

    fun sendSnowplowEvent(category: String, action: String) {
        snowplowTracker.subject.userId = getUserId()
        snowplowTracker.track(Structured(category, action))
    }

    /**
     * The block fills the property object. Embrace receives the user identifier only in non-debug
     * builds, and that identifier is null when no user is stored.
     */
    fun sendUserProperty(block: (AnalyticsProperty.() -> Unit)?) {
        val userProperty = AnalyticsProperty(getUserSuperProperties())
        block?.invoke(userProperty)
        if (!buildConfigAccessor.isDebug) {
            Embrace.getInstance().setUserIdentifier(getUserId())
        }
    }

    /**
     * The activity is optional and passed through unchanged to the Sprig provider.
     */
    fun trackUserResearchEvent(event: UserResearchEvent, context: FragmentActivity? = null) =
        sprigProvider.trackEvent(event, context)
}
