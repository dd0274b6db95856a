// Stand-in for the Sprig survey SDK (com.userleap:userleap-android-sdk), which no registry here
// serves: keeps the visitor's identity and attributes, writes events to android.util.Log and
// presents no surveys.
package com.userleap

import android.content.Context
import android.util.Log
import androidx.fragment.app.FragmentActivity

class EventPayload(
    val eventName: String,
    val eventAttributes: Map<String, Any>? = null,
)

class SprigEvent(val name: String)

fun interface EventListener {
    fun onEvent(event: SprigEvent)
}

object Sprig {
    private const val TAG = "Sprig"

    private var environmentId: String? = null
    private var userId: String? = null
    private var email: String? = null
    private var locale: String? = null
    private val visitorAttributes = mutableMapOf<String, String>()

    fun configure(context: Context, environmentId: String) {
        this.environmentId = environmentId
        Log.i(TAG, "configured for ${context.packageName}")
    }

    fun setUserIdentifier(userId: String) {
        this.userId = userId
    }

    fun setEmailAddress(email: String) {
        this.email = email
    }

    fun setLocale(locale: String) {
        this.locale = locale
    }

    fun setVisitorAttribute(key: String, value: String) {
        visitorAttributes[key] = value
    }

    fun logout() {
        userId = null
        email = null
        visitorAttributes.clear()
        Log.i(TAG, "logged out")
    }

    fun track(payload: EventPayload) {
        Log.i(TAG, "track ${payload.eventName} ${payload.eventAttributes.orEmpty()} " +
            "(user=$userId, locale=$locale, attributes=$visitorAttributes)")
    }

    /**
     * No survey is ever shown in this stub; the Sprig SDK can present a survey in the given
     * activity when the tracked event matches one.
     */
    fun trackAndPresent(payload: EventPayload, activity: FragmentActivity) {
        track(payload)
        Log.i(TAG, "no survey to present on ${activity.javaClass.simpleName}")
    }
}
