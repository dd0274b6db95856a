/*
 * Wraps the Sprig user-research SDK, and every method acts on the shared global Sprig object
 * rather than on state of its own. init chooses an API key from the build flavour and configures
 * Sprig. identifyUser attaches identity, locale and visitor attributes. trackEvent forwards
 * research events and can present a survey. logout clears the Sprig session.
 */
package com.briralin.core.analytics.sprig

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.briralin.core.analytics.sprig.events.SimpleUserResearchEvent
import com.briralin.core.analytics.sprig.events.UserResearchEvent
import com.briralin.model.user.User
import com.briralin.util.accessor.BuildConfigAccessor
import com.briralin.util.accessor.UserAccessor
import com.briralin.util.provider.KeysProvider
import com.userleap.EventPayload
import com.userleap.Sprig

class SprigProvider(
    private val applicationContext: Context,
    private val keysProvider: KeysProvider,
    private val buildConfigAccessor: BuildConfigAccessor,
    private val userAccessor: UserAccessor,
) {

    companion object {
        const val SPRIG_LOCALE_EN = "en"
        const val SPRIG_LOCALE_PT = "pt-br"
        const val SPRIG_LOCALE_ES = "es-es"
        const val ATTRIBUTE_KEY_LANGUAGE = "lang"
        const val ATTRIBUTE_KEY_PLATFORM = "platform"
        const val ATTRIBUTE_VALUE_ANDROID = "android"
    }

    /**
     * Names of simple events that trackEvent drops before they reach Sprig.
     */
    private val simpleUserResearchEventsToIgnore = setOf(
        "session_start",
        "session_end",
    )

    private fun getCustomAttributes(languageCode: String): Map<String, String> =
        mapOf(
            ATTRIBUTE_KEY_PLATFORM to ATTRIBUTE_VALUE_ANDROID,
            ATTRIBUTE_KEY_LANGUAGE to languageCode,
        )

    /**
     * Only exact matches are mapped, so "pt" becomes "pt-br" and "es" becomes "es-es". Any other
     * code, including "pt-BR" or an empty string, falls back to "en".
     */
    private fun getSprigLocale(languageCode: String): String =
        when(languageCode) {
            "pt" -> SPRIG_LOCALE_PT
            "es" -> SPRIG_LOCALE_ES
            else -> SPRIG_LOCALE_EN
        }

    /**
     * The raw code and the mapped locale are both sent. For "es", the locale is "es-es" and the
     * "lang" attribute is "es". Returns the Sprig object itself.
     */
    fun identifyUser(user: User, languageCode: String): Sprig =
        Sprig.apply {
            setUserIdentifier(user.userId)
            setEmailAddress(user.email)
            setLocale(getSprigLocale(languageCode))

            getCustomAttributes(languageCode).forEach { (key, value) ->
                setVisitorAttribute(key, value)
            }
        }

    /**
     * Staging uses the development key. When no flavour flag is true, Sprig is never configured.
     */
    fun init() {
        when {
            buildConfigAccessor.isDevelopment -> Sprig.configure(
                applicationContext,
                keysProvider.sprigDevelopmentApiKey
            )

            buildConfigAccessor.isStaging -> Sprig.configure(
                applicationContext,
                keysProvider.sprigDevelopmentApiKey
            )

            buildConfigAccessor.isProduction -> Sprig.configure(
                applicationContext,
                keysProvider.sprigProductionApiKey
            )
        }
    }

    fun logout() {
        Sprig.logout()
    }

    fun trackEvent(event: UserResearchEvent, context: FragmentActivity?) {
        // Ignore unnecessary simple events.
        if (event is SimpleUserResearchEvent && simpleUserResearchEventsToIgnore.contains(event.eventName)) {
            return
        }

        // Events are dropped without notice while no user is signed in, including events that
        // would show a survey.
        if (userAccessor.getUser() == null) return

        val sprigEvent = EventPayload(
            eventName = event.eventName,
            eventAttributes = event.eventProperties,
        )

        // A survey is presented only when the event asks for one and an activity is given;
        // otherwise the event is only tracked.
        if (!event.showSurvey || context == null) {
            Sprig.track(sprigEvent)
        } else {
            Sprig.trackAndPresent(sprigEvent, context)
        }
    }
}
