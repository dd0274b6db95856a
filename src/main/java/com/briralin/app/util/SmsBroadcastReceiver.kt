/*
 * Listens for SMS Retriever broadcasts and, when retrieval reports success, publishes the consent
 * intent from the extras through a single-delivery LiveData. Observers receive that intent and
 * launch it themselves to read the message. Other actions, a missing status and every status code
 * other than SUCCESS post nothing.
 */
package com.briralin.app.util

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.lifecycle.LiveData
import com.briralin.util.SingleLiveEvent
import com.briralin.util.extension.getParcelableCompat
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

// Triggered when a text message has arrived.
class SmsBroadcastReceiver : BroadcastReceiver() {
    /**
     * The backing event is written with value rather than postValue, so it must be set on the main
     * thread.
     */
    private val _oneTimePassReceived = SingleLiveEvent<Intent>()
    val oneTimePassReceived: LiveData<Intent>
        get() = _oneTimePassReceived

    override fun onReceive(context: Context?, intent: Intent?) {
        if (SmsRetriever.SMS_RETRIEVED_ACTION == intent?.action) {
            val extras = intent.extras
            val status = extras?.getParcelableCompat(
                SmsRetriever.EXTRA_STATUS,
                Status::class.java
            )

            // A null status or extras skips every branch, as does any code other than SUCCESS,
            // such as a timeout.
            when (status?.statusCode) {
                CommonStatusCodes.SUCCESS -> {
                    val consentIntent: Intent? = intent.extras?.getParcelableCompat(
                        SmsRetriever.EXTRA_CONSENT_INTENT,
                        Intent::class.java
                    )
                    // Posting result with the Consent/Permission Intent, which should be started
                    //  to get One Time Password from the SMS
                    consentIntent?.let { consent ->
                        _oneTimePassReceived.value = consent
                    }
                }
            }
        }
    }
}
