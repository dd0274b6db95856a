// Stand-in for the Iterable Android SDK (com.iterable:iterableapi), which no registry here serves:
// keeps the user's identity, writes events and profile updates to android.util.Log and shows no
// in-app messages.
package com.iterable.iterableapi

import android.content.Context
import android.util.Log
import org.json.JSONObject

class IterableApi private constructor() {

    private var apiKey: String? = null
    private var config: IterableConfig? = null

    var email: String? = null
        set(value) {
            field = value
            // Email and user id identify the user one at a time.
            if (value != null) userId = null
            Log.i(TAG, "email: $value")
        }

    var userId: String? = null

    fun track(eventName: String) {
        Log.i(TAG, "track $eventName (email=$email, userId=$userId)")
    }

    fun updateUser(dataFields: JSONObject) {
        Log.i(TAG, "update user ${email ?: userId}: $dataFields")
    }

    fun disablePush() {
        Log.i(TAG, "push disabled for ${email ?: userId}")
    }

    companion object {
        internal const val TAG = "Iterable"
        private val sharedInstance = IterableApi()

        @JvmStatic
        fun getInstance(): IterableApi = sharedInstance

        @JvmStatic
        fun initialize(context: Context, apiKey: String, config: IterableConfig) {
            sharedInstance.apiKey = apiKey
            sharedInstance.config = config
            Log.i(TAG, "initialized for ${context.packageName}")
        }
    }
}
