/*
 * Signals a missing session with an in-process broadcast through LocalBroadcastManager. Receivers
 * must register for the action "missingSessionIntentFilterTag" with the same manager to get it.
 */
package com.briralin.app.util.helper

import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.briralin.util.helper.MissingSessionHelper

class MissingSessionHelperImpl(private val context: Context) : MissingSessionHelper {
    override fun sendMissingSessionBroadcast() {
        val intent = Intent("missingSessionIntentFilterTag")
        LocalBroadcastManager.getInstance(
            context
        ).sendBroadcast(intent)
    }
}
