// Stand-in for Iterable's push entry points (com.iterable:iterableapi): recognises Iterable's own
// messages by their "itbl" payload and logs them; it shows nothing.
package com.iterable.iterableapi

import android.content.Context
import android.util.Log
import com.google.firebase.messaging.RemoteMessage

object IterableFirebaseMessagingService {

    @JvmStatic
    fun handleMessageReceived(context: Context, remoteMessage: RemoteMessage): Boolean {
        val isIterable = remoteMessage.data.containsKey("itbl")
        Log.i(IterableApi.TAG, "message ${remoteMessage.messageId} received, from Iterable: $isIterable")
        return isIterable
    }

    @JvmStatic
    fun handleTokenRefresh() {
        Log.i(IterableApi.TAG, "push token refreshed")
    }
}
