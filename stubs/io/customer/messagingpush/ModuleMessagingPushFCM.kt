// Stand-in for Customer.io's FCM push module (io.customer.android:messaging-push-fcm): recognises
// Customer.io's own messages by their delivery id and logs them and new tokens.
package io.customer.messagingpush

import android.content.Context
import android.util.Log
import com.google.firebase.messaging.RemoteMessage
import io.customer.sdk.CustomerIOModule

class ModuleMessagingPushFCM : CustomerIOModule {
    override val moduleName: String get() = "MessagingPushFCM"
}

object CustomerIOFirebaseMessagingService {
    private const val TAG = "CustomerIO"

    @JvmStatic
    fun onMessageReceived(context: Context, remoteMessage: RemoteMessage): Boolean {
        val deliveryId = remoteMessage.data["CIO-Delivery-ID"] ?: return false
        Log.i(TAG, "push $deliveryId received: ${remoteMessage.data}")
        return true
    }

    @JvmStatic
    fun onNewToken(context: Context, token: String) {
        Log.i(TAG, "push token for ${context.packageName}: $token")
    }
}
